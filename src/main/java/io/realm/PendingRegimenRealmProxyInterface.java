/*
 * Declares accessors for a pending regimen. The record combines fields that also appear on Animal
 * and on Lot with treatment details such as regimen, diagnosis, lung score and temperature.
 * Related objects are held twice, as an id string and as a linked object; this covers regimen,
 * diagnosis, pen, fromPen, toPen, specialPen, origin, sex code, lot and implant status code. Three
 * primitive flags, isDeleted, isNew and isUpdated, sit beside a clientGeneratedId string. No
 * method here relates one field to another, so callers keep ids, links and flags consistent.
 */
package io.realm;

import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;

public interface PendingRegimenRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$regimenId();
    public void realmSet$regimenId(String value);
    /**
     * regimenId and the regimen link have separate setters, and no method here derives either one
     * from the other; the same pattern repeats for every id-and-link pair below.
     */
    public Regimen realmGet$regimen();
    public void realmSet$regimen(Regimen value);
    public String realmGet$diagnosisId();
    public void realmSet$diagnosisId(String value);
    public Diagnosis realmGet$diagnosis();
    public void realmSet$diagnosis(Diagnosis value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$penId();
    public void realmSet$penId(String value);
    public Pen realmGet$pen();
    public void realmSet$pen(Pen value);
    /**
     * fromPen and toPen, each with its own id string, sit beside pen and specialPen, so one record
     * can refer to four different Pen objects.
     */
    public String realmGet$fromPenId();
    public void realmSet$fromPenId(String value);
    public Pen realmGet$fromPen();
    public void realmSet$fromPen(Pen value);
    public String realmGet$toPenId();
    public void realmSet$toPenId(String value);
    public Pen realmGet$toPen();
    public void realmSet$toPen(Pen value);
    public String realmGet$specialPenId();
    public void realmSet$specialPenId(String value);
    public Pen realmGet$specialPen();
    public void realmSet$specialPen(Pen value);
    /**
     * isDeleted, isNew and isUpdated are primitive booleans and can never hold null; nothing here
     * stops more than one of them from being true at once.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    public boolean realmGet$isUpdated();
    public void realmSet$isUpdated(boolean value);
    public String realmGet$originId();
    public void realmSet$originId(String value);
    public Origin realmGet$origin();
    public void realmSet$origin(Origin value);
    public String realmGet$sexId();
    public void realmSet$sexId(String value);
    public SexCode realmGet$sexCode();
    public void realmSet$sexCode(SexCode value);
    public String realmGet$lotId();
    public void realmSet$lotId(String value);
    public Lot realmGet$lot();
    public void realmSet$lot(Lot value);
    /**
     * clientGeneratedId is a String separate from id, with its own setter; neither setter fills in
     * the other.
     */
    public String realmGet$clientGeneratedId();
    public void realmSet$clientGeneratedId(String value);
    public String realmGet$eid();
    public void realmSet$eid(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$altTag();
    public void realmSet$altTag(String value);
    public String realmGet$buyer();
    public void realmSet$buyer(String value);
    public String realmGet$implantStatusCodeId();
    public void realmSet$implantStatusCodeId(String value);
    public ImplantStatusCode realmGet$implantStatusCode();
    public void realmSet$implantStatusCode(ImplantStatusCode value);
    /**
     * date, inDate, shipDate and clearDate are plain Strings, so this interface checks neither
     * their format nor their order.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$risk();
    public void realmSet$risk(String value);
    public String realmGet$clazz();
    public void realmSet$clazz(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public String realmGet$inDate();
    public void realmSet$inDate(String value);
    public String realmGet$shipDate();
    public void realmSet$shipDate(String value);
    /**
     * The Double and Integer fields, from adg down through daysOnRation, are boxed and may return
     * null; unboxing a null throws NullPointerException.
     */
    public Double realmGet$adg();
    public void realmSet$adg(Double value);
    public Integer realmGet$pulls();
    public void realmSet$pulls(Integer value);
    public String realmGet$severity();
    public void realmSet$severity(String value);
    public Double realmGet$weight();
    public void realmSet$weight(Double value);
    /**
     * weightGained, lungScore and temperature appear on this record but on neither Animal nor Lot.
     */
    public Double realmGet$weightGained();
    public void realmSet$weightGained(Double value);
    public Double realmGet$total();
    public void realmSet$total(Double value);
    public Double realmGet$today();
    public void realmSet$today(Double value);
    public Double realmGet$toDate();
    public void realmSet$toDate(Double value);
    public Double realmGet$current();
    public void realmSet$current(Double value);
    public String realmGet$clearDate();
    public void realmSet$clearDate(String value);
    public Double realmGet$lungScore();
    public void realmSet$lungScore(Double value);
    public Double realmGet$temperature();
    public void realmSet$temperature(Double value);
    public String realmGet$ration();
    public void realmSet$ration(String value);
    public Double realmGet$consHd();
    public void realmSet$consHd(Double value);
    public Integer realmGet$daysOnRation();
    public void realmSet$daysOnRation(Integer value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public String realmGet$load();
    public void realmSet$load(String value);
}
