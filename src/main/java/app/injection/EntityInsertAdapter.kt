/*
 * Builds Room insert statements for several tables from one adapter class, where the integer id
 * fixed at construction decides both the SQL text and how an entity is written into it. Room asks
 * createQuery() for the statement and calls bind() for each entity to fill its placeholders, so
 * for every id the two when blocks must agree on column order and count. The statements mix
 * REPLACE, ABORT and IGNORE conflict handling. bind() receives the entity untyped and casts it to
 * the model class that matches the id.
 */
package app.injection

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.solvelia.database.local.model.ConfigurationModel
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.database.local.model.StoreTiming
import com.solvelia.database.local.model.User
import com.solvelia.database.local.model.UserDetail

/**
 * Insert adapter shared by several tables; [id] selects the table whose
 * statement is built and how the entity is bound to it.
 */
class EntityInsertAdapter : EntityInsertionAdapter<Any> {
    /**
     * Fixed at construction; it picks both the statement in createQuery() and the binding branch in bind().
     */
    @JvmField
    val id: Int

    /**
     * Sets id from path, so an adapter built here behaves like one from the two-argument
     * constructor given the same value.
     */
    constructor(
        event: RoomDatabase,
        path: Int,
        position: Boolean
    ) : super(event) {
        this.id = path
    }

    /**
     * Any id value is accepted here. Ids 0 to 14 each have their own statement in createQuery(), and
     * all other values fall to the WorkTag statement. bind() binds ids 0 to 4, the app's own tables;
     * the other tables' binds are in EntityInsertAdapterLibraryRoles.kt, out of the build.
     */
    constructor(
        manifest: RoomDatabase,
        id: Int
    ) : super(manifest) {
        this.id = id
    }

