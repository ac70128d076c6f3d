package com.elretro.management.view.adapters.delegates;

/**
 * Holds the label and the text of one detail row.
 */
public class DetailDelegateData {
    private String label;
    private String text;

    public DetailDelegateData(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
