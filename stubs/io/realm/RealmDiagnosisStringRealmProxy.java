// Stand-in for the generated Realm proxy of RealmDiagnosisString (io.realm), which compiles the mediator in src/.
package io.realm;

class RealmDiagnosisStringRealmProxy extends RealmProxyBase {
}
