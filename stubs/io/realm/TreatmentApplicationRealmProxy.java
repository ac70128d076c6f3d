// Stand-in for the generated Realm proxy of TreatmentApplication (io.realm), which compiles the mediator in src/.
package io.realm;

class TreatmentApplicationRealmProxy extends RealmProxyBase {
}
