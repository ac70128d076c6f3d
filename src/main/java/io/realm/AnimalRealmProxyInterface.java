/*
 * Declares the getter and setter pairs through which an Animal's fields are read and written, each
 * named realmGet$ or realmSet$ followed by the field name. The fields are Strings, nullable Double
 * and Integer wrappers, primitive booleans, single links to other model objects, and one RealmList
 * of treatments. The interface holds no state and requires no call order. No method here derives
 * one field from another, so callers decide how related fields stay consistent.
 */
package io.realm;

import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.Status;

/**
 * Accessor contract for Animal's persisted fields. Pen, lot, origin and sex code appear both as an
 * id string and as a linked object; status is a link only.
 */
public interface AnimalRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$altTag();
    public void realmSet$altTag(String value);
    /**
     * clearDate is a plain String, so any parsing, format check or date ordering happens outside
     * this interface; comparing two dates as strings orders them by characters, not by time.
     */
    public String realmGet$clearDate();
    public void realmSet$clearDate(String value);
    /**
     * total, today, toDate and current are boxed Double, so their getters may return null;
     * unboxing a null into a double throws NullPointerException.
     */
    public Double realmGet$total();
    public void realmSet$total(Double value);
    public Double realmGet$today();
    public void realmSet$today(Double value);
    public Double realmGet$toDate();
    public void realmSet$toDate(Double value);
    public Double realmGet$current();
    public void realmSet$current(Double value);
    public String realmGet$buyer();
    public void realmSet$buyer(String value);
    /**
     * The lot link has its own setter, apart from lotId and lotCode, and nothing here ties them
     * together; a caller that changes one decides whether the others follow.
     */
    public Lot realmGet$lot();
    public void realmSet$lot(Lot value);
    public Pen realmGet$pen();
    public void realmSet$pen(Pen value);
    /**
     * specialPen is a second Pen link beside pen, with its own specialPenId string, so one animal
     * can refer to two pens at once.
     */
    public Pen realmGet$specialPen();
    public void realmSet$specialPen(Pen value);
    public Status realmGet$status();
    public void realmSet$status(Status value);
    public String realmGet$eid();
    public void realmSet$eid(String value);
    public String realmGet$penId();
    public void realmSet$penId(String value);
    public String realmGet$specialPenId();
    public void realmSet$specialPenId(String value);
    public String realmGet$penCode();
    public void realmSet$penCode(String value);
    public String realmGet$lotId();
    public void realmSet$lotId(String value);
    public String realmGet$lotCode();
    public void realmSet$lotCode(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$originId();
    public void realmSet$originId(String value);
    public String realmGet$sexId();
    public void realmSet$sexId(String value);
    /**
     * isSendHome and isBuilt are primitive booleans, so unlike the wrapper fields they can never
     * be null.
     */
    public boolean realmGet$isSendHome();
    public void realmSet$isSendHome(boolean value);
    public Origin realmGet$origin();
    public void realmSet$origin(Origin value);
    public SexCode realmGet$sexCode();
    public void realmSet$sexCode(SexCode value);
    public boolean realmGet$isBuilt();
    public void realmSet$isBuilt(boolean value);
    public String realmGet$risk();
    public void realmSet$risk(String value);
    /**
     * The treatments setter takes a whole RealmList of Treatment rather than a single Treatment.
     */
    public RealmList<Treatment> realmGet$treatments();
    public void realmSet$treatments(RealmList<Treatment> value);
    /**
     * pulls and daysOnFeed are boxed Integer and may be null, just as weight is a nullable Double.
     */
    public Integer realmGet$pulls();
    public void realmSet$pulls(Integer value);
    public Double realmGet$weight();
    public void realmSet$weight(Double value);
    public String realmGet$severity();
    public void realmSet$severity(String value);
    public String realmGet$load();
    public void realmSet$load(String value);
    public Integer realmGet$daysOnFeed();
    public void realmSet$daysOnFeed(Integer value);
    public String realmGet$clazz();
    public void realmSet$clazz(String value);
}
