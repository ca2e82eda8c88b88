/*
 * Follows one push through the app. It delivers the push by starting the app's messaging service
 * with a MESSAGING_EVENT intent. It then checks in turn the drawer badge, the system notification,
 * the notifications list, the local unread count, and the viewed and opened marks the server
 * records for the user. Each step waits with Trips.waitFor because the service, the list and the
 * server calls finish off the main thread. The server starts once per class, and the earlier
 * application is forgotten before the test.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;

import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.TestEnvironment;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A15: a delivered push is stored and shows in the list, is marked viewed on the server, its link opens in the
 * browser, and the drawer badge counts the unread ones.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {
    /**
     * The same address is registered and later used to query the server's marks, tying them to
     * this test's user.
     */
    private static final String EMAIL = "notifications@example.kz";

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Before
    public void forgetEarlierApplication() {
        TestEnvironment.forgetEarlierApplication();
    }

    @Test
    public void pushReachesListMarksViewedOpensLinkAndBadgeCountsUnread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Trips.registerAndLogIn(EMAIL, "secret1");
        MainActivity activity = Trips.launch();
        // Granted before the push arrives, so the app may post its system notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // a push as the system delivers it: the app's MESSAGING_EVENT service started with the push's data
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()).putExtra("id", "1");
        // The service is resolved from the manifest by action and package rather than named, so
        // whichever class the app registers is used; if none is found, resolveService returns null
        // and the test fails here.
        ServiceInfo service = app.getPackageManager().resolveService(push, 0).serviceInfo;
        // create and then startCommand follow a system start, with 1 as the start id.
        Robolectric.buildService(Class.forName(service.name).asSubclass(Service.class), push).create().startCommand(0, 1);
        NavigationView sideMenu = activity.findViewById(R.id.sideMenuView);
        TextView badge = (TextView) sideMenu.getMenu().findItem(R.id.menu_notification).getActionView();
        // The badge is the drawer item's action view, and its text is the unread count.
        Trips.waitFor("the badge counts the push", () -> "1".contentEquals(badge.getText()));
        assertEquals("1", badge.getText().toString());
        // the push has no image, so its system notification is posted without one
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Trips.waitFor("the system notification is posted", () -> shadowOf(notifications).size() == 1);

        sideMenu.getMenu().performIdentifierAction(R.id.menu_notification, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.notificationsFragment, Trips.nav(activity).getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.rvNotifications);
        // Two children means the notification row and its day header; the server must also have
        // exactly one viewed mark.
        Trips.waitFor("the list shows the push, marked viewed", () -> list.getAdapter() != null && list.getChildCount() == 2
                && StubServers.railway().notificationMarks(EMAIL, false).size() == 1);
        assertEquals(2, list.getAdapter().getItemCount()); // the notification and its day header
        assertEquals(Set.of(1), StubServers.railway().notificationMarks(EMAIL, false));
        // The local query is run on the io scheduler and awaited; zero unread shows that opening
        // the list marked the stored push as read.
        assertEquals(0, (int) UserDatabase.getInstance(app).getUserDao().getUnreadNotifications().subscribeOn(Schedulers.io()).blockingGet().size());
        Trips.waitFor("the badge clears", () -> badge.getText().length() == 0);
        assertEquals("", badge.getText().toString());

        // Drains earlier started activities, so the next one read is the intent from the action
        // button.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the start itself launched (the notification permission request)
        }
        list.getChildAt(0).findViewById(R.id.btn_action).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://portal.example/post/timetable"), opened.getData());
        // Opening the link records the second kind of mark, queried with true, for notification 1.
        Trips.waitFor("the link opened is marked", () -> StubServers.railway().notificationMarks(EMAIL, true).contains(1));
        assertEquals(Set.of(1), StubServers.railway().notificationMarks(EMAIL, true));
    }
}
