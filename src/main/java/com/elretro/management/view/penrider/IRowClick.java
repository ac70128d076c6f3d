package com.elretro.management.view.penrider;

/**
 * A tap on a row, reported with the id of what the row shows.
 */
interface IRowClick {
    void onClick(String id);
}
