// Stand-in for the generated Realm proxy of PenType (io.realm), which compiles the mediator in src/.
package io.realm;

class PenTypeRealmProxy extends RealmProxyBase {
}
