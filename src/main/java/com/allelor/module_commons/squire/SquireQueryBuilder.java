/*
 * Builds an image URL by appending query parameters to a base URL, one per chained call. The
 * constructor adds "?" and every method appends "name=value&", so the result keeps a trailing "&"
 * and repeated calls add duplicate parameters rather than replacing them. build returns the
 * accumulated URL only when the base starts with "http"; otherwise the base comes back unchanged.
 */
package com.allelor.module_commons.squire;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class SquireQueryBuilder {

    private String url;
    private final String originalUrl;

    public SquireQueryBuilder(String url) {
        this.url = url + "?"; 
        this.originalUrl = url;
    }

    public SquireQueryBuilder rotate(int rotation) {
        url += "or=" + rotation + "&";
        return this;
    }

    public SquireQueryBuilder fitCrop() {
        return fitCrop("crop-center");
    }

    public SquireQueryBuilder fitCrop(String cropType) {
        url +=  "fit=" + cropType + "&";
        return this;
    }

    public SquireQueryBuilder fit(String fit) {
        url +=  "fit=" + fit + "&";
        return this;
    }

    public SquireQueryBuilder fitCropFocal(int x, int y) {
        // Example: x=30, y=70 appends "fit=crop-30-70&".
        url = String.format("%sfit=crop-%d-%d&", url, x, y);
        return this;
    }

    public SquireQueryBuilder cropFirst(int width, int height, int x, int y) {
        url = String.format("%scrop=%d,%d,%d,%d&", url, width, height, x, y);
        return this;
    }

    public SquireQueryBuilder setWidth(int width) {
        url +=  "w=" + width + "&";
        return this;
    }

    public SquireQueryBuilder setHeight(int height) {
        url +=  "h=" + height + "&";
        return this;
    }

    public SquireQueryBuilder multiplyByDensity() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Density relative to the 160 dpi baseline; a 480 dpi screen gives 3.0, appended as
        // "dpr=3.0&".
        float dpRatio = metrics.densityDpi / 160f;
        url += "dpr=" + dpRatio + "&";
        return this;
    }

    public SquireQueryBuilder backgroundColor(String color) {
        url +=  "bg=" + color + "&";
        return this;
    }

    public SquireQueryBuilder addBorder(int width, String color, String method) {
        url = String.format("%sborder=%d,%s,%s&", url, width, color, method);
        return this;
    }

    public SquireQueryBuilder setFormat(String format) {
        url +=  "fm=" + format + "&";
        return this;
    }

    public String build() {
        // Null, shorter than four characters or not starting with "http" returns originalUrl as
        // given, so a local path gets no "?" or parameters.
        return (originalUrl == null || originalUrl.length() < 4|| !originalUrl.substring(0, 4).equals("http")) ? originalUrl : url;
    }
}
