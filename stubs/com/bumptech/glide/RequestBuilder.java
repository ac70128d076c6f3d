// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide), which no registry serves here:
// into(ImageView) decodes the file with BitmapFactory and shows it, with no caching or resizing.
package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class RequestBuilder {

    private final File file;

    RequestBuilder(File file) {
        this.file = file;
    }

    /**
     * A file that cannot be decoded leaves the view empty.
     */
    public void into(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
