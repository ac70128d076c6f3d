/*
 * Declares accessors for a sex code's String id, code and description, and for its facility, which
 * is held both as facilityId and as a linked Facility.
 */
package io.realm;

import com.elretro.management.data.model.Facility;

public interface SexCodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$facilityId();
    public void realmSet$facilityId(String value);
    public Facility realmGet$facility();
    public void realmSet$facility(Facility value);
}
