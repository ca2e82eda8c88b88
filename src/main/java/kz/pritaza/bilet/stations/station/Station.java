package kz.pritaza.bilet.stations.station;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the station table: the station code is the key; the full name is indexed, since
 * the lists and lookups go by name.
 */
@Entity(tableName = "station", indices = {@Index(value = {"StationNameFull"})})
public class Station {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "StationCode")
    private final String code;

    @NonNull
    @ColumnInfo(name = "StationNameFull")
    private final String name;

    @NonNull
    @ColumnInfo(name = "CountryName")
    private final String countryName;

    public Station(@NonNull String code, @NonNull String name, @NonNull String countryName) {
        this.code = code;
        this.name = name;
        this.countryName = countryName;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getCountryName() {
        return countryName;
    }

    /**
     * The station adapters show each row through toString, so a row reads as the station name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
