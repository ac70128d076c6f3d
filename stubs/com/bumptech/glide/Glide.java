// Stand-in for Glide (com.github.bumptech.glide), which no registry serves here: only the chain
// with(context).load(file).into(imageView), which decodes the file on the calling thread.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
