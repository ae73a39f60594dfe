/*
 * Implements several library callback interfaces in one object and one class, and each method
 * picks its work by a kind number. The object installs a default uncaught exception handler and
 * sends stored report files on request, reads a value from a response, and builds component
 * instances from a registrar container. The class returns numbers unchanged or passes them through
 * easing functions, encodes a report as UTF-8 bytes, and forwards accept and log calls to one
 * logging call. Several steps hold locks on the library's own fields, so that concurrent callers
 * install or create each thing only once.
 */
package app.graphics

import android.util.Log
import com.google.firebase.datatransport.TransportRegistrar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import java.nio.charset.Charset

/**
 * Members of DispatchingHandler moved out of the holder: library internals that the shrinker merged
 * into it: the Facebook SDK's crash shield, error-report and instrument feature callbacks (M5.m_2,
 * kinds 9 and 10, with their crash-reporting switch), the Airship channel response parser (Zk.t_2)
 * and the Firebase component factories of the transport and library registrars (F9.e_2). The
 * libraries (or their stand-ins) do this work; only their own code reached these members.
 */
internal object DispatchingHandlerLibraryRoles :
    Zk.t_2<Any?>,
    M5.m_2,
    F9.e_2<Any?> {
    /**
     * Does nothing when disabled. Under the lock on Q5.a_2.b, it installs a handler built from the
     * current default handler only once: a later call finds Q5.a_2.c set and only logs a warning.
     */
    private fun enableCrashReporting(enabled: Boolean) {
        if (enabled) {
            synchronized(Q5.a_2.b) {
                if (w5.H_2.c()) {
                    oa.d_2.i()
                }
                if (Q5.a_2.c != null) {
                    Log.w("Q5.a", "Already enabled!")
                } else {
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = Q5.a_2(previousHandler)
                    Q5.a_2.c = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            // Once the CrashShield check passes, each listed file whose data answers a() is
            // wrapped under "crash_shield" and queued for the path from w5.q_2.b() plus
            // "/instruments". A JSONException skips only that file.
            if (M5.q_2.b(M5.o_2.CrashShield)) {
                g8.i6.a = true
                if (w5.H_2.c() && !M5.G_2.A()) {
                    // Sends the stored crash-shield reports in one batch.
                    val reportDir = g8.k6.c()
                    // A missing directory, or listFiles returning null on an I/O error, gives an
                    // empty array, so nothing is sent.
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(L9.g_2(5)) ?: arrayOf()
                    }
                    val requests = ArrayList<w5.y_2>()
                    for (file in files) {
                        val data = g8.j6.d(file)
                        if (data.a()) {
                            val payload = JSONObject()
                            try {
                                payload.put("crash_shield", data.toString())
                                val path = String.format("%s/instruments", w5.q_2.b())
                                requests.add(tk.a_2.h(null, path, payload, O5.a_2(data, 0)))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // Only a non-empty request list becomes a batch run on the executor from
                    // w5.q_2.c(); an empty list sends nothing.
                    if (!requests.isEmpty()) {
                        val batch = w5.A_2(requests)
                        M5.f_2.i(batch)
                        w5.z_2(batch).executeOnExecutor(w5.q_2.c())
                    }
                }
                // Set whenever the CrashShield check passed, whether or not any file was sent.
                R5.a_2.b = true
            }
            M5.q_2.b(M5.o_2.ThreadCheck)
        }
    }

    @Throws(bl.a_2::class)
    override fun b(status: Int, headers: LinkedHashMap<*, *>, body: String?): Any? {
        // Kind 8 hands the headers to Nk.e_2. The other kinds read "channel_id" from the body only
        // when g8.h5_2.a accepts the status, and give null otherwise.
        return when (kind) {
            8 -> Nk.e_2(headers)
            else -> if (g8.h5_2.a(status)) bl.h_2.t(body).r().f("channel_id").v() else null
        }
    }

    override fun c(enabled: Boolean) {
        when (kind) {
            9 -> enableCrashReporting(enabled)
            10 -> if (enabled) {
                if (w5.H_2.c() && !M5.G_2.A()) {
                    // Collects the stored error reports and sends at most 1000 of them.
                    val reportDir = g8.k6.c()
                    var index = 0
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(L9.g_2(8)) ?: arrayOf()
                    }
                    val reports = ArrayList<S5.a_2>()
                    for (file in files) {
                        val report = S5.a_2()
                        val name = file.name
                        report.a = name
                        val json = g8.k6.f(name)
                        if (json != null) {
                            report.c = json.optLong("timestamp", 0L)
                            report.b = json.optString("error_message", null)
                        }
                        if (report.b != null && report.c != null) {
                            reports.add(report)
                        }
                    }
                    reports.sortWith(Aa.G_2(9))
                    val array = JSONArray()
                    while (index < reports.size && index < 1000) {
                        array.put(reports[index])
                        index++
                    }
                    // The callback is given the whole sorted list, while the array holds at most
                    // 1000 entries.
                    g8.k6.g("error_reports", array, O5.a_2(reports, 1))
                }
            }
            else -> if (enabled) {
                // The other kinds run under the class lock, and getAndSet(true) lets only the
                // first enabling call through. That call runs P5.c_2.a() when w5.H_2.c() holds and
                // schedules P5.a_2.d every 500 ms with no initial delay. Any throwable is handed
                // to R5.a_2.a with its class and is not rethrown.
                synchronized(P5.c_2::class.java) {
                    if (!R5.a_2.b(P5.c_2::class.java)) {
                        try {
                            if (!P5.c_2.a.getAndSet(true)) {
                                if (w5.H_2.c()) {
                                    P5.c_2.a()
                                }
                                if (!R5.a_2.b(P5.a_2::class.java)) {
                                    try {
                                        P5.a_2.b.scheduleWithFixedDelay(P5.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        R5.a_2.a(P5.a_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            R5.a_2.a(P5.c_2::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun create(container: F9.c_2): Any? {
        return when (kind) {
            // Kinds 26, 27 and 28 pass the container to TransportRegistrar's c, b and a in that
            // order.
            26 -> TransportRegistrar.c(container as F9.x_2)
            27 -> TransportRegistrar.b(container as F9.x_2)
            28 -> TransportRegistrar.a(container as F9.x_2)
            else -> {
                val set = (container as F9.x_2).F(Za.a_2::class.java)
                var registrar = Za.c_2.f
                // Checks Za.c_2.f again inside the lock, so a thread that waited there uses the
                // instance another thread created instead of making a second one.
                if (registrar == null) {
                    synchronized(Za.c_2::class.java) {
                        registrar = Za.c_2.f
                        if (registrar == null) {
                            registrar = Za.c_2()
                            Za.c_2.f = registrar
                        }
                    }
                }
                Za.b(set, registrar)
            }
        }
    }

}

/**
 * More members of DispatchingHandler moved out of the holder: the Compose easing and float functions
 * (N0.j_2, o7.e_2, N0.e_2), the R.z_2 role, the M0 consumer and logger kind 4, the report serialiser
 * (kind 22, O9/P9) and the Ya.v_2 function; only library code reaches them.
 */
internal class DispatchingHandlerLibraryRoles2(val kind: Int) : N0.j_2, R.z_2, o7.e_2 {
    override fun a(f1: Float): Float {
        // The identity mapping: returns its input unchanged for every kind.
        return f1
    }

    override fun accept(o1: Any?) {
        // Ignores its argument and makes the same logging call as log does with kind 4: an empty
        // array, index 0 and kn.b.a.
        val args = arrayOf<Any?>()
        M0.D_2.H(args, 0, kn.b.a)
    }

    override fun e(d1: Double): Double {
        // Kinds 0 to 2 pass d1 to an N0.e_2 function together with a fixed first argument; any
        // other kind returns d1 unchanged, so kind 5 with 0.3 gives 0.3.
        return when (kind) {
            0 -> N0.e_2.a(N0.e_2.c, d1)
            1 -> N0.e_2.d(N0.e_2.d, d1)
            2 -> N0.e_2.c(N0.e_2.d, d1)
            else -> d1
        }
    }

    /**
     * Kind 22 encodes the report from P9.a_2.a.d as UTF-8 bytes; other kinds cast the argument to
     * Ya.v_2 and return j(), so an argument of another type throws ClassCastException.
     */
    fun apply(o1: Any?): Any? = when (kind) {
            22 -> {
                val report = o1 as O9.O0_2
                P9.a_2.a.d(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> (o1 as Ya.v_2).j()
    }

    fun log(message: String) {
        // Only kind 4 has any effect; every other kind returns without doing anything.
        when (kind) {
            4 -> {
                val args = arrayOf<Any?>()
                M0.D_2.H(args, 0, kn.b.a)
            }
        }
    }
}
