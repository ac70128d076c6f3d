/*
 * Declares String getter and setter pairs for an implant status code's id, code and description.
 */
package io.realm;

public interface ImplantStatusCodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
