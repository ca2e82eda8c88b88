/*
 * Application subclass that builds the app-wide services and DAOs at startup and publishes them
 * through static fields, so other code can reach them without a context. onCreate opens the user
 * database, creates one RetrofitHelper and takes both the web and auth services from it, and opens
 * the station database. It then schedules a background job three seconds later. A lazily built
 * Gson with Date adapters is shared through getGson. The static service and DAO fields stay null
 * until onCreate has run, and the instance getters only return those same static values.
 */
package kz.pritaza.bilet.ktjbilets;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.api.AuthService;
import kz.pritaza.bilet.ktjbilets.api.RetrofitHelper;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.helpers.DateDeserializer;
import kz.pritaza.bilet.ktjbilets.helpers.DateSerializer;
import kz.pritaza.bilet.ktjbilets.job_scheduler.JobSchedulerUtils;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDao;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;
import kz.pritaza.bilet.stations.station.Station;
import kz.pritaza.bilet.stations.station.StationDao;
import kz.pritaza.bilet.stations.station.StationDatabase;

public class App extends Application {

    private static Gson gson;
    public static AuthService authService;
    public static WebService webService;
    public static UserDao userDao;
    public static List<Station> stations;
    public static StationDao stationDao;

    /**
     * Builds the shared Gson on the first call only, so the context passed then is the one held by
     * the date adapters for every later caller. Later calls return the cached instance and ignore
     * their context argument.
     */
    public static Gson getGson(Context context) {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer(context))
                    .registerTypeAdapter(Date.class, new DateSerializer(context))
                    .create();
        }

        return gson;
    }

    private void subscribeToTopic() {
        // 0 means Google Play services are available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            FirebaseMessaging.getInstance().subscribeToTopic("test")
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Log.w("firebase", "Subscription failed");
                        } else {
                            Log.w("firebase", "Subscribe success");
                        }
                    });
        } else {
            Log.w("firebase", "Google play services are not available");
        }
    }

    public AuthService getAuthService() {
        return authService;
    }

    public StationDao getStationDao() {
        return stationDao;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The fields are assigned in this order during onCreate, and any code that reads them
        // before that point sees null.
        userDao = UserDatabase.getInstance(this).getUserDao();

        // The web and auth services come from the same helper instance, which is built with the
        // application context rather than this Application.
        RetrofitHelper retrofitHelper = new RetrofitHelper(getApplicationContext());
        webService = retrofitHelper.getWebservice();
        authService = retrofitHelper.getAuthService();

        stationDao = StationDatabase.getDatabase(this).stationDao();


        // The Handler is created on the thread running onCreate, so the job is scheduled from that
        // thread's looper three seconds after startup rather than during it.
        new Handler().postDelayed(() -> {
            JobSchedulerUtils.scheduleJob(this);
        }, 3000);
    }
}
