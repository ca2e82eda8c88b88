/*
 * Room entity for the request_history table, one row per saved station search. A row holds station
 * codes, optional display names and a sort value. Lombok supplies a builder and both constructors,
 * and the builder stamps sort with the current time. UserDao returns the five rows with the
 * largest sort, so later saves come first.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(tableName = "request_history")
public class RequestHistory {

    /**
     * Only arrival_station is the key, and inserts use REPLACE, so saving a search whose arrival
     * is already stored replaces that row, even with a different departure.
     */
    @PrimaryKey (autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "arrival_station")
    private String arrivalStation;
    /**
     * Required but not part of the key, so two searches to the same arrival cannot coexist.
     */
    @NonNull
    @ColumnInfo(name = "departure_station")
    private String departureStation;
    /**
     * The display names may be null and are stored as NULL columns.
     */
    @ColumnInfo(name = "arrival_station_name")
    private String arrivalStationName;
    @ColumnInfo(name = "departure_station_name")
    private String departureStationName;
    //Set sort to current epoch millis
    @Builder.Default
    private long sort = System.currentTimeMillis();

    public String getArrivalStation() {
        return arrivalStation;
    }

    public String getArrivalStationName() {
        return arrivalStationName;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public String getDepartureStationName() {
        return departureStationName;
    }

    public long getSort() {
        return sort;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setArrivalStationName(String arrivalStationName) {
        this.arrivalStationName = arrivalStationName;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setDepartureStationName(String departureStationName) {
        this.departureStationName = departureStationName;
    }

    /**
     * Reads from the database overwrite sort with the stored value, so the builder's timestamp
     * only matters for rows built new.
     */
    public void setSort(long sort) {
        this.sort = sort;
    }
}
