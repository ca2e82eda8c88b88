/*
 * Implements UserDatabase on Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the request_history, passenger and notification tables at schema
 * version 2. Room runs createAllTables on a fresh file and the 1→2 migration from
 * getAutoMigrations on an older one, then calls onValidateSchema to compare the live tables with
 * the expected layout. onOpen keeps the open connection and starts the invalidation tracker, which
 * watches the same three tables named in createInvalidationTracker. getUserDao lazily creates a
 * single DAO bound to this database.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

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

public final class UserDatabase_Impl extends UserDatabase {
    // Volatile so that the unsynchronized first check in getUserDao sees a DAO that another thread
    // has fully built.
    private volatile UserDao _userDao;
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 2 must equal the schema version, so a version-1 file is upgraded
        // through the migration returned by getAutoMigrations before validation runs.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key on both station codes allows one history row per
                // arrival/departure pair, so a second row with the same pair violates the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `request_history` (`arrival_station` TEXT NOT NULL, `departure_station` TEXT NOT NULL, `arrival_station_name` TEXT, `departure_station_name` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`arrival_station`, `departure_station`))");
                // Passengers are keyed by first plus last name only, so two passengers who share
                // both names cannot exist as separate rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger` (`tariff` INTEGER NOT NULL, `discountNumber` TEXT, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `patronimic` TEXT, `doc_type` INTEGER NOT NULL, `docNumber` TEXT NOT NULL, `phone_number` TEXT, `citizenship` TEXT, `gender` INTEGER NOT NULL, `birth_date` TEXT, PRIMARY KEY(`first_name`, `last_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_url` TEXT, `image_url2` TEXT, `link` TEXT NOT NULL, `link_title` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table stores the identity hash that Room checks on later opens; the
                // same string is the first hash passed to RoomOpenHelper below, so the two must
                // stay equal.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '308b3d6a14118687f9b4fc530299e0e1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `request_history`");
                _db.execSQL("DROP TABLE IF EXISTS `passenger`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    throw null;
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    throw null;
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before invalidation tracking starts, so the tracker and
                // later queries use this same database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    throw null;
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table's expected layout is built from its columns and compared with what
                // TableInfo.read finds in the file. The fourth Column argument is the primary-key
                // position, or 0 outside the key, so 1 and 2 here mirror PRIMARY
                // KEY(arrival_station, departure_station).
                final HashMap<String, TableInfo.Column> _columnsRequestHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsRequestHistory.put("arrival_station", new TableInfo.Column("arrival_station", "TEXT", true, 1, null, 1));
                _columnsRequestHistory.put("departure_station", new TableInfo.Column("departure_station", "TEXT", true, 2, null, 1));
                _columnsRequestHistory.put("arrival_station_name", new TableInfo.Column("arrival_station_name", "TEXT", false, 0, null, 1));
                _columnsRequestHistory.put("departure_station_name", new TableInfo.Column("departure_station_name", "TEXT", false, 0, null, 1));
                _columnsRequestHistory.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysRequestHistory = new HashSet(0);
                final HashSet _indicesRequestHistory = new HashSet(0);
                final TableInfo _infoRequestHistory = new TableInfo("request_history", _columnsRequestHistory, _foreignKeysRequestHistory, _indicesRequestHistory);
                final TableInfo _existingRequestHistory = TableInfo.read(_db, "request_history");
                // The first table that differs ends validation and returns a failure whose message
                // shows the expected and found layouts; a mismatch in type, nullability or key
                // position counts as a difference.
                if (! _infoRequestHistory.equals(_existingRequestHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "request_history(kz.pritaza.bilet.ktjbilets.room.user_db.RequestHistory).\n"
                            + " Expected:\n" + _infoRequestHistory + "\n"
                            + " Found:\n" + _existingRequestHistory);
                }
                // In the expected passenger layout, first_name and last_name take key positions 1
                // and 2, matching the composite key in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsPassenger = new HashMap<String, TableInfo.Column>(11);
                _columnsPassenger.put("tariff", new TableInfo.Column("tariff", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("discountNumber", new TableInfo.Column("discountNumber", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 1, null, 1));
                _columnsPassenger.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 2, null, 1));
                _columnsPassenger.put("patronimic", new TableInfo.Column("patronimic", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("doc_type", new TableInfo.Column("doc_type", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("docNumber", new TableInfo.Column("docNumber", "TEXT", true, 0, null, 1));
                _columnsPassenger.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("citizenship", new TableInfo.Column("citizenship", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPassenger = new HashSet(0);
                final HashSet _indicesPassenger = new HashSet(0);
                final TableInfo _infoPassenger = new TableInfo("passenger", _columnsPassenger, _foreignKeysPassenger, _indicesPassenger);
                final TableInfo _existingPassenger = TableInfo.read(_db, "passenger");
                if (! _infoPassenger.equals(_existingPassenger)) {
                    return new RoomOpenHelper.ValidationResult(false, "passenger(kz.pritaza.bilet.ktjbilets.room.user_db.Passenger).\n"
                            + " Expected:\n" + _infoPassenger + "\n"
                            + " Found:\n" + _existingPassenger);
                }
                // notification is keyed on id alone, and its layout must match both
                // createAllTables and the 1→2 migration, since either one may have created the
                // table.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsNotification.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsNotification.put("image_url2", new TableInfo.Column("image_url2", "TEXT", false, 0, null, 1));
                _columnsNotification.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                _columnsNotification.put("link_title", new TableInfo.Column("link_title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysNotification = new HashSet(0);
                final HashSet _indicesNotification = new HashSet(0);
                final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(_db, "notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(kz.pritaza.bilet.ktjbilets.room.user_db.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "308b3d6a14118687f9b4fc530299e0e1", "5c6ae5f40791aeaaeccf93b46f7abf4c");
        // The helper is configured with the database name from the configuration and with this
        // callback, so the factory's helper calls the delegate on create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker observes just the three entity
        // tables by name.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "request_history","passenger","notification");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread returns early when main-thread queries are allowed, which
        // UserDatabase's builder enables, and otherwise throws on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three tables are emptied in one transaction, so if any DELETE fails every table
            // is left as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `request_history`");
            _db.execSQL("DELETE FROM `passenger`");
            _db.execSQL("DELETE FROM `notification`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits when setTransactionSuccessful ran and rolls back otherwise;
            // the checkpoint and VACUUM then run in either case.
            super.endTransaction();
            // The full WAL checkpoint writes pending log pages into the main file before VACUUM
            // rebuilds it to release the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers whatever converter classes UserDao_Impl reports, keyed by the DAO interface,
        // so Room can check that they were supplied.
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The 1→2 migration needs no spec, so an empty set is returned.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Version 1 to 2 is the only automatic step, and it creates the notification table.
        return Arrays.asList(new UserDatabase_AutoMigration_1_2_Impl());
    }

    @Override
    public UserDao getUserDao() {
        // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
        // recheck under the lock stops two threads from each creating one.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
