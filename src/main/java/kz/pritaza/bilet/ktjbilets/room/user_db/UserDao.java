/*
 * Room data-access interface for the request_history and notification tables. Most methods return
 * RxJava types, so their queries or updates run only when subscribed. insertSearchHistory and
 * setNotificationReadById return void and run at once on the calling thread. Both insert methods
 * replace an existing row that has the same primary key.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface UserDao {

    /**
     * Largest sort first and at most five rows, so with sorts 100, 300, 200 the result is 300,
     * 200, 100.
     */
    @Query("Select * from request_history order by sort desc limit 5")
    Single<List<RequestHistory>> getSearchHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchHistory(RequestHistory requestHistory);

    @Query("Select * from notification where is_read = 0")
    Single<List<Notification>> getUnreadNotifications();

    /**
     * All notifications, oldest date_created first.
     */
    @Query("Select * from notification order by date_created")
    Single<List<Notification>> getUserNotifications();

    /**
     * Returns the id of the newest notification by date_created; the Maybe is empty when the table
     * has no rows.
     */
    @Query("Select id from notification Order by date_created Desc Limit 1")
    Maybe<Integer> getLastNotificationId();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertNotification(Notification notification);

    /**
     * The Observable emits a fresh count each time the notification table changes.
     */
    @Query("Select count() from notification where is_read = 0")
    Observable<Integer> getUnreadNotificationsCount();

    @Query("Update notification Set is_read = 1 Where id = :id")
     void setNotificationReadById(int id);

    @Query("Update notification Set is_read = 1")
    Completable setAllNotificationRead();

    /**
     * Room expands :ids into one placeholder per array element.
     */
    @Query("UPDATE notification SET is_read = 1 WHERE id IN (:ids)")
    Completable setNotificationReadByIds(int[] ids);

}
