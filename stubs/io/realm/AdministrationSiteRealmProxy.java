// Stand-in for the generated Realm proxy of AdministrationSite (io.realm), which compiles the mediator in src/.
package io.realm;

class AdministrationSiteRealmProxy extends RealmProxyBase {
}
