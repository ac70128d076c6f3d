package com.elretro.management.view;

/**
 * Presenter side of the camera pair; it receives the image's file path.
 */
public interface ICameraPresenter {
    void setImage(String imagePath);
}
