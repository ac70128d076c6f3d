/*
 * Declares String getter and setter pairs for goHomeId and animalId.
 */
package io.realm;

public interface SendHomeRealmProxyInterface {
    public String realmGet$goHomeId();
    public void realmSet$goHomeId(String value);
    public String realmGet$animalId();
    public void realmSet$animalId(String value);
}
