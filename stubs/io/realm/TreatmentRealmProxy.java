// Stand-in for the generated Realm proxy of Treatment (io.realm), which compiles the mediator in src/.
package io.realm;

class TreatmentRealmProxy extends RealmProxyBase {
}
