// Library-internal roles that the shrinker merged into DatabaseCallback: androidx.sqlite's open-helper callback
// (onConfigure, onCreate, onUpgrade, onDowngrade, onOpen, onCorruption, the migration hooks and the static
// deleteDatabase of SupportSQLiteOpenHelper.Callback). Moved here unchanged; the served library (Room/sqlite) does
// this work and only its own code reached these members. Out of the build (out-of-build.txt).
package app.database.support

import F5.n_2
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import sqlite.SqlDatabaseWrapper
import java.io.File

private abstract class DatabaseCallbackLibraryRoles(public val version: Int) {
  public open fun onConfigure(db: SqlDatabaseWrapper) {
  }

  public abstract fun getMinVersion(): Int

  public abstract fun getMaxVersion(): Int

  public abstract fun getFlags(): Int

  public abstract fun getRetryCount(): Int

  public abstract fun getBatchSize(): Int

  public abstract fun onCreate(db: SqlDatabaseWrapper)

  public abstract fun onPreMigrate(db: SqlDatabaseWrapper)

  public abstract fun onDowngrade(
    db: SqlDatabaseWrapper,
    oldVersion: Int,
    newVersion: Int
  )

  public abstract fun onCorruption(db: SqlDatabaseWrapper)

  public abstract fun onPostMigrate(db: SqlDatabaseWrapper)

  public abstract fun onUpgrade(
    db: SqlDatabaseWrapper,
    oldVersion: Int,
    newVersion: Int
  )

  public abstract fun getMigrationPlan(db: SqlDatabaseWrapper): n_2

  public abstract fun onOpen(db: SqlDatabaseWrapper)

  public companion object {
    // Deletes the database file at the given path; in-memory and blank paths are skipped.
    @JvmStatic
    public fun deleteDatabase(path: String) {
      // ":memory:" names an SQLite in-memory database, so there is no file to delete; the match
      // ignores case.
      if (path.equals(":memory:", ignoreCase = true)) {
        return
      }
      // Trimming every char up to space also drops control characters, so such a path counts as
      // blank.
      if (path.trim { it <= ' ' }.isEmpty()) {
        return
      }
      Log.w("SupportSQLite", "deleting the database file: $path")
      try {
        val file = File(path)
        // Android's deleteDatabase also removes the journal, WAL and shared-memory side files next
        // to the main file.
        SQLiteDatabase.deleteDatabase(file)
      } catch (e: Exception) {
        Log.w("SupportSQLite", "delete failed: ", e)
      }
    }
  }
}
