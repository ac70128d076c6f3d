// Stand-in for the generated Realm proxy of Animal (io.realm), which compiles the mediator in src/.
package io.realm;

class AnimalRealmProxy extends RealmProxyBase {
}
