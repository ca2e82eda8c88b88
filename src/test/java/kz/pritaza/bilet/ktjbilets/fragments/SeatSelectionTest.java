/*
 * Books seats on a round trip through the real screens: the home search, the train list for each
 * leg, the wagon list and the seat map. pickFirstCarAndSeats runs once for the forward leg and
 * then once for the return leg, in that order. Afterwards the stored order route is read from
 * shared preferences to check how many seats each leg kept.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static kz.pritaza.bilet.ktjbilets.fragments.Trips.*;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.view.CarriageSchemeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A4: round trip, wagon list and seat map for the forward leg, then the return leg; at most four seats. */
@RunWith(RobolectricTestRunner.class)
public class SeatSelectionTest {

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void forwardThenReturnSeatsUpToFour() {
        MainActivity activity = launch();
        searchFromHome(activity, ASTANA, KARAGANDY, daysFromToday(1), daysFromToday(2));
        // A one-element array lets the polling lambda hand back the list it found.
        RecyclerView[] trains = new RecyclerView[1];
        waitForItems(trains, activity, R.id.rv_train_result);
        item(trains[0], 0).performClick(); // forward train; the list turns to the return trains
        idle();
        // The same RecyclerView instance is used after the first tap, so the list must swap its
        // contents, not its view.
        item(trains[0], 0).performClick(); // return train: car search
        waitForDestination(activity, R.id.searchCarResultWindowFragment);

        // Five taps against a limit of four: the checks below expect four places per leg, so the
        // fifth seat must not be kept.
        pickFirstCarAndSeats(activity, 5);
        waitForDestination(activity, R.id.searchCarResultWindowFragment); // return leg
        pickFirstCarAndSeats(activity, 5);
        // The route is read only after the second continue has left the seat map.
        waitFor("left the seat map", () -> nav(activity).getCurrentDestination().getId() != R.id.carriageSchemeFragment);

        RouteModelForOrder route = new ShredPrefUtils(activity).getRouteForOrder();
        assertEquals(4, route.getForward().getRouteInfo().getPlaces().size());
        assertEquals(4, route.getBackward().getRouteInfo().getPlaces().size());
        // The forward leg must hold the first listed train, the one tapped above.
        assertEquals("709Х", route.getForward().getRouteInfo().getNumber());
    }

    /** Opens the first wagon's seat map, taps {@code taps} free seats and continues. */
    static void pickFirstCarAndSeats(MainActivity activity, int taps) {
        RecyclerView[] cars = new RecyclerView[1];
        waitForItems(cars, activity, R.id.car_info_recycler_view);
        item(cars[0], 0).performClick();
        waitForDestination(activity, R.id.carriageSchemeFragment);
        ViewGroup scheme = activity.findViewById(R.id.smallSchemeContainer);
        waitFor("seat map", () -> scheme.getChildCount() > 0);
        idle();
        int tapped = 0;
        // Walks the map row by row, casting every row child to a seat, and skips seats that are
        // not selectable or already selected; the walk stops once `taps` seats are tapped.
        for (int r = 0; r < scheme.getChildCount() && tapped < taps; r++) {
            ViewGroup row = (ViewGroup) scheme.getChildAt(r);
            for (int c = 0; c < row.getChildCount() && tapped < taps; c++) {
                CarriageSchemeItem seat = (CarriageSchemeItem) row.getChildAt(c);
                if (seat.isSelectable && !seat.isSelected) {
                    seat.performClick();
                    tapped++;
                }
            }
        }
        // Fails if the map had fewer free seats than `taps`.
        assertEquals(taps, tapped);
        // After the forward leg, continue leads back to the wagon list for the return train.
        activity.findViewById(R.id.continueButton).performClick();
        idle();
    }
}
