package kz.pritaza.bilet.ktjbilets.room.user_db;

import B1.a_2;

import E1.g_2;

// Schema version 2
class UserDatabase_AutoMigration_1_2_Impl extends a_2 {

    /**
     * Upgrades schema version 1 to 2; a database already at version 1 keeps its other tables and
     * rows.
     */
    public UserDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(g_2 db) {
        // Must match the notification table in createAllTables exactly, or schema validation fails
        // after upgrading.
        db.w("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_url` TEXT, `image_url2` TEXT, `link` TEXT NOT NULL, `link_title` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
