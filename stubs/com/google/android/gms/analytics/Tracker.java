// Stand-in for Google Analytics' Tracker (play-services-analytics), which no registry serves here:
// sends nothing anywhere, it only writes the hits to the Android log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private String screenName;

    public Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d(TAG, "screen " + screenName + " " + params);
    }
}
