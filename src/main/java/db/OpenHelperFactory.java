/*
 * Builds an SqliteDatabase from a KeyCipherHolder through create2.
 */
package db;

import dbconfig.KeyCipherHolder;

public interface OpenHelperFactory {
    SqliteDatabase create2(KeyCipherHolder keyCipherHolder);
}
