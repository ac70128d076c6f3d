/*
 * Holds the day number for a drug header row, set in the constructor and replaceable later through
 * setDay.
 */
package com.elretro.management.view.adapters.delegates;

public class DrugHeaderDelegateData {
    private int day;

    public void setDay(int day) {
        this.day = day;
    }

    public DrugHeaderDelegateData(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
