// Stand-in for the generated Realm proxy of Corporation (io.realm), which compiles the mediator in src/.
package io.realm;

class CorporationRealmProxy extends RealmProxyBase {
}
