package com.elretro.management.view;

/**
 * Presenter side of the camera pair; it receives the image as a string.
 */
public interface ICameraPresenter {
    void setImage(String image);
}
