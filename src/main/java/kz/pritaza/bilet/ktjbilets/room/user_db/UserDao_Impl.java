/*
 * Implements UserDao over a RoomDatabase. The constructor builds the insert adapters and two
 * reusable update statements once, and every call reuses them. Query methods take a pooled
 * RoomSQLiteQuery, map the cursor column by column into RequestHistory or Notification objects,
 * and close the cursor in finally; the pooled query goes back only when its callable is finalized.
 * Each write runs in a transaction that commits only if setTransactionSuccessful is reached.
 * Rx-returning methods wait for subscription before touching the database, while
 * insertSearchHistory and setNotificationReadById run at once on the caller's thread.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kz.pritaza.bilet.ktjbilets.room.Converters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement and transaction runs against; the adapters and statements
  // built below share it.
  private final RoomDatabase __db;

  // Inserts RequestHistory rows with INSERT OR REPLACE; built once and reused by every
  // insertSearchHistory call.
  private final EntityInsertionAdapter<RequestHistory> __insertionAdapterOfRequestHistory;

  // Inserts Notification rows with INSERT OR REPLACE for insertNotification.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Reusable update that marks one notification read; each use must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfSetNotificationReadById;

  // Reusable update that marks every notification read, used by setAllNotificationRead.
  private final SharedSQLiteStatement __preparedStmtOfSetAllNotificationRead;

  // Only stores the SQL builders; no query runs in the constructor.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestHistory = new EntityInsertionAdapter<RequestHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes below, from arrival_station at 1 to sort at
        // 5, so a new column means changing both together.
        return "INSERT OR REPLACE INTO `request_history` (`arrival_station`,`departure_station`,`arrival_station_name`,`departure_station_name`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestHistory value) {
        // Each nullable string is bound as NULL, because Android's bindString rejects a null
        // value.
        if (value.getArrivalStation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArrivalStation());
        }
        if (value.getDepartureStation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartureStation());
        }
        if (value.getArrivalStationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArrivalStationName());
        }
        if (value.getDepartureStationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartureStationName());
        }
        // sort is a primitive long, so it is bound with no null check.
        stmt.bindLong(5, value.getSort());
      }
    };
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Binds nine columns, 1 to 9, in this order. Because id is included, inserting an existing
        // id replaces that row.
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`content`,`image_url`,`image_url2`,`link`,`link_title`,`date_created`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // id is a primitive, so it is bound without a null check.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getImageUrl2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl2());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkTitle());
        }
        // The Date becomes epoch milliseconds through Converters; a null date gives null and binds
        // NULL.
        final Long _tmp = Converters.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The boolean is stored as 1 or 0, so a read notification binds 1.
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__preparedStmtOfSetNotificationReadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ? is filled with the notification id on each call.
        final String _query = "Update notification Set is_read = 1 Where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllNotificationRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder, so each acquire can execute the statement directly.
        final String _query = "Update notification Set is_read = 1";
        return _query;
      }
    };
  }

  // Returns an empty list because every converter use here is a static call on Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertSearchHistory(final RequestHistory requestHistory) {
    // Room check that this blocking call is not made while a suspending transaction is active.
    this.__db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfRequestHistory.insert(requestHistory);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Single<List<RequestHistory>> getSearchHistory() {
    // The pooled query has zero bind arguments; it is built now but runs only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from request_history order by sort desc limit 5", 0);
    // createSingle runs the callable on each subscription, so every subscriber reads the table
    // anew.
    return RxRoom.createSingle(new Callable<List<RequestHistory>>() {
      @Override
      public List<RequestHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfArrivalStation = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_station");
          final int _cursorIndexOfDepartureStation = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station");
          final int _cursorIndexOfArrivalStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_station_name");
          final int _cursorIndexOfDepartureStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          // Capacity comes from the row count, which is at most five because of the LIMIT.
          final List<RequestHistory> _result = new ArrayList<RequestHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RequestHistory _item;
            final String _tmpArrivalStation;
            // Each text column maps SQL NULL to a Java null.
            if (_cursor.isNull(_cursorIndexOfArrivalStation)) {
              _tmpArrivalStation = null;
            } else {
              _tmpArrivalStation = _cursor.getString(_cursorIndexOfArrivalStation);
            }
            final String _tmpDepartureStation;
            if (_cursor.isNull(_cursorIndexOfDepartureStation)) {
              _tmpDepartureStation = null;
            } else {
              _tmpDepartureStation = _cursor.getString(_cursorIndexOfDepartureStation);
            }
            final String _tmpArrivalStationName;
            if (_cursor.isNull(_cursorIndexOfArrivalStationName)) {
              _tmpArrivalStationName = null;
            } else {
              _tmpArrivalStationName = _cursor.getString(_cursorIndexOfArrivalStationName);
            }
            final String _tmpDepartureStationName;
            if (_cursor.isNull(_cursorIndexOfDepartureStationName)) {
              _tmpDepartureStationName = null;
            } else {
              _tmpDepartureStationName = _cursor.getString(_cursorIndexOfDepartureStationName);
            }
            final long _tmpSort;
            // sort is read without a null check because the field is a primitive long.
            _tmpSort = _cursor.getLong(_cursorIndexOfSort);
            // Rows are built with the no-args constructor and setters, so the stored sort replaces
            // any default.
            _item = new RequestHistory();
            _item.setArrivalStation(_tmpArrivalStation);
            _item.setDepartureStation(_tmpDepartureStation);
            _item.setArrivalStationName(_tmpArrivalStationName);
            _item.setDepartureStationName(_tmpDepartureStationName);
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          // An empty table gives an empty list, not an error.
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns only when this callable is garbage collected, so it can run
        // again on every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertNotification(final Notification notification) {
    // fromCallable holds the insert until subscription, then completes once it commits or passes
    // on the exception.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the single insert, so a failure leaves no partial row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notification);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Notification>> getUnreadNotifications() {
    // Unread means is_read = 0. There is no ORDER BY, so row order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from notification where is_read = 0", 0);
    return RxRoom.createSingle(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are fetched once before the loop, so each row is read by position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url2");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpImageUrl2;
            if (_cursor.isNull(_cursorIndexOfImageUrl2)) {
              _tmpImageUrl2 = null;
            } else {
              _tmpImageUrl2 = _cursor.getString(_cursorIndexOfImageUrl2);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkTitle;
            if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
              _tmpLinkTitle = null;
            } else {
              _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            }
            final Date _tmpDateCreated;
            final Long _tmp;
            // A NULL date_created becomes a null Long and then a null Date through
            // Converters.fromTimestamp.
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = Converters.fromTimestamp(_tmp);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero is_read counts as read.
            _tmpIsRead = _tmp_1 != 0;
            // The nine values are passed by position, so their order must match the Notification
            // constructor.
            _item = new Notification(_tmpId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpImageUrl2,_tmpLink,_tmpLinkTitle,_tmpDateCreated,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Notification>> getUserNotifications() {
    // Same mapping as getUnreadNotifications but over all rows, oldest date_created first; SQLite
    // sorts NULL dates before any value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from notification order by date_created", 0);
    return RxRoom.createSingle(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url2");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpImageUrl2;
            if (_cursor.isNull(_cursorIndexOfImageUrl2)) {
              _tmpImageUrl2 = null;
            } else {
              _tmpImageUrl2 = _cursor.getString(_cursorIndexOfImageUrl2);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkTitle;
            if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
              _tmpLinkTitle = null;
            } else {
              _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            }
            final Date _tmpDateCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = Converters.fromTimestamp(_tmp);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item = new Notification(_tmpId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpImageUrl2,_tmpLink,_tmpLinkTitle,_tmpDateCreated,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getLastNotificationId() {
    // Selects only the id of the row with the latest date_created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select id from notification Order by date_created Desc Limit 1", 0);
    // Uses Maybe.fromCallable, so a null return completes the Maybe empty instead of raising an
    // error.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If moveToFirst is false there are no rows, which gives null and so an empty Maybe.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only selected column, id.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Integer> getUnreadNotificationsCount() {
    // The count is taken again each time the Observable re-runs this callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count() from notification where is_read = 0", 0);
    // Runs the query at subscription and again whenever the notification table is invalidated,
    // such as after insertNotification or a mark-read update commits.
    return RxRoom.createObservable(__db, false, new String[]{"notification"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count() without GROUP BY always yields one row, so this branch is taken; with no
          // unread rows the value is 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void setNotificationReadById(final int id) {
    // Runs synchronously on the caller's thread, unlike the updates that return Completable.
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared statement, and the release in finally returns it for the next call.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetNotificationReadById.acquire();
    // Binds the single ? to id, so id 42 updates row 42 only.
    _stmt.bindLong(1, id);
    this.__db.beginTransaction();
    try {
      // The update count is ignored, so an unknown id changes no rows and raises no error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after the transaction ends, so the statement is not handed out while still in
      // use.
      this.__preparedStmtOfSetNotificationReadById.release(_stmt);
    }
  }

  @Override
  public Completable setAllNotificationRead() {
    // Waits for subscription, like insertNotification.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside the callable, so each subscription takes the statement and releases it
        // in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllNotificationRead.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAllNotificationRead.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setNotificationReadByIds(final int[] ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Builds the IN list at run time because the number of placeholders depends on ids.length.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE notification SET is_read = 1 WHERE id IN (");
        final int _inputSize = ids.length;
        // Appends one ? per id, separated by commas, so ids {4, 7, 9} give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each run rather than shared, because the SQL text changes with the
        // array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, so for {4, 7, 9} index 1 gets 4, index 2 gets 7 and
        // index 3 gets 9.
        int _argIndex = 1;
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        __db.beginTransaction();
        try {
          // One statement marks every listed id read, and ids with no row are skipped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
