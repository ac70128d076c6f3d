// Stand-in for Rollbar for Android (com.rollbar:rollbar-android): the real client posts every report
// to Rollbar's servers, which can't be had here. This one reports nothing anywhere, it only writes
// what it is given to the Android log.
package com.rollbar.android;

import android.content.Context;
import android.util.Log;

public class Rollbar {

    private static final String TAG = "Rollbar";

    private Rollbar() {
    }

    public static void init(Context context, String accessToken, String environment) {
        Log.i(TAG, "init " + environment);
    }

    public static void reportMessage(String message) {
        Log.w(TAG, message);
    }

    public static void reportException(Exception exception) {
        Log.e(TAG, "reportException", exception);
    }
}
