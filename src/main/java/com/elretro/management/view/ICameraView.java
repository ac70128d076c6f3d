/*
 * View side of the camera pair; it is given an image by its file path to show.
 */
package com.elretro.management.view;

public interface ICameraView {
    void showImage(String imagePath);
}
