/*
 * Declares a String getter and setter pair for each of an administration site's id, code and
 * description.
 */
package io.realm;

public interface AdministrationSiteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
