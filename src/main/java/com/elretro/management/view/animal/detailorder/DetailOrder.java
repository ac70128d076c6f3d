package com.elretro.management.view.animal.detailorder;

/**
 * One animal detail in display order: the detail's id (its index in the details array), whether
 * it is shown, and its label.
 */
public class DetailOrder {
    private int id;
    private boolean visible;
    private String name;

    public DetailOrder(int id, boolean visible, String name) {
        this.id = id;
        this.visible = visible;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getName() {
        return name;
    }
}
