/*
 * Keeps one shared Room database of stations for the whole process, created on the first
 * getDatabase call and returned unchanged on every later call. The static instance field is read
 * and written only through getInstance and setInstance, and Companion uses them to build the
 * database lazily. The first build seeds the database file from a bundled asset.
 */
package kz.pritaza.bilet.stations.station;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StationDatabase extends RoomDatabase {
    private static StationDatabase instance;
    public abstract StationDao stationDao();
    /**
     * Holds the lazy-creation logic; the static getDatabase delegates to it.
     */
    public static final Companion companion = new Companion(null);

    public static final StationDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(StationDatabase stationDatabase) {
        instance = stationDatabase;
    }

    /**
     * The context is used only on the first call; once an instance exists, later calls return it
     * and ignore the argument.
     */
    public static final StationDatabase getDatabase(Context context) {
        return companion.getOrCreate(context);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final StationDatabase getOrCreate(Context context) {
            // Rejects a null context before any database work starts.
            Intrinsics.checkNotNullParameter(context, "context");
            // Room copies the asset only when the stations.sqlite file does not yet exist, so
            // later launches open the existing file.
            if (StationDatabase.getInstance() == null) {
                // the database is first copied from the bundled asset
                StationDatabase.setInstance((StationDatabase) Room.databaseBuilder(
                        context,
                        StationDatabase.class,
                        "stations.sqlite"
                ).createFromAsset("databases/stations_v1.sqlite").build());
            }

            StationDatabase stationDatabase = StationDatabase.getInstance();
            // The instance was set just above if it was missing, so this check holds and allows a
            // non-null return.
            Intrinsics.checkNotNull(stationDatabase);

            return stationDatabase;
        }
    }
}
