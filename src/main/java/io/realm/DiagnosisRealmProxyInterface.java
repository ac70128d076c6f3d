/*
 * Declares accessors for a diagnosis: String id, code and description, a primitive active flag, a
 * facility held both as an id string and as a link, and two lists of regimens.
 */
package io.realm;

import com.elretro.management.data.model.Facility;
import com.elretro.management.data.model.RealmDiagnosisString;
import com.elretro.management.data.model.Regimen;

public interface DiagnosisRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$facilityId();
    public void realmSet$facilityId(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    /**
     * regimens holds linked Regimen objects, while regimenIds holds RealmDiagnosisString wrappers
     * that each carry one String; nothing here keeps the two lists aligned.
     */
    public RealmList<Regimen> realmGet$regimens();
    public void realmSet$regimens(RealmList<Regimen> value);
    public RealmList<RealmDiagnosisString> realmGet$regimenIds();
    public void realmSet$regimenIds(RealmList<RealmDiagnosisString> value);
    public Facility realmGet$facility();
    public void realmSet$facility(Facility value);
}
