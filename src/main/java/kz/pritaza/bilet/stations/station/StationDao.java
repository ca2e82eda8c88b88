package kz.pritaza.bilet.stations.station;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Station lookups for the search forms and the order screens, and the bulk write of the weekly
 * sync.
 */
@Dao
public interface StationDao {

    /**
     * Fails with EmptyResultSetException when no station has the code.
     */
    @Query("SELECT StationNameFull FROM station WHERE StationCode = :code")
    Single<String> getStationName(String code);

    @Query("SELECT * FROM station ORDER BY StationNameFull")
    Single<List<Station>> getStations();

    /**
     * Each entry is "CODE - NAME", the text the search form parses back into code and name.
     */
    @Query("SELECT StationCode || ' - ' || StationNameFull FROM station ORDER BY StationNameFull")
    Single<List<String>> getStationCodeAndNameList();

    /**
     * A station already stored under the same code is replaced, so a sync page updates names in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Station> stations);
}
