/*
 * Exercises UserDao against a new in-memory UserDatabase that is built before each test and closed
 * after it, so no rows carry over between tests. The DAO's Rx results are awaited with blocking
 * calls on the test thread, which allowMainThreadQueries permits.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification inbox and the recent-search list kept on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {

    private UserDatabase database;
    private UserDao dao;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = database.getUserDao();
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Only the id and the creation time vary between inserts; the creation time drives the
     * ordering checked below. blockingAwait makes each insert finish before the next call.
     */
    private void insert(int id, long created) {
        dao.insertNotification(new Notification(id, "title " + id, "content", null, null, "link", "more",
                new Date(created), false)).blockingAwait();
    }

    private static List<Integer> ids(List<Notification> notifications) {
        List<Integer> ids = new ArrayList<>();
        for (Notification notification : notifications) {
            ids.add(notification.getId());
        }
        return ids;
    }

    @Test
    public void readNotificationsLeaveTheUnreadList() {
        // The rows are inserted out of time order (ids 1, 2, 3 at 1000, 3000, 2000 ms), so sorting
        // by creation time and sorting by id give different lists.
        insert(1, 1000);
        insert(2, 3000);
        insert(3, 2000);

        dao.setNotificationReadByIds(new int[]{1, 3}).blockingAwait();

        // After ids 1 and 3 are marked read, only id 2 is left unread.
        assertEquals(List.of(2), ids(dao.getUnreadNotifications().blockingGet()));
        // The full list ignores read state and sorts by creation time ascending: 1000, 2000, 3000
        // gives ids 1, 3, 2.
        assertEquals("oldest first", List.of(1, 3, 2), ids(dao.getUserNotifications().blockingGet()));
        // The expected 2 is both the newest row by creation time and the only unread row, so this
        // does not tell those two rules apart. It does rule out taking the highest id, 3.
        assertEquals(Integer.valueOf(2), dao.getLastNotificationId().blockingGet());

        dao.setAllNotificationRead().blockingAwait();
        // The count is a stream, so blockingFirst takes its first emission after every row has
        // been marked read.
        assertEquals(Integer.valueOf(0), dao.getUnreadNotificationsCount().blockingFirst());
    }

    @Test
    public void searchHistoryKeepsTheFiveLatestRoutesOnceEach() {
        // Six routes, A0 to A5, share one departure station and have sort values 0 to 5; A0 is
        // then inserted again with sort 10.
        for (int i = 0; i < 6; i++) {
            dao.insertSearchHistory(RequestHistory.builder()
                    .arrivalStation("A" + i).departureStation("D").sort(i).build());
        }
        dao.insertSearchHistory(RequestHistory.builder()
                .arrivalStation("A0").departureStation("D").sort(10).build());

        List<String> arrivals = new ArrayList<>();
        for (RequestHistory history : dao.getSearchHistory().blockingGet()) {
            arrivals.add(history.getArrivalStation());
        }
        // Newest sort comes first, A0 appears only once (at the front, with sort 10), and the list
        // stops at five entries, so A1, the lowest remaining sort, is left out.
        assertEquals(List.of("A0", "A5", "A4", "A3", "A2"), arrivals);
    }
}
