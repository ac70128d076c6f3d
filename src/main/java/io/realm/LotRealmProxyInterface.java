/*
 * Declares accessors for a lot: String code, owner and dates, a pen, a sex code and a facility,
 * each held as an id string and as a linked object, and adg, consHd, weight and daysOnRation as
 * nullable Double or Integer.
 */
package io.realm;

import com.elretro.management.data.model.Facility;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.SexCode;

public interface LotRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * clearDate, inDate and shipDate are plain Strings, so their format and order are not checked
     * here.
     */
    public String realmGet$clearDate();
    public void realmSet$clearDate(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public String realmGet$inDate();
    public void realmSet$inDate(String value);
    public String realmGet$shipDate();
    public void realmSet$shipDate(String value);
    /**
     * penId and the pen link have separate setters and nothing in this interface ties them
     * together. The same holds for sexId with sexCode and for facilityId with facility.
     */
    public String realmGet$penId();
    public void realmSet$penId(String value);
    public Pen realmGet$pen();
    public void realmSet$pen(Pen value);
    public String realmGet$sexId();
    public void realmSet$sexId(String value);
    public SexCode realmGet$sexCode();
    public void realmSet$sexCode(SexCode value);
    public String realmGet$ration();
    public void realmSet$ration(String value);
    public Double realmGet$adg();
    public void realmSet$adg(Double value);
    public Double realmGet$consHd();
    public void realmSet$consHd(Double value);
    public String realmGet$facilityId();
    public void realmSet$facilityId(String value);
    public Facility realmGet$facility();
    public void realmSet$facility(Facility value);
    public Double realmGet$weight();
    public void realmSet$weight(Double value);
    public Integer realmGet$daysOnRation();
    public void realmSet$daysOnRation(Integer value);
}
