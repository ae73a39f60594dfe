/*
 * Binds one row object's fields to the 1-based parameters of the prepared statement `seconds`,
 * with the branch picked by the numeric `id`. Two constructors pass the database up and fix `id`
 * at 6 and 8. Each branch casts `activationUrisDB` to the type for its id, so a mismatched object
 * fails with ClassCastException before anything is bound. Nullable fields go through `bindNull`,
 * so every parameter the branch covers gets a value. Booleans are stored as 1 or 0, and coded
 * values pass through lookups that throw IllegalArgumentException on a code they cannot map.
 */
package app.injection

import M0.D_2
import android.os.Build
import androidx.fragment.app.z_2
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import com.urbanairship.meteredusage.EventsDatabase_Impl
import app.dialpad.u_2
import y.i_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

/**
 * Insert bindings that the shrinker merged into [EntityInsertAdapter] but that belong to libraries,
 * moved here unchanged and kept out of the build: the library's own generated DAO code does this
 * work, and only that library's code (or holders standing for it) reached them. The project's DAOs
 * use ids 0 to 4, which stay in EntityInsertAdapter.
 * - Ids 5 to 8 and the constructors that fix ids 6 and 8: Airship's preferences, analytics events,
 *   remote-data cache and metered-usage events tables.
 * - Ids 9 to 14 and the WorkTag fallback: WorkManager's Dependency, Preference, SystemIdInfo,
 *   WorkName, WorkProgress, WorkSpec and WorkTag tables.
 * The branches belong in the `when (id)` of EntityInsertAdapter.bind; the statements for these ids
 * stay in EntityInsertAdapter.createQuery.
 */
class EntityInsertAdapterLibraryRoles {
    /**
     * Pins `id` to 6, so binding for an object built this way takes the branch that writes seven
     * parameters, starting with a constant 0. The first argument is not read here.
     */
    constructor(
        useMemberInvocation: Nk.a_2?,
        database: AnalyticsDatabase_Impl
    ) : super(database) {
        this.id = 6
    }


