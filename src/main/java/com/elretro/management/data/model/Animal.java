/*
 * Persists one animal as a Realm record that also maps to JSON through Gson, holding flat ids and
 * codes next to the resolved Lot, Pen, SexCode, Origin and Status objects and a list of
 * treatments. Most members are plain accessors, while the derived getters compute days on feed,
 * days to ship, days to clear and rounded weight afresh on each call. getClearDate combines the
 * animal's own clear date, the lot's clear date and an in-memory withdrawal period, and
 * getDaysToClear builds on it. For the withdrawal to count, setWithdrawalDays must run before
 * either of them.
 */
package com.elretro.management.data.model;

import android.text.TextUtils;

import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.Status;
import com.elretro.management.utils.DateUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class Animal extends RealmObject {

    @PrimaryKey
    private String id;

    /**
     * Id and code pairs sit beside the resolved lot and pen objects, and no setter here keeps the
     * two in step.
     */
    private String lotId;
    private String lotCode;

    private String penId;
    private String penCode;

    private String specialPenId;

    private String originId;
    private String sexId;

    private String tag;
    private String altTag;
    private String eid;
    private Double weight;
    private String load;
    private String description;
    private Integer pulls;

    private String buyer;

    /**
     * Maps the JSON key "class", which cannot be a Java field name, onto clazz.
     */
    @SerializedName("class")
    private String clazz;

    private Double toDate;
    private Double current;
    private Double total;
    private Double today;

    private String severity;
    private String risk;

    private RealmList<Treatment> treatments;

    private Lot lot;
    private Pen pen;
    private Pen specialPen;
    private SexCode sexCode;
    private Origin origin;
    private Status status;

    private Integer daysOnFeed;
    private String clearDate;

    @Expose(serialize = false, deserialize = false)
    private boolean isBuilt;

    @Expose(serialize = false, deserialize = false)
    private boolean isSendHome;

    /**
     * Realm does not persist this field, so an instance read back from the database holds 0 until
     * setWithdrawalDays runs, and getClearDate then adds no withdrawal.
     */
    @Ignore
    private int withdrawalDays;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getPenId() {
        return penId;
    }

    public void setPenId(String penId) {
        this.penId = penId;
    }

    public String getPenCode() {
        return penCode;
    }

    public void setPenCode(String penCode) {
        this.penCode = penCode;
    }

    public String getSpecialPenId() {
        return specialPenId;
    }

    public void setSpecialPenId(String specialPenId) {
        this.specialPenId = specialPenId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getSexId() {
        return sexId;
    }

    public void setSexId(String sexId) {
        this.sexId = sexId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAltTag() {
        return altTag;
    }

    public void setAltTag(String altTag) {
        this.altTag = altTag;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPulls() {
        return pulls;
    }

    public void setPulls(Integer pulls) {
        this.pulls = pulls;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public Double getToDate() {
        return toDate;
    }

    public void setToDate(Double toDate) {
        this.toDate = toDate;
    }

    public Double getCurrent() {
        return current;
    }

    public void setCurrent(Double current) {
        this.current = current;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getToday() {
        return today;
    }

    public void setToday(Double today) {
        this.today = today;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public RealmList<Treatment> getTreatments() {
        return treatments;
    }

    public void setTreatments(RealmList<Treatment> treatments) {
        this.treatments = treatments;
    }

    public Lot getLot() {
        return lot;
    }

    public void setLot(Lot lot) {
        this.lot = lot;
    }

    public Pen getPen() {
        return pen;
    }

    public void setPen(Pen pen) {
        this.pen = pen;
    }

    public Pen getSpecialPen() {
        return specialPen;
    }

    public void setSpecialPen(Pen specialPen) {
        this.specialPen = specialPen;
    }

    public SexCode getSexCode() {
        return sexCode;
    }

    public void setSexCode(SexCode sexCode) {
        this.sexCode = sexCode;
    }

    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Recomputed on every call from the lot's in date. Returns null when there is no lot or its in
     * date is null or empty.
     */
    public Integer getDaysOnFeed() {
        return getLot() != null && !TextUtils.isEmpty(getLot().getInDate())
                ? DateUtil.getDaysBetweenNowAndDate(getLot().getInDate())
                : null;
    }

    public void setDaysOnFeed(Integer daysOnFeed) {
        this.daysOnFeed = daysOnFeed;
    }

    /* The later of the animal's and the lot's clear dates, pushed out to the withdrawal date if that is later. */

    public String getClearDate() {
        String lotClearDate;

        // With both dates missing this gives null, and only a positive withdrawal period below can
        // still produce a date.
        if (clearDate == null && ((lot == null) || (lot.getClearDate() == null))) {
            lotClearDate = null;

        } else if (clearDate != null && ((lot == null) || (lot.getClearDate() == null))) {
            lotClearDate = clearDate;

        } else if (clearDate == null && ((lot != null) && (lot.getClearDate() != null))) {
            lotClearDate = lot.getClearDate();

        } else {
            // Only reached when both dates are set. Both must be ISO yyyy-MM-dd text or
            // LocalDate.parse throws. On equal dates isAfter is false, so the lot's string is
            // kept.
            LocalDate clear = LocalDate.parse(clearDate);
            LocalDate lotClear = LocalDate.parse(lot.getClearDate());

            if (clear.isAfter(lotClear)) {
                lotClearDate = clearDate;
            } else {
                lotClearDate = lot.getClearDate();
            }
        }

        // Zero or negative withdrawalDays skips this step. Example: with a combined clear date
        // three days ahead and withdrawalDays of 5, the result is the date five days from today. A
        // combined date ten days ahead is kept instead.
        if (withdrawalDays > 0) {
            LocalDate withdrawalDate = LocalDate.now().plusDays(withdrawalDays);

            if (lotClearDate == null) {
                lotClearDate = withdrawalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
            } else {
                // The combined date is reparsed and written back in ISO form whichever date wins,
                // so the result after this step is always ISO text.
                LocalDate animalWithdrawalDate = LocalDate.parse(lotClearDate);

                if (animalWithdrawalDate.isAfter(withdrawalDate)) {
                    lotClearDate = animalWithdrawalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                } else {
                    lotClearDate = withdrawalDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                }
            }
        }

        return lotClearDate;
    }

    public boolean isBuilt() {
        return isBuilt;
    }

    public void setBuilt(boolean built) {
        isBuilt = built;
    }

    public boolean isSendHome() {
        return isSendHome;
    }

    public void setSendHome(boolean sendHome) {
        isSendHome = sendHome;
    }

    public int getWithdrawalDays() {
        return withdrawalDays;
    }

    public void setWithdrawalDays(int withdrawalDays) {
        this.withdrawalDays = withdrawalDays;
    }

    public void setClearDate(String clearDate) {
        this.clearDate = clearDate;
    }

    /**
     * Returns the tag, which may be null.
     */
    @Override
    public String toString() {
        return getTag();
    }

    /**
     * Math.round on a Double gives a long, which is narrowed to int, so 452.5 becomes 453 and
     * 452.4 becomes 452. A null weight returns null rather than 0.
     */
    public Integer getRoundedWeight() {
        return weight == null ? null : (int) Math.round(weight);
    }

    /**
     * Null when there is no lot or its ship date is null or empty. Otherwise the day count comes
     * from DateUtil relative to today.
     */
    public Integer getDaysToShip() {
        return lot != null && !TextUtils.isEmpty(lot.getShipDate())
                ? DateUtil.getDaysBetweenNowAndDate(lot.getShipDate())
                : null;
    }

    /**
     * Because it reads getClearDate, the count reflects the later of the two clear dates and any
     * withdrawal period. It is null only when that method yields no text.
     */
    public Integer getDaysToClear() {
        String calculatedClearDate = getClearDate();  // NOTE: uses precedence logic
        return TextUtils.isEmpty(calculatedClearDate)
                ? null
                : DateUtil.getDaysBetweenNowAndDate(calculatedClearDate);
    }
}
