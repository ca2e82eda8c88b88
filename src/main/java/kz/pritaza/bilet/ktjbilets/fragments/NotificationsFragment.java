/*
 * Shows the signed-in user's stored notifications as a list grouped by day, or sends the user to
 * login when signed out. On creation it marks the unread notifications as read in the local
 * database and reports each of them to the server as opened. It also cancels the system
 * notification whose id the database reports as last. After the view exists, each login-status
 * value either rebuilds the list from the database or navigates to login. Tapping an item reports
 * the link open and launches the item's link in a browser.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.DateHeader;
import kz.pritaza.bilet.ktjbilets.adapters.Item;
import kz.pritaza.bilet.ktjbilets.adapters.Notification;
import kz.pritaza.bilet.ktjbilets.adapters.RvNotificationsAdapter;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentNotificationsBinding;
import kz.pritaza.bilet.ktjbilets.models.NotificationIdRequest;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDao;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public final class NotificationsFragment extends BaseAuthFragment {

    /**
     * Set in onCreateView and read back through getBinding when the list is rebuilt.
     */
    public FragmentNotificationsBinding binding;
    /**
     * Obtained in onCreate, so it is ready before any login status arrives in onViewCreated.
     */
    private UserDao userDao;


    private List<Item> getItems() {

        return CollectionsKt.listOf(

            new Notification(1, "Title", "Скидки именинникам! Покупайте билеты на день рождения с 25% скидкой!", "12:33", "https://image.shutterstock.com/image-vector/birthday-vector-template-design-happy-260nw-2464183259.jpg","Перейти в магазин", ""),
            new Notification(2, "Title", "Скидки именинникам! Покупайте билеты на день рождения с 25% скидкой!", "12:39", "https://image.shutterstock.com/image-vector/birthday-vector-template-design-happy-260nw-2464183259.jpg","Перейти в магазин", ""),
            new DateHeader("19.08.2024"),
            new Notification(3, "Title", "Скидки именинникам! Покупайте билеты на день рождения с 25% скидкой!", "12:49", "https://image.shutterstock.com/image-vector/birthday-vector-template-design-happy-260nw-2464183259.jpg","Перейти в магазин" , ""),
            new DateHeader("15.08.2024"),
            new Notification(4, "Title", "Скидки именинникам! Покупайте билеты на день рождения с 25% скидкой!", "12:39", "https://image.shutterstock.com/image-vector/birthday-vector-template-design-happy-260nw-2464183259.jpg","Перейти в магазин", ""),
            new Notification(5, "Title", "Скидки именинникам! Покупайте билеты на день рождения с 25% скидкой!", "17:39", "https://image.shutterstock.com/image-vector/birthday-vector-template-design-happy-260nw-2464183259.jpg","Перейти в магазин", ""),
            new DateHeader("11.08.2024"));
    }

    /**
     * Builds a fresh adapter over the given items and replaces whatever adapter the list had, so
     * every call discards the previous list state.
     */
    @SuppressLint("CheckResult")
    private void initView(FragmentNotificationsBinding binding, List<? extends Item> items) {

        // the third argument is the adapter's default inflater
        RvNotificationsAdapter adapter = new RvNotificationsAdapter(requireContext(), items, LayoutInflater.from(requireContext()), clicked -> {
            // The clicked item is cast to Notification, and any other Item type would throw
            // ClassCastException here.
            Notification notification = (Notification) clicked;
            NotificationIdRequest notificationIdRequest = new NotificationIdRequest(String.valueOf(notification.getId()));

            // Reporting the open is fire-and-forget on the io scheduler. Its outcome and any error
            // are dropped, and the browser is launched right away without waiting for it.
            App.authService.sendUrlOpen(notificationIdRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }
                    , o -> {
                    });

            // startActivity throws ActivityNotFoundException if no installed app can handle this
            // URI.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.getBtnUrl()));
            startActivity(browserIntent);

            // A Kotlin function type called from Java must return a value, and Unit.INSTANCE
            // stands for no result.
            return Unit.INSTANCE;
        });
        binding.rvNotifications.setAdapter(adapter);
    }

    // load notifications when login status changed
    private void loadNotifications() {

        // The query runs on io and results are delivered on the main thread, because initView
        // touches the list view.
        userDao.getUserNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification> notificationList =
                    (List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification>) result;
                List<Item> itemList = new ArrayList<>();

                // group by day, keeping the order of the list
                Map<String, List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification>> groups = new LinkedHashMap<>();
                // LinkedHashMap keeps days in the order in which their first notification appears,
                // so the database ordering decides the day order. DateUtils.format turns each
                // timestamp into the day key.
                for (kz.pritaza.bilet.ktjbilets.room.user_db.Notification notification : notificationList) {
                    String day = DateUtils.format(notification.getDateCreated());
                    List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification> dayList = groups.get(day);
                    if (dayList == null) {
                        dayList = new ArrayList<>();
                        groups.put(day, dayList);
                    }
                    dayList.add(notification);
                }

                for (Map.Entry<String, List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification>> group : groups.entrySet()) {
                    String date = group.getKey();
                    List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification> dayNotifications = group.getValue();
                    Collection added = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayNotifications, 10));

                    for (kz.pritaza.bilet.ktjbilets.room.user_db.Notification notification : dayNotifications) {
                        // Only hour and minute are shown per item, because the day is carried by
                        // the header.
                        String time = new SimpleDateFormat("HH:mm").format(notification.getDateCreated());
                        int id = notification.getId();
                        String title = notification.getTitle();
                        String content = notification.getContent();
                        String imageUrl = notification.getImageUrl();

                        String linkTitle = notification.getLinkTitle();
                        String link = notification.getLink();

                        added.add(itemList.add(new Notification(id, title, content, time, imageUrl, linkTitle,  link)));
                    }
                    // The day's header is appended after that day's notifications. For example, A1
                    // and A2 on day A followed by B1 on day B yield A1, A2, header A, B1, header
                    // B.
                    itemList.add(new DateHeader(date));
                }

                // The result arrives asynchronously, and if the fragment was detached in the
                // meantime, requireContext in initView would throw. So the list is only built
                // while the fragment is added.
                if (isAdded()) {
                    initView(getBinding(), itemList);
                }
            }, throwable -> {
            });

    }

    public final FragmentNotificationsBinding getBinding() {
        return binding;
    }

    public final void setBinding(FragmentNotificationsBinding binding) {
        this.binding = binding;
    }

    // marks unread notifications as read, reports them as opened and cancels the last system notification
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userDao = UserDatabase.getInstance(requireContext()).getUserDao();

        // Subscribed on io with no observeOn, so this callback and the nested calls below start on
        // an io thread.
        userDao.getUnreadNotifications()
            .subscribeOn(Schedulers.io())
            .subscribe(result -> {
                List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification> notifications =
                    (List<kz.pritaza.bilet.ktjbilets.room.user_db.Notification>) result;
                List<Integer> ids = new ArrayList<>();
                for (kz.pritaza.bilet.ktjbilets.room.user_db.Notification notification : notifications) {
                    ids.add(notification.getId());
                }

                // With no unread notifications, nothing is written or sent.
                if (!ids.isEmpty()) {
                    // Marks all collected ids as read in one database call, and its result and
                    // errors are ignored.
                    userDao.setNotificationReadByIds(CollectionsKt.toIntArray(ids))
                        .subscribe(() -> {
                        }
                            , throwable -> {
                            });

                    // flatMapCompletable subscribes to one open report per id, each on io, so the
                    // requests may run concurrently. One failure ends the whole chain, and its
                    // error is dropped.
                    Observable.fromIterable(ids)
                        .flatMapCompletable(it -> {
                            NotificationIdRequest notificationIdRequest = new NotificationIdRequest(String.valueOf(it));

                            return App.authService.sendNotificationOpen(notificationIdRequest)
                                .subscribeOn(Schedulers.io());
                        })
                        .subscribe(() -> {
                        }, o -> {
                        });
                }
            }, throwable -> {
            });

        // Delivered on the main thread, and the id is passed to cancel, which removes the system
        // notification posted under that id with no tag.
        userDao.getLastNotificationId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> {
                if (integer != null) {
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(requireContext());
                    notificationManager.cancel(integer);
                }
            }, throwable -> {
                throwable.printStackTrace();
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is stored before its root is returned, so later callbacks can reach
        // rvNotifications.
        FragmentNotificationsBinding binding = FragmentNotificationsBinding.inflate(getLayoutInflater(), container, false);
        setBinding(binding);

        FrameLayout frameLayout = getBinding().getRoot();

        return frameLayout;
    }

    // shows the notifications of a logged-in user, otherwise opens the login screen
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner stops updates once the view is destroyed. Every
        // emitted true reloads from the database and rebuilds the adapter, while false hands off
        // to navigateLoginFragment.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), new LoginStatusObserver(loggedIn -> {
            if ((Boolean) loggedIn) {
                loadNotifications();
            } else {
                navigateLoginFragment();
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public int getDestId() {
        return R.id.notificationsFragment;
    }
}
