// Stand-in for the generated Realm proxy of ImplantStatusCode (io.realm), which compiles the mediator in src/.
package io.realm;

class ImplantStatusCodeRealmProxy extends RealmProxyBase {
}
