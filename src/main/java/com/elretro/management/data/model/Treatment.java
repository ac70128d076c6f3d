/*
 * Stores one treatment event, keyed by id, as a Realm object. Each referenced entity is held
 * twice, as a raw id string and as a linked object: diagnosis, regimen, implant status code and
 * sex code. Each pair is set through its own setter, so keeping a pair consistent is up to
 * callers. The event also records measurements such as day, weight, temperature, days on feed and
 * lung score, plus a list of TreatmentApplication entries filled from JSON "applications".
 * getRoundedWeight is the only method here that computes anything.
 */
package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Treatment extends RealmObject {

    @PrimaryKey
    private String id;

    /**
     * Gson reads this list from the JSON key "applications"; if that key is missing, the list
     * stays null.
     */
    @SerializedName("applications")
    private RealmList<TreatmentApplication> treatmentApplications;

    /**
     * The date is kept as an unparsed string, and this class never checks its format.
     */
    private String date;
    /**
     * These ids mirror the linked objects further down: diagnosisId pairs with diagnosis,
     * regimenId with regimen, and sexId with sexCode. Setting one side does not set the other.
     */
    private String diagnosisId;
    private String regimenId;
    private String sexId;

    private String tag;
    /**
     * Boxed types let each measurement be null when it was not recorded, so unboxing without a
     * null check throws NullPointerException.
     */
    private Integer day;
    private Double weight;
    private Double temperature;
    private String severity;
    /**
     * Pairs with implantStatusCode below; the two are set independently.
     */
    private String implantStatusCodeId;
    private Integer daysOnFeed;
    private Double lungScore;

    private String comments;

    /**
     * Linked Realm objects; any of them may be null even when the matching id string is set.
     */
    private Diagnosis diagnosis;
    private Regimen regimen;

    private ImplantStatusCode implantStatusCode;
    private SexCode sexCode;

    public Treatment() {
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getRegimenId() {
        return regimenId;
    }

    public String getSexId() {
        return sexId;
    }

    public String getTag() {
        return tag;
    }

    public Integer getDay() {
        return day;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getTemperature() {
        return temperature;
    }

    public String getSeverity() {
        return severity;
    }

    public String getImplantStatusCodeId() {
        return implantStatusCodeId;
    }

    public Integer getDaysOnFeed() {
        return daysOnFeed;
    }

    public Double getLungScore() {
        return lungScore;
    }

    public String getComments() {
        return comments;
    }

    public RealmList<TreatmentApplication> getTreatmentApplications() {
        return treatmentApplications;
    }

    public Diagnosis getDiagnosis() {
        return diagnosis;
    }

    public Regimen getRegimen() {
        return regimen;
    }

    public ImplantStatusCode getImplantStatusCode() {
        return implantStatusCode;
    }

    public SexCode getSexCode() {
        return sexCode;
    }

    public void setId(String pId) {
        id = pId;
    }

    public void setDate(String pDate) {
        date = pDate;
    }

    public void setDiagnosisId(String pDiagnosisId) {
        diagnosisId = pDiagnosisId;
    }

    public void setRegimenId(String pRegimenId) {
        regimenId = pRegimenId;
    }

    public void setSexId(String pSexId) {
        sexId = pSexId;
    }

    public void setTag(String pTag) {
        tag = pTag;
    }

    public void setDay(Integer pDay) {
        day = pDay;
    }

    public void setWeight(Double pWeight) {
        weight = pWeight;
    }

    public void setTemperature(Double pTemperature) {
        temperature = pTemperature;
    }

    public void setSeverity(String pSeverity) {
        severity = pSeverity;
    }

    public void setImplantStatusCodeId(String pImplantStatusCodeId) {
        implantStatusCodeId = pImplantStatusCodeId;
    }

    public void setDaysOnFeed(Integer pDaysOnFeed) {
        daysOnFeed = pDaysOnFeed;
    }

    public void setLungScore(Double pLungScore) {
        lungScore = pLungScore;
    }

    public void setComments(String pComments) {
        comments = pComments;
    }

    public void setTreatmentApplications(RealmList<TreatmentApplication> pTreatmentApplications) {
        treatmentApplications = pTreatmentApplications;
    }

    public void setDiagnosis(Diagnosis pDiagnosis) {
        diagnosis = pDiagnosis;
    }

    public void setRegimen(Regimen pRegimen) {
        regimen = pRegimen;
    }

    public void setImplantStatusCode(ImplantStatusCode pImplantStatusCode) {
        implantStatusCode = pImplantStatusCode;
    }

    public void setSexCode(SexCode pSexCode) {
        sexCode = pSexCode;
    }

    /**
     *
     * @return If weight is not null, return the rounded integer value. Otherwise return null.
     */
    public Integer getRoundedWeight() {
        // Math.round on a double yields a long, rounding halves upward: 450.5 gives 451, 450.49
        // gives 450, and -2.5 gives -2. The cast then narrows it to int.
        return weight == null ? null : (int) Math.round(weight);
    }
}
