package kz.pritaza.bilet.ktjbilets.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.TestEnvironment;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.room.user_db.Notification;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A15: stored notifications show in the list, are marked viewed on the server, a link opens in the
 * browser, and the drawer badge counts the unread ones.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {
    private static final String EMAIL = "notifications@example.kz";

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
    }

    @Test
    public void listMarksViewedOpensLinkAndBadgeCountsUnread() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        RegisterFormModel register = new RegisterFormModel();
        register.setRegisterForm(EMAIL, "secret1");
        App.webService.registerUser(register).blockingGet();
        Oauth oauth = App.webService.getTokenResponseRx(EMAIL, "secret1").blockingGet();
        oauth.setExpireTime();
        Preferences.saveOauth(app, oauth);
        long now = System.currentTimeMillis();
        for (int id = 1; id <= 2; id++) {
            UserDatabase.getInstance(app).getUserDao().insertNotification(new Notification(id, "Title " + id,
                    "Body " + id, null, null, "https://portal.example/post/" + id, "Open", new Date(now + id), false)).subscribeOn(Schedulers.io()).blockingAwait();
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        NavigationView sideMenu = activity.findViewById(R.id.sideMenuView);
        TextView badge = (TextView) sideMenu.getMenu().findItem(R.id.menu_notification).getActionView();
        idleUntil(() -> "2".contentEquals(badge.getText()));
        assertEquals("2", badge.getText().toString());

        sideMenu.getMenu().performIdentifierAction(R.id.menu_notification, 0);
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.mainNavHostFragment);
        assertEquals(R.id.notificationsFragment, nav.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.rvNotifications);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 3
                && StubServers.railway().notificationMarks(EMAIL, false).size() == 2);
        assertEquals(3, list.getAdapter().getItemCount()); // two notifications and their day header
        assertEquals(Set.of(1, 2), StubServers.railway().notificationMarks(EMAIL, false));
        assertEquals(0, (int) UserDatabase.getInstance(app).getUserDao().getUnreadNotifications().subscribeOn(Schedulers.io()).blockingGet().size());
        idleUntil(() -> badge.getText().length() == 0);
        assertEquals("", badge.getText().toString());

        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the start itself launched (the notification permission request)
        }
        list.getChildAt(0).findViewById(R.id.btn_action).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://portal.example/post/1"), opened.getData());
        idleUntil(() -> StubServers.railway().notificationMarks(EMAIL, true).contains(1));
        assertEquals(Set.of(1), StubServers.railway().notificationMarks(EMAIL, true));
    }
}
