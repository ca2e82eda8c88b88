/*
 * Starts the app's launcher activity under Robolectric against the railway stub server and checks
 * the home screen. It looks at the toolbar, the closed side menu with its login item, and the
 * search form. Then it checks that the ads slider is filled from the server and that an ad tap
 * opens the ad's link. The server is started once per class, before the app reads its base URL,
 * and the Picasso provider is set up before each test. launch() resolves the activity from the
 * package's MAIN/LAUNCHER intent, so the manifest entry is checked as well.
 */
package kz.pritaza.bilet.ktjbilets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.pojo.AdsImage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its launcher entry on the home search screen, against the railway stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @BeforeClass
    public static void startServer() {
        // Must run before the first activity starts, because the base URL comes from the system
        // property this call sets.
        StubServers.railway();
    }

    /** Robolectric creates no content provider of the manifest; on a device this one gives Picasso.get() its context. */
    @Before
    public void createPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the test fails if the manifest has no launcher
        // entry or that entry points at another activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and makes it visible; the
        // looper is then idled once so tasks posted during start-up run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the view is visible: the app loads its data on an io thread. */
    private static void idleUntilVisible(View view) throws InterruptedException {
        // Ten seconds of real time. Each sleep gives the io thread time to finish, and idle() then
        // runs what it posted to the main thread. If the deadline passes, the final assert fails
        // with the actual visibility.
        long deadline = System.currentTimeMillis() + 10_000;
        while (view.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void launcherShowsSearchFormWithToolbarAndDrawer() {
        MainActivity activity = launch();

        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.getSupportActionBar().isShowing());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView sideMenu = activity.findViewById(R.id.sideMenuView);
        assertFalse(drawer.isDrawerOpen(sideMenu));
        assertNotNull(sideMenu.getMenu().findItem(R.id.menuAuthLogin));

        assertTrue(activity.findViewById(R.id.stationFrom).isShown());
        assertTrue(activity.findViewById(R.id.stationTo).isShown());
        assertTrue(activity.findViewById(R.id.formDateForwardPickerView).isShown());
        assertTrue(activity.findViewById(R.id.search_button).isShown());
    }

    @Test
    public void adsSliderShowsServerImagesAndImageTapOpensItsLink() throws InterruptedException {
        // The ads are fetched directly first to serve as the expected list; at least one ad is
        // needed to have something to tap.
        List<AdsImage> ads = App.webService.getAdsImageList().blockingGet();
        assertFalse(ads.isEmpty());
        MainActivity activity = launch();

        SliderView slider = activity.findViewById(R.id.imageSlider);
        idleUntilVisible(slider);
        // The slider's first child is its ViewPager, and its adapter must hold one page per ad.
        ViewPager pager = (ViewPager) slider.getChildAt(0);
        assertEquals(ads.size(), pager.getAdapter().getCount());

        Application app = RuntimeEnvironment.getApplication();
        // Empties the queue of started activities, so the next one read is the one the tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the start itself launched (the notification permission request)
        }
        View image = pager.getChildAt(0).findViewById(R.id.advertisement_img);
        // performClick returns true only when a click listener is attached, so a silent image
        // fails here.
        assertTrue(image.performClick());

        // The tap must start an ACTION_VIEW intent carrying the first ad's link as its data.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(ads.get(0).link), opened.getData());
    }
}
