/*
 * Declares accessors for a pen: String id and code, a pen type held both as penTypeId and as a
 * linked PenType, a nullable headcount and weight, and a RealmList of lots.
 */
package io.realm;

import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.staticdata.PenType;

public interface PenRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public PenType realmGet$penType();
    public void realmSet$penType(PenType value);
    public Integer realmGet$headcount();
    public void realmSet$headcount(Integer value);
    public Double realmGet$weight();
    public void realmSet$weight(Double value);
    public String realmGet$penTypeId();
    public void realmSet$penTypeId(String value);
    /**
     * lots is a list of Lot links, while each Lot has its own pen link, so the two sides of the
     * relation are set separately.
     */
    public RealmList<Lot> realmGet$lots();
    public void realmSet$lots(RealmList<Lot> value);
}
