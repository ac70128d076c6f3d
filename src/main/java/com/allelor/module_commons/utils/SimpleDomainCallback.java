package com.allelor.module_commons.utils;

import com.allelor.module_commons.utils.validation.ValidationError;

/**
 * For callers that do not tell validation errors apart: they arrive as a failure with the error's
 * message.
 */
public abstract class SimpleDomainCallback<T> implements DomainCallback<T> {

    @Override
    public void validationError(ValidationError error) {
        failure(error.getMessage());
    }
}
