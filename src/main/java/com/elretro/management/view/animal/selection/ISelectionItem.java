package com.elretro.management.view.animal.selection;

/**
 * An item that the selection screen can list and pick.
 */
public interface ISelectionItem {
    String getId();

    String getSelectionText();
}
