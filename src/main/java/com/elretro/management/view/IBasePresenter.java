package com.elretro.management.view;

import android.os.Bundle;

/**
 * Presenter lifecycle hooks called by BaseFragment.
 */
public interface IBasePresenter {

    /**
     * Add any onResume logic in this callback.
     */
    void onResume();

    /**
     * Add any onPause logic in this callback
     */
    void onPause();

    /**
     * Put any fragment-specific parameters into the bundle, and finish the saving process.
     * @param bundle The savedInstanceState bundle to add to
     */
    void saveInstanceState(Bundle bundle);

    /**
     * Restore your fragment-specific members from the given savedInstanceState bundle.
     * @param savedInstanceState The bundle containing the saved state
     */
    void restoreInstanceState(Bundle savedInstanceState);
}
