/*
 * Declares accessors for a facility's String id and name, and for its corporation, which is held
 * both as a corporationId string and as a linked Corporation.
 */
package io.realm;

import com.elretro.management.data.model.staticdata.Corporation;

public interface FacilityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Changing corporationId through realmSet$corporationId does not touch the corporation link.
     */
    public String realmGet$corporationId();
    public void realmSet$corporationId(String value);
    public Corporation realmGet$corporation();
    public void realmSet$corporation(Corporation value);
}
