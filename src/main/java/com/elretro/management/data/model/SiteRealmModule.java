package com.elretro.management.data.model;

import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.Corporation;
import com.elretro.management.data.model.staticdata.DiagnosisClass;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;
import com.elretro.management.data.model.staticdata.Status;

import io.realm.annotations.RealmModule;

/**
 * Schema of the site Realm: everything downloaded for the current site plus the local pending
 * regimens and send-homes. Its generated mediator is io.realm.SiteRealmModuleMediator.
 */
@RealmModule(classes = {
        Pen.class,
        SiteData.class,
        TreatmentDay.class,
        PenType.class,
        TreatmentDayAdminister.class,
        Regimen.class,
        Status.class,
        SexCode.class,
        Origin.class,
        Treatment.class,
        Facility.class,
        Diagnosis.class,
        RealmDiagnosisString.class,
        SendHome.class,
        TreatmentApplication.class,
        Inventory.class,
        Animal.class,
        AdministrationSite.class,
        DiagnosisClass.class,
        PendingRegimen.class,
        Lot.class,
        ImplantStatusCode.class,
        Corporation.class
})
public class SiteRealmModule {
}
