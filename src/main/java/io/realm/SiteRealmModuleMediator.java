/*
 * Routes each per-class Realm operation for 23 model classes to the matching proxy class. The
 * operations are schema description, table validation, field and table names, proxy construction,
 * copying into a Realm, single and bulk inserts, JSON import and detached copies. Each method
 * resolves a Class, tests it in turn against the same fixed list of model classes and calls the
 * static method on that class's proxy; when nothing matches, it throws the exception returned by
 * getMissingProxyClassException. The only state involved is the unmodifiable MODEL_CLASSES set,
 * built once at class loading, and the per-thread object context that newInstance sets and clears
 * around each proxy construction. Methods that receive an object rather than a Class map a proxy
 * instance back to its model class through getSuperclass before dispatching.
 */
package io.realm;

import android.util.JsonReader;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.Diagnosis;
import com.elretro.management.data.model.Facility;
import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.Lot;
import com.elretro.management.data.model.Pen;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.RealmDiagnosisString;
import com.elretro.management.data.model.Regimen;
import com.elretro.management.data.model.SendHome;
import com.elretro.management.data.model.SexCode;
import com.elretro.management.data.model.SiteData;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.data.model.TreatmentApplication;
import com.elretro.management.data.model.TreatmentDay;
import com.elretro.management.data.model.TreatmentDayAdminister;
import com.elretro.management.data.model.staticdata.AdministrationSite;
import com.elretro.management.data.model.staticdata.Corporation;
import com.elretro.management.data.model.staticdata.DiagnosisClass;
import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.data.model.staticdata.PenType;
import com.elretro.management.data.model.staticdata.Status;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every override below dispatches over the same 23 classes, listed in the same order as the add
 * calls in the static block. A model class added to MODEL_CLASSES but left out of any one chain
 * reaches that chain's else branch and throws there instead of being handled.
 */
