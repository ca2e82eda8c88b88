/*
 * Lazily builds one Room database for the whole process, named by USER_DB_NAME, on the application
 * context with main-thread queries allowed, and exposes its user DAO.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    private static final String USER_DB_NAME = "user_db";
    private static UserDatabase INSTANCE;

    public static UserDatabase getInstance(Context context) {
        if (null == INSTANCE) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, USER_DB_NAME).allowMainThreadQueries().build();
        }
        return INSTANCE;
    }

    public abstract UserDao getUserDao();
}
