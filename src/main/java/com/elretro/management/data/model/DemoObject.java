/*
 * Holds one package-private string, test, read through getTest.
 */
package com.elretro.management.data.model;

public class DemoObject {

    String test;

    public String getTest() {
        return test;
    }
}
