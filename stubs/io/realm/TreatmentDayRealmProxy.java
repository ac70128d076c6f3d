// Stand-in for the generated Realm proxy of TreatmentDay (io.realm), which compiles the mediator in src/.
package io.realm;

class TreatmentDayRealmProxy extends RealmProxyBase {
}
