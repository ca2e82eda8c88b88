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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.util.Calendar;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.TestEnvironment;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.forms.MainWaitingListForm;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.RequestStatus;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        TestEnvironment.forgetEarlierApplication();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void pickStation(AutoCompleteTextView field, String name) throws InterruptedException {
        field.requestFocus();
        field.setText(name);
        idleUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
    }

    @Test
    public void applyConfirmPayAndCancel() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        RegisterFormModel register = new RegisterFormModel();
        register.setRegisterForm(EMAIL, "secret1");
        App.webService.registerUser(register).blockingGet();
        Oauth oauth = App.webService.getTokenResponseRx(EMAIL, "secret1").blockingGet();
        oauth.setExpireTime();
        Preferences.saveOauth(app, oauth);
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
        App.authService.addPassenger(Collections.singletonMap("passenger_form", saved)).blockingAwait();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.mainNavHostFragment);
        ((NavigationView) activity.findViewById(R.id.sideMenuView)).getMenu()
                .performIdentifierAction(R.id.waitingListCategory, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.applyForWaitingListFragment, nav.getCurrentDestination().getId());

        // the form: stations from the station database, a period, a price cap and a saved passenger
        pickStation(activity.findViewById(R.id.stationFrom), "ASTANA");
        pickStation(activity.findViewById(R.id.stationTo), "KARAGANDY");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((EditText) activity.findViewById(R.id.dateFrom)).setText(DateUtils.format(day));
        day.add(Calendar.DAY_OF_MONTH, 2);
        ((EditText) activity.findViewById(R.id.dateTo)).setText(DateUtils.format(day));
        ((EditText) activity.findViewById(R.id.maxPrice)).setText("50000");
        RecyclerView forms = activity.findViewById(R.id.rvPassengerForm);
        idleUntil(() -> forms.getChildCount() == 1 && forms.getChildAt(0).findViewById(R.id.ib_arrow).isShown());
        forms.getChildAt(0).findViewById(R.id.ib_arrow).performClick();
        RecyclerView savedList = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_passenger_list);
        idleUntil(() -> savedList.getChildCount() == 1);
        savedList.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        activity.findViewById(R.id.apply_for_waiting_list).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.WaitingListOrderInfoFragment);
        View confirm = activity.findViewById(R.id.btnConfirm);
        RecyclerView passengers = activity.findViewById(R.id.rvPassengerInfo);
        idleUntil(() -> confirm.isShown() && passengers.getAdapter().getItemCount() == 1);
        int requestId = nav.getCurrentBackStackEntry().getArguments().getInt("orderId");
        assertEquals(RequestStatus.SEAT_RESERVATION_DONE, App.authService.getWLInfo(requestId).blockingGet().getStatus());

        confirm.performClick(); // confirm the booking: the server makes an order to pay
        idleUntil(() -> App.authService.getWLInfo(requestId).blockingGet().getStatus() == RequestStatus.BOOKING_ORDER_CONFIRMED);
        // the pay button offers the order's total; pressing it opens the basket (BasketFragment, not yet in the build)
        Double total = App.authService.getWLInfo(requestId).blockingGet().getOrder().getTotalCost();
        String payLabel = app.getString(R.string.pay_now, total.toString());
        idleUntil(() -> confirm.isShown() && payLabel.contentEquals(((TextView) confirm).getText()));

        // a second request, cancelled from the history list
        MainWaitingListForm second = new MainWaitingListForm();
        second.getWaitingListForm().setDepartureStation("2708001");
        second.getWaitingListForm().setArrivalStation("2704830");
        second.getWaitingListForm().getDepartureDate().setFrom(DateUtils.format(day));
        second.getWaitingListForm().getDepartureDate().setTo(DateUtils.format(day));
        second.getWaitingListForm().setBlanks(Collections.singletonList(saved));
        int secondId = App.authService.applyRequest(second).blockingGet().getId();
        nav.popBackStack(R.id.waitingListCategory, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_waiting_list_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.waitingListRequestHistoryFragment, nav.getCurrentDestination().getId());
        RecyclerView history = activity.findViewById(R.id.rvHistory);
        idleUntil(() -> history.getChildCount() == 2);
        View cancel = history.getChildAt(0).findViewById(R.id.btn_cancel_request);
        assertTrue(cancel.isShown());
        cancel.performClick();
        idleUntil(() -> App.authService.getWLInfo(secondId).blockingGet().getStatus() == RequestStatus.REQUEST_CANCELLED
                && history.getChildCount() == 2 && !history.getChildAt(0).findViewById(R.id.btn_cancel_request).isShown());
    }
}
