/*
 * Supplies SQL text and binds its arguments onto an SqliteProgram.
 */
package db;

public interface SqlQuery {
    void bindTo(SqliteProgram sqliteProgram);

    String getSql();
}
