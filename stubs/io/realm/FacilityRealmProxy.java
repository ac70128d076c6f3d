// Stand-in for the generated Realm proxy of Facility (io.realm), which compiles the mediator in src/.
package io.realm;

class FacilityRealmProxy extends RealmProxyBase {
}
