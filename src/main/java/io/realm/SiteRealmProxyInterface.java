/*
 * Declares String getter and setter pairs for a site's id and name.
 */
package io.realm;

public interface SiteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
