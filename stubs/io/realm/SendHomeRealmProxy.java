// Stand-in for the generated Realm proxy of SendHome (io.realm), which compiles the mediator in src/.
package io.realm;

class SendHomeRealmProxy extends RealmProxyBase {
}
