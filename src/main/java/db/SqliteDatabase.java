/*
 * Closeable database handle offering readable and writable SqlDatabaseWrapper views, its name, and
 * a write-ahead-logging switch.
 */
package db;

import sqldb.SqlDatabaseWrapper;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqlDatabaseWrapper getReadableDatabase();

    SqlDatabaseWrapper getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
