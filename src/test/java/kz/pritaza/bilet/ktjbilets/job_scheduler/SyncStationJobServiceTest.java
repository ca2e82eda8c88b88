/*
 * Runs the real application under Robolectric against the stub railway server and checks the
 * station sync end to end. App.onCreate must already have queued the station job. Running the job
 * service by hand must then store a station that the server adds and save the server's next-update
 * cursor. The steps depend on their order: the test first confirms that the job is pending and the
 * station is absent, then starts the job and polls until it finishes, and only then reads the
 * database and preferences.
 */
package kz.pritaza.bilet.ktjbilets.job_scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.pojo.NextUpdate;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;

/**
 * A16: the station job App.onCreate schedules fetches the server's newer stations into the station
 * database and keeps its cursor.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncStationJobServiceTest {

    /**
     * Set up once for the class, so the server is in place before Robolectric creates the
     * application for the test.
     */
    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void scheduledJobStoresNewStationsAndAdvancesCursor() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the main-looper tasks that fall due within the next three seconds, so work posted
        // with a delay during startup has run before the pending job is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(JobSchedulerUtils.SYNC_STATION_JOB_ID);
        assertNotNull("App.onCreate scheduled no station job", job);
        assertEquals(SyncStationJobService.class.getName(), job.getService().getClassName());
        // The station must be missing before the job runs, which shows that the later match comes
        // from the sync. The query is subscribed on an io thread because Room, by default, refuses
        // queries on the main thread.
        assertFalse(App.stationDao.getStationCodeAndNameList().subscribeOn(Schedulers.io()).blockingGet().contains("2704700 - TURKESTAN"));

        SyncStationJobService service = Robolectric.buildService(SyncStationJobService.class).create().get();
        // onStartJob returning true means the work goes on asynchronously after the call returns;
        // the job parameters are passed as null here.
        assertTrue(service.onStartJob(null));
        ShadowJobService shadow = shadowOf(service);
        // Polls for up to ten seconds because the sync finishes on other threads; the assertion
        // that follows turns a timeout into a test failure instead of a hang.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shadow.getIsJobFinished() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(shadow.getIsJobFinished());
        // The job must finish without asking to be rescheduled.
        assertFalse(shadow.getIsRescheduleNeeded());

        assertTrue(App.stationDao.getStationCodeAndNameList().subscribeOn(Schedulers.io()).blockingGet().contains("2704700 - TURKESTAN"));
        NextUpdate cursor = Preferences.getNextUpdate(app);
        // The saved cursor must hold the exact timestamp and id that the stub server gives as its
        // next update point.
        assertEquals("2025-02-14T09:30:00.000000", cursor.timeStamp);
        assertEquals(Integer.valueOf(2713901), cursor.id);
    }
}
