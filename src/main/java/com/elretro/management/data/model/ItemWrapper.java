/*
 * Generic envelope that Gson fills from a JSON object whose "data" key holds one item and whose
 * "meta" key holds a Meta.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

public class ItemWrapper<T> {

    @SerializedName("data")
    private T item;

    @SerializedName("meta")
    private Meta meta;

    @SuppressWarnings("unused")
    public ItemWrapper() {
    }

    public ItemWrapper(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public Meta getMeta() {
        return meta;
    }
}
