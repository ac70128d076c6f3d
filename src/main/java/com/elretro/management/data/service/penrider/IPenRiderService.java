/*
 * Contract for sending local pending-regimen changes and storing the server's reply.
 */
package com.elretro.management.data.service.penrider;

public interface IPenRiderService {
    void saveOrUpdatePendingRegimens();
}
