/*
 * Tests StationDao on an in-memory StationDatabase that is seeded with the same three stations
 * before each test and closed after it. Reads are Rx singles awaited with blockingGet on the test
 * thread, which allowMainThreadQueries permits.
 */
package kz.pritaza.bilet.stations.station;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.rxjava3.EmptyResultSetException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The station table behind the search forms, the order screens and the weekly sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationDaoTest {

    private StationDatabase database;
    private StationDao dao;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StationDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = database.stationDao();
        // The rows are seeded out of name order, and the codes sort differently again, so the
        // ordering test can tell name order apart from insertion order and code order.
        dao.insertAll(Arrays.asList(
                new Station("2700000", "Astana", "Kazakhstan"),
                new Station("2700001", "Almaty 2", "Kazakhstan"),
                new Station("2000000", "Moscow", "Russia")));
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void stationNameIsFoundByCode() {
        assertEquals("Astana", dao.getStationName("2700000").blockingGet());
    }

    @Test
    public void unknownCodeFailsTheLookup() {
        // A missing code makes the Single fail with EmptyResultSetException instead of emitting
        // null; test() records the error without throwing.
        dao.getStationName("999").test().assertError(EmptyResultSetException.class);
    }

    @Test
    public void listsAreOrderedByNameAndLabelledCodeDashName() {
        List<String> names = new ArrayList<>();
        for (Station station : dao.getStations().blockingGet()) {
            names.add(station.getName());
        }
        assertEquals(Arrays.asList("Almaty 2", "Astana", "Moscow"), names);
        // The labels take the form "code - name" and follow the same name order.
        assertEquals(Arrays.asList("2700001 - Almaty 2", "2700000 - Astana", "2000000 - Moscow"),
                dao.getStationCodeAndNameList().blockingGet());
    }

    @Test
    public void syncingAStationAgainReplacesIt() {
        // Inserting a known code again replaces the row: the new name is read back, and the count
        // stays at 3, so no duplicate is added.
        dao.insertAll(Arrays.asList(new Station("2700000", "Nur-Sultan", "Kazakhstan")));

        assertEquals("Nur-Sultan", dao.getStationName("2700000").blockingGet());
        assertEquals(3, dao.getStations().blockingGet().size());
    }
}
