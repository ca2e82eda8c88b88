/*
 * Moves the user database from schema version 1 to 2 by creating the notification table if it is
 * absent, leaving the other tables untouched.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 2
class UserDatabase_AutoMigration_1_2_Impl extends Migration {

    public UserDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // This column list matches the notification table in createAllTables, so upgraded and
        // fresh databases pass the same schema check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_url` TEXT, `image_url2` TEXT, `link` TEXT NOT NULL, `link_title` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
