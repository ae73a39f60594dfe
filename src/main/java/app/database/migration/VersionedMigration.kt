/*
 * Applies Room schema steps whose start and end versions come from the caller, while migrationId
 * alone chooses the SQL branch that migrate runs. Branches add columns, create tables, or rebuild
 * a table through a create-copy-drop-rename sequence where a key or a column name cannot be
 * changed in place. Later branches reshape workspec, worktag and related tables. The id and the
 * versions are independent of each other, so the caller keeps them consistent.
 */
package app.database.migration

import androidx.room.migration.Migration

class VersionedMigration(
    startVersion: Int,
    endVersion: Int,
    val migrationId: Int
) : Migration(startVersion, endVersion) {

    /**
     * Each branch issues its statements in order on the given database, and an exception from
     * execSQL stops the branch at that statement.
     */
    override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (migrationId) {
            0 -> {
                // The NOT NULL column needs the '' default so that rows already present get a
                // value.
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN itemCount Text NOT NULL DEFAULT ''")
            }
            1 -> {
                database.execSQL("ALTER TABLE user_detail ADD COLUMN type_of_client TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE user_detail ADD COLUMN subscribed_to_fazil_plus INTEGER NOT NULL DEFAULT 0")
            }
            2 -> {
                database.execSQL("ALTER TABLE user_detail ADD COLUMN isCiamTnCAccepted INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user_detail ADD COLUMN isMigratedToCiam INTEGER NOT NULL DEFAULT 0")
            }
            3 -> {
                database.execSQL("ALTER TABLE user_detail ADD COLUMN fazilPlusExpireOn TEXT NOT NULL DEFAULT ''")
            }
            4 -> {
                database.execSQL("ALTER TABLE user_detail ADD COLUMN isPhoneValidated INTEGER NOT NULL DEFAULT 0")
            }
            5 -> {
                database.execSQL("ALTER TABLE user_detail ADD COLUMN referralCode TEXT NOT NULL DEFAULT ''")
            }
            // ConfigurationModel here and configurationmodel created in branch 7 are the same
            // table, since SQLite matches table names regardless of case; branch 7's step (6→7)
            // must have run first.
            6 -> {
                // Add zoneIds column to ConfigurationModel
                database.execSQL("ALTER TABLE ConfigurationModel ADD COLUMN zoneIds TEXT")
            }
            // The configurationmodel CREATE below has no IF NOT EXISTS, so this step fails if that
            // table already exists.
            7 -> {
                // Seller info columns
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN sellerName TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN sellerImage TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN sellerLinkText TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN linkToSellerId TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN sellerId TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN isScheduled INTEGER NOT NULL DEFAULT 0 ")
                
                // Create ConfigurationModel table
                database.execSQL("CREATE TABLE configurationmodel (selectedConfig TEXT PRIMARY KEY NOT NULL DEFAULT '', source TEXT, serviceIds TEXT, isSelected INTEGER NOT NULL DEFAULT 0 , channel TEXT, cartId TEXT NOT NULL DEFAULT '')")
            }
            8 -> {
                // Image related columns
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN imageUrl TEXT")
                // SQLite accepts DOUBLE as a type name and gives the column REAL affinity.
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN heightAspectRatio DOUBLE")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN url TEXT")
            }
            9 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN externalUrl TEXT")
            }
            10 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN componentName TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN serviceIDsJson TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN vendorName TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN vendorCategory TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN vendorId TEXT")
                // Only some columns in this branch are NOT NULL, and each of those carries a
                // default, as ADD COLUMN requires when the table has rows.
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN brandImageUrl TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN promotionalImageUrl TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN vendorLandingHeaderText TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN deliveryTime TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN deliveryCost TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN priceRange TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN rank TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN showFavorites INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN showADLabel INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN stickersWithColor TEXT")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN informativeText TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN showShareIcon INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN showMoreInfo INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN categoryId TEXT NOT NULL DEFAULT ''")
                
                // Create vendorHomeContent table
                database.execSQL("CREATE TABLE IF NOT EXISTS vendorHomeContent (identifier TEXT PRIMARY KEY  NOT NULL, id INTEGER , title TEXT, isLoggin INTEGER, homecont TEXT)")
            }
            // ALTER TABLE cannot change a primary key, so the table is rebuilt: create
            // preferences_new, copy _id and value, drop the old table, then rename. The rename
            // must follow the drop because the name is still in use until then. The copy fails if
            // any old _id is NULL or repeated, since the new _id is a NOT NULL primary key.
            11 -> {
                // Create the new table
                database.execSQL("CREATE TABLE preferences_new (_id TEXT PRIMARY KEY NOT NULL, value TEXT);")
                // Copy data from old table to new table
                database.execSQL("INSERT INTO preferences_new (_id, value) SELECT _id, value FROM preferences")
                // Drop old table
                database.execSQL("DROP TABLE preferences")
                // Rename new table to old name
                database.execSQL("ALTER TABLE preferences_new RENAME TO preferences")
            }
            12 -> {
                // Column name mapping
                // Old: _id -> id, event_id -> eventId, session_id -> sessionId, event_size -> eventSize
                database.execSQL("CREATE TABLE events_new (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT, eventId TEXT, time TEXT, data TEXT, sessionId TEXT, eventSize INTEGER NOT NULL);")
                // Columns are matched by position, so _id fills id, event_id fills eventId, and so
                // on. Because eventSize is NOT NULL, any old row whose event_size is NULL makes
                // this INSERT fail.
                database.execSQL("INSERT INTO events_new (id, type, eventId, time, data, sessionId, eventSize) SELECT _id, type, event_id, time, data, session_id, event_size FROM events")
                database.execSQL("DROP TABLE events")
                database.execSQL("ALTER TABLE events_new RENAME TO events")
            }
            13 -> {
                // Remove duplicate events and index eventId
                database.execSQL("DELETE FROM events WHERE id NOT IN (SELECT MIN(id) FROM events GROUP BY eventId)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_eventId` ON `events` (`eventId`)")
            }
            // SystemIdInfo must exist before alarm ids are copied into it, and that copy must
            // happen before alarmInfo is dropped. The final INSERT OR IGNORE skips any tag row
            // that would break a constraint on worktag instead of aborting the step.
            14 -> {
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                
                // Move alarm ids into SystemIdInfo
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo")
                
                // Drop AlarmInfo table
                database.execSQL("DROP TABLE IF EXISTS alarmInfo")
                
                // Migrate WorkTag data - each WorkSpec.worker_class_name is also added as a tag
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec")
            }
            15 -> {
                // Only rows with schedule_requested_at of -1, a nonzero interval_duration and a
                // state other than 2, 3 or 5 change to 0. For example, a row in state 0 with -1
                // and interval 900000 becomes 0, while the same row in state 2 keeps -1.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0")
            }
            16 -> {
                // Existing workspec rows get -1 in both new columns through the defaults.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
            }
            17 -> {
                // IF NOT EXISTS lets this run when WorkProgress is already present. When SQLite
                // foreign key enforcement is on, progress rows are deleted or rekeyed along with
                // their WorkSpec row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }
            18 -> {
                // The index covers period_start_time in workspec, and IF NOT EXISTS makes a repeat
                // run do nothing.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)")
            }
            19 -> {
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
            }
            else -> {
                // Every id not matched above lands here, including any value above 19 or below 0.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
