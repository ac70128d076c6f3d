/*
 * Declares accessors for a regimen: String id and description, a diagnosis held both as
 * diagnosisId and as a linked Diagnosis, an active flag, and a RealmList of TreatmentDay entries.
 */
package io.realm;

import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.TreatmentDay;

public interface RegimenRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$diagnosisId();
    public void realmSet$diagnosisId(String value);
    public Diagnosis realmGet$diagnosis();
    public void realmSet$diagnosis(Diagnosis value);
    /**
     * active is a primitive boolean and cannot be null.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public RealmList<TreatmentDay> realmGet$treatmentDays();
    public void realmSet$treatmentDays(RealmList<TreatmentDay> value);
}
