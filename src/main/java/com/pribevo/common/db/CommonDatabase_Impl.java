/*
 * Gives CommonDatabase a Room-based implementation backed by a single table, UserInfo, keyed by
 * memberId. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates
 * that table and passes lifecycle events to the registered callbacks. createInvalidationTracker
 * watches the same table, so observers hear about writes made through this database. getCommonDao
 * lazily builds one DAO that every caller shares, and the DAO receives this instance so its
 * queries go through the helper and tracker set up here. clearAllTables empties the table, then
 * checkpoints and vacuums the file.
 */
package com.pribevo.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
    // Stays null until the first getCommonDao call. It is volatile so that a thread seeing a
    // non-null value on the unlocked fast path also sees a fully constructed DAO.
    private volatile UserDaos.UserInfoDao _userInfoDao;

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries. The
        // delete, checkpoint and VACUUM below can block for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the database's own methods rather than directly on
            // _db. That way Room's bookkeeping, including the invalidation tracker, takes part in
            // the transaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserInfo`");
            // Without this mark, endTransaction rolls the DELETE back and the table keeps its
            // rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so a failing DELETE still closes the transaction, which rolls it
            // back. The checkpoint and VACUUM below still run in that case.
            super.endTransaction();
            // Copies the write-ahead log back into the main file so the deleted pages can be
            // reclaimed. Only the side effect matters, so the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If clearAllTables is called while an
            // outer transaction is open, the nested endTransaction leaves that outer one open,
            // inTransaction stays true, and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views. The
        // tracker therefore watches only the table named in its last argument.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 115 is the schema version. On open, RoomOpenHelper compares the file's stored
        // version with it. A brand-new file gets createAllTables and then onCreate, and a lower
        // stored version goes through the configured migrations or a destructive rebuild.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(115) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // memberId is the only primary key, and no column is declared NOT NULL. Every
                // column here must match an entry in onValidateSchema by name, type, nullability
                // and key position, or validation fails on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`memberId` INTEGER, `userNo` INTEGER, `userType` INTEGER, `nick` TEXT, `gender` INTEGER, `icon` TEXT, `sign` TEXT, `interests` TEXT, `voiceSignature` TEXT, `birth` TEXT, `country` TEXT, `locationCity` TEXT, `city` TEXT, `address` TEXT, `mobile` TEXT, `wxOpenId` TEXT, `qqId` TEXT, `registerType` INTEGER, `registerPlatform` INTEGER, `registerChannel` TEXT, `createTime` INTEGER, `status` INTEGER, `lastLoginTime` INTEGER, `expValue` TEXT, `level` INTEGER, `anchorLevel` INTEGER, `charmValue` TEXT, `charmLevel` INTEGER, `wealthValue` TEXT, `nobilityLevel` INTEGER, `isVip` INTEGER, `vipValidity` TEXT, `emptyRoomSwitch` INTEGER, `anchorKind` INTEGER, `anchorCategory` INTEGER, `anchorType` INTEGER, `official` INTEGER, `realNameStatus` INTEGER, `disturbStatus` INTEGER, `pushInformStatus` INTEGER, `noCash` INTEGER, `contributeRank` INTEGER, `guardRank` INTEGER, `charmRank` INTEGER, `realityContrast` INTEGER, `authStatus` INTEGER, `star` REAL, `voucher` REAL, `token` TEXT, `tgToken` TEXT, `effectId` INTEGER, `iconFrameId` INTEGER, `dataCardId` INTEGER, `selfExtraction` INTEGER, `lastOnlineTime` INTEGER, `followNum` INTEGER, `fansNum` INTEGER, `friendNum` INTEGER, `online` INTEGER, `verifyVoiceSignature` INTEGER, `livedDuration` INTEGER, `genderStatus` INTEGER, `youngModeStatus` INTEGER, `dayFlag` INTEGER, `weekFlag` INTEGER, `monthFlag` INTEGER, `platformFlag` INTEGER, `guardFirstStatus` INTEGER, `followType` INTEGER, `fansType` INTEGER, `blackStatus` INTEGER, `guardType` INTEGER, `guardName` TEXT, `guardStartTime` INTEGER, `guardEndTime` INTEGER, `beautifulAccountId` TEXT, PRIMARY KEY(`memberId`))");
                // Holds the schema's identity hash. RoomOpenHelper reads this table on open and
                // compares the stored value with the hash passed to its constructor below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at this fixed id, so re-running creation
                // overwrites the hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd15522de355a591d1a6a055d4f0ffc8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration. The table is dropped first so that callbacks are
                // notified about an already-emptied database, and RoomOpenHelper then rebuilds it
                // through createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                // mCallbacks is null when no callbacks were registered, so each loop in this
                // delegate is guarded against that.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection for the base class before anything else uses it.
                mDatabase = _db;
                // Sets up change tracking on this connection before the user callbacks run. Writes
                // those callbacks make are then tracked as well.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops triggers that keep FTS tables in sync before any migration runs. This
                // schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity matches the 76 columns listed. Each Column takes a name, a type
                // affinity, a notNull flag (false for all of them here) and a primary-key
                // position. The position is 1 for memberId and 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(76);
                _columnsUserInfo.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("userNo", new TableInfo.Column("userNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("voiceSignature", new TableInfo.Column("voiceSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("locationCity", new TableInfo.Column("locationCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("wxOpenId", new TableInfo.Column("wxOpenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("qqId", new TableInfo.Column("qqId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("registerType", new TableInfo.Column("registerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("registerPlatform", new TableInfo.Column("registerPlatform", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("registerChannel", new TableInfo.Column("registerChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("expValue", new TableInfo.Column("expValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("anchorLevel", new TableInfo.Column("anchorLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("charmValue", new TableInfo.Column("charmValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("charmLevel", new TableInfo.Column("charmLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("wealthValue", new TableInfo.Column("wealthValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("nobilityLevel", new TableInfo.Column("nobilityLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("isVip", new TableInfo.Column("isVip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("vipValidity", new TableInfo.Column("vipValidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("emptyRoomSwitch", new TableInfo.Column("emptyRoomSwitch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("anchorKind", new TableInfo.Column("anchorKind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("anchorCategory", new TableInfo.Column("anchorCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("anchorType", new TableInfo.Column("anchorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("official", new TableInfo.Column("official", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("realNameStatus", new TableInfo.Column("realNameStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("disturbStatus", new TableInfo.Column("disturbStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("pushInformStatus", new TableInfo.Column("pushInformStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("noCash", new TableInfo.Column("noCash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("contributeRank", new TableInfo.Column("contributeRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardRank", new TableInfo.Column("guardRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("charmRank", new TableInfo.Column("charmRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("realityContrast", new TableInfo.Column("realityContrast", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("authStatus", new TableInfo.Column("authStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("star", new TableInfo.Column("star", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("voucher", new TableInfo.Column("voucher", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("tgToken", new TableInfo.Column("tgToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("effectId", new TableInfo.Column("effectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("iconFrameId", new TableInfo.Column("iconFrameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("dataCardId", new TableInfo.Column("dataCardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("selfExtraction", new TableInfo.Column("selfExtraction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("lastOnlineTime", new TableInfo.Column("lastOnlineTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("followNum", new TableInfo.Column("followNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("fansNum", new TableInfo.Column("fansNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("friendNum", new TableInfo.Column("friendNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("online", new TableInfo.Column("online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("verifyVoiceSignature", new TableInfo.Column("verifyVoiceSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("livedDuration", new TableInfo.Column("livedDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("genderStatus", new TableInfo.Column("genderStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("youngModeStatus", new TableInfo.Column("youngModeStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("dayFlag", new TableInfo.Column("dayFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("weekFlag", new TableInfo.Column("weekFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("monthFlag", new TableInfo.Column("monthFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("platformFlag", new TableInfo.Column("platformFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardFirstStatus", new TableInfo.Column("guardFirstStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("followType", new TableInfo.Column("followType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("fansType", new TableInfo.Column("fansType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("blackStatus", new TableInfo.Column("blackStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardType", new TableInfo.Column("guardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardName", new TableInfo.Column("guardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardStartTime", new TableInfo.Column("guardStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("guardEndTime", new TableInfo.Column("guardEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("beautifulAccountId", new TableInfo.Column("beautifulAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, matching the CREATE TABLE statement
                // above.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
                // Reads the table's actual schema from the open file, so it reflects whatever a
                // migration left behind.
                final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
                // Any difference fails the check. For example, a migration that forgot to add
                // beautifulAccountId yields a found column map with 75 entries, and it no longer
                // equals the expected map.
                if (!_infoUserInfo.equals(_existingUserInfo)) {
                    // A false result makes RoomOpenHelper abort the open with this message. The
                    // message prints the expected and found schemas side by side so the mismatched
                    // column can be located.
                    return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.pribevo.common.service.model.user.UserInfo).\n"
                            + " Expected:\n" + _infoUserInfo + "\n"
                            + " Found:\n" + _existingUserInfo);
                }
                // A null message goes with success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dd15522de355a591d1a6a055d4f0ffc8", "4ab9719e346ee005cfe96a2bf4b14b95");
        // Combines the database name from the configuration with the callback built above. A null
        // name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory supplied in the configuration creates the real helper. The callback fires
        // when a readable or writable database is first requested, not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list because this database declares no auto migrations. Version changes
        // rely on migrations supplied in the configuration, or on a destructive rebuild.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set because there are no auto migrations, so no specs need to be
        // provided by the builder.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO interface to the converter classes its implementation reports needing. Room
        // checks this map against the converters given to the builder.
        _typeConvertersMap.put(UserDaos.UserInfoDao.class, UserDaos.UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public UserDaos.UserInfoDao getCommonDao() {
        // This fast path takes no lock once the DAO exists, so repeated calls cost only a volatile
        // read.
        if (_userInfoDao != null) {
            return _userInfoDao;
        } else {
            synchronized(this) {
                // Checks again under the lock. Two threads that both saw null above would
                // otherwise each build a DAO, and callers could end up with different instances.
                if(_userInfoDao == null) {
                    _userInfoDao = new UserDaos.UserDao_Impl(this);
                }
                return _userInfoDao;
            }
        }
    }
}
