// Stand-in for the generated Realm proxy of Diagnosis (io.realm), which compiles the mediator in src/.
package io.realm;

class DiagnosisRealmProxy extends RealmProxyBase {
}
