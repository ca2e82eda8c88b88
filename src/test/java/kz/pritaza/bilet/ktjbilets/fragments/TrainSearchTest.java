/*
 * Drives the home search form and the train results screen through the Trips helpers against the
 * railway stub server. The tests cover an unknown station, the two trains between the two stub
 * stations, a recent search that refills the form, and system back followed by a new search. They
 * also shift the date, reverse the sort, filter to seated cars and open a train's route. Many
 * steps wait for a new adapter on the results list, because each new search or filter replaces the
 * adapter.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static kz.pritaza.bilet.ktjbilets.fragments.Trips.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.view.AutoCompleteInputView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A2 search from the home form, A3 the results screen (date shift, filter dialog, sort, train route). */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void searchRefusesUnknownStationListsTrainsAndRecentSearchRefillsForm() {
        MainActivity activity = launch();
        TextView filters = activity.findViewById(R.id.filter_main).findViewById(R.id.label);
        // Alpha 255 means the filter label is drawn fully opaque on the home screen.
        assertEquals(255, Color.alpha(filters.getCurrentTextColor()));
        searchFromHome(activity, "NOWHERE", KARAGANDY, daysFromToday(1), null);
        // An unknown departure station must keep the app on the home screen.
        assertEquals(R.id.fragment_main_activity, nav(activity).getCurrentDestination().getId());

        searchFromHome(activity, ASTANA, KARAGANDY, daysFromToday(1), null);
        waitForDestination(activity, R.id.fr_trainSearch);
        // One-element array that waitForItems fills with the list it found.
        RecyclerView[] trains = new RecyclerView[1];
        waitForItems(trains, activity, R.id.rv_train_result);
        assertEquals(2, trains[0].getAdapter().getItemCount()); // 709Х and 001Ц

        nav(activity).popBackStack();
        RecyclerView[] history = new RecyclerView[1];
        waitForItems(history, activity, R.id.rv_history);
        AutoCompleteInputView from = activity.findViewById(R.id.stationFrom);
        AutoCompleteInputView to = activity.findViewById(R.id.stationTo);
        // The fields are cleared first so that the history row alone must refill them.
        from.setEditText("");
        to.setEditText("");
        item(history[0], 0).performClick();
        assertEquals(ASTANA, from.getEditText());
        assertEquals(KARAGANDY, to.getEditText());
    }

    @Test
    public void systemBackFromResultsReturnsHomeAndSearchWorksAgain() {
        MainActivity activity = launch();
        searchFromHome(activity, ASTANA, KARAGANDY, daysFromToday(1), null);
        waitForDestination(activity, R.id.fr_trainSearch);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.fragment_main_activity, nav(activity).getCurrentDestination().getId());

        // The form is still filled after back, so pressing search again must reach results.
        activity.findViewById(R.id.search_button).performClick();
        waitForDestination(activity, R.id.fr_trainSearch);
        RecyclerView[] trains = new RecyclerView[1];
        waitForItems(trains, activity, R.id.rv_train_result);
    }

    @Test
    public void resultsShiftDateFilterSortAndShowTrainRoute() {
        MainActivity activity = launch();
        searchFromHome(activity, ASTANA, KARAGANDY, daysFromToday(1), null);
        RecyclerView[] trains = new RecyclerView[1];
        waitForItems(trains, activity, R.id.rv_train_result);

        TextView date = activity.findViewById(R.id.tv_train_date_1);
        String before = date.getText().toString();
        activity.findViewById(R.id.iv_train_right_1).performClick();
        // The right arrow must move the shown date.
        assertNotEquals(before, date.getText().toString());
        // The current adapter is kept so the wait below can tell fresh results from old ones.
        RecyclerView.Adapter<?> shown = trains[0].getAdapter();
        activity.findViewById(R.id.btn_search).performClick();
        // The view is checked with instanceof because the id may not yet be a RecyclerView while
        // results reload.
        waitFor("new results", () -> activity.findViewById(R.id.rv_train_result) instanceof RecyclerView
                && ((RecyclerView) activity.findViewById(R.id.rv_train_result)).getAdapter() != shown
                && ((RecyclerView) activity.findViewById(R.id.rv_train_result)).getAdapter().getItemCount() == 2);

        // sort: the list turns round
        RecyclerView rv = activity.findViewById(R.id.rv_train_result);
        String first = ((TextView) item(rv, 0).findViewById(R.id.tv_train_number)).getText().toString();
        activity.findViewById(R.id.area_sort).performClick();
        // With two trains, reversing the sort moves the first train to position 1.
        assertEquals(first, ((TextView) item(rv, 1).findViewById(R.id.tv_train_number)).getText().toString());

        // filter dialog: seated cars only leaves the Talgo 709Х
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_filter_on_train_search));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView carFilter = dialog.findViewById(R.id.rv_car_filter);
        // Rows are taken in CarTypeEnum order, so SITTING's ordinal is its row position.
        findCheckBox(item(carFilter, CarTypeEnum.SITTING.ordinal())).performClick();
        RecyclerView.Adapter<?> unfiltered = rv.getAdapter();
        dialog.findViewById(R.id.btn_apply_check_box).performClick();
        waitFor("filtered results", () -> ((RecyclerView) activity.findViewById(R.id.rv_train_result)).getAdapter() != unfiltered
                && ((RecyclerView) activity.findViewById(R.id.rv_train_result)).getAdapter().getItemCount() == 1);

        // train route
        rv = activity.findViewById(R.id.rv_train_result);
        // Tapping a train's description opens its route screen.
        item(rv, 0).findViewById(R.id.tv_description).performClick();
        waitForDestination(activity, R.id.fr_trainRoutes);
        waitFor("route shown", () -> ((LinearLayout) activity.findViewById(R.id.container)).getChildCount() == 1);
        RecyclerView stops = activity.findViewById(R.id.route_list);
        assertEquals(2, stops.getAdapter().getItemCount()); // ASTANA, KARAGANDY
    }

    /**
     * Returns the first CheckBox found depth first in the row, or null if there is none.
     */
    private static CheckBox findCheckBox(View row) {
        if (row instanceof CheckBox) return (CheckBox) row;
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) row;
            for (int i = 0; i < g.getChildCount(); i++) {
                CheckBox c = findCheckBox(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
