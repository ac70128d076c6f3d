/*
 * Maps TreatmentDayAdminister objects onto rows of the class_TreatmentDayAdminister table in a
 * Realm database, with seven nullable scalar columns and two object links, to Inventory and
 * AdministrationSite. A proxy is bound to one row by realm$injectObjectContext, and from then on
 * each realmGet$ and realmSet$ accessor reads or writes that row through the column indices held
 * in TreatmentDayAdministerColumnInfo. Static helpers check an existing table against the expected
 * schema and build managed objects from JSON. Others copy unmanaged object graphs in or write them
 * through native table calls, and copy managed objects back out to a bounded depth. The copy,
 * insert and detach helpers each take an identity cache so that an object reached twice maps to
 * one row or one copy, and they recurse into the Inventory and AdministrationSite proxies for the
 * two links.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elretro.management.data.model.Inventory;
import com.elretro.management.data.model.TreatmentDayAdminister;
import com.elretro.management.data.model.staticdata.AdministrationSite;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row: reads and writes go through proxyState and columnInfo, not
 * through the fields inherited from the model, so for a managed object those inherited fields do
 * not hold its data. Identity is by Realm path, table name and row index, as equals and hashCode
 * below show.
 */
public class TreatmentDayAdministerRealmProxy extends TreatmentDayAdminister
    implements RealmObjectProxy, TreatmentDayAdministerRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields, looked up by name in the table,
     * so that accessors can address columns without a name lookup on every call. Proxies get their
     * instance from the object context in realm$injectObjectContext.
     */
    static final class TreatmentDayAdministerColumnInfo extends ColumnInfo {
        /**
         * The index fields are not final because copy(ColumnInfo, ColumnInfo) overwrites them in
         * place on a destination instance.
         */
        long inventoryIdIndex;
        long doseStandardIndex;
        long doseCwtIndex;
        long doseCwtIncrementIndex;
        long doseMinIndex;
        long doseMaxIndex;
        long administrationSiteIdIndex;
        long inventoryIndex;
        long administrationSiteIndex;

        /**
         * Resolves each index by field name against the given table and records the expected field
         * type with it; the realm argument is not read here. These nine calls must stay in step
         * with FIELD_NAMES, createExpectedObjectSchemaInfo and the count of 9 that validateTable
         * checks.
         */
        TreatmentDayAdministerColumnInfo(SharedRealm realm, Table table) {
            // Sizes the base class for nine column details, one for each persisted field.
            super(9);
            this.inventoryIdIndex = addColumnDetails(table, "inventoryId", RealmFieldType.STRING);
            this.doseStandardIndex = addColumnDetails(table, "doseStandard", RealmFieldType.DOUBLE);
            this.doseCwtIndex = addColumnDetails(table, "doseCwt", RealmFieldType.DOUBLE);
            this.doseCwtIncrementIndex = addColumnDetails(table, "doseCwtIncrement", RealmFieldType.DOUBLE);
            this.doseMinIndex = addColumnDetails(table, "doseMin", RealmFieldType.DOUBLE);
            this.doseMaxIndex = addColumnDetails(table, "doseMax", RealmFieldType.DOUBLE);
            this.administrationSiteIdIndex = addColumnDetails(table, "administrationSiteId", RealmFieldType.STRING);
            this.inventoryIndex = addColumnDetails(table, "inventory", RealmFieldType.OBJECT);
            this.administrationSiteIndex = addColumnDetails(table, "administrationSite", RealmFieldType.OBJECT);
        }

        /**
         * Builds a copy of src with the given mutability: super copies the base details, then
         * copy(src, this) moves over the nine indices that belong to this subclass.
         */
        TreatmentDayAdministerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance, not this one, so later changes to the copy's indices do not
         * reach the source.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TreatmentDayAdministerColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so column info for another model type fails here
         * with a ClassCastException. A field added to the class but not to this list would be left
         * at the Java default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TreatmentDayAdministerColumnInfo src = (TreatmentDayAdministerColumnInfo) rawSrc;
            final TreatmentDayAdministerColumnInfo dst = (TreatmentDayAdministerColumnInfo) rawDst;
            dst.inventoryIdIndex = src.inventoryIdIndex;
            dst.doseStandardIndex = src.doseStandardIndex;
            dst.doseCwtIndex = src.doseCwtIndex;
            dst.doseCwtIncrementIndex = src.doseCwtIncrementIndex;
            dst.doseMinIndex = src.doseMinIndex;
            dst.doseMaxIndex = src.doseMaxIndex;
            dst.administrationSiteIdIndex = src.administrationSiteIdIndex;
            dst.inventoryIndex = src.inventoryIndex;
            dst.administrationSiteIndex = src.administrationSiteIndex;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo; it describes the
     * schema this proxy expects, not the schema found in any open file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the bound table, set only in realm$injectObjectContext; every accessor
     * reads it, so no accessor may run before injection.
     */
    private TreatmentDayAdministerColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, whether defaults are accepted and which
     * link fields are excluded. It stays null until realm$injectObjectContext runs, and that null
     * test is what makes injection happen only once.
     */
    private ProxyState<TreatmentDayAdminister> proxyState;
    /**
     * Persisted field names in schema order, wrapped as unmodifiable so that callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("inventoryId");
        fieldNames.add("doseStandard");
        fieldNames.add("doseCwt");
        fieldNames.add("doseCwtIncrement");
        fieldNames.add("doseMin");
        fieldNames.add("doseMax");
        fieldNames.add("administrationSiteId");
        fieldNames.add("inventory");
        fieldNames.add("administrationSite");
        // The order here matches the column info constructor and the schema builder below.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, which moves every setter out of its under-construction
     * branch. In that branch defaults are written with the default flag and unmanaged links are
     * copied in; in the normal branch validity is checked and unmanaged link values are rejected.
     * proxyState must already be set when this body runs.
     */
    TreatmentDayAdministerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction options that the current
     * object context holds. A second call does nothing, because proxyState is no longer null.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context's column info is cast to this class's subtype, so the context must describe
        // the TreatmentDayAdminister table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TreatmentDayAdministerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TreatmentDayAdminister>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields lists link fields whose construction-time values the link setters ignore.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored string, or null when the cell is null; checkIfValid runs first, so a
     * Realm it rejects fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$inventoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inventoryIdIndex);
    }

    /**
     * Writes the string or null into the row. While the object is still under construction, the
     * write goes straight to the table with the trailing true flag, which marks it as a default
     * value, and it is dropped entirely when defaults are not accepted. After construction the
     * Realm is validated and the row's own setters are used.
     */
    public void realmSet$inventoryId(String value) {
        // No validity check is made in this branch; the row comes from the context injected just
        // before.
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, the value is discarded and the row keeps its current
            // content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written explicitly because the column is nullable; validateTable rejects
                // a file in which it is not.
                row.getTable().setNull(columnInfo.inventoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inventoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inventoryIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inventoryIdIndex, value);
        }
    }

    /**
     * Turns the nullable double column into a boxed Double. getDouble alone yields a primitive, so
     * the isNull test is what lets a stored null come back as null rather than as a number: a null
     * cell returns null, and a stored 2.5 returns Double 2.5.
     */
    @SuppressWarnings("cast")
    public Double realmGet$doseStandard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.doseStandardIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.doseStandardIndex);
    }

    /**
     * Uses the same two branches as the string setter: writes made under construction go to the
     * table with the default flag or are dropped, and later writes validate first. A non-null
     * Double is unboxed when passed to setDouble.
     */
    public void realmSet$doseStandard(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseStandardIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.doseStandardIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseStandardIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doseStandardIndex, value);
        }
    }

    /**
     * Reads doseCwt the same way as doseStandard, so a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$doseCwt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.doseCwtIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.doseCwtIndex);
    }

    /**
     * Writes doseCwt; null clears the cell, any other value is unboxed and stored.
     */
    public void realmSet$doseCwt(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseCwtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.doseCwtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseCwtIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doseCwtIndex, value);
        }
    }

    /**
     * Reads doseCwtIncrement, with a null cell mapped to null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$doseCwtIncrement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.doseCwtIncrementIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.doseCwtIncrementIndex);
    }

    /**
     * Writes doseCwtIncrement under the same construction and validity rules as the other double
     * setters.
     */
    public void realmSet$doseCwtIncrement(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseCwtIncrementIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.doseCwtIncrementIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseCwtIncrementIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doseCwtIncrementIndex, value);
        }
    }

    /**
     * Reads doseMin, with a null cell mapped to null; nothing here compares it with doseMax.
     */
    @SuppressWarnings("cast")
    public Double realmGet$doseMin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.doseMinIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.doseMinIndex);
    }

    /**
     * Writes doseMin as given; no range is enforced against doseMax or any other field.
     */
    public void realmSet$doseMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.doseMinIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseMinIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doseMinIndex, value);
        }
    }

    /**
     * Reads doseMax, with a null cell mapped to null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$doseMax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.doseMaxIndex) ? null : proxyState.getRow$realm().getDouble(columnInfo.doseMaxIndex);
    }

    /**
     * Writes doseMax as given, with no range check.
     */
    public void realmSet$doseMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doseMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.doseMaxIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doseMaxIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doseMaxIndex, value);
        }
    }

    /**
     * Returns the administrationSiteId string or null; this column is separate from the
     * administrationSite link and is not kept in step with it here.
     */
    @SuppressWarnings("cast")
    public String realmGet$administrationSiteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.administrationSiteIdIndex);
    }

    /**
     * Writes administrationSiteId under the same construction and validity rules as the
     * inventoryId setter; it does not touch the administrationSite link.
     */
    public void realmSet$administrationSiteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.administrationSiteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.administrationSiteIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.administrationSiteIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.administrationSiteIdIndex, value);
        }
    }

    /**
     * Follows the inventory link. A null link returns null; otherwise the stored target row index
     * is wrapped as a managed Inventory from the same Realm, with defaults not accepted and no
     * excluded fields.
     */
    public Inventory realmGet$inventory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inventoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Inventory.class, proxyState.getRow$realm().getLink(columnInfo.inventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the inventory link at value, or clears it. During construction the call is ignored
     * when defaults are refused or when inventory is in excludeFields, and an unmanaged value is
     * first copied into this Realm so that there is a row to link to. After construction only
     * managed, valid objects from this same Realm instance are accepted; anything else throws
     * IllegalArgumentException and leaves the row unchanged.
     */
    public void realmSet$inventory(Inventory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON creation puts inventory into excludeFields when the JSON carries that key, so a
            // construction-time value does not create a linked row that the JSON value would then
            // replace.
            if (proxyState.getExcludeFields$realm().contains("inventory")) {
                return;
            }
            // copyToRealm needs a Realm, so the base Realm is cast; the managed object it returns
            // replaces value for the checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inventoryIndex);
            } else {
                // Even after the copy, the target must still be valid, for example not deleted,
                // before its row index is read.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // This compares Realm instances by identity, so an object from another instance of
                // the same file is rejected too; the link stores a row index read from the value's
                // own row.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target's row index, and the trailing true marks this as a
                // default-value write.
                row.getTable().setLink(columnInfo.inventoryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inventoryIndex);
            return;
        }
        // Unlike the construction branch, this one does not copy an unmanaged value in; the caller
        // must add it to the Realm first.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // setLink records only the target's row index, so the link follows that row and not the
        // Java object passed in.
        proxyState.getRow$realm().setLink(columnInfo.inventoryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Does the same lookup as realmGet$inventory for the administrationSite link, and returns a
     * managed AdministrationSite or null.
     */
    public AdministrationSite realmGet$administrationSite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.administrationSiteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AdministrationSite.class, proxyState.getRow$realm().getLink(columnInfo.administrationSiteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$inventory for administrationSite: the exclusion check under the name
     * administrationSite, the copy-in of unmanaged values during construction, and the same two
     * IllegalArgumentException cases afterwards.
     */
    public void realmSet$administrationSite(AdministrationSite value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("administrationSite")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.administrationSiteIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.administrationSiteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.administrationSiteIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.administrationSiteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the expected class as seven scalar properties followed by two object links that
     * name their target classes. The three false flags on each scalar mark it as not a primary
     * key, not indexed and not required, so every scalar may hold null and the double fields are
     * boxed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TreatmentDayAdminister");
        builder.addProperty("inventoryId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("doseStandard", RealmFieldType.DOUBLE, false, false, false);
        builder.addProperty("doseCwt", RealmFieldType.DOUBLE, false, false, false);
        builder.addProperty("doseCwtIncrement", RealmFieldType.DOUBLE, false, false, false);
        builder.addProperty("doseMin", RealmFieldType.DOUBLE, false, false, false);
        builder.addProperty("doseMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addProperty("administrationSiteId", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("inventory", RealmFieldType.OBJECT, "Inventory");
        builder.addLinkedProperty("administrationSite", RealmFieldType.OBJECT, "AdministrationSite");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; it does not build a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that an existing table matches this class and returns the resolved column indices.
     * Any mismatch throws RealmMigrationNeededException with the file path: a missing table, fewer
     * than nine columns, more than nine unless allowExtraColumns is set, a primary key, a field
     * that is missing or has the wrong type, a scalar that is not nullable, or a link to the wrong
     * class.
     */
    public static TreatmentDayAdministerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table is stored under the class name with the class_ prefix, the same name that
        // getTableName returns.
        if (!sharedRealm.hasTable("class_TreatmentDayAdminister")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TreatmentDayAdminister' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TreatmentDayAdminister");
        final long columnCount = table.getColumnCount();
        // Worked cases: 8 columns throws, 9 passes with no message, 10 with allowExtraColumns true
        // only logs at debug level and goes on, and 10 with it false throws.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Maps the name of every column actually present, extra ones included, to its type, so the
        // checks below can test each field's presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name before the field checks; each one is read only after the
        // check for its field's presence has passed.
        final TreatmentDayAdministerColumnInfo columnInfo = new TreatmentDayAdministerColumnInfo(sharedRealm, table);

        // Any primary key is rejected, because the expected schema declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each scalar field goes through the same three checks in order: the column exists, its
        // type matches, and it accepts null.
        if (!columnTypes.containsKey("inventoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inventoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inventoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'inventoryId' in existing Realm file.");
        }
        // The column must be nullable, to match the not-required flag in the expected schema.
        if (!table.isColumnNullable(columnInfo.inventoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inventoryId' is required. Either set @Required to field 'inventoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doseStandard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doseStandard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doseStandard") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'doseStandard' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doseStandardIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doseStandard' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'doseStandard' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doseCwt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doseCwt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doseCwt") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'doseCwt' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doseCwtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doseCwt' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'doseCwt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doseCwtIncrement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doseCwtIncrement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doseCwtIncrement") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'doseCwtIncrement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doseCwtIncrementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doseCwtIncrement' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'doseCwtIncrement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doseMin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doseMin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doseMin") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'doseMin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doseMinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doseMin' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'doseMin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doseMax")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doseMax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doseMax") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'doseMax' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doseMaxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doseMax' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'doseMax' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("administrationSiteId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'administrationSiteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("administrationSiteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'administrationSiteId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.administrationSiteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'administrationSiteId' is required. Either set @Required to field 'administrationSiteId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each link field is checked for presence and OBJECT type, then for a target table that
        // exists and has the same schema as the table the link actually points at.
        if (!columnTypes.containsKey("inventory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inventory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inventory") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Inventory' for field 'inventory'");
        }
        if (!sharedRealm.hasTable("class_Inventory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Inventory' for field 'inventory'");
        }
        Table table_3 = sharedRealm.getTable("class_Inventory");
        // getLinkTarget gives the table this column links to in the file, and comparing its schema
        // with class_Inventory catches a link that points at another class.
        if (!table.getLinkTarget(columnInfo.inventoryIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'inventory': '" + table.getLinkTarget(columnInfo.inventoryIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("administrationSite")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'administrationSite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("administrationSite") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AdministrationSite' for field 'administrationSite'");
        }
        if (!sharedRealm.hasTable("class_AdministrationSite")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AdministrationSite' for field 'administrationSite'");
        }
        Table table_4 = sharedRealm.getTable("class_AdministrationSite");
        if (!table.getLinkTarget(columnInfo.administrationSiteIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'administrationSite': '" + table.getLinkTarget(columnInfo.administrationSiteIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        // Reached only when every check has passed.
        return columnInfo;
    }

    /**
     * The same table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_TreatmentDayAdminister";
    }

    /**
     * Returns the shared unmodifiable list; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object from a JSON object and sets only the keys present. A key
     * holding JSON null stores null, and a missing key leaves the column as created. A new row is
     * made on every call, since the class has no primary key; update is used only in the nested
     * Inventory and AdministrationSite calls.
     */
    @SuppressWarnings("cast")
    public static TreatmentDayAdminister createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields, the only ones this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("inventory")) {
            excludeFields.add("inventory");
        }
        if (json.has("administrationSite")) {
            excludeFields.add("administrationSite");
        }
        // true accepts default values during construction, except for the excluded links, so a
        // construction-time link cannot create a row that the JSON value then discards.
        TreatmentDayAdminister obj = realm.createObjectInternal(TreatmentDayAdminister.class, true, excludeFields);

        // The cast to the accessor interface routes each write through this proxy's realmSet$
        // methods, which write straight to the row.
        if (json.has("inventoryId")) {
            if (json.isNull("inventoryId")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventoryId(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventoryId((String) json.getString("inventoryId"));
            }
        }
        // org.json's getDouble also parses numeric strings and throws JSONException for any other
        // value, so a bad dose fails the whole call after the row has already been created.
        if (json.has("doseStandard")) {
            if (json.isNull("doseStandard")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseStandard(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseStandard((double) json.getDouble("doseStandard"));
            }
        }
        if (json.has("doseCwt")) {
            if (json.isNull("doseCwt")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwt(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwt((double) json.getDouble("doseCwt"));
            }
        }
        if (json.has("doseCwtIncrement")) {
            if (json.isNull("doseCwtIncrement")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwtIncrement(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwtIncrement((double) json.getDouble("doseCwtIncrement"));
            }
        }
        if (json.has("doseMin")) {
            if (json.isNull("doseMin")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMin(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMin((double) json.getDouble("doseMin"));
            }
        }
        if (json.has("doseMax")) {
            if (json.isNull("doseMax")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMax(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMax((double) json.getDouble("doseMax"));
            }
        }
        if (json.has("administrationSiteId")) {
            if (json.isNull("administrationSiteId")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSiteId(null);
            } else {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSiteId((String) json.getString("administrationSiteId"));
            }
        }
        if (json.has("inventory")) {
            if (json.isNull("inventory")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventory(null);
            } else {
                // A nested JSON object becomes a new Inventory in the same Realm through its own
                // proxy, with the same update flag, and is then linked.
                Inventory inventoryObj = InventoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("inventory"), update);
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventory(inventoryObj);
            }
        }
        if (json.has("administrationSite")) {
            if (json.isNull("administrationSite")) {
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSite(null);
            } else {
                AdministrationSite administrationSiteObj = AdministrationSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("administrationSite"), update);
                ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSite(administrationSiteObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged instance, then copies it
     * into the Realm with one copyToRealm call and returns that managed copy. Keys not listed
     * below are skipped, and a JSON null sets the field to null. The reader must be positioned at
     * the start of an object and is left just past its end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TreatmentDayAdminister createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on a plain model instance, not on a row, so nothing reaches the Realm
        // until the copy at the end.
        TreatmentDayAdminister obj = new TreatmentDayAdminister();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("inventoryId")) {
                // A null token must be consumed with skipValue, or the reader would still be on it
                // when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventoryId(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventoryId((String) reader.nextString());
                }
            } else if (name.equals("doseStandard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseStandard(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseStandard((double) reader.nextDouble());
                }
            } else if (name.equals("doseCwt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwt(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwt((double) reader.nextDouble());
                }
            } else if (name.equals("doseCwtIncrement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwtIncrement(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseCwtIncrement((double) reader.nextDouble());
                }
            } else if (name.equals("doseMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMin(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMin((double) reader.nextDouble());
                }
            } else if (name.equals("doseMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMax(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$doseMax((double) reader.nextDouble());
                }
            } else if (name.equals("administrationSiteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSiteId(null);
                } else {
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSiteId((String) reader.nextString());
                }
            } else if (name.equals("inventory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventory(null);
                } else {
                    // The nested reader call consumes the whole nested object from the same
                    // stream, which leaves the reader at the next key of this object.
                    Inventory inventoryObj = InventoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$inventory(inventoryObj);
                }
            } else if (name.equals("administrationSite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSite(null);
                } else {
                    AdministrationSite administrationSiteObj = AdministrationSiteRealmProxy.createUsingJsonStream(realm, reader);
                    ((TreatmentDayAdministerRealmProxyInterface) obj).realmSet$administrationSite(administrationSiteObj);
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so the stream stays
                // aligned on names.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened; it fails if the stream holds anything else at
        // this point.
        reader.endObject();
        // The managed object that copyToRealm returns replaces the unmanaged one filled above, and
        // that is what callers get.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying an object into realm. An object managed by a Realm on another thread
     * is rejected, an object already in a Realm with the same path is returned unchanged, an
     * object already copied in this run comes from the cache, and anything else is copied field by
     * field.
     */
    public static TreatmentDayAdminister copyOrUpdate(Realm realm, TreatmentDayAdminister object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread id of the owning Realm; a proxy whose Realm is null skips both this
        // check and the next.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this file, so no copy is made; the
        // match is on the path string, not on the Realm instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this copy run, so shared
        // references and cycles resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentDayAdminister) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field of newObject into it, recursing into the linked
     * objects. update affects only the nested copyOrUpdate calls for the links.
     */
    public static TreatmentDayAdminister copy(Realm realm, TreatmentDayAdminister newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentDayAdminister) cachedRealmObject;
        } else {
            // false refuses default values, so setter calls during construction leave the new row
            // alone and only the explicit copies below fill it.
            TreatmentDayAdminister realmObject = realm.createObjectInternal(TreatmentDayAdminister.class, false, Collections.<String>emptyList());
            // Caching before the links are copied matters: if a linked object leads back to
            // newObject, the recursion finds this row in the cache instead of copying again
            // without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            TreatmentDayAdministerRealmProxyInterface realmObjectSource = (TreatmentDayAdministerRealmProxyInterface) newObject;
            TreatmentDayAdministerRealmProxyInterface realmObjectCopy = (TreatmentDayAdministerRealmProxyInterface) realmObject;

            // Scalars are copied through the accessor interface, so source and copy must both
            // implement it; nulls copy as nulls.
            realmObjectCopy.realmSet$inventoryId(realmObjectSource.realmGet$inventoryId());
            realmObjectCopy.realmSet$doseStandard(realmObjectSource.realmGet$doseStandard());
            realmObjectCopy.realmSet$doseCwt(realmObjectSource.realmGet$doseCwt());
            realmObjectCopy.realmSet$doseCwtIncrement(realmObjectSource.realmGet$doseCwtIncrement());
            realmObjectCopy.realmSet$doseMin(realmObjectSource.realmGet$doseMin());
            realmObjectCopy.realmSet$doseMax(realmObjectSource.realmGet$doseMax());
            realmObjectCopy.realmSet$administrationSiteId(realmObjectSource.realmGet$administrationSiteId());

            // Each link resolves in order: null clears the link, a target already copied in this
            // run reuses its cached proxy, and otherwise the target goes through its own proxy's
            // copyOrUpdate.
            Inventory inventoryObj = realmObjectSource.realmGet$inventory();
            if (inventoryObj == null) {
                realmObjectCopy.realmSet$inventory(null);
            } else {
                Inventory cacheinventory = (Inventory) cache.get(inventoryObj);
                if (cacheinventory != null) {
                    realmObjectCopy.realmSet$inventory(cacheinventory);
                } else {
                    realmObjectCopy.realmSet$inventory(InventoryRealmProxy.copyOrUpdate(realm, inventoryObj, update, cache));
                }
            }

            AdministrationSite administrationSiteObj = realmObjectSource.realmGet$administrationSite();
            if (administrationSiteObj == null) {
                realmObjectCopy.realmSet$administrationSite(null);
            } else {
                AdministrationSite cacheadministrationSite = (AdministrationSite) cache.get(administrationSiteObj);
                if (cacheadministrationSite != null) {
                    realmObjectCopy.realmSet$administrationSite(cacheadministrationSite);
                } else {
                    realmObjectCopy.realmSet$administrationSite(AdministrationSiteRealmProxy.copyOrUpdate(realm, administrationSiteObj, update, cache));
                }
            }

            // Returns the managed copy, which is also the value now cached for newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls, without building a proxy, and
     * returns the row index. An object already managed by a Realm with the same path is not
     * written again; its existing row index is returned. The cache records object-to-row mappings,
     * so linked objects reached more than once are written once.
     */
    public static long insert(Realm realm, TreatmentDayAdminister object, Map<RealmModel, Long> cache) {
        // A matching path means the object already has a row in this file, so its own index is the
        // answer.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TreatmentDayAdminister.class);
        long tableNativePtr = table.getNativePtr();
        TreatmentDayAdministerColumnInfo columnInfo = (TreatmentDayAdministerColumnInfo) realm.schema.getColumnInfo(TreatmentDayAdminister.class);
        // Every call that gets this far creates a new row, since the class has no primary key to
        // match an existing row on.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the links are followed, so a linked object that refers back to this one
        // gets this row index from the cache instead of a second row.
        cache.put(object, rowIndex);
        String realmGet$inventoryId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventoryId();
        // Null values are skipped rather than written, which leaves the new row's column as
        // created; insertOrUpdate differs by writing null explicitly. The final false means the
        // write is not marked as a default value.
        if (realmGet$inventoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, realmGet$inventoryId, false);
        }
        Double realmGet$doseStandard = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseStandard();
        if (realmGet$doseStandard != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, realmGet$doseStandard, false);
        }
        Double realmGet$doseCwt = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwt();
        if (realmGet$doseCwt != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, realmGet$doseCwt, false);
        }
        Double realmGet$doseCwtIncrement = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwtIncrement();
        if (realmGet$doseCwtIncrement != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, realmGet$doseCwtIncrement, false);
        }
        Double realmGet$doseMin = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMin();
        if (realmGet$doseMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseMinIndex, rowIndex, realmGet$doseMin, false);
        }
        Double realmGet$doseMax = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMax();
        if (realmGet$doseMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, realmGet$doseMax, false);
        }
        String realmGet$administrationSiteId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSiteId();
        if (realmGet$administrationSiteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, realmGet$administrationSiteId, false);
        }

        // A linked Inventory not yet in the cache is inserted first through its own proxy, which
        // returns its row index, and the link then stores that index.
        Inventory inventoryObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventory();
        if (inventoryObj != null) {
            Long cacheinventory = cache.get(inventoryObj);
            if (cacheinventory == null) {
                cacheinventory = InventoryRealmProxy.insert(realm, inventoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inventoryIndex, rowIndex, cacheinventory, false);
        }

        AdministrationSite administrationSiteObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSite();
        if (administrationSiteObj != null) {
            Long cacheadministrationSite = cache.get(administrationSiteObj);
            if (cacheadministrationSite == null) {
                cacheadministrationSite = AdministrationSiteRealmProxy.insert(realm, administrationSiteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.administrationSiteIndex, rowIndex, cacheadministrationSite, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table, its pointer and the column info once, then writes
     * each object the iterator yields. Objects already in the cache are skipped, and objects
     * already in this file only have their existing row index cached, so repeated elements never
     * produce duplicate rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TreatmentDayAdminister.class);
        long tableNativePtr = table.getNativePtr();
        TreatmentDayAdministerColumnInfo columnInfo = (TreatmentDayAdministerColumnInfo) realm.schema.getColumnInfo(TreatmentDayAdminister.class);
        TreatmentDayAdminister object = null;
        while (objects.hasNext()) {
            // Every element is cast to TreatmentDayAdminister, so the iterator must yield only
            // this type or the cast throws.
            object = (TreatmentDayAdminister) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Fields and links are written as in the single-object insert, with null values
                // left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$inventoryId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventoryId();
                if (realmGet$inventoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, realmGet$inventoryId, false);
                }
                Double realmGet$doseStandard = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseStandard();
                if (realmGet$doseStandard != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, realmGet$doseStandard, false);
                }
                Double realmGet$doseCwt = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwt();
                if (realmGet$doseCwt != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, realmGet$doseCwt, false);
                }
                Double realmGet$doseCwtIncrement = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwtIncrement();
                if (realmGet$doseCwtIncrement != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, realmGet$doseCwtIncrement, false);
                }
                Double realmGet$doseMin = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMin();
                if (realmGet$doseMin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseMinIndex, rowIndex, realmGet$doseMin, false);
                }
                Double realmGet$doseMax = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMax();
                if (realmGet$doseMax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, realmGet$doseMax, false);
                }
                String realmGet$administrationSiteId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSiteId();
                if (realmGet$administrationSiteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, realmGet$administrationSiteId, false);
                }

                Inventory inventoryObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventory();
                if (inventoryObj != null) {
                    Long cacheinventory = cache.get(inventoryObj);
                    if (cacheinventory == null) {
                        cacheinventory = InventoryRealmProxy.insert(realm, inventoryObj, cache);
                    }
                    // Here the link is set through the Table instance rather than the static
                    // native call used elsewhere, with the same column, row, target and
                    // non-default arguments.
                    table.setLink(columnInfo.inventoryIndex, rowIndex, cacheinventory, false);
                }

                AdministrationSite administrationSiteObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSite();
                if (administrationSiteObj != null) {
                    Long cacheadministrationSite = cache.get(administrationSiteObj);
                    if (cacheadministrationSite == null) {
                        cacheadministrationSite = AdministrationSiteRealmProxy.insert(realm, administrationSiteObj, cache);
                    }
                    table.setLink(columnInfo.administrationSiteIndex, rowIndex, cacheadministrationSite, false);
                }
            }
        }
    }

    /**
     * Works like insert, but writes every column including nulls and clears links whose source is
     * null, so each column of the new row reflects the source object. Because the class has no
     * primary key, it still appends a new row instead of matching an existing one; nested links go
     * through the linked proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TreatmentDayAdminister object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TreatmentDayAdminister.class);
        long tableNativePtr = table.getNativePtr();
        TreatmentDayAdministerColumnInfo columnInfo = (TreatmentDayAdministerColumnInfo) realm.schema.getColumnInfo(TreatmentDayAdminister.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$inventoryId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventoryId();
        if (realmGet$inventoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, realmGet$inventoryId, false);
        } else {
            // An explicit null makes the column match the source rather than whatever the new row
            // held.
            Table.nativeSetNull(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, false);
        }
        Double realmGet$doseStandard = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseStandard();
        if (realmGet$doseStandard != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, realmGet$doseStandard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, false);
        }
        Double realmGet$doseCwt = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwt();
        if (realmGet$doseCwt != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, realmGet$doseCwt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, false);
        }
        Double realmGet$doseCwtIncrement = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwtIncrement();
        if (realmGet$doseCwtIncrement != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, realmGet$doseCwtIncrement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, false);
        }
        Double realmGet$doseMin = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMin();
        if (realmGet$doseMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseMinIndex, rowIndex, realmGet$doseMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doseMinIndex, rowIndex, false);
        }
        Double realmGet$doseMax = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMax();
        if (realmGet$doseMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, realmGet$doseMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, false);
        }
        String realmGet$administrationSiteId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSiteId();
        if (realmGet$administrationSiteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, realmGet$administrationSiteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, false);
        }

        Inventory inventoryObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventory();
        if (inventoryObj != null) {
            Long cacheinventory = cache.get(inventoryObj);
            if (cacheinventory == null) {
                cacheinventory = InventoryRealmProxy.insertOrUpdate(realm, inventoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inventoryIndex, rowIndex, cacheinventory, false);
        } else {
            // A null source link clears the link column instead of leaving it as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inventoryIndex, rowIndex);
        }

        AdministrationSite administrationSiteObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSite();
        if (administrationSiteObj != null) {
            Long cacheadministrationSite = cache.get(administrationSiteObj);
            if (cacheadministrationSite == null) {
                cacheadministrationSite = AdministrationSiteRealmProxy.insertOrUpdate(realm, administrationSiteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.administrationSiteIndex, rowIndex, cacheadministrationSite, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.administrationSiteIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache check and same-file shortcut as the bulk
     * insert, and with nulls and cleared links written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TreatmentDayAdminister.class);
        long tableNativePtr = table.getNativePtr();
        TreatmentDayAdministerColumnInfo columnInfo = (TreatmentDayAdministerColumnInfo) realm.schema.getColumnInfo(TreatmentDayAdminister.class);
        TreatmentDayAdminister object = null;
        while (objects.hasNext()) {
            object = (TreatmentDayAdminister) objects.next();
            // Objects seen earlier in this run, whether as elements or as link targets, are not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$inventoryId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventoryId();
                if (realmGet$inventoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, realmGet$inventoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inventoryIdIndex, rowIndex, false);
                }
                Double realmGet$doseStandard = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseStandard();
                if (realmGet$doseStandard != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, realmGet$doseStandard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseStandardIndex, rowIndex, false);
                }
                Double realmGet$doseCwt = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwt();
                if (realmGet$doseCwt != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, realmGet$doseCwt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseCwtIndex, rowIndex, false);
                }
                Double realmGet$doseCwtIncrement = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseCwtIncrement();
                if (realmGet$doseCwtIncrement != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, realmGet$doseCwtIncrement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseCwtIncrementIndex, rowIndex, false);
                }
                Double realmGet$doseMin = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMin();
                if (realmGet$doseMin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseMinIndex, rowIndex, realmGet$doseMin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseMinIndex, rowIndex, false);
                }
                Double realmGet$doseMax = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$doseMax();
                if (realmGet$doseMax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, realmGet$doseMax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doseMaxIndex, rowIndex, false);
                }
                String realmGet$administrationSiteId = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSiteId();
                if (realmGet$administrationSiteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, realmGet$administrationSiteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.administrationSiteIdIndex, rowIndex, false);
                }

                Inventory inventoryObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$inventory();
                if (inventoryObj != null) {
                    Long cacheinventory = cache.get(inventoryObj);
                    if (cacheinventory == null) {
                        cacheinventory = InventoryRealmProxy.insertOrUpdate(realm, inventoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.inventoryIndex, rowIndex, cacheinventory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.inventoryIndex, rowIndex);
                }

                AdministrationSite administrationSiteObj = ((TreatmentDayAdministerRealmProxyInterface) object).realmGet$administrationSite();
                if (administrationSiteObj != null) {
                    Long cacheadministrationSite = cache.get(administrationSiteObj);
                    if (cacheadministrationSite == null) {
                        cacheadministrationSite = AdministrationSiteRealmProxy.insertOrUpdate(realm, administrationSiteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.administrationSiteIndex, rowIndex, cacheadministrationSite, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.administrationSiteIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth; links
     * beyond that come out null. The cache maps each managed object to its copy and the shallowest
     * depth it was copied at, so an object reached twice shares one copy. With maxDepth 0, the
     * root is copied at depth 0 and each link call runs at depth 1, which exceeds 0 and returns
     * null, so both links are null in the copy.
     */
    public static TreatmentDayAdminister createDetachedCopy(TreatmentDayAdminister realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null is returned both past the depth limit and for a null source, which is how null
        // links pass through to the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        TreatmentDayAdminister unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TreatmentDayAdminister();
            // The entry is cached before the fields are filled, so a cycle back to this object
            // returns the same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 2 or 3
                // returns the cached copy unchanged.
                return (TreatmentDayAdminister)cachedObject.object;
            }
            // An object copied at depth 2 and met again at depth 1 keeps the same copy, which is
            // refilled below with minDepth lowered to 1, so its links are followed one level
            // further than before.
            unmanagedObject = (TreatmentDayAdminister)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TreatmentDayAdministerRealmProxyInterface unmanagedCopy = (TreatmentDayAdministerRealmProxyInterface) unmanagedObject;
        TreatmentDayAdministerRealmProxyInterface realmSource = (TreatmentDayAdministerRealmProxyInterface) realmObject;
        // Scalar values are copied directly; strings and boxed doubles are immutable, so the copy
        // shares no mutable state with the row.
        unmanagedCopy.realmSet$inventoryId(realmSource.realmGet$inventoryId());
        unmanagedCopy.realmSet$doseStandard(realmSource.realmGet$doseStandard());
        unmanagedCopy.realmSet$doseCwt(realmSource.realmGet$doseCwt());
        unmanagedCopy.realmSet$doseCwtIncrement(realmSource.realmGet$doseCwtIncrement());
        unmanagedCopy.realmSet$doseMin(realmSource.realmGet$doseMin());
        unmanagedCopy.realmSet$doseMax(realmSource.realmGet$doseMax());
        unmanagedCopy.realmSet$administrationSiteId(realmSource.realmGet$administrationSiteId());

        // Deep copy of inventory
        unmanagedCopy.realmSet$inventory(InventoryRealmProxy.createDetachedCopy(realmSource.realmGet$inventory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of administrationSite
        unmanagedCopy.realmSet$administrationSite(AdministrationSiteRealmProxy.createDetachedCopy(realmSource.realmGet$administrationSite(), currentDepth + 1, maxDepth, cache));

        // Returns the copy, filled from realmObject whether it was new or refilled.
        return unmanagedObject;
    }

    /**
     * Lists every field in braces inside proxy[...], printing null for null values and only the
     * class name for a set link. An invalid object, for example a deleted one, prints Invalid
     * object without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TreatmentDayAdminister = proxy[");
        stringBuilder.append("{inventoryId:");
        stringBuilder.append(realmGet$inventoryId() != null ? realmGet$inventoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseStandard:");
        stringBuilder.append(realmGet$doseStandard() != null ? realmGet$doseStandard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCwt:");
        stringBuilder.append(realmGet$doseCwt() != null ? realmGet$doseCwt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseCwtIncrement:");
        stringBuilder.append(realmGet$doseCwtIncrement() != null ? realmGet$doseCwtIncrement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseMin:");
        stringBuilder.append(realmGet$doseMin() != null ? realmGet$doseMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doseMax:");
        stringBuilder.append(realmGet$doseMax() != null ? realmGet$doseMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{administrationSiteId:");
        stringBuilder.append(realmGet$administrationSiteId() != null ? realmGet$administrationSiteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventory:");
        // Links report only whether they are set; the target's toString is never called, which
        // also keeps cyclic links from recursing.
        stringBuilder.append(realmGet$inventory() != null ? "Inventory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{administrationSite:");
        stringBuilder.append(realmGet$administrationSite() != null ? "AdministrationSite" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding, whose Realm and row the link setters and the copy and insert helpers
     * read to check ownership and get row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the 17 and 31 multiplier scheme; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its high half: row 5 gives 5, and row
        // 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same table in a file at the same path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain unmanaged model instance never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        TreatmentDayAdministerRealmProxy aTreatmentDayAdminister = (TreatmentDayAdministerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTreatmentDayAdminister.proxyState.getRealm$realm().getPath();
        // Path comparison is null-safe: two null paths count as equal, while a null path never
        // matches a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTreatmentDayAdminister.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aTreatmentDayAdminister.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
