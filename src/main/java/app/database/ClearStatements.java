/*
 * Gives Room's SharedSQLiteStatement one SQL string, chosen by a queryIndex fixed at construction,
 * so each instance stands for a single statement that Room can compile and reuse. Indices 0 to 28
 * each map to a listed statement. Any other value, negatives included, falls through to the
 * default update of workspec schedule_requested_at.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * SQL statements selected by index.
 */
public final class ClearStatements extends SharedSQLiteStatement {

    /**
     * For example, 8 gives "DELETE FROM user", while 29 or -1 gives the default update.
     */
    public final int queryIndex;

    @Override
    public final String createQuery() {
        // Each ? placeholder must be bound in order before the statement runs; for example, index
        // 0 takes the isLoggin value first and the identifier second.
        switch (queryIndex) {

            case 0: return "UPDATE sellerhomecontent SET isLoggin = ? where identifier=?";

            case 1: return "DELETE FROM sellerhomecontent";

            case 2: return "DELETE FROM configurationmodel";

            case 3: return "DELETE FROM BaseHomeCategories";

            case 4: return "UPDATE homecontent SET isLoggin = ?";

            case 5: return "DELETE FROM homecontent";

            case 6: return "DELETE FROM recent_search";

            case 7: return "DELETE from store_timing";

            case 8: return "DELETE FROM user";

            case 9: return "DELETE from user_detail";

            case 10: return "UPDATE vendorhomecontent SET isLoggin = ? where identifier=?";

            case 11: return "DELETE FROM vendorhomecontent";

            case 12: return "DELETE FROM preferences WHERE (`_id` == ?)";

            case 13: return "DELETE FROM preferences";

            case 14: return "DELETE FROM events WHERE eventId = ?";

            case 15: return "DELETE FROM events";

            case 16: return "DELETE FROM events WHERE sessionId = ?";

            case 17: return "delete from cacheItems where `key` = ?";

            // Binds three arguments in order: appVersion, sdkVersion, then a cutoff. It deletes
            // rows whose versions differ from these or whose expireOn is below the cutoff.
            case 18: return "delete from cacheItems where appVersion != ? or sdkVersion != ? or expireOn < ?";

            // Indices 19 and 20 return the same SQL as 14 and 15.
            case 19: return "DELETE FROM events WHERE eventId = ?";

            case 20: return "DELETE FROM events";

            case 21: return "DELETE FROM SystemIdInfo where work_spec_id=?";

            case 22: return "DELETE from WorkProgress where work_spec_id=?";

            case 23: return "DELETE FROM WorkProgress";

            case 24: return "DELETE FROM workspec WHERE id=?";

            case 25: return "UPDATE workspec SET output=? WHERE id=?";

            case 26: return "UPDATE workspec SET period_start_time=? WHERE id=?";

            case 27: return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";

            case 28: return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";

            default: return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
        }

    }

    public ClearStatements(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;

    }
}
