/*
 * Declares String getter and setter pairs for a diagnosis class's id, code and description fields.
 */
package io.realm;

public interface DiagnosisClassRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
