/*
 * Wraps a single String value; Diagnosis keeps its regimenIds as a RealmList of these.
 */
package io.realm;

public interface RealmDiagnosisStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
