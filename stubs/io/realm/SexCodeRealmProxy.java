// Stand-in for the generated Realm proxy of SexCode (io.realm), which compiles the mediator in src/.
package io.realm;

class SexCodeRealmProxy extends RealmProxyBase {
}
