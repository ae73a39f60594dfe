/*
 * Closeable statement whose bind methods set parameters by index; bindDouble takes the value
 * before the index.
 */
package db;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