    /**
     * The text depends on id alone, so every call on one adapter returns the same statement. In
     * SQLite, OR REPLACE deletes a clashing row and then inserts the new one, OR ABORT fails the
     * statement, and OR IGNORE keeps the old row and skips the new one.
     */
    override fun createQuery(): String =
        when (id) {
            0 -> "INSERT OR REPLACE INTO `ConfigurationModel` (`selectedConfig`,`source`,`serviceIds`,`zoneIds`,`isSelected`,`channel`,`cartId`) VALUES (?,?,?,?,?,?,?)"
            // nullif(?, 0) turns a bound 0 into NULL, so an entity with id 0 is written with a
            // NULL id, while an id of 7 is written as 7. When the column is an integer primary
            // key, SQLite then assigns a fresh rowid.
            1 -> "INSERT OR REPLACE INTO `recent_search` (`id`,`product_id`,`time_stamp`,`search_keyword`) VALUES (nullif(?, 0),?,?,?)"
            2 -> "INSERT OR REPLACE INTO `store_timing` (`id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?)"
            3 -> "INSERT OR REPLACE INTO `user` (`created_at`,`id`,`name`,`updated_at`) VALUES (?,?,?,?)"
            // Thirteen placeholders, matched one to one by positions 1 to 13 in the id 4 branch of
            // bind().
            4 -> "INSERT OR REPLACE INTO `user_detail` (`id`,`first_name`,`last_name`,`email`,`phone`,`document_type`,`type_of_client`,`subscribed_to_fazil_plus`,`fazilPlusExpireOn`,`isCiamTnCAccepted`,`isMigratedToCiam`,`isPhoneValidated`,`referralCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `preferences` (`_id`,`value`) VALUES (?,?)"
            6 -> "INSERT OR REPLACE INTO `events` (`id`,`type`,`eventId`,`time`,`data`,`sessionId`,`eventSize`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            // Id 7 has a statement here, but bind() binds no values for it. Every call with id 7
            // throws.
            7 -> "INSERT OR ABORT INTO `cacheItems` (`key`,`appVersion`,`sdkVersion`,`expireOn`,`data`) VALUES (?,?,?,?,?)"
            8 -> "INSERT OR ABORT INTO `events` (`eventId`,`entityId`,`type`,`product`,`reportingContext`,`timestamp`,`contactId`) VALUES (?,?,?,?,?,?,?)"
            9 -> "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
            10 -> "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
            11 -> "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"
            12 -> "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
            13 -> "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"
            14 -> "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        }

    /**
     * Binds one entity at 1-based positions that must match the column order of the statement createQuery()
     * returns for the same id. If id and entity type disagree, the cast throws ClassCastException
     * before anything is bound.
     */
    override fun bind(
        seconds: SupportSQLiteStatement,
        activationUrisDB: Any
    ) {
        // Each branch handles exactly one id, so the order of the branches has no effect on the
        // result.
        when (id) {
            4 -> {
                (activationUrisDB as UserDetail).apply {
                    // Inside apply the entity is the innermost receiver, so an unqualified id
                    // names the entity's own member when it has one, not the adapter's id field. A
                    // value of 0 here reaches nullif in the statement.
                    seconds.bindLong(1, id.toLong())
                    // Every nullable string uses this pattern: let binds the value, and because
                    // bindString returns Unit, the elvis run runs only when the field is null and
                    // binds NULL. Each position is therefore always set.
                    firstName?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    lastName?.let {
                        seconds.bindString(3, it)
                    } ?: run {
                        seconds.bindNull(3)
                    }
                    email?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                    phone?.let {
                        seconds.bindString(5, it)
                    } ?: run {
                        seconds.bindNull(5)
                    }
                    documentType?.let {
                        seconds.bindString(6, it)
                    } ?: run {
                        seconds.bindNull(6)
                    }
                    typeOfClient?.let {
                        seconds.bindString(7, it)
                    } ?: run {
                        seconds.bindNull(7)
                    }
                    // Booleans are stored as integers, so true binds 1 and false binds 0 at
                    // position 8.
                    seconds.bindLong(8, (if (subscribedToFazilPlus) 1 else 0).toLong())
                    fazilPlusExpireOn?.let {
                        seconds.bindString(9, it)
                    } ?: run {
                        seconds.bindNull(9)
                    }
                    // Positions 10 to 12 use the same 1 or 0 encoding, in the column order
                    // isCiamTnCAccepted, isMigratedToCiam, isPhoneValidated.
                    seconds.bindLong(10, (if (isCiamTnCAccepted) 1 else 0).toLong())
                    seconds.bindLong(11, (if (isMigratedToCiam) 1 else 0).toLong())
                    seconds.bindLong(12, (if (isPhoneValidated) 1 else 0).toLong())
                    referralCode?.let {
                        seconds.bindString(13, it)
                    } ?: run {
                        seconds.bindNull(13)
                    }
                }
            }
            // The user statement lists created_at first, so createdAt takes position 1 and id
            // takes position 2.
            3 -> {
                (activationUrisDB as User).apply {
                    createdAt?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    // User's id is nullable, so a null id binds NULL. The user statement has no
                    // nullif, so an id of 0 is stored as 0 and not turned into NULL.
                    id?.let {
                        seconds.bindLong(2, it.toLong())
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    name?.let {
                        seconds.bindString(3, it)
                    } ?: run {
                        seconds.bindNull(3)
                    }
                    updatedAt?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                }
            }
            1 -> {
                (activationUrisDB as RecentSearch).apply {
                    // Position 1 meets nullif(?, 0) in the recent_search statement, so a search
                    // whose id is still 0 is inserted with a NULL id.
                    seconds.bindLong(1, id.toLong())
                    productId?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    // timeStamp is widened with toLong() because bindLong accepts only a Long. A
                    // value that is already a Long passes through unchanged.
                    seconds.bindLong(3, timeStamp.toLong())
                    searchKeyword?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                }
            }
            2 -> {
                (activationUrisDB as StoreTiming).apply {
                    // As with recent_search, the store_timing statement wraps this position in
                    // nullif, so id 0 is written as NULL.
                    seconds.bindLong(1, id.toLong())
                    startTime?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    endTime?.let {
                        seconds.bindString(3, it)
                    } ?: run {
                        seconds.bindNull(3)
                    }
                }
            }
            // ConfigurationModel has no id column. Its seven values fill positions 1 to 7 in the
            // order selectedConfig, source, serviceIds, zoneIds, isSelected, channel, cartId.
            0 -> {
                (activationUrisDB as ConfigurationModel).apply {
                    selectedConfig?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    source?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    serviceIds?.let {
                        seconds.bindString(3, it)
                    } ?: run {
                        seconds.bindNull(3)
                    }
                    zoneIds?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                    // isSelected is written as 1 for true and 0 for false, the same encoding used
                    // for the UserDetail flags.
                    seconds.bindLong(5, (if (isSelected) 1 else 0).toLong())
                    channel?.let {
                        seconds.bindString(6, it)
                    } ?: run {
                        seconds.bindNull(6)
                    }
                    cartId?.let {
                        seconds.bindString(7, it)
                    } ?: run {
                        seconds.bindNull(7)
                    }
                }
            }
        }
    }
}
