// Stand-in for the generated Realm proxy of PendingRegimen (io.realm), which compiles the mediator in src/.
package io.realm;

class PendingRegimenRealmProxy extends RealmProxyBase {
}
