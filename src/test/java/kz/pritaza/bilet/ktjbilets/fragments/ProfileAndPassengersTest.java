/*
 * Covers the logged-in user's profile and saved passengers, using the screen helpers from
 * AccountJobsTest. Each test registers and stores a login for a new account before launch, then
 * opens a screen from the side menu. It waits on Preferences, toasts, the list adapter or the
 * destination until each server call is reflected. The passenger test runs add, edit and delete in
 * that order on one passenger, so each step relies on the state left by the one before.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.click;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.currentView;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.destination;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.idle;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.loggedIn;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.newUser;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.openFromDrawer;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.type;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.waitForDialog;
import static kz.pritaza.bilet.ktjbilets.fragments.AccountJobsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.databinding.PassItemBinding;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user's profile (e-mail, password) and saved passengers, from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndPassengersTest {

    private Application app;

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        kz.pritaza.bilet.ktjbilets.TestEnvironment.forgetEarlierApplication();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void changesEmailAndPassword() throws InterruptedException {
        String email = newUser("secret6");
        loggedIn(app, email, "secret6");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.profile_fragment);
        View profile = currentView(activity);
        // The profile screen is filled from the stored e-mail.
        assertEquals(email, ((TextView) profile.findViewById(R.id.emailEditText)).getText().toString());

        // Prefixing the old address keeps the new one unique too.
        String newEmail = "renamed." + email;
        type(profile, R.id.emailEditText, newEmail);
        // The current password goes with the e-mail change.
        type(profile, R.id.passwordEditText, "secret6");
        click(profile, R.id.btnUpdateEmail);
        // The change counts as saved once Preferences holds the new e-mail.
        waitUntil("e-mail saved", () -> newEmail.equals(Preferences.getUserEmail(app)));

        type(profile, R.id.etCurrentPassword, "secret6");
        type(profile, R.id.etNewPassword, "secret7");
        type(profile, R.id.etConfirmPassword, "secret7");
        click(profile, R.id.btnChangePassword);
        // The new password is also written to Preferences, which is what this waits on.
        waitUntil("password saved", () -> "secret7".equals(Preferences.getUserPassword(app)));

        // The server must accept the new e-mail together with the new password.
        assertNotNull(App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", newEmail, "secret7").blockingGet().getAccessToken());
    }

    private static RecyclerView list(MainActivity activity) {
        return currentView(activity).findViewById(R.id.list);
    }

    private static String firstRow(RecyclerView list) {
        // Child 0 is the first bound row of the list, not necessarily adapter position 0.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_fullname)).getText().toString();
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    @Test
    public void listsAddsEditsAndDeletesSavedPassengers() throws InterruptedException {
        loggedIn(app, newUser("secret8"), "secret8");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.passengers_fragment);
        // The passengers screen's root view is a SwipeRefreshLayout; the first load is done once
        // it stops refreshing.
        waitUntil("list loaded", () -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                currentView(activity)).isRefreshing());
        // A fresh account starts with no saved passengers.
        assertEquals(0, list(activity).getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.btn_add_passenger);
        idle();
        assertEquals(R.id.passengerFormFragment, destination(activity));
        // The form screen is data-bound, so its fields are reached through the binding found on
        // the root view.
        PassItemBinding form = DataBindingUtil.findBinding(currentView(activity));
        form.etLastName.setText("Ivanov");
        form.etName.setText("Ivan");
        form.docNumberInput.getEditText().setText("12345678");
        ((TextView) ((ViewGroup) ((ViewGroup) form.getRoot()).getChildAt(0)).getChildAt(6)).setText("900101300123"); // IIN
        // Day-month-year with dashes.
        form.etBirthDate.setText("01-01-1990");
        shadowOf(activity).clickMenuItem(R.id.menu_save_passenger);
        // Adding keeps the form open, so the check is the "passenger added" toast while still on
        // the form.
        waitUntil("passenger saved", () -> destination(activity) == R.id.passengerFormFragment
                && app.getString(R.string.h_passenger_add).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        back(activity);
        waitUntil("list shows the passenger", () -> list(activity).getChildCount() == 1);
        // The row shows the last name and the first-name initial: Ivanov plus Ivan gives "Ivanov
        // I".
        assertEquals("Ivanov I", firstRow(list(activity)));

        // Tapping a row opens the form filled with that passenger.
        list(activity).getChildAt(0).performClick();
        idle();
        form = DataBindingUtil.findBinding(currentView(activity));
        assertEquals("Ivanov", form.etLastName.getText().toString());
        form.etName.setText("Petr");
        shadowOf(activity).clickMenuItem(R.id.menu_save_passenger);
        waitUntil("passenger updated", () ->
                app.getString(R.string.h_passenger_update).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        back(activity);
        // Same single row, now with the initial of Petr.
        waitUntil("list shows the edit", () -> list(activity).getChildCount() == 1 && "Ivanov P".equals(firstRow(list(activity))));

        // A long press asks for confirmation before deleting.
        list(activity).getChildAt(0).performLongClick();
        click(waitForDialog(null).getWindow().getDecorView(), R.id.confirmButton);
        waitUntil("passenger deleted", () -> list(activity).getAdapter().getItemCount() == 0);
    }
}
