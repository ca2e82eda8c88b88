/*
 * Handles an incoming push by fetching its notification, storing it, then posting a system
 * notification, all in one Rx chain.
 */
package kz.pritaza.bilet.ktjbilets.services;

import android.annotation.SuppressLint;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.models.PushData;
import kz.pritaza.bilet.ktjbilets.room.user_db.Notification;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;
import kz.pritaza.bilet.ktjbilets.utils.NotificationUtils;

/**
 * A push carries only the notification's id: the notification is fetched from the server, stored
 * unread and shown.
 */
public class PushMessagingService extends FirebaseMessagingService {

    /**
     * The Disposable from subscribe is not kept; the chain ends by itself once the single result
     * or an error arrives.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The network call and database insert both run on the io scheduler. toSingleDefault
        // forwards the reply only once the insert completes, so a push whose fetch or insert fails
        // is never shown; only its stack trace is printed. The stored entry gets the receive time
        // and false as its last flag.
        App.authService.getNotification(remoteMessage.getData().get("id"))
            .subscribeOn(Schedulers.io())
            .flatMap(response -> UserDatabase.getInstance(this).getUserDao()
                .insertNotification(new Notification(response.getId(), response.getTitle(), response.getContent(),
                    response.getImage(), response.getImage2(), response.getLink(), response.getLinkTitle(), new Date(), false))
                .toSingleDefault(response))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // PushData takes no null image; without one the image load fails and nothing is posted
                String imageUrl = response.getImage() != null ? response.getImage() : "";
                // Runs on the main thread because of observeOn.
                NotificationUtils.showPushNotification(getApplicationContext(),
                    new PushData(response.getId(), response.getTitle(), response.getContent(), imageUrl));
            }, Throwable::printStackTrace);
    }
}
