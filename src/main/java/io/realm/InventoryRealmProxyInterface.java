/*
 * Declares accessors for an inventory item: String id, name and uom, plus salesPrice, unitCost and
 * roundingFactor as Double and withdrawal as Integer.
 */
package io.realm;

public interface InventoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uom();
    public void realmSet$uom(String value);
    /**
     * The numeric getters return boxed wrappers, so any of them may return null.
     */
    public Double realmGet$salesPrice();
    public void realmSet$salesPrice(Double value);
    public Double realmGet$unitCost();
    public void realmSet$unitCost(Double value);
    public Integer realmGet$withdrawal();
    public void realmSet$withdrawal(Integer value);
    public Double realmGet$roundingFactor();
    public void realmSet$roundingFactor(Double value);
}