@RealmModule
class SiteRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of all model classes this module handles. getModelClasses returns this very instance on
     * every call, so its contents must stay fixed once the static block has run.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet is used, so iterating the finished set does not follow the order of the add
        // calls below. Within this class the set is only returned, so nothing here depends on that
        // order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each add pairs with one branch in every dispatch chain below. For example, Pen here
        // matches the Pen.class tests that route to PenRealmProxy in each method.
        modelClasses.add(Pen.class);
        modelClasses.add(SiteData.class);
        modelClasses.add(TreatmentDay.class);
        modelClasses.add(PenType.class);
        modelClasses.add(TreatmentDayAdminister.class);
        modelClasses.add(Regimen.class);
        modelClasses.add(Status.class);
        modelClasses.add(SexCode.class);
        modelClasses.add(Origin.class);
        modelClasses.add(Treatment.class);
        modelClasses.add(Facility.class);
        // Diagnosis, RealmDiagnosisString and, further down, DiagnosisClass are three distinct
        // classes. Because every chain compares with equals, each one reaches only its own proxy,
        // despite the similar names.
        modelClasses.add(Diagnosis.class);
        modelClasses.add(RealmDiagnosisString.class);
        modelClasses.add(SendHome.class);
        modelClasses.add(TreatmentApplication.class);
        modelClasses.add(Inventory.class);
        modelClasses.add(Animal.class);
        // Classes from the staticdata package, such as AdministrationSite here, go through exactly
        // the same dispatch as the others. No method in this class treats the two packages
        // differently.
        modelClasses.add(AdministrationSite.class);
        modelClasses.add(DiagnosisClass.class);
        modelClasses.add(PendingRegimen.class);
        modelClasses.add(Lot.class);
        modelClasses.add(ImplantStatusCode.class);
        modelClasses.add(Corporation.class);
        // The backing HashSet is reachable only through this unmodifiable view, so its contents
        // cannot change after this line. A caller that tries add or remove on the set returned by
        // getModelClasses gets UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, holding one OsObjectSchemaInfo per model class, each taken
     * from that class's proxy. The caller gets its own mutable HashMap, so changing it has no
     * effect on later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Created fresh for each call; the mediator keeps no reference to it once it is returned.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Keys are the model classes, never the proxy classes, the same keys MODEL_CLASSES holds.
        infoMap.put(Pen.class, PenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SiteData.class, SiteDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentDay.class, TreatmentDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PenType.class, PenTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentDayAdminister.class, TreatmentDayAdministerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Regimen.class, RegimenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Status.class, StatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SexCode.class, SexCodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Origin.class, OriginRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Treatment.class, TreatmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Facility.class, FacilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Diagnosis.class, DiagnosisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDiagnosisString.class, RealmDiagnosisStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendHome.class, SendHomeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentApplication.class, TreatmentApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Inventory.class, InventoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Animal.class, AnimalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdministrationSite.class, AdministrationSiteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiagnosisClass.class, DiagnosisClassRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingRegimen.class, PendingRegimenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lot.class, LotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImplantStatusCode.class, ImplantStatusCodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Corporation.class, CorporationRealmProxy.getExpectedObjectSchemaInfo());
        // Each of the 23 classes is put exactly once, so the map ends with 23 entries and no key
        // is overwritten.
        return infoMap;
    }

    /**
     * Checks the stored table for clazz against what its proxy expects and returns that proxy's
     * ColumnInfo. allowExtraColumns is forwarded unchanged, so each proxy's own validateTable
     * decides how extra columns are treated.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass is called before any branch is tried, so its outcome for clazz takes effect
        // ahead of the missing-proxy exception at the end of the chain.
        checkClass(clazz);

        // Every branch that does not throw assigns info exactly once, which satisfies Java's
        // definite-assignment rule for the return below without a default value.
        ColumnInfo info;
        // Matching uses equals, so only the exact model class takes a branch. Passing a proxy
        // class such as PenRealmProxy.class, or any other subclass of Pen, does not match this
        // branch.
        if (clazz.equals(Pen.class)) {
            // Worked case: for Pen.class with allowExtraColumns false, only
            // PenRealmProxy.validateTable(sharedRealm, false) runs, and no other proxy touches
            // sharedRealm during this call.
            info = PenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SiteData.class)) {
            info = SiteDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TreatmentDay.class)) {
            info = TreatmentDayRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PenType.class)) {
            info = PenTypeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            info = TreatmentDayAdministerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Regimen.class)) {
            info = RegimenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Status.class)) {
            info = StatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SexCode.class)) {
            info = SexCodeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Origin.class)) {
            info = OriginRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Treatment.class)) {
            info = TreatmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Facility.class)) {
            info = FacilityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Diagnosis.class)) {
            info = DiagnosisRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            info = RealmDiagnosisStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SendHome.class)) {
            info = SendHomeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TreatmentApplication.class)) {
            info = TreatmentApplicationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Inventory.class)) {
            info = InventoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Animal.class)) {
            info = AnimalRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AdministrationSite.class)) {
            info = AdministrationSiteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiagnosisClass.class)) {
            info = DiagnosisClassRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PendingRegimen.class)) {
            info = PendingRegimenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Lot.class)) {
            info = LotRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ImplantStatusCode.class)) {
            info = ImplantStatusCodeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Corporation.class)) {
            // Corporation is the last branch. A class appended to MODEL_CLASSES needs its own
            // branch before this else, both here and in every other chain.
            info = CorporationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached for any class outside the 23 listed. The exception returned by
            // getMissingProxyClassException is thrown here, so this method never returns a null
            // ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
        // Returned exactly as the proxy gave it; this method adds nothing to it.
        return info;
    }

    /**
     * Returns the field-name list reported by the proxy for clazz. The list is handed back as the
     * proxy returned it, with no copy made here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // As in validateTable, checkClass runs before the class is matched.
        checkClass(clazz);

        List<String> fieldNames;
        if (clazz.equals(Pen.class)) {
            // For Pen the names come straight from PenRealmProxy.getFieldNames(); the mediator
            // neither filters nor reorders them.
            fieldNames = PenRealmProxy.getFieldNames();
        } else if (clazz.equals(SiteData.class)) {
            fieldNames = SiteDataRealmProxy.getFieldNames();
        } else if (clazz.equals(TreatmentDay.class)) {
            fieldNames = TreatmentDayRealmProxy.getFieldNames();
        } else if (clazz.equals(PenType.class)) {
            fieldNames = PenTypeRealmProxy.getFieldNames();
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            fieldNames = TreatmentDayAdministerRealmProxy.getFieldNames();
        } else if (clazz.equals(Regimen.class)) {
            fieldNames = RegimenRealmProxy.getFieldNames();
        } else if (clazz.equals(Status.class)) {
            fieldNames = StatusRealmProxy.getFieldNames();
        } else if (clazz.equals(SexCode.class)) {
            fieldNames = SexCodeRealmProxy.getFieldNames();
        } else if (clazz.equals(Origin.class)) {
            fieldNames = OriginRealmProxy.getFieldNames();
        } else if (clazz.equals(Treatment.class)) {
            fieldNames = TreatmentRealmProxy.getFieldNames();
        } else if (clazz.equals(Facility.class)) {
            fieldNames = FacilityRealmProxy.getFieldNames();
        } else if (clazz.equals(Diagnosis.class)) {
            fieldNames = DiagnosisRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            fieldNames = RealmDiagnosisStringRealmProxy.getFieldNames();
        } else if (clazz.equals(SendHome.class)) {
            fieldNames = SendHomeRealmProxy.getFieldNames();
        } else if (clazz.equals(TreatmentApplication.class)) {
            fieldNames = TreatmentApplicationRealmProxy.getFieldNames();
        } else if (clazz.equals(Inventory.class)) {
            fieldNames = InventoryRealmProxy.getFieldNames();
        } else if (clazz.equals(Animal.class)) {
            fieldNames = AnimalRealmProxy.getFieldNames();
        } else if (clazz.equals(AdministrationSite.class)) {
            fieldNames = AdministrationSiteRealmProxy.getFieldNames();
        } else if (clazz.equals(DiagnosisClass.class)) {
            fieldNames = DiagnosisClassRealmProxy.getFieldNames();
        } else if (clazz.equals(PendingRegimen.class)) {
            fieldNames = PendingRegimenRealmProxy.getFieldNames();
        } else if (clazz.equals(Lot.class)) {
            fieldNames = LotRealmProxy.getFieldNames();
        } else if (clazz.equals(ImplantStatusCode.class)) {
            fieldNames = ImplantStatusCodeRealmProxy.getFieldNames();
        } else if (clazz.equals(Corporation.class)) {
            fieldNames = CorporationRealmProxy.getFieldNames();
        } else {
            // Unknown classes end here, so a missing branch shows up as this exception rather than
            // as an empty list.
            throw getMissingProxyClassException(clazz);
        }
        return fieldNames;
    }

    /**
     * Returns the table name the proxy reports for clazz. Like the other lookups it is keyed by
     * exact model class, so passing PenRealmProxy.class instead of Pen.class matches no branch.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // checkClass is again the first step, before any name is looked up.
        checkClass(clazz);

        String tableName;
        if (clazz.equals(Pen.class)) {
            // For Pen the name is whatever PenRealmProxy.getTableName() returns; no prefix or
            // other change is applied here.
            tableName = PenRealmProxy.getTableName();
        } else if (clazz.equals(SiteData.class)) {
            tableName = SiteDataRealmProxy.getTableName();
        } else if (clazz.equals(TreatmentDay.class)) {
            tableName = TreatmentDayRealmProxy.getTableName();
        } else if (clazz.equals(PenType.class)) {
            tableName = PenTypeRealmProxy.getTableName();
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            tableName = TreatmentDayAdministerRealmProxy.getTableName();
        } else if (clazz.equals(Regimen.class)) {
            tableName = RegimenRealmProxy.getTableName();
        } else if (clazz.equals(Status.class)) {
            tableName = StatusRealmProxy.getTableName();
        } else if (clazz.equals(SexCode.class)) {
            tableName = SexCodeRealmProxy.getTableName();
        } else if (clazz.equals(Origin.class)) {
            tableName = OriginRealmProxy.getTableName();
        } else if (clazz.equals(Treatment.class)) {
            tableName = TreatmentRealmProxy.getTableName();
        } else if (clazz.equals(Facility.class)) {
            tableName = FacilityRealmProxy.getTableName();
        } else if (clazz.equals(Diagnosis.class)) {
            tableName = DiagnosisRealmProxy.getTableName();
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            tableName = RealmDiagnosisStringRealmProxy.getTableName();
        } else if (clazz.equals(SendHome.class)) {
            tableName = SendHomeRealmProxy.getTableName();
        } else if (clazz.equals(TreatmentApplication.class)) {
            tableName = TreatmentApplicationRealmProxy.getTableName();
        } else if (clazz.equals(Inventory.class)) {
            tableName = InventoryRealmProxy.getTableName();
        } else if (clazz.equals(Animal.class)) {
            tableName = AnimalRealmProxy.getTableName();
        } else if (clazz.equals(AdministrationSite.class)) {
            tableName = AdministrationSiteRealmProxy.getTableName();
        } else if (clazz.equals(DiagnosisClass.class)) {
            tableName = DiagnosisClassRealmProxy.getTableName();
        } else if (clazz.equals(PendingRegimen.class)) {
            tableName = PendingRegimenRealmProxy.getTableName();
        } else if (clazz.equals(Lot.class)) {
            tableName = LotRealmProxy.getTableName();
        } else if (clazz.equals(ImplantStatusCode.class)) {
            tableName = ImplantStatusCodeRealmProxy.getTableName();
        } else if (clazz.equals(Corporation.class)) {
            tableName = CorporationRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // Every non-throwing branch assigns tableName exactly once before this return.
        return tableName;
    }

    /**
     * Creates a proxy object for clazz tied to an existing row. The realm, row, column info,
     * default-value flag and excluded fields are first placed in the object context for the
     * current thread, then the proxy is built with its no-argument constructor, and the context is
     * cleared again however the call ends.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context object is set and cleared around the construction below. It is obtained
        // through BaseRealm.objectContext.get() rather than held in a field of this mediator.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is cast to BaseRealm at this point, so a baseRealm of any other type
            // throws ClassCastException before any proxy is made; the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a class it rejects still passes through
            // the finally block that clears the context.
            checkClass(clazz);

            //noinspection unchecked
            if (clazz.equals(Pen.class)) {
                // The proxy constructors take no arguments, so while the constructor runs, the
                // realm, row and column info are available only through the context set above.
                // clazz.cast checks at runtime that the new proxy is an instance of clazz.
                return clazz.cast(new PenRealmProxy());
            } else if (clazz.equals(SiteData.class)) {
                return clazz.cast(new SiteDataRealmProxy());
            } else if (clazz.equals(TreatmentDay.class)) {
                return clazz.cast(new TreatmentDayRealmProxy());
            } else if (clazz.equals(PenType.class)) {
                return clazz.cast(new PenTypeRealmProxy());
            } else if (clazz.equals(TreatmentDayAdminister.class)) {
                return clazz.cast(new TreatmentDayAdministerRealmProxy());
            } else if (clazz.equals(Regimen.class)) {
                return clazz.cast(new RegimenRealmProxy());
            } else if (clazz.equals(Status.class)) {
                return clazz.cast(new StatusRealmProxy());
            } else if (clazz.equals(SexCode.class)) {
                return clazz.cast(new SexCodeRealmProxy());
            } else if (clazz.equals(Origin.class)) {
                return clazz.cast(new OriginRealmProxy());
            } else if (clazz.equals(Treatment.class)) {
                return clazz.cast(new TreatmentRealmProxy());
            } else if (clazz.equals(Facility.class)) {
                return clazz.cast(new FacilityRealmProxy());
            } else if (clazz.equals(Diagnosis.class)) {
                return clazz.cast(new DiagnosisRealmProxy());
            } else if (clazz.equals(RealmDiagnosisString.class)) {
                return clazz.cast(new RealmDiagnosisStringRealmProxy());
            } else if (clazz.equals(SendHome.class)) {
                return clazz.cast(new SendHomeRealmProxy());
            } else if (clazz.equals(TreatmentApplication.class)) {
                return clazz.cast(new TreatmentApplicationRealmProxy());
            } else if (clazz.equals(Inventory.class)) {
                return clazz.cast(new InventoryRealmProxy());
            } else if (clazz.equals(Animal.class)) {
                return clazz.cast(new AnimalRealmProxy());
            } else if (clazz.equals(AdministrationSite.class)) {
                return clazz.cast(new AdministrationSiteRealmProxy());
            } else if (clazz.equals(DiagnosisClass.class)) {
                return clazz.cast(new DiagnosisClassRealmProxy());
            } else if (clazz.equals(PendingRegimen.class)) {
                return clazz.cast(new PendingRegimenRealmProxy());
            } else if (clazz.equals(Lot.class)) {
                return clazz.cast(new LotRealmProxy());
            } else if (clazz.equals(ImplantStatusCode.class)) {
                return clazz.cast(new ImplantStatusCodeRealmProxy());
            } else if (clazz.equals(Corporation.class)) {
                return clazz.cast(new CorporationRealmProxy());
            } else {
                // An unknown class throws from inside the try, so the context is cleared by the
                // finally block in this case too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally detaches the realm, row and column info from this thread's
            // context after every call, whether the construction returned or threw. A later
            // newInstance on the same thread sets its own values again before building anything.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block. No copy is made per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or with update set updates what the proxy finds to update, by routing
     * to the proxy's copyOrUpdate. There is no checkClass call here; the class comes from the
     * object itself, and the cache map is passed on unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original class extended by the RealmProxy
        @SuppressWarnings("unchecked")
        Class<E> clazz = obj instanceof RealmObjectProxy ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        // Worked case: for a PenRealmProxy instance, clazz is its superclass Pen, and for a plain
        // Pen it is Pen itself, so both take this branch. An instance of some other Pen subclass
        // that is not a proxy resolves to its own class, matches nothing and reaches the else.
        if (clazz.equals(Pen.class)) {
            // The cast to Pen holds because clazz equal to Pen means obj is a Pen or a proxy whose
            // superclass is Pen. clazz.cast then checks the proxy's result against E.
            return clazz.cast(PenRealmProxy.copyOrUpdate(realm, (Pen) obj, update, cache));
        } else if (clazz.equals(SiteData.class)) {
            return clazz.cast(SiteDataRealmProxy.copyOrUpdate(realm, (SiteData) obj, update, cache));
        } else if (clazz.equals(TreatmentDay.class)) {
            return clazz.cast(TreatmentDayRealmProxy.copyOrUpdate(realm, (TreatmentDay) obj, update, cache));
        } else if (clazz.equals(PenType.class)) {
            return clazz.cast(PenTypeRealmProxy.copyOrUpdate(realm, (PenType) obj, update, cache));
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            return clazz.cast(TreatmentDayAdministerRealmProxy.copyOrUpdate(realm, (TreatmentDayAdminister) obj, update, cache));
        } else if (clazz.equals(Regimen.class)) {
            return clazz.cast(RegimenRealmProxy.copyOrUpdate(realm, (Regimen) obj, update, cache));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.copyOrUpdate(realm, (Status) obj, update, cache));
        } else if (clazz.equals(SexCode.class)) {
            return clazz.cast(SexCodeRealmProxy.copyOrUpdate(realm, (SexCode) obj, update, cache));
        } else if (clazz.equals(Origin.class)) {
            return clazz.cast(OriginRealmProxy.copyOrUpdate(realm, (Origin) obj, update, cache));
        } else if (clazz.equals(Treatment.class)) {
            return clazz.cast(TreatmentRealmProxy.copyOrUpdate(realm, (Treatment) obj, update, cache));
        } else if (clazz.equals(Facility.class)) {
            return clazz.cast(FacilityRealmProxy.copyOrUpdate(realm, (Facility) obj, update, cache));
        } else if (clazz.equals(Diagnosis.class)) {
            return clazz.cast(DiagnosisRealmProxy.copyOrUpdate(realm, (Diagnosis) obj, update, cache));
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            return clazz.cast(RealmDiagnosisStringRealmProxy.copyOrUpdate(realm, (RealmDiagnosisString) obj, update, cache));
        } else if (clazz.equals(SendHome.class)) {
            return clazz.cast(SendHomeRealmProxy.copyOrUpdate(realm, (SendHome) obj, update, cache));
        } else if (clazz.equals(TreatmentApplication.class)) {
            return clazz.cast(TreatmentApplicationRealmProxy.copyOrUpdate(realm, (TreatmentApplication) obj, update, cache));
        } else if (clazz.equals(Inventory.class)) {
            return clazz.cast(InventoryRealmProxy.copyOrUpdate(realm, (Inventory) obj, update, cache));
        } else if (clazz.equals(Animal.class)) {
            // For an Animal or an Animal proxy, only AnimalRealmProxy.copyOrUpdate sees realm,
            // update and cache in this call.
            return clazz.cast(AnimalRealmProxy.copyOrUpdate(realm, (Animal) obj, update, cache));
        } else if (clazz.equals(AdministrationSite.class)) {
            return clazz.cast(AdministrationSiteRealmProxy.copyOrUpdate(realm, (AdministrationSite) obj, update, cache));
        } else if (clazz.equals(DiagnosisClass.class)) {
            return clazz.cast(DiagnosisClassRealmProxy.copyOrUpdate(realm, (DiagnosisClass) obj, update, cache));
        } else if (clazz.equals(PendingRegimen.class)) {
            return clazz.cast(PendingRegimenRealmProxy.copyOrUpdate(realm, (PendingRegimen) obj, update, cache));
        } else if (clazz.equals(Lot.class)) {
            return clazz.cast(LotRealmProxy.copyOrUpdate(realm, (Lot) obj, update, cache));
        } else if (clazz.equals(ImplantStatusCode.class)) {
            return clazz.cast(ImplantStatusCodeRealmProxy.copyOrUpdate(realm, (ImplantStatusCode) obj, update, cache));
        } else if (clazz.equals(Corporation.class)) {
            // Corporation is the last class tested here, as in every chain; anything after it
            // falls to the else.
            return clazz.cast(CorporationRealmProxy.copyOrUpdate(realm, (Corporation) obj, update, cache));
        } else {
            // An object whose resolved class is not one of the 23 ends here, so no copy is made
            // and nothing is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy, passing the caller's cache map on unchanged. Unlike
     * copyOrUpdate, nothing is returned, and checkClass is not called.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original class extended by the RealmProxy
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

        // The resolved class picks the branch just as in copyOrUpdate: a proxy maps to its
        // superclass and any other object to its own class.
        if (clazz.equals(Pen.class)) {
            PenRealmProxy.insert(realm, (Pen) object, cache);
        } else if (clazz.equals(SiteData.class)) {
            SiteDataRealmProxy.insert(realm, (SiteData) object, cache);
        } else if (clazz.equals(TreatmentDay.class)) {
            TreatmentDayRealmProxy.insert(realm, (TreatmentDay) object, cache);
        } else if (clazz.equals(PenType.class)) {
            PenTypeRealmProxy.insert(realm, (PenType) object, cache);
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            TreatmentDayAdministerRealmProxy.insert(realm, (TreatmentDayAdminister) object, cache);
        } else if (clazz.equals(Regimen.class)) {
            RegimenRealmProxy.insert(realm, (Regimen) object, cache);
        } else if (clazz.equals(Status.class)) {
            StatusRealmProxy.insert(realm, (Status) object, cache);
        } else if (clazz.equals(SexCode.class)) {
            SexCodeRealmProxy.insert(realm, (SexCode) object, cache);
        } else if (clazz.equals(Origin.class)) {
            OriginRealmProxy.insert(realm, (Origin) object, cache);
        } else if (clazz.equals(Treatment.class)) {
            TreatmentRealmProxy.insert(realm, (Treatment) object, cache);
        } else if (clazz.equals(Facility.class)) {
            FacilityRealmProxy.insert(realm, (Facility) object, cache);
        } else if (clazz.equals(Diagnosis.class)) {
            // A DiagnosisClass object does not take this branch, because equals matches
            // Diagnosis.class only.
            DiagnosisRealmProxy.insert(realm, (Diagnosis) object, cache);
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            RealmDiagnosisStringRealmProxy.insert(realm, (RealmDiagnosisString) object, cache);
        } else if (clazz.equals(SendHome.class)) {
            SendHomeRealmProxy.insert(realm, (SendHome) object, cache);
        } else if (clazz.equals(TreatmentApplication.class)) {
            TreatmentApplicationRealmProxy.insert(realm, (TreatmentApplication) object, cache);
        } else if (clazz.equals(Inventory.class)) {
            InventoryRealmProxy.insert(realm, (Inventory) object, cache);
        } else if (clazz.equals(Animal.class)) {
            AnimalRealmProxy.insert(realm, (Animal) object, cache);
        } else if (clazz.equals(AdministrationSite.class)) {
            AdministrationSiteRealmProxy.insert(realm, (AdministrationSite) object, cache);
        } else if (clazz.equals(DiagnosisClass.class)) {
            DiagnosisClassRealmProxy.insert(realm, (DiagnosisClass) object, cache);
        } else if (clazz.equals(PendingRegimen.class)) {
            PendingRegimenRealmProxy.insert(realm, (PendingRegimen) object, cache);
        } else if (clazz.equals(Lot.class)) {
            LotRealmProxy.insert(realm, (Lot) object, cache);
        } else if (clazz.equals(ImplantStatusCode.class)) {
            ImplantStatusCodeRealmProxy.insert(realm, (ImplantStatusCode) object, cache);
        } else if (clazz.equals(Corporation.class)) {
            CorporationRealmProxy.insert(realm, (Corporation) object, cache);
        } else {
            // Thrown before any proxy insert runs, so an object of an unknown class leaves nothing
            // behind from this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects using one cache for the whole batch. The first element is
     * inserted on its own to find the class, and the remaining elements are handed, as the
     * iterator already moved past the first, to that class's proxy in one call. An empty
     * collection makes no proxy call at all, and a one-element collection makes only the
     * single-object call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once here and shared by the first-element step and the hand-off
        // below, so its position carries over between them.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The cache is created here, with an initial capacity equal to the collection size. The
        // same map goes to both the single-element call and the iterator call, so entries made for
        // the first element are still present while the rest are processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original class extended by the RealmProxy
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

            // Worked case: for a list of three Pen objects, the first Pen is inserted here after
            // iterator.next has moved past it. The iterator, holding the two remaining Pens, then
            // goes to PenRealmProxy.insert below, so no element is inserted twice.
            if (clazz.equals(Pen.class)) {
                PenRealmProxy.insert(realm, (Pen) object, cache);
            } else if (clazz.equals(SiteData.class)) {
                SiteDataRealmProxy.insert(realm, (SiteData) object, cache);
            } else if (clazz.equals(TreatmentDay.class)) {
                TreatmentDayRealmProxy.insert(realm, (TreatmentDay) object, cache);
            } else if (clazz.equals(PenType.class)) {
                PenTypeRealmProxy.insert(realm, (PenType) object, cache);
            } else if (clazz.equals(TreatmentDayAdminister.class)) {
                TreatmentDayAdministerRealmProxy.insert(realm, (TreatmentDayAdminister) object, cache);
            } else if (clazz.equals(Regimen.class)) {
                RegimenRealmProxy.insert(realm, (Regimen) object, cache);
            } else if (clazz.equals(Status.class)) {
                StatusRealmProxy.insert(realm, (Status) object, cache);
            } else if (clazz.equals(SexCode.class)) {
                SexCodeRealmProxy.insert(realm, (SexCode) object, cache);
            } else if (clazz.equals(Origin.class)) {
                OriginRealmProxy.insert(realm, (Origin) object, cache);
            } else if (clazz.equals(Treatment.class)) {
                TreatmentRealmProxy.insert(realm, (Treatment) object, cache);
            } else if (clazz.equals(Facility.class)) {
                FacilityRealmProxy.insert(realm, (Facility) object, cache);
            } else if (clazz.equals(Diagnosis.class)) {
                DiagnosisRealmProxy.insert(realm, (Diagnosis) object, cache);
            } else if (clazz.equals(RealmDiagnosisString.class)) {
                RealmDiagnosisStringRealmProxy.insert(realm, (RealmDiagnosisString) object, cache);
            } else if (clazz.equals(SendHome.class)) {
                SendHomeRealmProxy.insert(realm, (SendHome) object, cache);
            } else if (clazz.equals(TreatmentApplication.class)) {
                TreatmentApplicationRealmProxy.insert(realm, (TreatmentApplication) object, cache);
            } else if (clazz.equals(Inventory.class)) {
                InventoryRealmProxy.insert(realm, (Inventory) object, cache);
            } else if (clazz.equals(Animal.class)) {
                AnimalRealmProxy.insert(realm, (Animal) object, cache);
            } else if (clazz.equals(AdministrationSite.class)) {
                AdministrationSiteRealmProxy.insert(realm, (AdministrationSite) object, cache);
            } else if (clazz.equals(DiagnosisClass.class)) {
                DiagnosisClassRealmProxy.insert(realm, (DiagnosisClass) object, cache);
            } else if (clazz.equals(PendingRegimen.class)) {
                PendingRegimenRealmProxy.insert(realm, (PendingRegimen) object, cache);
            } else if (clazz.equals(Lot.class)) {
                LotRealmProxy.insert(realm, (Lot) object, cache);
            } else if (clazz.equals(ImplantStatusCode.class)) {
                ImplantStatusCodeRealmProxy.insert(realm, (ImplantStatusCode) object, cache);
            } else if (clazz.equals(Corporation.class)) {
                CorporationRealmProxy.insert(realm, (Corporation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first element's class alone chooses the proxy for everything left in the
            // iterator; the elements after the first are not resolved one by one here.
            if (iterator.hasNext()) {
                if (clazz.equals(Pen.class)) {
                    // PenRealmProxy receives the iterator itself, positioned just after the first
                    // element, together with the shared cache.
                    PenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SiteData.class)) {
                    SiteDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TreatmentDay.class)) {
                    TreatmentDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PenType.class)) {
                    PenTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TreatmentDayAdminister.class)) {
                    TreatmentDayAdministerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Regimen.class)) {
                    RegimenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SexCode.class)) {
                    SexCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Origin.class)) {
                    OriginRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Treatment.class)) {
                    TreatmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Facility.class)) {
                    FacilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Diagnosis.class)) {
                    DiagnosisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDiagnosisString.class)) {
                    RealmDiagnosisStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendHome.class)) {
                    SendHomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TreatmentApplication.class)) {
                    TreatmentApplicationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Inventory.class)) {
                    InventoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Animal.class)) {
                    AnimalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdministrationSite.class)) {
                    AdministrationSiteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiagnosisClass.class)) {
                    DiagnosisClassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingRegimen.class)) {
                    PendingRegimenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lot.class)) {
                    LotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImplantStatusCode.class)) {
                    ImplantStatusCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Corporation.class)) {
                    CorporationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Covers the same clazz as the first chain's else, in the hand-off step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes the same way as the single-object insert but calls each proxy's insertOrUpdate, so
     * whether a row is added or updated is left to that proxy. The caller's cache is passed
     * through, and checkClass is not called.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original class extended by the RealmProxy
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = obj instanceof RealmObjectProxy ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>)obj.getClass();

        // A proxy object resolves to its superclass and a plain model object to its own class, so
        // a managed Pen and an unmanaged Pen both land here.
        if (clazz.equals(Pen.class)) {
            PenRealmProxy.insertOrUpdate(realm, (Pen) obj, cache);
        } else if (clazz.equals(SiteData.class)) {
            SiteDataRealmProxy.insertOrUpdate(realm, (SiteData) obj, cache);
        } else if (clazz.equals(TreatmentDay.class)) {
            TreatmentDayRealmProxy.insertOrUpdate(realm, (TreatmentDay) obj, cache);
        } else if (clazz.equals(PenType.class)) {
            PenTypeRealmProxy.insertOrUpdate(realm, (PenType) obj, cache);
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            TreatmentDayAdministerRealmProxy.insertOrUpdate(realm, (TreatmentDayAdminister) obj, cache);
        } else if (clazz.equals(Regimen.class)) {
            RegimenRealmProxy.insertOrUpdate(realm, (Regimen) obj, cache);
        } else if (clazz.equals(Status.class)) {
            StatusRealmProxy.insertOrUpdate(realm, (Status) obj, cache);
        } else if (clazz.equals(SexCode.class)) {
            SexCodeRealmProxy.insertOrUpdate(realm, (SexCode) obj, cache);
        } else if (clazz.equals(Origin.class)) {
            OriginRealmProxy.insertOrUpdate(realm, (Origin) obj, cache);
        } else if (clazz.equals(Treatment.class)) {
            TreatmentRealmProxy.insertOrUpdate(realm, (Treatment) obj, cache);
        } else if (clazz.equals(Facility.class)) {
            FacilityRealmProxy.insertOrUpdate(realm, (Facility) obj, cache);
        } else if (clazz.equals(Diagnosis.class)) {
            DiagnosisRealmProxy.insertOrUpdate(realm, (Diagnosis) obj, cache);
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            RealmDiagnosisStringRealmProxy.insertOrUpdate(realm, (RealmDiagnosisString) obj, cache);
        } else if (clazz.equals(SendHome.class)) {
            SendHomeRealmProxy.insertOrUpdate(realm, (SendHome) obj, cache);
        } else if (clazz.equals(TreatmentApplication.class)) {
            TreatmentApplicationRealmProxy.insertOrUpdate(realm, (TreatmentApplication) obj, cache);
        } else if (clazz.equals(Inventory.class)) {
            InventoryRealmProxy.insertOrUpdate(realm, (Inventory) obj, cache);
        } else if (clazz.equals(Animal.class)) {
            AnimalRealmProxy.insertOrUpdate(realm, (Animal) obj, cache);
        } else if (clazz.equals(AdministrationSite.class)) {
            AdministrationSiteRealmProxy.insertOrUpdate(realm, (AdministrationSite) obj, cache);
        } else if (clazz.equals(DiagnosisClass.class)) {
            DiagnosisClassRealmProxy.insertOrUpdate(realm, (DiagnosisClass) obj, cache);
        } else if (clazz.equals(PendingRegimen.class)) {
            PendingRegimenRealmProxy.insertOrUpdate(realm, (PendingRegimen) obj, cache);
        } else if (clazz.equals(Lot.class)) {
            LotRealmProxy.insertOrUpdate(realm, (Lot) obj, cache);
        } else if (clazz.equals(ImplantStatusCode.class)) {
            ImplantStatusCodeRealmProxy.insertOrUpdate(realm, (ImplantStatusCode) obj, cache);
        } else if (clazz.equals(Corporation.class)) {
            CorporationRealmProxy.insertOrUpdate(realm, (Corporation) obj, cache);
        } else {
            // Thrown for an object whose resolved class is outside the 23, before any proxy method
            // runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the same batch pattern as the collection insert: one cache shared by both steps, the
     * first element dispatched alone to fix the class, then the rest of the iterator passed in one
     * call to that class's proxy insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Created here and sized to the collection, so entries made while handling the first
        // element remain visible when the iterator overload runs.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so no proxy method is called and the new cache is
        // simply dropped.
        if (iterator.hasNext()){
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original class extended by the RealmProxy
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>)object.getClass();

            // Worked case: for a list of two Animal objects, the first goes to
            // AnimalRealmProxy.insertOrUpdate with the object itself. Since iterator.hasNext is
            // still true afterwards, the second goes through the iterator overload further down.
            if (clazz.equals(Pen.class)) {
                PenRealmProxy.insertOrUpdate(realm, (Pen) object, cache);
            } else if (clazz.equals(SiteData.class)) {
                SiteDataRealmProxy.insertOrUpdate(realm, (SiteData) object, cache);
            } else if (clazz.equals(TreatmentDay.class)) {
                TreatmentDayRealmProxy.insertOrUpdate(realm, (TreatmentDay) object, cache);
            } else if (clazz.equals(PenType.class)) {
                PenTypeRealmProxy.insertOrUpdate(realm, (PenType) object, cache);
            } else if (clazz.equals(TreatmentDayAdminister.class)) {
                TreatmentDayAdministerRealmProxy.insertOrUpdate(realm, (TreatmentDayAdminister) object, cache);
            } else if (clazz.equals(Regimen.class)) {
                RegimenRealmProxy.insertOrUpdate(realm, (Regimen) object, cache);
            } else if (clazz.equals(Status.class)) {
                StatusRealmProxy.insertOrUpdate(realm, (Status) object, cache);
            } else if (clazz.equals(SexCode.class)) {
                SexCodeRealmProxy.insertOrUpdate(realm, (SexCode) object, cache);
            } else if (clazz.equals(Origin.class)) {
                OriginRealmProxy.insertOrUpdate(realm, (Origin) object, cache);
            } else if (clazz.equals(Treatment.class)) {
                TreatmentRealmProxy.insertOrUpdate(realm, (Treatment) object, cache);
            } else if (clazz.equals(Facility.class)) {
                FacilityRealmProxy.insertOrUpdate(realm, (Facility) object, cache);
            } else if (clazz.equals(Diagnosis.class)) {
                DiagnosisRealmProxy.insertOrUpdate(realm, (Diagnosis) object, cache);
            } else if (clazz.equals(RealmDiagnosisString.class)) {
                RealmDiagnosisStringRealmProxy.insertOrUpdate(realm, (RealmDiagnosisString) object, cache);
            } else if (clazz.equals(SendHome.class)) {
                SendHomeRealmProxy.insertOrUpdate(realm, (SendHome) object, cache);
            } else if (clazz.equals(TreatmentApplication.class)) {
                TreatmentApplicationRealmProxy.insertOrUpdate(realm, (TreatmentApplication) object, cache);
            } else if (clazz.equals(Inventory.class)) {
                InventoryRealmProxy.insertOrUpdate(realm, (Inventory) object, cache);
            } else if (clazz.equals(Animal.class)) {
                AnimalRealmProxy.insertOrUpdate(realm, (Animal) object, cache);
            } else if (clazz.equals(AdministrationSite.class)) {
                AdministrationSiteRealmProxy.insertOrUpdate(realm, (AdministrationSite) object, cache);
            } else if (clazz.equals(DiagnosisClass.class)) {
                DiagnosisClassRealmProxy.insertOrUpdate(realm, (DiagnosisClass) object, cache);
            } else if (clazz.equals(PendingRegimen.class)) {
                PendingRegimenRealmProxy.insertOrUpdate(realm, (PendingRegimen) object, cache);
            } else if (clazz.equals(Lot.class)) {
                LotRealmProxy.insertOrUpdate(realm, (Lot) object, cache);
            } else if (clazz.equals(ImplantStatusCode.class)) {
                ImplantStatusCodeRealmProxy.insertOrUpdate(realm, (ImplantStatusCode) object, cache);
            } else if (clazz.equals(Corporation.class)) {
                CorporationRealmProxy.insertOrUpdate(realm, (Corporation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element, leaving the single-object call
            // as the only work done.
            if (iterator.hasNext()) {
                if (clazz.equals(Pen.class)) {
                    // Receives the iterator after its first element has been taken, along with the
                    // same cache used for that first element.
                    PenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SiteData.class)) {
                    SiteDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TreatmentDay.class)) {
                    TreatmentDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PenType.class)) {
                    PenTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TreatmentDayAdminister.class)) {
                    TreatmentDayAdministerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Regimen.class)) {
                    RegimenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SexCode.class)) {
                    SexCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Origin.class)) {
                    OriginRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Treatment.class)) {
                    TreatmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Facility.class)) {
                    FacilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Diagnosis.class)) {
                    DiagnosisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDiagnosisString.class)) {
                    RealmDiagnosisStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendHome.class)) {
                    SendHomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TreatmentApplication.class)) {
                    TreatmentApplicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Inventory.class)) {
                    InventoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Animal.class)) {
                    AnimalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdministrationSite.class)) {
                    AdministrationSiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiagnosisClass.class)) {
                    DiagnosisClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingRegimen.class)) {
                    PendingRegimenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lot.class)) {
                    LotRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImplantStatusCode.class)) {
                    ImplantStatusCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Corporation.class)) {
                    CorporationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates, or with update set updates, a managed object of clazz from a JSONObject by
     * delegating to the proxy. json and update are forwarded unchanged. A JSONException thrown
     * while the proxy reads fields reaches the caller, with no handling here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class comes from the caller rather than from an object, so checkClass runs
        // first, just as in the lookup methods.
        checkClass(clazz);

        if (clazz.equals(Pen.class)) {
            // clazz.cast checks the proxy's result against E; for Pen.class the result must be a
            // Pen.
            return clazz.cast(PenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SiteData.class)) {
            return clazz.cast(SiteDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TreatmentDay.class)) {
            return clazz.cast(TreatmentDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PenType.class)) {
            return clazz.cast(PenTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            return clazz.cast(TreatmentDayAdministerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Regimen.class)) {
            return clazz.cast(RegimenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SexCode.class)) {
            return clazz.cast(SexCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Origin.class)) {
            return clazz.cast(OriginRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Treatment.class)) {
            return clazz.cast(TreatmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Facility.class)) {
            return clazz.cast(FacilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Diagnosis.class)) {
            return clazz.cast(DiagnosisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            return clazz.cast(RealmDiagnosisStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendHome.class)) {
            return clazz.cast(SendHomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TreatmentApplication.class)) {
            return clazz.cast(TreatmentApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Inventory.class)) {
            return clazz.cast(InventoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Animal.class)) {
            return clazz.cast(AnimalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdministrationSite.class)) {
            return clazz.cast(AdministrationSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiagnosisClass.class)) {
            return clazz.cast(DiagnosisClassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingRegimen.class)) {
            return clazz.cast(PendingRegimenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Lot.class)) {
            return clazz.cast(LotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImplantStatusCode.class)) {
            return clazz.cast(ImplantStatusCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Corporation.class)) {
            return clazz.cast(CorporationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class outside the list throws before json is read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz from an android.util.JsonReader through the proxy. Unlike the
     * JSONObject path there is no update flag, and an IOException from the reader passes to the
     * caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is touched, so a rejected class does not advance the
        // stream in this method.
        checkClass(clazz);

        if (clazz.equals(Pen.class)) {
            // The reader is passed as is; where it stands afterwards depends on
            // PenRealmProxy.createUsingJsonStream.
            return clazz.cast(PenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SiteData.class)) {
            return clazz.cast(SiteDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TreatmentDay.class)) {
            return clazz.cast(TreatmentDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PenType.class)) {
            return clazz.cast(PenTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            return clazz.cast(TreatmentDayAdministerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Regimen.class)) {
            return clazz.cast(RegimenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SexCode.class)) {
            return clazz.cast(SexCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Origin.class)) {
            return clazz.cast(OriginRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Treatment.class)) {
            return clazz.cast(TreatmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Facility.class)) {
            return clazz.cast(FacilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Diagnosis.class)) {
            return clazz.cast(DiagnosisRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            return clazz.cast(RealmDiagnosisStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendHome.class)) {
            return clazz.cast(SendHomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TreatmentApplication.class)) {
            return clazz.cast(TreatmentApplicationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Inventory.class)) {
            return clazz.cast(InventoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Animal.class)) {
            return clazz.cast(AnimalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdministrationSite.class)) {
            return clazz.cast(AdministrationSiteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiagnosisClass.class)) {
            return clazz.cast(DiagnosisClassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingRegimen.class)) {
            return clazz.cast(PendingRegimenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Lot.class)) {
            return clazz.cast(LotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImplantStatusCode.class)) {
            return clazz.cast(ImplantStatusCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Corporation.class)) {
            return clazz.cast(CorporationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // A class outside the list throws without reading from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a proxy object through its proxy's createDetachedCopy. The current
     * depth starts at 0 for this top-level object, and maxDepth and the cache map are passed on
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is generated by RealmProxy and by definition
        // will have a super class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Only the superclass is used, with no instanceof test as in copyOrUpdate, so realmObject
        // is expected to be a proxy instance. For a PenRealmProxy, getSuperclass gives Pen and
        // this branch runs; for an object that is not a proxy, the lookup uses its parent type
        // instead of its own class.
        if (clazz.equals(Pen.class)) {
            // The literal 0 is the depth of this object itself. The proxy receives both 0 and
            // maxDepth, so how far nested references are followed is decided inside
            // PenRealmProxy.createDetachedCopy.
            return clazz.cast(PenRealmProxy.createDetachedCopy((Pen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SiteData.class)) {
            return clazz.cast(SiteDataRealmProxy.createDetachedCopy((SiteData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TreatmentDay.class)) {
            return clazz.cast(TreatmentDayRealmProxy.createDetachedCopy((TreatmentDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PenType.class)) {
            return clazz.cast(PenTypeRealmProxy.createDetachedCopy((PenType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TreatmentDayAdminister.class)) {
            return clazz.cast(TreatmentDayAdministerRealmProxy.createDetachedCopy((TreatmentDayAdminister) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Regimen.class)) {
            return clazz.cast(RegimenRealmProxy.createDetachedCopy((Regimen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createDetachedCopy((Status) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SexCode.class)) {
            return clazz.cast(SexCodeRealmProxy.createDetachedCopy((SexCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Origin.class)) {
            return clazz.cast(OriginRealmProxy.createDetachedCopy((Origin) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Treatment.class)) {
            return clazz.cast(TreatmentRealmProxy.createDetachedCopy((Treatment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Facility.class)) {
            return clazz.cast(FacilityRealmProxy.createDetachedCopy((Facility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Diagnosis.class)) {
            return clazz.cast(DiagnosisRealmProxy.createDetachedCopy((Diagnosis) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDiagnosisString.class)) {
            return clazz.cast(RealmDiagnosisStringRealmProxy.createDetachedCopy((RealmDiagnosisString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendHome.class)) {
            return clazz.cast(SendHomeRealmProxy.createDetachedCopy((SendHome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TreatmentApplication.class)) {
            return clazz.cast(TreatmentApplicationRealmProxy.createDetachedCopy((TreatmentApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Inventory.class)) {
            return clazz.cast(InventoryRealmProxy.createDetachedCopy((Inventory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Animal.class)) {
            return clazz.cast(AnimalRealmProxy.createDetachedCopy((Animal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdministrationSite.class)) {
            return clazz.cast(AdministrationSiteRealmProxy.createDetachedCopy((AdministrationSite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiagnosisClass.class)) {
            return clazz.cast(DiagnosisClassRealmProxy.createDetachedCopy((DiagnosisClass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingRegimen.class)) {
            return clazz.cast(PendingRegimenRealmProxy.createDetachedCopy((PendingRegimen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Lot.class)) {
            return clazz.cast(LotRealmProxy.createDetachedCopy((Lot) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImplantStatusCode.class)) {
            return clazz.cast(ImplantStatusCodeRealmProxy.createDetachedCopy((ImplantStatusCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Corporation.class)) {
            return clazz.cast(CorporationRealmProxy.createDetachedCopy((Corporation) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject is none of the 23 model classes; no copy
            // is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; the method has no branches and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
