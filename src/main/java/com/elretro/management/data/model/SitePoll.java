/*
 * Reads a poll reply whose JSON "data" boolean says whether an update is available.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

public class SitePoll {

    /**
     * Maps the JSON key "data" to this flag; if the key is missing, Gson leaves the default false.
     */
    @SerializedName("data")
    private boolean isUpdate;

    public SitePoll() {
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
