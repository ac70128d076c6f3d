// Stand-in for the generated Realm proxy of Status (io.realm), which compiles the mediator in src/.
package io.realm;

class StatusRealmProxy extends RealmProxyBase {
}
