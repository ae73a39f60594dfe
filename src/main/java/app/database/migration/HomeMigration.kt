/*
 * Applies Room schema steps to the home content tables, where one id picks both the versions
 * handed to Migration and the SQL that migrate runs. The companion maps ids 3–7 to steps 1→2
 * through 5→6, and ids 0–2 to steps 17→18 through 19→20. Every branch except id 2 alters the
 * tables first and then writes 0L through the preferenceHelper of the shared AppMigrations holder.
 */
package app.database.migration

import androidx.room.migration.Migration

class HomeMigration(
    val migrations: AppMigrations,
    val migrationId: Int
) : Migration(
    migrationId.startVersionOf(),
    migrationId.endVersionOf()
) {

    override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (migrationId) {
            0 -> {
                // SQLite rejects adding a NOT NULL column without a non-null default, so existing
                // rows take 0 here; perPage is nullable and needs no default.
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN enabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN perPage INTEGER")
                // This runs after the ALTER statements, so if a statement throws, the branch stops
                // before the timestamp is written.
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            1 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN carousalModelType TEXT")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            2 -> {
                // Runs the migration work as a Completable and subscribes to it. That work is an R8-merged
                // lambda (A5.e_2 kind 16, completed through E6.b kind 11) whose body the tree does not hold,
                // so the step runs none of it; the steps before it already give every table and column of
                // version 20:
                // val action = e_2(16, database, migrations)
                // val completable: io.reactivex.Completable = d_2(action, 0)
                // completable.subscribe(CallbackCompletableObserver(E6.b(database, 11)))
            }
            3 -> {
                // The empty-string defaults let these NOT NULL text columns be added to tables
                // that already hold rows.
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN displayFormat TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecategorylist ADD COLUMN orderHint TEXT NOT NULL DEFAULT '' ")
                database.execSQL("ALTER TABLE homecategorylist ADD COLUMN defaultSortBy TEXT NOT NULL DEFAULT '' ")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            4 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN categoryImageUrl TEXT NOT NULL DEFAULT ''")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            5 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN timeout INTEGER")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            6 -> {
                database.execSQL("ALTER TABLE homecontentlist ADD COLUMN designFormat TEXT")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
            else -> {
                // Reached by id 7 (version 5→6) and by any id outside 0–7; the new table starts
                // empty and has no IF NOT EXISTS, so it must not already exist.
                database.execSQL("CREATE TABLE sellerhomecontent (identifier TEXT PRIMARY KEY NOT NULL, id INTEGER, title TEXT, isLoggin INT, homecont TEXT)")
                migrations.preferenceHelper.setHomeTimeStamp(0L)
            }
        }
    }

    private companion object {
        /**
         * Called in the superclass constructor arguments before the instance is built, so it may
         * depend only on its receiver; ids outside 0–7 fall back to 17.
         */
        private fun Int.startVersionOf(): Int = when (this) {
            0 -> 17
            1 -> 18
            2 -> 19
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 17
        }

        /**
         * Must stay paired with startVersionOf; for example, id 4 gives 2 there and 3 here,
         * matching branch 4's categoryImageUrl step from 2 to 3.
         */
        private fun Int.endVersionOf(): Int = when (this) {
            0 -> 18
            1 -> 19
            2 -> 20
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            else -> 18
        }
    }
}
