// Stand-in for the generated Realm proxy of Lot (io.realm), which compiles the mediator in src/.
package io.realm;

class LotRealmProxy extends RealmProxyBase {
}
