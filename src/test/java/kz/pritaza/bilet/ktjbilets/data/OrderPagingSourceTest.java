package kz.pritaza.bilet.ktjbilets.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.PagingSource;
import androidx.room.Room;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kz.pritaza.bilet.ktjbilets.api.AuthService;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.stations.station.Station;
import kz.pritaza.bilet.stations.station.StationDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Order history pages: 20 orders a page from page 0, station names filled in from the table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderPagingSourceTest {

    private StationDatabase database;
    private final List<int[]> requests = new ArrayList<>();
    private List<OrderShowModel> page;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StationDatabase.class)
                .allowMainThreadQueries()
                .build();
        database.stationDao().insertAll(Arrays.asList(
                new Station("2700000", "Astana", "Kazakhstan"),
                new Station("2700001", "Almaty 2", "Kazakhstan")));
    }

    @After
    public void tearDown() {
        database.close();
    }

    private OrderPagingSource source() {
        AuthService service = (AuthService) Proxy.newProxyInstance(AuthService.class.getClassLoader(),
                new Class<?>[]{AuthService.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getOrderList")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    requests.add(new int[]{(Integer) args[0], (Integer) args[1]});
                    return Single.just(page);
                });
        return new OrderPagingSource(service, database.stationDao());
    }

    private static OrderShowModel order(long id, String from, String to) {
        Reservation reservation = new Reservation();
        reservation.setDepartureStationCode(from);
        reservation.setArrivalStationCode(to);
        OrderShowModel order = new OrderShowModel();
        order.setId(id);
        order.setReservations(new ArrayList<>(Collections.singletonList(reservation)));
        return order;
    }

    private PagingSource.LoadResult<Integer, OrderShowModel> load(Integer key) {
        PagingSource.LoadParams<Integer> params = new PagingSource.LoadParams.Refresh<>(key, 20, false);
        return source().loadSingle(params).blockingGet();
    }

    @Test
    public void firstPageIsPageZeroWithStationNamesAndNextKeyOne() {
        page = Collections.singletonList(order(7, "2700000", "2700001"));

        PagingSource.LoadResult.Page<Integer, OrderShowModel> result =
                (PagingSource.LoadResult.Page<Integer, OrderShowModel>) load(null);

        assertEquals(0, requests.get(0)[0]);
        assertEquals(20, requests.get(0)[1]);
        assertEquals(Integer.valueOf(1), result.getNextKey());
        Reservation reservation = result.getData().get(0).getReservations().get(0);
        assertEquals("Astana", reservation.getDepartureStationName());
        assertEquals("Almaty 2", reservation.getArrivalStationName());
    }

    @Test
    public void anEmptyPageEndsPaging() {
        page = Collections.emptyList();

        PagingSource.LoadResult.Page<Integer, OrderShowModel> result =
                (PagingSource.LoadResult.Page<Integer, OrderShowModel>) load(3);

        assertEquals(3, requests.get(0)[0]);
        assertNull(result.getNextKey());
    }

    @Test
    public void anUnknownStationMakesTheLoadAnError() {
        page = Collections.singletonList(order(8, "2700000", "404"));

        assertTrue(load(0) instanceof PagingSource.LoadResult.Error);
    }
}
