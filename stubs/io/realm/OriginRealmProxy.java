// Stand-in for the generated Realm proxy of Origin (io.realm), which compiles the mediator in src/.
package io.realm;

class OriginRealmProxy extends RealmProxyBase {
}
