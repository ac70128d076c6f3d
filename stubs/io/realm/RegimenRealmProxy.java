// Stand-in for the generated Realm proxy of Regimen (io.realm), which compiles the mediator in src/.
package io.realm;

class RegimenRealmProxy extends RealmProxyBase {
}
