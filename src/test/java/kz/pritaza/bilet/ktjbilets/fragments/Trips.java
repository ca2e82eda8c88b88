/*
 * Test helpers run the app under Robolectric. launch starts MainActivity from the package's
 * launcher intent. Tests then fill the home search form, read RecyclerView rows and poll for
 * screens or data that arrive from the server. Each UI step ends by idling the main looper, so
 * work posted there runs before the next check. registerAndLogIn skips the UI: it calls the
 * WebService directly and writes the token and e-mail to Preferences.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.view.AutoCompleteInputView;
import kz.pritaza.bilet.ktjbilets.view.FormDatePickerView;
import kz.pritaza.bilet.ktjbilets.models.Oauth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app the way its user does: launcher start, home search form, lists, and waits for the stub server. */
final class Trips {
    /**
     * Typed verbatim into the station fields by type, so they must match what the home form
     * accepts as entered.
     */
    static final String ASTANA = "2708001 - ASTANA";
    static final String KARAGANDY = "2704830 - KARAGANDY";

    private Trips() {
    }

    static MainActivity launch() {
        // Creates Picasso's content provider before the activity starts, so Picasso has an
        // application context when screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent from the manifest gives MainActivity the same intent a
        // launcher tap would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start, resume and visible; the idle that
        // follows runs what startup posted to the main thread.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Main-thread tasks posted by the app wait here until the looper is idled explicitly.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's calls run on io threads), at most 10 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        idle();
        // The condition is checked after each idle and 50 ms sleep, so a result posted from a
        // background thread is picked up on the next round.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
        // Re-evaluated once more, so a condition that became true on the last idle still passes;
        // otherwise the message names what was awaited.
        assertTrue(what, condition.getAsBoolean());
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.mainNavHostFragment);
    }

    static void waitForDestination(MainActivity activity, int destId) {
        // getCurrentDestination is null until the graph has a destination, hence the null check
        // before comparing ids.
        waitFor("destination " + activity.getResources().getResourceEntryName(destId), () ->
                nav(activity).getCurrentDestination() != null && nav(activity).getCurrentDestination().getId() == destId);
    }

    static Date daysFromToday(int days) {
        Calendar cal = DateUtils.getResetCalendar();
        // Calendar.DATE rolls months and years, so adding 1 on the last day of a month gives the
        // first of the next.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /** Fills the home form (stations as typed, forward date, return date for a round trip) and taps search. */
    static void searchFromHome(MainActivity activity, String from, String to, Date forward, Date backward) {
        // The station field gets its adapter only once the station list has loaded, so typing
        // waits for it.
        waitFor("station list loaded", () -> ((AutoCompleteInputView) activity.findViewById(R.id.stationFrom)).editText.getAdapter() != null);
        type(activity, R.id.stationFrom, from);
        type(activity, R.id.stationTo, to);
        ((FormDatePickerView) activity.findViewById(R.id.formDateForwardPickerView)).setEditDate(forward);
        // A null return date leaves the trip type untouched, giving a one-way search.
        if (backward != null) {
            ((RadioGroup) activity.findViewById(R.id.radioGroup)).check(R.id.two_way);
            ((FormDatePickerView) activity.findViewById(R.id.formDateBackwardPickerView)).setEditDate(backward);
        }
        activity.findViewById(R.id.search_button).performClick();
        idle();
    }

    static void type(MainActivity activity, int stationViewId, String text) {
        AutoCompleteInputView view = activity.findViewById(stationViewId);
        // The second argument false turns off filtering, so no suggestion dropdown opens while
        // text is set.
        view.editText.setText(text, false);
    }

    static RecyclerView list(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** The item view at the position, laid out if the list has not done so yet. */
    static View item(RecyclerView rv, int position) {
        // A fixed 1080 by 20000 exact size lays out many rows in one pass; a position still not
        // laid out has no holder and gives null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The array is an out parameter: the lambda cannot assign a local, so the found list is left
     * in holder[0] for the caller.
     */
    static void waitForItems(RecyclerView[] holder, MainActivity activity, int id) {
        waitFor("items in " + activity.getResources().getResourceEntryName(id), () -> {
            holder[0] = activity.findViewById(id);
            return holder[0] != null && holder[0].getAdapter() != null && holder[0].getAdapter().getItemCount() > 0;
        });
    }

    /** Registers a user with the app's WebService and logs in the way LoginFragment stores the token. */
    static void registerAndLogIn(String email, String password) {
        RegisterFormModel form = new RegisterFormModel();
        form.setRegisterForm(email, password);
        // blockingGet waits on this thread and throws if the call fails, so registration errors
        // fail the test here.
        App.webService.registerUser(form).blockingGet();
        Oauth oauth = App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", email, password).blockingGet();
        oauth.setExpireTime();
        Application app = RuntimeEnvironment.getApplication();
        Preferences.saveOauth(app, oauth);
        Preferences.saveEmail(app, email);
    }
}
