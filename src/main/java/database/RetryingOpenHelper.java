/*
 * Wraps another SqliteDatabase so that opening it retries instead of failing at once. Both getters
 * take the lock and call openDatabase. openDatabase creates the parent directory and tries the
 * delegate up to five times, closing it and pausing 350 ms after each early failure. If the
 * database is named and the failure is a cannot-open or locked error, it then deletes the file and
 * makes one final attempt. The remaining methods pass straight through to the delegate.
 */
package database;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import db.SqliteDatabase;
import db.wrapper.SqlDatabaseWrapper;

import java.io.File;
import java.io.IOException;

public final class RetryingOpenHelper implements SqliteDatabase {
    /**
     * Serializes every open so that retries, closes and file deletion from different threads do
     * not interleave; Java monitors are reentrant, so openDatabase can take the lock again inside
     * the getters.
     */
    public final Object lock = new Object();
    public final SqliteDatabase delegate;

    public RetryingOpenHelper(SqliteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override // db.SqliteDatabase
    public final SqlDatabaseWrapper getWritableDatabase() {
        SqlDatabaseWrapper sqlDatabaseWrapper;
        synchronized (this.lock) {
            sqlDatabaseWrapper = openDatabase(false);
        }
        return sqlDatabaseWrapper;
    }

    @Override // db.SqliteDatabase
    public final SqlDatabaseWrapper getReadableDatabase() {
        SqlDatabaseWrapper sqlDatabaseWrapper;
        synchronized (this.lock) {
            sqlDatabaseWrapper = openDatabase(true);
        }
        return sqlDatabaseWrapper;
    }

    public final SqlDatabaseWrapper openDatabase(boolean readOnly) {
        String currentName;
        synchronized (this.lock) {
            String databaseName = this.delegate.getDatabaseName();
            // A null name skips directory creation and, later, the deletion step.
            if (databaseName != null) {
                String path = this.delegate.getDatabaseName();
                File parentFile = new File(path).getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
            // These are four guarded attempts, each followed by closing the delegate and sleeping,
            // so the fifth attempt below comes about 1.4 seconds after the first.
            for (int i = 0; i < 4; i++) {
                try {
                    SqliteDatabase helper = this.delegate;
                    return readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase();
                } catch (Exception e) {
                    try {
                        // Closing drops any half-open connection before the next try; errors from
                        // close are ignored so they cannot replace the original failure.
                        close();
                    } catch (Exception ignored) {
                    }
                    SystemClock.sleep(350L);
                }
            }
            try {
                SqliteDatabase helper = this.delegate;
                return readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase();
            } catch (Exception failure) {
                try {
                    close();
                } catch (Exception ignored) {
                }
                if (databaseName == null) {
                    // Without a database name there is no file to delete, so the fifth failure is
                    // rethrown wrapped in a RuntimeException.
                    throw new RuntimeException(failure);
                }
                Throwable cause = failure.getCause();
                // The error is matched either as the failure itself or as its direct cause; deeper
                // causes are not examined.
                SQLiteCantOpenDatabaseException cantOpenException = cause instanceof SQLiteCantOpenDatabaseException ? (SQLiteCantOpenDatabaseException) cause : failure instanceof SQLiteCantOpenDatabaseException ? (SQLiteCantOpenDatabaseException) failure : null;
                Throwable otherCause = failure.getCause();
                SQLiteDatabaseLockedException lockedException = otherCause instanceof SQLiteDatabaseLockedException ? (SQLiteDatabaseLockedException) otherCause : failure instanceof SQLiteDatabaseLockedException ? (SQLiteDatabaseLockedException) failure : null;
                // A database that cannot be opened or stays locked is deleted before the last attempt.
                if ((cantOpenException != null || lockedException != null) && (currentName = this.delegate.getDatabaseName()) != null) {
                    File file = new File(currentName);
                    try {
                        file.delete();
                    } catch (Exception ignored) {
                    }
                }
                SqliteDatabase helper = this.delegate;
                // This sixth attempt has no handler, so its exception reaches the caller
                // unchanged; for other error types it retries without deleting anything.
                return readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase();
            }
        }
    }

    @Override // db.SqliteDatabase
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // db.SqliteDatabase
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override // db.SqliteDatabase
    public final void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }
}
