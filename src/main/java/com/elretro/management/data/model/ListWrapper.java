/*
 * Generic envelope that Gson fills from JSON whose "data" key holds a list of items and whose
 * "meta" key holds a Meta; the one-argument constructor leaves meta null.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListWrapper<T> {

    @SerializedName("data")
    private List<T> items;

    @SerializedName("meta")
    private Meta meta;

    @SuppressWarnings("unused")
    public ListWrapper() {
    }

    public ListWrapper(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }
}
