/*
 * Loads orders page by page for the Paging library through RxJava. Each page of up to 20 orders
 * comes from the auth service, and every reservation in each order then gets its departure and
 * arrival station names from the station DAO before the page is emitted. Keys are page numbers
 * starting at 0; pages carry no previous key, and loading stops once a page comes back empty.
 * Failures anywhere in the chain become a LoadResult.Error instead of an Rx error.
 */
package kz.pritaza.bilet.ktjbilets.data;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import kz.pritaza.bilet.stations.station.StationDao;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.api.AuthService;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.Reservation;

public final class OrderPagingSource extends RxPagingSource<Integer, OrderShowModel> {
    private final AuthService service;
    private final StationDao stationDao;

    public OrderPagingSource(@NonNull AuthService service, @NonNull StationDao stationDao) {
        super();
        this.service = service;
        this.stationDao = stationDao;
    }

    private Single<Reservation> fetchStationNames(Reservation reservation) {
        // The two lookups are combined with zip, which writes both names into the same reservation
        // object and returns it; if either lookup fails, the whole order fails.
        Single<String> depObs = this.stationDao.getStationName(reservation.getDepartureStationCode());
        Single<String> arrObs = this.stationDao.getStationName(reservation.getArrivalStationCode());
        Single<Reservation> withSt = Single.zip(depObs, arrObs, (departureStationName, arrivalStationName) -> {
            reservation.setArrivalStationName(arrivalStationName);
            reservation.setDepartureStationName(departureStationName);
            return reservation;
        });
        return withSt;
    }

    private Single<List<OrderShowModel>> mapToX(Observable<OrderShowModel> orders) {
        // flatMapSingle emits each enriched order as soon as its lookups finish, so the list
        // follows completion order; an order without reservations gets an empty list.
        Single<List<OrderShowModel>> rev = orders.flatMapSingle(order ->
                Observable.fromIterable(order.getReservations())
                        .flatMapSingle(reservation -> fetchStationNames(reservation))
                        .toList()
                        .map(reservations -> {
                            order.reservations = reservations;
                            return order;
                        })
        ).toList();
        return rev;
    }

    private PagingSource.LoadResult<Integer, OrderShowModel> toLoadResult(List<OrderShowModel> orders, int pg) {
        // An empty page ends loading: page 2 with items gives next key 3, while an empty page
        // gives null.
        Integer next = orders.isEmpty() ? null : pg + 1;
        // item counts before and after the page are unknown
        return new PagingSource.LoadResult.Page<>(
                orders,
                null,
                next,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE
        );
    }

    @NonNull
    @Override
    public Single<PagingSource.LoadResult<Integer, OrderShowModel>> loadSingle(@NonNull PagingSource.LoadParams<Integer> params) {
        Integer apiPg = params.getKey();
        // The initial load has no key, so it starts at page 0.
        int page = apiPg != null ? apiPg : 0;
        Observable<OrderShowModel> orders = this.service.getOrderList(page, 20)
                .subscribeOn(Schedulers.io())
                .flattenAsObservable(it -> it);
        Single<List<OrderShowModel>> result = this.mapToX(orders);
        return result
                .map(list -> toLoadResult(list, page))
                .onErrorReturn(it -> {
                    Log.w("order_error", "something went wrong " + it.getMessage());
                    it.printStackTrace();
                    return new PagingSource.LoadResult.Error<Integer, OrderShowModel>(it);
                });
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, OrderShowModel> state) {
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition != null) {
            PagingSource.LoadResult.Page<Integer, OrderShowModel> page = state.closestPageToPosition(anchorPosition);
            if (page != null) {
                // Pages from this source always have a null previous key, so the next-key branch
                // decides: an anchor in a page with next key 3 refreshes from page 2, and on the
                // last page null restarts loading at page 0.
                Integer prevKey = page.getPrevKey();
                if (prevKey != null) {
                    return prevKey + 1;
                }
                Integer nextKey = page.getNextKey();
                if (nextKey != null) {
                    return nextKey - 1;
                }
            }
        }
        return null;
    }
}