    /**
     * Pins `id` to 8, so binding takes the branch that writes seven parameters, with a fixed
     * string in parameter 3.
     */
    constructor(
        manifest: el.d_2?,
        database: EventsDatabase_Impl
    ) : super(database) {
        this.id = 8
    }
            /**
             * Id 9 binds two nullable strings to parameters 1 and 2. A null field gives SQL NULL
             * rather than an empty string.
             */
            9 -> {
                (activationUrisDB as x3.a_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    b?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
            /**
             * Id 14 fills 25 parameters in order. Parameters 18 to 25 come from the nullable `j`
             * object and are all NULL when it is absent.
             */
            14 -> {
                (activationUrisDB as x3.g_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    // `b` has no null branch: it always goes through `u_2.h`, and the result is
                    // widened to a long.
                    seconds.bindLong(2, u_2.h(b).toLong())
                    c?.let {
                        seconds.bindString(3, it)
                    } ?: run {
                        seconds.bindNull(3)
                    }
                    d?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                    androidx.work.i_2.c(e)?.let {
                        seconds.bindBlob(5, it)
                    } ?: run {
                        seconds.bindNull(5)
                    }
                    androidx.work.i_2.c(f)?.let {
                        seconds.bindBlob(6, it)
                    } ?: run {
                        seconds.bindNull(6)
                    }
                    seconds.bindLong(7, g)
                    seconds.bindLong(8, h)
                    seconds.bindLong(9, i)
                    seconds.bindLong(10, k.toLong())
                    val backoffPolicy = l
                    // Only lookup results 0 and 1 are kept. Anything else throws, and the message
                    // names the raw value: 1 reads EXPONENTIAL, 2 reads LINEAR, and any other
                    // reads null.
                    val backoffCode = when (i_2.i(backoffPolicy)) {
                        0 -> 0
                        1 -> 1
                        else -> throw IllegalArgumentException(
                            "Could not convert " +
                                (if (backoffPolicy == 1) "EXPONENTIAL" else if (backoffPolicy == 2) "LINEAR" else "null") +
                                " to int"
                        )
                    }
                    seconds.bindLong(11, backoffCode.toLong())
                    seconds.bindLong(12, m)
                    seconds.bindLong(13, n)
                    seconds.bindLong(14, o)
                    seconds.bindLong(15, p)
                    // Stored as 1 for true and 0 for false, because the statement takes no boolean
                    // parameter.
                    seconds.bindLong(
                        16,
                        (if (q) 1 else 0).toLong()
                    )
                    val outOfQuotaPolicy = r
                    // Same rule as the backoff code above. Only lookup results 0 and 1 pass, and
                    // the error text is chosen from the raw value 1 or 2.
                    val outOfQuotaCode = when (i_2.i(outOfQuotaPolicy)) {
                        0 -> 0
                        1 -> 1
                        else -> throw IllegalArgumentException(
                            "Could not convert " +
                                (if (outOfQuotaPolicy == 1) "RUN_AS_NON_EXPEDITED_WORK_REQUEST" else if (outOfQuotaPolicy == 2) "DROP_WORK_REQUEST" else "null") +
                                " to int"
                        )
                    }
                    seconds.bindLong(17, outOfQuotaCode.toLong())
                    j?.let { constraints ->
                        val networkType = constraints.a
                        // Lookup results 0 to 4 are stored unchanged. Any other result needs its
                        // own check below.
                        val networkCode = when (i_2.i(networkType)) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            4 -> 4
                            else -> {
                                // The fallback tests the raw `networkType`, not the lookup result.
                                // For example, a raw 6 on API 30 or later stores 5, while the same
                                // 6 on API 29 throws.
                                if (Build.VERSION.SDK_INT < 30 || networkType != 6) {
                                    throw IllegalArgumentException("Could not convert " + z_2.M(networkType) + " to int")
                                }
                                5
                            }
                        }
                        seconds.bindLong(18, networkCode.toLong())
                        seconds.bindLong(19, (if (constraints.b) 1 else 0).toLong())
                        seconds.bindLong(20, (if (constraints.c) 1 else 0).toLong())
                        seconds.bindLong(21, (if (constraints.d) 1 else 0).toLong())
                        seconds.bindLong(22, (if (constraints.e) 1 else 0).toLong())
                        seconds.bindLong(23, constraints.f)
                        seconds.bindLong(24, constraints.g)
                        // Content URI triggers are stored as their count followed by (uri, descendants) pairs
                        val triggers = constraints.h.a
                        var triggerBytes: ByteArray? = null
                        // An empty trigger set leaves `triggerBytes` null, so parameter 25 becomes
                        // NULL rather than an encoded count of zero.
                        if (triggers.size != 0) {
                            val outputStream = ByteArrayOutputStream()
                            var objectStream: ObjectOutputStream? = null
                            try {
                                objectStream = ObjectOutputStream(outputStream)
                                objectStream.writeInt(triggers.size)
                                for (trigger in triggers as Set<androidx.work.Constraints.ContentUriTrigger>) {
                                    objectStream.writeUTF(trigger.a.toString())
                                    objectStream.writeBoolean(trigger.b)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } finally {
                                // The object stream is closed before the buffer is read, which
                                // flushes its buffered data into `outputStream`. Reading earlier
                                // could miss the tail of the data.
                                if (objectStream != null) {
                                    try {
                                        objectStream.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                try {
                                    outputStream.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // This runs after the `finally`, so it sees everything the closed
                            // object stream flushed. Closing a ByteArrayOutputStream does not
                            // clear its contents.
                            triggerBytes = outputStream.toByteArray()
                        }
                        if (triggerBytes != null) {
                            seconds.bindBlob(25, triggerBytes)
                        } else {
                            seconds.bindNull(25)
                        }
                    } ?: run {
                        seconds.bindNull(18)
                        seconds.bindNull(19)
                        seconds.bindNull(20)
                        seconds.bindNull(21)
                        seconds.bindNull(22)
                        seconds.bindNull(23)
                        seconds.bindNull(24)
                        seconds.bindNull(25)
                    }
                }
            }
            /**
             * Id 8 binds seven parameters. Parameter 3 ignores the object and always gets the same
             * string.
             */
            8 -> {
                (activationUrisDB as el.f_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: seconds.bindNull(1)
                    b?.let {
                        seconds.bindString(2, it)
                    } ?: seconds.bindNull(2)
                    // Every metered usage event stored here is an in-app experience impression
                    seconds.bindString(3, "iax_impression")
                    c?.let {
                        seconds.bindString(4, it)
                    } ?: seconds.bindNull(4)
                    // `d` is stored as the text of its `toString()`. A null `d` binds NULL instead
                    // of the string "null".
                    val context = d?.toString()
                    context?.let {
                        seconds.bindString(5, it)
                    } ?: run {
                        seconds.bindNull(5)
                    }
                    // `e` is a nullable long here, so a missing value becomes NULL rather than 0.
                    e?.let {
                        seconds.bindLong(6, it)
                    } ?: seconds.bindNull(6)
                    f?.let {
                        seconds.bindString(7, it)
                    } ?: run {
                        seconds.bindNull(7)
                    }
                }
            }
            /**
             * Id 6 always binds 0 to parameter 1, whatever the object holds, then six values from
             * its fields.
             */
            6 -> {
                (activationUrisDB as Nk.c_2).apply {
                    seconds.bindLong(1, 0)
                    a?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                    b?.let {
                        seconds.bindString(3, it)
                    } ?: seconds.bindNull(3)
                    c?.let {
                        seconds.bindString(4, it)
                    } ?: run {
                        seconds.bindNull(4)
                    }
                    // `d` is stored as its `toString()` text, or NULL when `d` is null.
                    val data = d?.toString()
                    data?.let {
                        seconds.bindString(5, it)
                    } ?: run {
                        seconds.bindNull(5)
                    }
                    e?.let {
                        seconds.bindString(6, it)
                    } ?: seconds.bindNull(6)
                    // `f` has no null branch and is widened to a long for parameter 7.
                    seconds.bindLong(7, f.toLong())
                }
            }
            /**
             * Id 7 binds nothing. It throws the result of `D_2.s` for the object.
             */
            7 -> {
                throw D_2.s(activationUrisDB)
            }
            /**
             * Id 5 binds two nullable strings to parameters 1 and 2.
             */
            5 -> {
                (activationUrisDB as Ik.r_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    b?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
            /**
             * Id 11 binds a nullable string and then `b`, which is non-null and widened to a long.
             */
            11 -> {
                (activationUrisDB as x3.c_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    seconds.bindLong(2, b.toLong())
                }
            }
            /**
             * Id 12 binds two nullable strings, in the same layout as ids 5 and 9.
             */
            12 -> {
                (activationUrisDB as x3.d_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    b?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
            /**
             * Id 10 binds a string and a nullable long. A null long becomes NULL, not 0.
             */
            10 -> {
                (activationUrisDB as x3.b).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    b?.let {
                        seconds.bindLong(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
            /**
             * Id 13 binds a string, then the byte array that `androidx.work.i_2.c` returns for
             * `b`. A null result becomes NULL.
             */
            13 -> {
                (activationUrisDB as x3.e_2).apply {
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    // When the conversion returns null, parameter 2 is left empty (NULL) instead
                    // of holding an empty blob.
                    androidx.work.i_2.c(b)?.let {
                        seconds.bindBlob(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
            else -> {
                (activationUrisDB as x3.i_2).apply {
                    // Every id not matched above, including values over 14, lands here and binds
                    // two nullable strings. An object of another type throws ClassCastException at
                    // the cast.
                    a?.let {
                        seconds.bindString(1, it)
                    } ?: run {
                        seconds.bindNull(1)
                    }
                    b?.let {
                        seconds.bindString(2, it)
                    } ?: run {
                        seconds.bindNull(2)
                    }
                }
            }
}
