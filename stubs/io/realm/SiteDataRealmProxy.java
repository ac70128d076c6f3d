// Stand-in for the generated Realm proxy of SiteData (io.realm), which compiles the mediator in src/.
package io.realm;

class SiteDataRealmProxy extends RealmProxyBase {
}
