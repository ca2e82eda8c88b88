package kz.pritaza.bilet.ktjbilets.room.user_db;

import E1.g_2;
import E1.h_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})

public final class UserDatabase_Impl extends UserDatabase {
    private volatile UserDao _userDao;
    @Override
    protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 2 and the identity hash passed below must agree with
        // room_master_table, or Room rejects the opened file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(g_2 _db) {
                // Composite key: one row per arrival and departure station pair, so repeating a
                // search overwrites rather than duplicates.
                _db.w("CREATE TABLE IF NOT EXISTS `request_history` (`arrival_station` TEXT NOT NULL, `departure_station` TEXT NOT NULL, `arrival_station_name` TEXT, `departure_station_name` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`arrival_station`, `departure_station`))");
                // Passengers are keyed by first and last name only, so two passengers with the
                // same name share one row.
                _db.w("CREATE TABLE IF NOT EXISTS `passenger` (`tariff` INTEGER NOT NULL, `discountNumber` TEXT, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `patronimic` TEXT, `doc_type` INTEGER NOT NULL, `docNumber` TEXT NOT NULL, `phone_number` TEXT, `citizenship` TEXT, `gender` INTEGER NOT NULL, `birth_date` TEXT, PRIMARY KEY(`first_name`, `last_name`))");
                _db.w("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_url` TEXT, `image_url2` TEXT, `link` TEXT NOT NULL, `link_title` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash that is checked on later opens; change it
                // only with the schema.
                _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '308b3d6a14118687f9b4fc530299e0e1')");
            }

            @Override
            public void dropAllTables(g_2 _db) {
                _db.w("DROP TABLE IF EXISTS `request_history`");
                _db.w("DROP TABLE IF EXISTS `passenger`");
                _db.w("DROP TABLE IF EXISTS `notification`");
                // Any registered callback ends here with an exception, so open, create and drop
                // only complete when no callbacks are registered.
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    android.support.v4.media.session.b_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            protected void onCreate(g_2 _db) {
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    android.support.v4.media.session.b_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            public void onOpen(g_2 _db) {
                // The database must be stored before the invalidation tracker is set up, since the
                // tracker works through it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    android.support.v4.media.session.b_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            public void onPreMigrate(g_2 _db) {
                C1.c_2.a(_db);
            }

            @Override
            public void onPostMigrate(g_2 _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(g_2 _db) {
                // Expected columns are compared against the live table; the number after the
                // nullable flag is the position in the primary key, with 0 meaning not part of it.
                final HashMap<String, C1.g_2.a_2> _columnsRequestHistory = new HashMap<String, C1.g_2.a_2>(5);
                _columnsRequestHistory.put("arrival_station", new C1.g_2.a_2("arrival_station", "TEXT", true, 1, null, 1));
                _columnsRequestHistory.put("departure_station", new C1.g_2.a_2("departure_station", "TEXT", true, 2, null, 1));
                _columnsRequestHistory.put("arrival_station_name", new C1.g_2.a_2("arrival_station_name", "TEXT", false, 0, null, 1));
                _columnsRequestHistory.put("departure_station_name", new C1.g_2.a_2("departure_station_name", "TEXT", false, 0, null, 1));
                _columnsRequestHistory.put("sort", new C1.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysRequestHistory = new HashSet(0);
                final HashSet _indicesRequestHistory = new HashSet(0);
                final C1.g_2 _infoRequestHistory = new C1.g_2("request_history", _columnsRequestHistory, _foreignKeysRequestHistory, _indicesRequestHistory);
                final C1.g_2 _existingRequestHistory = C1.g_2.a(_db, "request_history");
                // The first mismatching table stops validation, and its message shows both
                // expected and found layouts.
                if (! _infoRequestHistory.equals(_existingRequestHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "request_history(kz.pritaza.bilet.ktjbilets.room.user_db.RequestHistory).\n"
                            + " Expected:\n" + _infoRequestHistory + "\n"
                            + " Found:\n" + _existingRequestHistory);
                }
                final HashMap<String, C1.g_2.a_2> _columnsPassenger = new HashMap<String, C1.g_2.a_2>(11);
                _columnsPassenger.put("tariff", new C1.g_2.a_2("tariff", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("discountNumber", new C1.g_2.a_2("discountNumber", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("first_name", new C1.g_2.a_2("first_name", "TEXT", true, 1, null, 1));
                _columnsPassenger.put("last_name", new C1.g_2.a_2("last_name", "TEXT", true, 2, null, 1));
                _columnsPassenger.put("patronimic", new C1.g_2.a_2("patronimic", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("doc_type", new C1.g_2.a_2("doc_type", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("docNumber", new C1.g_2.a_2("docNumber", "TEXT", true, 0, null, 1));
                _columnsPassenger.put("phone_number", new C1.g_2.a_2("phone_number", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("citizenship", new C1.g_2.a_2("citizenship", "TEXT", false, 0, null, 1));
                _columnsPassenger.put("gender", new C1.g_2.a_2("gender", "INTEGER", true, 0, null, 1));
                _columnsPassenger.put("birth_date", new C1.g_2.a_2("birth_date", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPassenger = new HashSet(0);
                final HashSet _indicesPassenger = new HashSet(0);
                final C1.g_2 _infoPassenger = new C1.g_2("passenger", _columnsPassenger, _foreignKeysPassenger, _indicesPassenger);
                final C1.g_2 _existingPassenger = C1.g_2.a(_db, "passenger");
                // Column names here mix camelCase and snake_case exactly as in the CREATE
                // statement; renaming either side breaks validation.
                if (! _infoPassenger.equals(_existingPassenger)) {
                    return new RoomOpenHelper.ValidationResult(false, "passenger(kz.pritaza.bilet.ktjbilets.room.user_db.Passenger).\n"
                            + " Expected:\n" + _infoPassenger + "\n"
                            + " Found:\n" + _existingPassenger);
                }
                final HashMap<String, C1.g_2.a_2> _columnsNotification = new HashMap<String, C1.g_2.a_2>(9);
                _columnsNotification.put("id", new C1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("title", new C1.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("content", new C1.g_2.a_2("content", "TEXT", true, 0, null, 1));
                _columnsNotification.put("image_url", new C1.g_2.a_2("image_url", "TEXT", false, 0, null, 1));
                _columnsNotification.put("image_url2", new C1.g_2.a_2("image_url2", "TEXT", false, 0, null, 1));
                _columnsNotification.put("link", new C1.g_2.a_2("link", "TEXT", true, 0, null, 1));
                _columnsNotification.put("link_title", new C1.g_2.a_2("link_title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("date_created", new C1.g_2.a_2("date_created", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("is_read", new C1.g_2.a_2("is_read", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysNotification = new HashSet(0);
                final HashSet _indicesNotification = new HashSet(0);
                final C1.g_2 _infoNotification = new C1.g_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final C1.g_2 _existingNotification = C1.g_2.a(_db, "notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(kz.pritaza.bilet.ktjbilets.room.user_db.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "308b3d6a14118687f9b4fc530299e0e1", "5c6ae5f40791aeaaeccf93b46f7abf4c");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tables listed here are the only ones whose changes notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "request_history","passenger","notification");
    }

    @Override
    public void clearAllTables() {
        // Deleting every row blocks, so it is refused on the main thread.
        super.assertNotMainThread();
        final g_2 _db = super.getOpenHelper().B0();
        try {
            // All three deletes commit together or not at all.
            super.beginTransaction();
            _db.w("DELETE FROM `request_history`");
            _db.w("DELETE FROM `passenger`");
            _db.w("DELETE FROM `notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, even on failure; VACUUM
            // cannot run inside a transaction, hence the check.
            _db.F0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.U()) {
                _db.w("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public List<B1.a_2> getAutoMigrations(
            Map<Class<Object>, Object> autoMigrationSpecs) {
        // Only the 1 to 2 step exists; a database at any other older version has no migration path
        // listed here.
        return Arrays.asList(new UserDatabase_AutoMigration_1_2_Impl());
    }

    @Override
    public UserDao getUserDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
        // exists.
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
