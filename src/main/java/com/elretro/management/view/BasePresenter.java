package com.elretro.management.view;

import android.os.Bundle;

import com.allelor.module_commons.utils.validation.ErrorEvent;
import com.allelor.module_commons.utils.validation.ValidationUtils;

import icepick.Icepick;

public abstract class BasePresenter {
    /**
     * Override to add resume functionality to your presenter, otherwise empty
     */
    public void onResume() {

    }

    /**
     * Override to add pause functionality to your presenter, otherwise empty
     */
    public void onPause() {

    }

    /**
     * Icepick saves and restores the subclass's annotated fields in the fragment's bundle.
     */
    public void saveInstanceState(Bundle out) {
        Icepick.saveInstanceState(this, out);
    }

    public void restoreInstanceState(Bundle in) {
        Icepick.restoreInstanceState(this, in);
    }

    /**
     * Shows the error of a failed event on the given view.
     * @return true if the event failed without validation errors
     */
    protected boolean isError(ErrorEvent errorEvent, IBaseView view, final boolean showRetry) {
        boolean isError = false;
        if (!errorEvent.isSuccess() && errorEvent.getValidationError() != null) {
            view.showNetworkError(ValidationUtils.compileApiValidationErrors(errorEvent.getValidationError()), false);
        } else if (!errorEvent.isSuccess()) {
            view.showNetworkError(errorEvent.getErrorMsg(), showRetry);
            isError = true;
        }
        return isError;
    }
}
