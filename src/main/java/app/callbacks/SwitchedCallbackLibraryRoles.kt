package app.callbacks
import android.util.Log
import app.util.StringBuilderFactory
import java.util.Locale



/**
 * Members of SwitchedCallback moved out of the holder: the Facebook SDK feature-manager callback
 * (M5.m_2: the crash-shield guarded switch) and the Firebase In-App Messaging store log lines (run()
 * kinds 1, 3 and 14) that the shrinker merged into it. The libraries do this work; only their own code
 * reached these members.
 */
internal object SwitchedCallbackLibraryRoles {
    /**
     * Both branches differ only in the flag value. Nothing is set when R5.a_2.b returns true for
     * A5.g_2, and any throw from the set is passed to R5.a_2.a rather than propagated.
     */
    fun c(enabled: Boolean) {
        if (enabled) {

            val instance = A5.g_2.a
            if (R5.a_2.b(A5.g_2::class.java)) {
                return
            }
            try {
                A5.g_2.f.set(true)
            } catch (throwable: Throwable) {
                R5.a_2.a(A5.g_2::class.java, throwable)
            }
        } else {

            val instance = A5.g_2.a
            if (R5.a_2.b(A5.g_2::class.java)) {
                return
            }
            try {
                A5.g_2.f.set(false)
            } catch (throwable: Throwable) {
                R5.a_2.a(A5.g_2::class.java, throwable)
            }
        }
    }

            1 -> Ik.g_2.a("Impression store write success")
            3 -> Ik.g_2.a("Rate limiter client write success")
            14 -> Ik.g_2.a("Wrote to cache")

            // Moved at stop 23: the Firebase In-App Messaging kinds of accept (store, rate limiter, fetch and
            // cache logs: 0, 2, 7, 9, 12, 13, 15, 17, 19, 20, 22) and of apply_2 (trigger and campaign
            // mapping: 4, 5, 6, 16, 21, 24).
            0 -> {
                val throwable = value as Throwable?
                Log.e("FIAM.Headless", "Impression store write failure")
            }

            2 -> {
                val throwable = value as Throwable?
                Log.e("FIAM.Headless", "Rate limiter client write failure")
            }

            7 -> Ik.g_2.a("Event Triggered: " + (value as String?))

            9 -> Ik.g_2.b("App foreground rate limited ? : " + (value as Boolean?))

            12 -> {
                val triggerDefinitions = value as ub.j_2
                val locale = Locale.US
                Ik.g_2.b("Successfully fetched " + triggerDefinitions.E().size + " messages from backend")
            }

            // This is a non-null cast, so a null value throws instead of logging. The same holds
            // for kinds 15, 17, 20 and 22.
            13 -> Ik.g_2.c("Service fetch error: " + (value as Throwable).message)

            15 -> Ik.g_2.c("Cache write error: " + (value as Throwable).message)

            17 -> Ik.g_2.c("Impression store read fail: " + (value as Throwable).message)

            19 -> {
                val triggerDefinitions = value as ub.j_2?
                Ik.g_2.a("Fetched from cache")
            }

            20 -> Ik.g_2.c("Cache read error: " + (value as Throwable).message)

            22 -> Ik.g_2.c("Impressions store read fail: " + (value as Throwable).message)

            4 -> (value as ub.d_2).C()

            5 -> io.reactivex.Observable.fromIterable(value as List<*>)

            6 -> (value as ub.b).D()

            16 -> {
                val throwable = value as Throwable?
                Yl.c_2.d
            }

            21 -> {
                val triggerGroup = value as tb.c_2
                // Ordinals 0 to 3 pass the group to Pl.j_2.c. Any other ordinal is logged and
                // replaced by am.e_2.d.
                when (StringBuilderFactory.ordinal(triggerGroup.B().F())) {
                    0, 1, 2, 3 -> Pl.j_2.c(triggerGroup)

                    else -> {
                        Ik.g_2.a("Filtering non-displayable message")
                        am.e_2.d
                    }
                }
            }

            24 -> value as ByteArray?

    // The emitter role of kind 23 (In-App Messaging ConfigProvider hands the holder to its EmitterStream).
    fun b(emitter: Zl.i_2) {
    }
}
