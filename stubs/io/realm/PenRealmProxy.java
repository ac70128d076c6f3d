// Stand-in for the generated Realm proxy of Pen (io.realm), which compiles the mediator in src/.
package io.realm;

class PenRealmProxy extends RealmProxyBase {
}
