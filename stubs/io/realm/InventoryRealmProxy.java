// Stand-in for the generated Realm proxy of Inventory (io.realm), which compiles the mediator in src/.
package io.realm;

class InventoryRealmProxy extends RealmProxyBase {
}
