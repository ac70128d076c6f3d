// Stand-in for the generated Realm proxy of DiagnosisClass (io.realm), which compiles the mediator in src/.
package io.realm;

class DiagnosisClassRealmProxy extends RealmProxyBase {
}
