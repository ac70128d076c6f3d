// Stand-in for Glide's RequestManager (com.github.bumptech.glide), which no registry serves here:
// only load(File).
package com.bumptech.glide;

import java.io.File;

public class RequestManager {

    RequestManager() {
    }

    public RequestBuilder load(File file) {
        return new RequestBuilder(file);
    }
}
