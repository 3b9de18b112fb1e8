/*
 * Maps the ReviewPost model onto a Realm table of eight nullable columns: seven strings and one
 * boolean. Static methods create or check the table and schema, and validateTable returns a
 * ReviewPostColumnInfo whose column indices every instance accessor uses to reach its row. Objects
 * enter the table from a JSON object or stream, through copyOrUpdate and copy, or through the
 * insert and insertOrUpdate paths that write directly to the native table pointer.
 * createDetachedCopy goes the other way and fills an unmanaged ReviewPost. Each proxy takes its
 * realm, row and column info from BaseRealm.objectContext on first use, so that context must be
 * filled before a proxy is built.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import id.evrivan.nikkaapp.models.review.ReviewPost;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Managed form of ReviewPost: each realmGet$/realmSet$ override reads or writes one column of the
 * row held in proxyState instead of a Java field. It works only after columnInfo and proxyState
 * are set, which the constructor and each accessor ensure by calling injectObjectContext when
 * proxyState is still null.
 */
public class ReviewPostRealmProxy extends ReviewPost
    implements RealmObjectProxy, ReviewPostRealmProxyInterface {

    /**
     * Holds the column index of each ReviewPost field for one table, plus a name-to-index map
     * given to the base class. Accessors and the native insert paths read these indices, so they
     * must match the table the row belongs to.
     */
    static final class ReviewPostColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these eight fields is a column position inside the table, found by name in the
         * constructor. They are plain longs, so copyColumnInfoFrom and clone can copy them one by
         * one.
         */
        public long mContentIndex;
        public long mRatingIndex;
        public long mTitleIndex;
        public long mUserIdIndex;
        public long mVendorIdIndex;
        public long mLocalIdIndex;
        public long mUserIdNameIndex;
        public long isUpdateIndex;

        ReviewPostColumnInfo(String path, Table table) {
            // Sized for the eight fields, so the map holds all entries without growing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            // Each column is looked up by its field name under the class name "ReviewPost" and
            // stored twice: in the typed field for direct access and in indicesMap for name-based
            // access.
            this.mContentIndex = getValidColumnIndex(path, table, "ReviewPost", "mContent");
            indicesMap.put("mContent", mContentIndex);
            this.mRatingIndex = getValidColumnIndex(path, table, "ReviewPost", "mRating");
            indicesMap.put("mRating", mRatingIndex);
            this.mTitleIndex = getValidColumnIndex(path, table, "ReviewPost", "mTitle");
            indicesMap.put("mTitle", mTitleIndex);
            this.mUserIdIndex = getValidColumnIndex(path, table, "ReviewPost", "mUserId");
            indicesMap.put("mUserId", mUserIdIndex);
            this.mVendorIdIndex = getValidColumnIndex(path, table, "ReviewPost", "mVendorId");
            indicesMap.put("mVendorId", mVendorIdIndex);
            this.mLocalIdIndex = getValidColumnIndex(path, table, "ReviewPost", "mLocalId");
            indicesMap.put("mLocalId", mLocalIdIndex);
            this.mUserIdNameIndex = getValidColumnIndex(path, table, "ReviewPost", "mUserIdName");
            indicesMap.put("mUserIdName", mUserIdNameIndex);
            this.isUpdateIndex = getValidColumnIndex(path, table, "ReviewPost", "isUpdate");
            indicesMap.put("isUpdate", isUpdateIndex);

            // Hands the finished name-to-index map to the base ColumnInfo; it is set only after
            // all eight lookups have completed.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other belongs to another model, so callers
            // must pass column info built for this same class.
            final ReviewPostColumnInfo otherInfo = (ReviewPostColumnInfo) other;
            this.mContentIndex = otherInfo.mContentIndex;
            this.mRatingIndex = otherInfo.mRatingIndex;
            this.mTitleIndex = otherInfo.mTitleIndex;
            this.mUserIdIndex = otherInfo.mUserIdIndex;
            this.mVendorIdIndex = otherInfo.mVendorIdIndex;
            this.mLocalIdIndex = otherInfo.mLocalIdIndex;
            this.mUserIdNameIndex = otherInfo.mUserIdNameIndex;
            this.isUpdateIndex = otherInfo.isUpdateIndex;

            // Takes over the other object's map together with its indices, so name-based and
            // field-based lookups stay in step.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ReviewPostColumnInfo clone() {
            // The cast is safe because super.clone returns an object of this same runtime class;
            // the eight long indices come across with it.
            return (ReviewPostColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext; every accessor reads it to find the column index.
     */
    private ReviewPostColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; each accessor tests this field first and, if null,
     * fills it before going on.
     */
    private ProxyState<ReviewPost> proxyState;
    /**
     * Field names in the same order the columns are added in initTable and checked in
     * validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mContent");
        fieldNames.add("mRating");
        fieldNames.add("mTitle");
        fieldNames.add("mUserId");
        fieldNames.add("mVendorId");
        fieldNames.add("mLocalId");
        fieldNames.add("mUserIdName");
        fieldNames.add("isUpdate");
        // Wrapped unmodifiable, so callers of getFieldNames can read the list but not change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm builds proxies. Building a ReviewPost can already
     * call an accessor, which fills proxyState early; the null check keeps that context instead of
     * building a second ProxyState.
     */
    ReviewPostRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks the end of construction. From here on the setters skip the default-value branch
        // and write through the Row after checking that the realm is valid.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into a new ProxyState. The accessors depend on columnInfo and
     * proxyState being set here, and it can run before the constructor body because the superclass
     * constructor may already call an accessor.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReviewPostColumnInfo) context.getColumnInfo();
        // The ProxyState is created before its setters are called, so this proxy is linked to it
        // as owner first and the realm and row are attached afterwards.
        this.proxyState = new ProxyState<ReviewPost>(ReviewPost.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string in the mContent column of this proxy's row; a null column comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mContent() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runs before every read so that a closed or invalid realm fails here instead of reading a
        // stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mContentIndex);
    }

    /**
     * Writes mContent to the row. The path depends on whether the object is still being built, so
     * construction-time writes behave differently from later ones.
     */
    public void realmSet$mContent(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // While construction is unfinished, this write comes from the model's own field
        // initializers or constructor.
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept defaults, values set during construction are dropped,
            // so whatever the row already holds is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the row's Table with row index and a final true flag, unlike the
            // later path, which writes through the Row itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mContentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mContentIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        // After construction, a write needs a valid realm; checkIfValid runs before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value is stored as a column null, which works because initTable creates this
            // column as nullable.
            proxyState.getRow$realm().setNull(columnInfo.mContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mContentIndex, (String) value);
        }
    }

    /**
     * Same read as realmGet$mContent, but for the mRating column; the rating is stored and
     * returned as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$mRating() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mRatingIndex);
    }

    /**
     * Writes mRating with the same construction-time and normal branches as realmSet$mContent.
     */
    public void realmSet$mRating(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRatingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mRatingIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRatingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mRatingIndex, (String) value);
        }
    }

    /**
     * Returns the text in the mTitle column, or null if the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mTitle() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mTitleIndex);
    }

    /**
     * Writes mTitle; during construction the value is kept only when default values are accepted.
     */
    public void realmSet$mTitle(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTitleIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTitleIndex, (String) value);
        }
    }

    /**
     * Returns the mUserId column of this row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mUserId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mUserIdIndex);
    }

    /**
     * Writes mUserId, turning a null argument into a column null in both branches.
     */
    public void realmSet$mUserId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mUserIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mUserIdIndex, (String) value);
        }
    }

    /**
     * Returns the mVendorId column of this row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mVendorId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mVendorIdIndex);
    }

    /**
     * Writes mVendorId with the same two-branch rule as the other string setters.
     */
    public void realmSet$mVendorId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mVendorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mVendorIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mVendorIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mVendorIdIndex, (String) value);
        }
    }

    /**
     * Returns the mLocalId column of this row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mLocalId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mLocalIdIndex);
    }

    /**
     * Writes mLocalId; after construction the realm is checked for validity first.
     */
    public void realmSet$mLocalId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLocalIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mLocalIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLocalIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mLocalIdIndex, (String) value);
        }
    }

    /**
     * Returns the mUserIdName column of this row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mUserIdName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.mUserIdNameIndex);
    }

    /**
     * Writes mUserIdName using the same construction-time and normal branches as the other
     * setters.
     */
    public void realmSet$mUserIdName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUserIdNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mUserIdNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUserIdNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mUserIdNameIndex, (String) value);
        }
    }

    /**
     * Returns the boolean column as a Boolean so that a stored null can be told apart from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isUpdate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive, so nullness is tested first; without this check a null
        // column would be read as a plain boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isUpdateIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateIndex);
    }

    /**
     * Writes isUpdate. A null Boolean becomes a column null, and any other value is unboxed before
     * the call.
     */
    public void realmSet$isUpdate(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUpdateIndex, row.getIndex(), true);
            } else {
                // The (boolean) cast unboxes value, which is safe because null was handled on the
                // line above.
                row.getTable().setBoolean(columnInfo.isUpdateIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUpdateIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isUpdateIndex, (boolean) value);
        }
    }

    /**
     * Returns the schema entry for "ReviewPost", adding the eight properties in field order only
     * when the entry is missing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // If the class is already in the schema, the existing entry is returned as it is, without
        // checking its properties.
        if (!realmSchema.contains("ReviewPost")) {
            realmObjectSchema = realmSchema.create("ReviewPost");
            realmObjectSchema.add(new Property("mContent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mRating", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mUserId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mVendorId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLocalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mUserIdName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isUpdate", RealmFieldType.BOOLEAN, false, false, false));
        } else {
            // Reached when the class already exists; nothing is added or compared.
            realmObjectSchema = realmSchema.get("ReviewPost");
        }
        return realmObjectSchema;
    }

    /**
     * Returns the "class_ReviewPost" table, adding the eight columns only if the table did not
     * exist yet.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // The columns are added only on first creation; an existing table is returned unchanged,
        // and validateTable is what checks its shape.
        if (!sharedRealm.hasTable("class_ReviewPost")) {
            table = sharedRealm.getTable("class_ReviewPost");
            // Columns are added in the same order as FIELD_NAMES, each with the true flag that
            // matches the nullability validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "mContent", true);
            table.addColumn(RealmFieldType.STRING, "mRating", true);
            table.addColumn(RealmFieldType.STRING, "mTitle", true);
            table.addColumn(RealmFieldType.STRING, "mUserId", true);
            table.addColumn(RealmFieldType.STRING, "mVendorId", true);
            table.addColumn(RealmFieldType.STRING, "mLocalId", true);
            table.addColumn(RealmFieldType.STRING, "mUserIdName", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isUpdate", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_ReviewPost");
        }
        return table;
    }

    /**
     * Checks that the table on disk matches this model and returns the column indices the
     * accessors will use. Any mismatch throws RealmMigrationNeededException with the realm path.
     */
    public static ReviewPostColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ReviewPost")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ReviewPost' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ReviewPost");
        final long columnCount = table.getColumnCount();
        // Column count rules: fewer than 8 always throws. More than 8 is only logged when
        // allowExtraColumns is true and throws otherwise. For example, 9 columns with
        // allowExtraColumns true passes with a debug message, while 7 columns fails at once.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            // Extra columns are allowed through so that other fields stored in the same table do
            // not stop this class from opening.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, including any extra ones, so each field can
        // then be checked by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved by name here, before the per-field checks, so the
        // nullability checks below can ask the table about each field's own column.
        final ReviewPostColumnInfo columnInfo = new ReviewPostColumnInfo(sharedRealm.getPath(), table);

        // Each field gets three checks in turn: the column exists, it has the expected type, and
        // it allows nulls. The first failure throws.
        if (!columnTypes.containsKey("mContent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mContent' in existing Realm file.");
        }
        // These fields are String in the model and may be null, so a column that does not allow
        // nulls is rejected.
        if (!table.isColumnNullable(columnInfo.mContentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mContent' is required. Either set @Required to field 'mContent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mRating")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mRating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mRating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mRating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mRatingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mRating' is required. Either set @Required to field 'mRating' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mTitle' is required. Either set @Required to field 'mTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mUserId' is required. Either set @Required to field 'mUserId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mVendorId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVendorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVendorId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mVendorId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mVendorIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVendorId' is required. Either set @Required to field 'mVendorId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mLocalId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mLocalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLocalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mLocalId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mLocalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mLocalId' is required. Either set @Required to field 'mLocalId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mUserIdName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mUserIdName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mUserIdName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mUserIdName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mUserIdNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mUserIdName' is required. Either set @Required to field 'mUserIdName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isUpdate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUpdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // isUpdate is the only BOOLEAN column; the other seven are checked against STRING.
        if (columnTypes.get("isUpdate") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isUpdate' in existing Realm file.");
        }
        // The field is a Boolean object that may be null, so the column must allow nulls just like
        // the string columns.
        if (!table.isColumnNullable(columnInfo.isUpdateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUpdate' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isUpdate' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eight fields passed; the indices returned here are the ones later
        // used by the proxies and the native insert paths.
        return columnInfo;
    }

    /**
     * The internal table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ReviewPost";
    }

    /**
     * Returns the shared unmodifiable list in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed ReviewPost from a JSONObject. Keys that are missing leave their column as
     * created, an explicit JSON null writes null, and any other value is written through the proxy
     * setter.
     */
    @SuppressWarnings("cast")
    public static ReviewPost createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object is created directly inside the realm, so every setter below writes straight
        // to its row.
        ReviewPost obj = realm.createObjectInternal(ReviewPost.class, true, excludeFields);
        final ReviewPostRealmProxyInterface objProxy = (ReviewPostRealmProxyInterface) obj;
        // has() separates a missing key, which is skipped, from a key whose value is JSON null,
        // which is written as null.
        if (json.has("mContent")) {
            if (json.isNull("mContent")) {
                objProxy.realmSet$mContent(null);
            } else {
                // getString also accepts non-string values by turning them into text, so a numeric
                // rating such as 4 is stored as "4".
                objProxy.realmSet$mContent((String) json.getString("mContent"));
            }
        }
        if (json.has("mRating")) {
            if (json.isNull("mRating")) {
                objProxy.realmSet$mRating(null);
            } else {
                objProxy.realmSet$mRating((String) json.getString("mRating"));
            }
        }
        if (json.has("mTitle")) {
            if (json.isNull("mTitle")) {
                objProxy.realmSet$mTitle(null);
            } else {
                objProxy.realmSet$mTitle((String) json.getString("mTitle"));
            }
        }
        if (json.has("mUserId")) {
            if (json.isNull("mUserId")) {
                objProxy.realmSet$mUserId(null);
            } else {
                objProxy.realmSet$mUserId((String) json.getString("mUserId"));
            }
        }
        if (json.has("mVendorId")) {
            if (json.isNull("mVendorId")) {
                objProxy.realmSet$mVendorId(null);
            } else {
                objProxy.realmSet$mVendorId((String) json.getString("mVendorId"));
            }
        }
        if (json.has("mLocalId")) {
            if (json.isNull("mLocalId")) {
                objProxy.realmSet$mLocalId(null);
            } else {
                objProxy.realmSet$mLocalId((String) json.getString("mLocalId"));
            }
        }
        if (json.has("mUserIdName")) {
            if (json.isNull("mUserIdName")) {
                objProxy.realmSet$mUserIdName(null);
            } else {
                objProxy.realmSet$mUserIdName((String) json.getString("mUserIdName"));
            }
        }
        if (json.has("isUpdate")) {
            if (json.isNull("isUpdate")) {
                objProxy.realmSet$isUpdate(null);
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor a string
                // that reads as one; the error goes up to the caller before the method returns.
                objProxy.realmSet$isUpdate((boolean) json.getBoolean("isUpdate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ReviewPost, then copies it into the
     * realm. JsonReader needs API level 11, as the annotation states.
     */
    @TargetApi(11)
    public static ReviewPost createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged so the whole stream can be read before anything touches the
        // realm; only the final copyToRealm writes.
        ReviewPost obj = new ReviewPost();
        final ReviewPostRealmProxyInterface objProxy = (ReviewPostRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mContent")) {
                // A null token must still be consumed, here with skipValue; otherwise the next
                // nextName call would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is skipped first and then written as an explicit null to the field.
                    reader.skipValue();
                    objProxy.realmSet$mContent(null);
                } else {
                    objProxy.realmSet$mContent((String) reader.nextString());
                }
            } else if (name.equals("mRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mRating(null);
                } else {
                    objProxy.realmSet$mRating((String) reader.nextString());
                }
            } else if (name.equals("mTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mTitle(null);
                } else {
                    objProxy.realmSet$mTitle((String) reader.nextString());
                }
            } else if (name.equals("mUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mUserId(null);
                } else {
                    objProxy.realmSet$mUserId((String) reader.nextString());
                }
            } else if (name.equals("mVendorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mVendorId(null);
                } else {
                    objProxy.realmSet$mVendorId((String) reader.nextString());
                }
            } else if (name.equals("mLocalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mLocalId(null);
                } else {
                    objProxy.realmSet$mLocalId((String) reader.nextString());
                }
            } else if (name.equals("mUserIdName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mUserIdName(null);
                } else {
                    objProxy.realmSet$mUserIdName((String) reader.nextString());
                }
            } else if (name.equals("isUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isUpdate(null);
                } else {
                    objProxy.realmSet$isUpdate((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, even when it is a
                // nested object or array, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object begun above; the reader must be at the end of that object, or this
        // call throws.
        reader.endObject();
        // Returns the managed copy that copyToRealm creates, not the unmanaged object built above.
        ReviewPost realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns a managed ReviewPost for object. It is the object itself if it is already managed in
     * this realm, an earlier copy from cache, or a new copy made by copy.
     */
    public static ReviewPost copyOrUpdate(Realm realm, ReviewPost object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Managed objects from a Realm on another thread are rejected by comparing thread ids,
        // because they cannot be read from this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is; copying it
        // would add a second row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made so far in this operation, so the same
        // object given twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReviewPost) cachedRealmObject;
        }
        // Reached only for unmanaged objects, or for managed ones whose realm has no path in
        // common with this one.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all eight fields into it through the proxy getters and setters,
     * unless cache already holds a copy of newObject.
     */
    public static ReviewPost copy(Realm realm, ReviewPost newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReviewPost) cachedRealmObject;
        } else {
            // A new managed row is created with an empty exclude list, so every field below is
            // written.
            ReviewPost realmObject = realm.createObjectInternal(ReviewPost.class, false, Collections.<String>emptyList());
            // The new copy is put in the cache before its fields are filled, so any later lookup
            // in the same operation finds it even if the copy is not finished.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ReviewPostRealmProxyInterface realmObjectSource = (ReviewPostRealmProxyInterface) newObject;
            ReviewPostRealmProxyInterface realmObjectCopy = (ReviewPostRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$mContent(realmObjectSource.realmGet$mContent());
            realmObjectCopy.realmSet$mRating(realmObjectSource.realmGet$mRating());
            realmObjectCopy.realmSet$mTitle(realmObjectSource.realmGet$mTitle());
            realmObjectCopy.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
            realmObjectCopy.realmSet$mVendorId(realmObjectSource.realmGet$mVendorId());
            realmObjectCopy.realmSet$mLocalId(realmObjectSource.realmGet$mLocalId());
            realmObjectCopy.realmSet$mUserIdName(realmObjectSource.realmGet$mUserIdName());
            realmObjectCopy.realmSet$isUpdate(realmObjectSource.realmGet$isUpdate());
            return realmObject;
        }
    }

    /**
     * Writes one object into the table through native setters, without building a proxy, and
     * returns the row index. Fields that are null are not written, so their columns keep whatever
     * the new empty row starts with.
     */
    public static long insert(Realm realm, ReviewPost object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReviewPost.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReviewPostColumnInfo columnInfo = (ReviewPostColumnInfo) realm.schema.getColumnInfo(ReviewPost.class);
        // Appends one empty row; the index it returns is where every field below is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is cached with its row index before the fields are written, so callers
        // sharing this map can find the row.
        cache.put(object, rowIndex);
        String realmGet$mContent = ((ReviewPostRealmProxyInterface)object).realmGet$mContent();
        // Each string is written only when it is non-null; unlike insertOrUpdate, no nulls are
        // written explicitly.
        if (realmGet$mContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
        }
        String realmGet$mRating = ((ReviewPostRealmProxyInterface)object).realmGet$mRating();
        if (realmGet$mRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRatingIndex, rowIndex, realmGet$mRating, false);
        }
        String realmGet$mTitle = ((ReviewPostRealmProxyInterface)object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
        }
        String realmGet$mUserId = ((ReviewPostRealmProxyInterface)object).realmGet$mUserId();
        if (realmGet$mUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, realmGet$mUserId, false);
        }
        String realmGet$mVendorId = ((ReviewPostRealmProxyInterface)object).realmGet$mVendorId();
        if (realmGet$mVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, realmGet$mVendorId, false);
        }
        String realmGet$mLocalId = ((ReviewPostRealmProxyInterface)object).realmGet$mLocalId();
        if (realmGet$mLocalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, realmGet$mLocalId, false);
        }
        String realmGet$mUserIdName = ((ReviewPostRealmProxyInterface)object).realmGet$mUserIdName();
        if (realmGet$mUserIdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, realmGet$mUserIdName, false);
        }
        Boolean realmGet$isUpdate = ((ReviewPostRealmProxyInterface)object).realmGet$isUpdate();
        if (realmGet$isUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, realmGet$isUpdate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once and reused for every
     * object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReviewPost.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReviewPostColumnInfo columnInfo = (ReviewPostColumnInfo) realm.schema.getColumnInfo(ReviewPost.class);
        ReviewPost object = null;
        while (objects.hasNext()) {
            object = (ReviewPost) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier with the same map, gets one row.
            if(!cache.containsKey(object)) {
                // Objects already managed by a Realm with the same path are only recorded with
                // their existing row index, and no new row is added.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same per-object steps as the single insert: append an empty row, cache its
                // index, then write the non-null fields.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$mContent = ((ReviewPostRealmProxyInterface)object).realmGet$mContent();
                if (realmGet$mContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
                }
                String realmGet$mRating = ((ReviewPostRealmProxyInterface)object).realmGet$mRating();
                if (realmGet$mRating != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRatingIndex, rowIndex, realmGet$mRating, false);
                }
                String realmGet$mTitle = ((ReviewPostRealmProxyInterface)object).realmGet$mTitle();
                if (realmGet$mTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
                }
                String realmGet$mUserId = ((ReviewPostRealmProxyInterface)object).realmGet$mUserId();
                if (realmGet$mUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, realmGet$mUserId, false);
                }
                String realmGet$mVendorId = ((ReviewPostRealmProxyInterface)object).realmGet$mVendorId();
                if (realmGet$mVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, realmGet$mVendorId, false);
                }
                String realmGet$mLocalId = ((ReviewPostRealmProxyInterface)object).realmGet$mLocalId();
                if (realmGet$mLocalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, realmGet$mLocalId, false);
                }
                String realmGet$mUserIdName = ((ReviewPostRealmProxyInterface)object).realmGet$mUserIdName();
                if (realmGet$mUserIdName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, realmGet$mUserIdName, false);
                }
                Boolean realmGet$isUpdate = ((ReviewPostRealmProxyInterface)object).realmGet$isUpdate();
                if (realmGet$isUpdate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, realmGet$isUpdate, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written, including nulls, which are written as explicit
     * column nulls. It also appends a new row for any object not already managed by a Realm with
     * the same path.
     */
    public static long insertOrUpdate(Realm realm, ReviewPost object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReviewPost.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReviewPostColumnInfo columnInfo = (ReviewPostColumnInfo) realm.schema.getColumnInfo(ReviewPost.class);
        // A new row is appended here; the code does not look for an existing row to update.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$mContent = ((ReviewPostRealmProxyInterface)object).realmGet$mContent();
        if (realmGet$mContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
        } else {
            // The else branch writes null on purpose, so every column of the new row is set
            // explicitly from the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.mContentIndex, rowIndex, false);
        }
        String realmGet$mRating = ((ReviewPostRealmProxyInterface)object).realmGet$mRating();
        if (realmGet$mRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRatingIndex, rowIndex, realmGet$mRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRatingIndex, rowIndex, false);
        }
        String realmGet$mTitle = ((ReviewPostRealmProxyInterface)object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTitleIndex, rowIndex, false);
        }
        String realmGet$mUserId = ((ReviewPostRealmProxyInterface)object).realmGet$mUserId();
        if (realmGet$mUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, realmGet$mUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, false);
        }
        String realmGet$mVendorId = ((ReviewPostRealmProxyInterface)object).realmGet$mVendorId();
        if (realmGet$mVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, realmGet$mVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, false);
        }
        String realmGet$mLocalId = ((ReviewPostRealmProxyInterface)object).realmGet$mLocalId();
        if (realmGet$mLocalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, realmGet$mLocalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, false);
        }
        String realmGet$mUserIdName = ((ReviewPostRealmProxyInterface)object).realmGet$mUserIdName();
        if (realmGet$mUserIdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, realmGet$mUserIdName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, false);
        }
        Boolean realmGet$isUpdate = ((ReviewPostRealmProxyInterface)object).realmGet$isUpdate();
        if (realmGet$isUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, realmGet$isUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-skip and same-path rules as the bulk insert
     * and the explicit-null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReviewPost.class);
        long tableNativePtr = table.getNativeTablePointer();
        ReviewPostColumnInfo columnInfo = (ReviewPostColumnInfo) realm.schema.getColumnInfo(ReviewPost.class);
        ReviewPost object = null;
        while (objects.hasNext()) {
            object = (ReviewPost) objects.next();
            // Repeated objects are skipped through the cache, so an object listed twice gets one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$mContent = ((ReviewPostRealmProxyInterface)object).realmGet$mContent();
                if (realmGet$mContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mContentIndex, rowIndex, false);
                }
                String realmGet$mRating = ((ReviewPostRealmProxyInterface)object).realmGet$mRating();
                if (realmGet$mRating != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRatingIndex, rowIndex, realmGet$mRating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRatingIndex, rowIndex, false);
                }
                String realmGet$mTitle = ((ReviewPostRealmProxyInterface)object).realmGet$mTitle();
                if (realmGet$mTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTitleIndex, rowIndex, false);
                }
                String realmGet$mUserId = ((ReviewPostRealmProxyInterface)object).realmGet$mUserId();
                if (realmGet$mUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, realmGet$mUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUserIdIndex, rowIndex, false);
                }
                String realmGet$mVendorId = ((ReviewPostRealmProxyInterface)object).realmGet$mVendorId();
                if (realmGet$mVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, realmGet$mVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mVendorIdIndex, rowIndex, false);
                }
                String realmGet$mLocalId = ((ReviewPostRealmProxyInterface)object).realmGet$mLocalId();
                if (realmGet$mLocalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, realmGet$mLocalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLocalIdIndex, rowIndex, false);
                }
                String realmGet$mUserIdName = ((ReviewPostRealmProxyInterface)object).realmGet$mUserIdName();
                if (realmGet$mUserIdName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, realmGet$mUserIdName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUserIdNameIndex, rowIndex, false);
                }
                Boolean realmGet$isUpdate = ((ReviewPostRealmProxyInterface)object).realmGet$isUpdate();
                if (realmGet$isUpdate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, realmGet$isUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed ReviewPost into an unmanaged one, up to maxDepth, reusing copies through
     * cache. A null source, or a depth past maxDepth, returns null. For example, with maxDepth 0,
     * depth 0 is copied and depth 1 returns null.
     */
    public static ReviewPost createDetachedCopy(ReviewPost realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth test comes before the cache lookup, so an object that lies too deep returns
        // null even if a copy of it is already cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which its copy was filled, as minDepth.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ReviewPost unmanagedObject;
        if (cachedObject != null) {
            // A cached copy filled at the same or a shallower depth is reused as it is; for
            // example, minDepth 1 and currentDepth 2 returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReviewPost) cachedObject.object;
            }
            // When reached at a shallower depth than before (for example, minDepth 2 and
            // currentDepth 1), the same object is filled again and minDepth drops to 1.
            unmanagedObject = (ReviewPost) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit creates the unmanaged object and caches it with the current depth
            // before any field is copied.
            unmanagedObject = new ReviewPost();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ReviewPostRealmProxyInterface unmanagedCopy = (ReviewPostRealmProxyInterface) unmanagedObject;
        ReviewPostRealmProxyInterface realmSource = (ReviewPostRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mContent(realmSource.realmGet$mContent());
        unmanagedCopy.realmSet$mRating(realmSource.realmGet$mRating());
        unmanagedCopy.realmSet$mTitle(realmSource.realmGet$mTitle());
        unmanagedCopy.realmSet$mUserId(realmSource.realmGet$mUserId());
        unmanagedCopy.realmSet$mVendorId(realmSource.realmGet$mVendorId());
        unmanagedCopy.realmSet$mLocalId(realmSource.realmGet$mLocalId());
        unmanagedCopy.realmSet$mUserIdName(realmSource.realmGet$mUserIdName());
        unmanagedCopy.realmSet$isUpdate(realmSource.realmGet$isUpdate());
        return unmanagedObject;
    }

    /**
     * Lists all eight fields in column order, writing the text null for null values. For example:
     * ReviewPost = [{mContent:Nice},{mRating:5},...,{isUpdate:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The object's validity is checked first, so a deleted row or a closed realm yields
        // "Invalid object" instead of an exception from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, separated by commas and wrapped in the outer
        // brackets.
        StringBuilder stringBuilder = new StringBuilder("ReviewPost = [");
        stringBuilder.append("{mContent:");
        stringBuilder.append(realmGet$mContent() != null ? realmGet$mContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mRating:");
        stringBuilder.append(realmGet$mRating() != null ? realmGet$mRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserId:");
        stringBuilder.append(realmGet$mUserId() != null ? realmGet$mUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mVendorId:");
        stringBuilder.append(realmGet$mVendorId() != null ? realmGet$mVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLocalId:");
        stringBuilder.append(realmGet$mLocalId() != null ? realmGet$mLocalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserIdName:");
        stringBuilder.append(realmGet$mUserIdName() != null ? realmGet$mUserIdName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdate:");
        stringBuilder.append(realmGet$isUpdate() != null ? realmGet$isUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that the static helpers use to reach this object's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike. proxyState must be set, or this throws.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 mix: each part is folded in with result = 31 * result + part, and a null
        // name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For example,
        // 4294967297 has both halves equal to 1, so it gives 0, while 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same class, same realm path, same
     * table name and same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so an unmanaged ReviewPost is never equal to a proxy, even
        // when every field matches.
        if (getClass() != o.getClass()) return false;
        ReviewPostRealmProxy aReviewPost = (ReviewPostRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReviewPost.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the paths: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReviewPost.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aReviewPost.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
