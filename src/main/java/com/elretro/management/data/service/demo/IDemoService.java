/*
 * Contract for starting the demo request whose outcome arrives as an event.
 */
package com.elretro.management.data.service.demo;

public interface IDemoService {
    void getDemo();
}
