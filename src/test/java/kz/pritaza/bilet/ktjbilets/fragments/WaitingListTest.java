/*
 * Runs the waiting-list flow end to end. A user is registered and a saved passenger added directly
 * through the services, then the app is driven through the side menu, the application form, the
 * request details and the history. Server progress is checked by polling getWLInfo for a request's
 * status, while the UI is checked by waiting for views to show. The steps depend on their order:
 * the confirmed request's total feeds the pay label, and the second request, made through the
 * service, must appear in the history before it can be cancelled there.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;
import java.util.Collections;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.TestEnvironment;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.forms.MainWaitingListForm;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.RequestStatus;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A14: from the waiting-list category a logged-in user applies for a waiting list, confirms the
 * reserved seats and is offered to pay the order; a second request is cancelled from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingListTest {
    private static final String EMAIL = "waiting@example.kz";

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Before
    public void forgetEarlierApplication() {
        // Runs before each test so it starts with a new application.
        TestEnvironment.forgetEarlierApplication();
    }

    /**
     * Picks a station the way a user does: typing filters the suggestions, and the first popup row
     * is clicked.
     */
    private static void pickStation(AutoCompleteTextView field, String name) {
        field.requestFocus();
        field.setText(name);
        // Waiting for exactly one suggestion makes position 0 the wanted station.
        Trips.waitFor("one station suggested", () -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The drop-down is a list popup window, so the click goes through the application shadow's
        // latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
    }

    @Test
    public void applyConfirmPayAndCancel() {
        Application app = RuntimeEnvironment.getApplication();
        Trips.registerAndLogIn(EMAIL, "secret1");
        OrderBlank saved = new OrderBlank();
        saved.setSurname("ABENOV");
        saved.setName("ASKAR");
        saved.setTariffType(0);
        saved.setDocumentType(0);
        saved.setDocument("012345678");
        saved.setPassengerIin("900101300123");
        saved.setBirthday("01-01-1990");
        saved.setPhone("+7 (701) 123-45-67");
        saved.setSex(1);
        // The passenger is stored on the server before launch so the form can offer it from the
        // saved list.
        App.authService.addPassenger(Collections.singletonMap("passenger_form", saved)).blockingAwait();

        MainActivity activity = Trips.launch();
        NavController nav = Trips.nav(activity);
        ((NavigationView) activity.findViewById(R.id.sideMenuView)).getMenu()
                .performIdentifierAction(R.id.waitingListCategory, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.applyForWaitingListFragment, nav.getCurrentDestination().getId());

        // the form: stations from the station database, a period, a price cap and a saved passenger
        pickStation(activity.findViewById(R.id.stationFrom), "ASTANA");
        pickStation(activity.findViewById(R.id.stationTo), "KARAGANDY");
        // The period runs from tomorrow to three days ahead: one day is added, then two more.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((EditText) activity.findViewById(R.id.dateFrom)).setText(DateUtils.format(day));
        day.add(Calendar.DAY_OF_MONTH, 2);
        ((EditText) activity.findViewById(R.id.dateTo)).setText(DateUtils.format(day));
        ((EditText) activity.findViewById(R.id.maxPrice)).setText("50000");
        RecyclerView forms = activity.findViewById(R.id.rvPassengerForm);
        // The form row appears asynchronously, so the test waits until its arrow, which opens the
        // saved-passenger popup, is shown.
        Trips.waitFor("the passenger form", () -> forms.getChildCount() == 1 && forms.getChildAt(0).findViewById(R.id.ib_arrow).isShown());
        forms.getChildAt(0).findViewById(R.id.ib_arrow).performClick();
        // The saved list lives in the latest popup window, not among the activity's views.
        RecyclerView savedList = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_passenger_list);
        Trips.waitFor("the saved passenger", () -> savedList.getChildCount() == 1);
        savedList.getChildAt(0).performClick();
        // idleFor moves the looper clock forward 100 ms so tasks posted with a short delay also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        activity.findViewById(R.id.apply_for_waiting_list).performClick();
        Trips.waitFor("the request details", () -> nav.getCurrentDestination().getId() == R.id.WaitingListOrderInfoFragment);
        View confirm = activity.findViewById(R.id.btnConfirm);
        RecyclerView passengers = activity.findViewById(R.id.rvPassengerInfo);
        // All three must hold (button shown, one passenger in the adapter, its row laid out) so
        // the row read below exists.
        Trips.waitFor("the reserved seats", () -> confirm.isShown() && passengers.getAdapter().getItemCount() == 1 && passengers.getChildCount() == 1);
        assertEquals("ABENOV ASKAR", ((TextView) passengers.getChildAt(0).findViewById(R.id.tv_fio)).getText().toString().trim());
        // The request id comes from the orderId argument of the current destination and is used to
        // query the server.
        int requestId = nav.getCurrentBackStackEntry().getArguments().getInt("orderId");
        assertEquals(RequestStatus.SEAT_RESERVATION_DONE, App.authService.getWLInfo(requestId).blockingGet().getStatus());

        confirm.performClick(); // confirm the booking: the server makes an order to pay
        // Confirmation is judged by the server status polled through the service, not by the
        // screen.
        Trips.waitFor("the confirmed booking", () -> App.authService.getWLInfo(requestId).blockingGet().getStatus() == RequestStatus.BOOKING_ORDER_CONFIRMED);
        // the pay button offers the order's total; pressing it opens the basket (BasketFragment)
        Double total = App.authService.getWLInfo(requestId).blockingGet().getOrder().getTotalCost();
        // The label embeds the Double's text, so a total of 12345.0 appears as "12345.0".
        String payLabel = app.getString(R.string.pay_now, total.toString());
        Trips.waitFor("the pay button", () -> confirm.isShown() && payLabel.contentEquals(((TextView) confirm).getText()));

        // a second request, cancelled from the history list
        MainWaitingListForm second = new MainWaitingListForm();
        // The second request uses the codes of ASTANA and KARAGANDY and the single day left in
        // `day`, three days ahead.
        second.getWaitingListForm().setDepartureStation("2708001");
        second.getWaitingListForm().setArrivalStation("2704830");
        second.getWaitingListForm().getDepartureDate().setFrom(DateUtils.format(day));
        second.getWaitingListForm().getDepartureDate().setTo(DateUtils.format(day));
        second.getWaitingListForm().setBlanks(Collections.singletonList(saved));
        int secondId = App.authService.applyRequest(second).blockingGet().getId();
        // false keeps the category screen on the stack, so its history link can be clicked.
        nav.popBackStack(R.id.waitingListCategory, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_waiting_list_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.waitingListRequestHistoryFragment, nav.getCurrentDestination().getId());
        RecyclerView history = activity.findViewById(R.id.rvHistory);
        Trips.waitFor("both requests in the history", () -> history.getChildCount() == 2);
        // Row 0 must be the second request, because the wait below checks secondId.
        View cancel = history.getChildAt(0).findViewById(R.id.btn_cancel_request);
        assertTrue(cancel.isShown());
        cancel.performClick();
        // After cancelling, the history still has both rows, but the first row's cancel button is
        // hidden.
        Trips.waitFor("the cancelled request", () -> App.authService.getWLInfo(secondId).blockingGet().getStatus() == RequestStatus.REQUEST_CANCELLED
                && history.getChildCount() == 2 && !history.getChildAt(0).findViewById(R.id.btn_cancel_request).isShown());
    }
}
