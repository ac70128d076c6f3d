/*
 * Holds the three feedback fields, set once in the constructor; the class has no getters or
 * setters.
 */
package com.elretro.management.data.model;

/**
 * Feedback request body.
 */
public class Contact {

    private String name;
    private String subject;
    private String text;

    public Contact(String name, String subject, String text) {
        this.name = name;
        this.subject = subject;
        this.text = text;
    }
}
