/*
 * Decides whether a SharedPreferences file still holds data a migration should move. The file is
 * opened lazily, in private mode, on first use. shouldMigrate first asks the supplied predicate,
 * then checks either the whole file or only the listed keys.
 */
package prefs.migration

import android.content.Context
import android.content.SharedPreferences

import datamigration.MigrationAction
import datamigration.MigrationPredicate

class SharedPreferencesMigrator(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: MigrationPredicate,
    private val migrate: MigrationAction
) {

    // null when every key is to be migrated
    private val keysToMigrate: MutableSet<String>? =
        if (keysToMigrate === MigrationUtil.migrateAllKeys) null else keysToMigrate.toMutableSet()

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    suspend fun shouldMigrate(checker: Any?): Boolean = when {
        !shouldRunMigration(checker) -> false
        else -> {
            val kysToMigrateV2 = keysToMigrate
            // Example: keys {"a", "b"} with only "b" stored gives true; an empty set that is not
            // migrateAllKeys gives false.
            when {
                kysToMigrateV2 == null -> sharedPrefs.all.isNotEmpty()
                kysToMigrateV2.any { sharedPrefs.contains(it) } -> true
                else -> false
            }
        }
    }
}
