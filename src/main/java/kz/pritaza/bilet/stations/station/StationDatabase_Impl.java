/*
 * Implements StationDatabase as a schema-version-1 Room database with one table, station, which is
 * keyed by StationCode and indexed on StationNameFull. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates that schema. On open, the delegate compares the table
 * found in the file against the expected column and index layout, which matters because the file
 * is seeded from an asset. The invalidation tracker watches only station, and stationDao lazily
 * builds a single StationDao_Impl that is shared by all callers.
 */
package kz.pritaza.bilet.stations.station;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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


@SuppressWarnings("unchecked")
public final class StationDatabase_Impl extends StationDatabase {
    /**
     * Volatile so the double-checked creation in stationDao publishes a fully built DAO to other
     * threads.
     */
    private volatile StationDao _stationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate argument is schema version 1; the two hashes passed after it are checked
        // against the identity hash stored in room_master_table when the file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All three columns are NOT NULL and StationCode is the primary key;
                // onValidateSchema expects exactly this shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`StationCode` TEXT NOT NULL, `StationNameFull` TEXT NOT NULL, `CountryName` TEXT NOT NULL, PRIMARY KEY(`StationCode`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_station_StationNameFull` ON `station` (`StationNameFull` ASC)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the hash passed to
                // RoomOpenHelper or opening fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '961f6ae8ac144f7e420428b7f2240866')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only station is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `station`");
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    // registered callbacks are not supported
                    throw new NullPointerException();
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    // registered callbacks are not supported
                    throw new NullPointerException();
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialised, because
                // the tracker works against this open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    // registered callbacks are not supported
                    throw new NullPointerException();
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, NOT NULL flag, position in the primary key (1
                // for StationCode, 0 otherwise), default value and origin flag.
                final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(3);
                _columnsStation.put("StationCode", new TableInfo.Column("StationCode", "TEXT", true, 1, null, 1));
                _columnsStation.put("StationNameFull", new TableInfo.Column("StationNameFull", "TEXT", true, 0, null, 1));
                _columnsStation.put("CountryName", new TableInfo.Column("CountryName", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(1);
                _indicesStation.add(new TableInfo.Index("index_station_StationNameFull", false, Arrays.asList("StationNameFull"), Arrays.asList("ASC")));
                final TableInfo _infoStation = new TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation);
                // Reads the real layout from the open file. For example, if the asset declared
                // CountryName without NOT NULL, its notNull flag would be false instead of true,
                // equals would fail, and the message would list both layouts.
                final TableInfo _existingStation = TableInfo.read(_db, "station");
                if (!_infoStation.equals(_existingStation)) {
                    return new RoomOpenHelper.ValidationResult(false, "station(kz.pritaza.bilet.stations.station.Station).\n"
                            + " Expected:\n" + _infoStation + "\n"
                            + " Found:\n" + _existingStation);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "961f6ae8ac144f7e420428b7f2240866", "d0a91742697ce011b6d8090344515aa2");
        // Reuses the name from the builder config, so the helper opens the same stations.sqlite
        // file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow or view tables, so only changes to station notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "station");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it is committed as one step.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `station`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file before VACUUM shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped if an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the converters the DAO declares, keyed by the DAO interface.
        _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public StationDao stationDao() {
        // Fast path without a lock once the DAO exists; the second null check inside the lock
        // stops two threads from each building one.
        if (_stationDao != null) {
            return _stationDao;
        } else {
            synchronized(this) {
                if(_stationDao == null) {
                    _stationDao = new StationDao_Impl(this);
                }
                return _stationDao;
            }
        }
    }
}
