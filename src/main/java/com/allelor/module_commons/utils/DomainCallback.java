package com.allelor.module_commons.utils;

import com.allelor.module_commons.utils.validation.ValidationError;

/**
 * Result of a domain call. Exactly one method is called per call.
 */
public interface DomainCallback<T> {
    void success(T value);

    void failure(String message);

    void validationError(ValidationError error);
}
