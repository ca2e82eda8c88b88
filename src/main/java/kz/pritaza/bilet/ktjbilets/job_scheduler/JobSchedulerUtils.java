/*
 * Registers and cancels one persisted job that runs SyncStationJobService every week whenever any
 * network is available. scheduleJob first searches the pending jobs for the shared id, so calling
 * it again does not replace an existing registration. stopJob cancels the job by that same id.
 */
package kz.pritaza.bilet.ktjbilets.job_scheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.Date;

public class JobSchedulerUtils {

    /** one week interval */
    private static final long SYNC_PERIOD_IN_MILLIS = (long) 7*24*60*60*1000;
    /**
     * This id ties the existence check, the scheduling and the cancel together; changing it leaves
     * any job already persisted under the old id running.
     */
    public static final int SYNC_STATION_JOB_ID = 1001;
    private static final String TAG = "JobSchedulerUtil";

    /**
     * Walks every pending job and returns true on the first one whose id matches.
     */
    private static boolean isJobServiceScheduled(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (job.getId() == SYNC_STATION_JOB_ID) {
                return true;
            }
        }
        return false;
    }

    public static void scheduleJob(Context context) {
        Log.w(TAG, "SCHEDULE THE JOB: " + new Date());

        if (!isJobServiceScheduled(context)) {
            Log.w(TAG, "JOB WASN'T SCHEDULED " + new Date());

            ComponentName jobService = new ComponentName(context, SyncStationJobService.class);
            // setPersisted(true) keeps the job across device reboots, which Android allows only
            // when the app holds the RECEIVE_BOOT_COMPLETED permission.
            JobInfo.Builder builder = new JobInfo.Builder(SYNC_STATION_JOB_ID, jobService)
                    .setRequiresDeviceIdle(false)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(SYNC_PERIOD_IN_MILLIS)
                    .setPersisted(true);

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        } else {
            Log.w(TAG, "JOB WAS SCHEDULED " + new Date());
        }
    }

    public static void stopJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(SYNC_STATION_JOB_ID);
    }
}
