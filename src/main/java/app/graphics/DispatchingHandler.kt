package app.graphics

import android.util.Log
import com.google.firebase.datatransport.TransportRegistrar
import com.solvelia.ui.categories.di.CategoriesModule
import common.ErrorMessages
import errors.ErrorResponses
import app.favorites2.FavoritesErrorState
import app.favorites2.FavoritesErrorType
import network.ServerException
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import subscription.state.PurchaseErrorState
import subscription.state.PurchaseErrorType
import subscription.state.SubscriptionErrorState
import subscription.state.SubscriptionErrorType
import subscription.state.TrialErrorState
import subscription.state.TrialErrorType
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/** Implements many callback interfaces at once; [kind] selects what each callback does. */
class DispatchingHandler(@JvmField val kind: Int) :
    N0.j_2,
    HttpLoggingInterceptor.Logger,
    io.reactivex.functions.Function<Any?, Any?>,
    Zk.t_2<Any?>,
    M5.m_2,
    com.google.android.gms.tasks.OnCompleteListener<Any?>,
    io.reactivex.functions.Consumer<Any?>,
    R.z_2,
    o7.e_2,
    F9.e_2<Any?> {

    /**
     * Does nothing when enabled is false. The lock on Q5.a_2.b keeps two callers from both
     * installing a handler.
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
                    // The current default handler is passed to the new handler before the new one
                    // replaces it as default.
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = Q5.a_2(previousHandler)
                    Q5.a_2.c = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (M5.q_2.b(M5.o_2.CrashShield)) {
                g8.i6.a = true
                if (w5.H_2.c() && !M5.G_2.A()) {
                    // Sends the stored crash-shield reports in one batch.
                    val reportDir = g8.k6.c()
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        // listFiles returns null when the directory can't be listed; that case is
                        // treated as no files.
                        reportDir.listFiles(L9.g_2(5)) ?: arrayOf()
                    }
                    val requests = ArrayList<w5.y_2>()
                    for (file in files) {
                        val data = g8.j6.d(file)
                        // Files whose data fails a() are skipped.
                        if (data.a()) {
                            val payload = JSONObject()
                            // A JSONException drops only this file's request; the rest of the
                            // batch is still sent.
                            try {
                                payload.put("crash_shield", data.toString())
                                val path = String.format("%s/instruments", w5.q_2.b())
                                requests.add(tk.a_2.h(null, path, payload, O5.a_2(data, 0)))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // No batch is built or run when no file qualified.
                    if (!requests.isEmpty()) {
                        val batch = w5.A_2(requests)
                        M5.f_2.i(batch)
                        w5.z_2(batch).executeOnExecutor(w5.q_2.c())
                    }
                }
                // Set whenever the CrashShield check passes, even if no report was sent.
                R5.a_2.b = true
            }
            // The ThreadCheck result is not used here.
            M5.q_2.b(M5.o_2.ThreadCheck)
        }
    }

    override fun a(f1: Float): Float {
        return f1
    }

    override fun accept(o1: Any?) {
        val args = arrayOf<Any?>()
        M0.D_2.H(args, 0, kn.b.a)
    }

    /**
     * Kinds 5, 6 and 7 map a Throwable the same way and differ only in the state type. Each emits
     * the state as a value through Pl.n_2.just rather than failing the stream.
     */
    override fun apply(o1: Any?): Any? {
        return when (kind) {
            5 -> {
                val cause = o1 as Throwable
                val state: SubscriptionErrorState
                // ServerException is tested before HttpException, so a cause matching both gets
                // the generic message.
                if (cause is ServerException) {
                    state = SubscriptionErrorState("Perd\u00f3n, algo sali\u00f3 mal", SubscriptionErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    val model = ErrorResponses.parseErrorResponse(cause)
                    // With no parsed model, an empty code is looked up and the state carries a
                    // null model.
                    val message = ErrorMessages.forCode(model?.code ?: "")
                    model?.errorCause = message
                    val code = model?.code
                    // Codes "006" and "007" get fixed texts. Any other code uses the looked-up
                    // message, which is also stored on the model as errorCause.
                    state = when (code) {
                        "006" -> SubscriptionErrorState("Ya has cancelado tu inscripci\u00f3n", SubscriptionErrorType.SERVER, model)
                        "007" -> SubscriptionErrorState("Ya te encuentras suscrito al plan seleccionado", SubscriptionErrorType.SERVER, model)
                        else -> SubscriptionErrorState(message, SubscriptionErrorType.SERVER, model)
                    }
                } else {
                    state = when (cause) {
                        is UnknownHostException -> SubscriptionErrorState("Sin conexi\u00f3n a Internet", SubscriptionErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> SubscriptionErrorState("Pide tiempo fuera", SubscriptionErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> SubscriptionErrorState("Perd\u00f3n, algo sali\u00f3 mal", SubscriptionErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            6 -> {
                val cause = o1 as Throwable
                val state: PurchaseErrorState
                if (cause is ServerException) {
                    state = PurchaseErrorState("Perd\u00f3n, algo sali\u00f3 mal", PurchaseErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    val model = ErrorResponses.parseErrorResponse(cause)
                    val message = ErrorMessages.forCode(model?.code ?: "")
                    model?.errorCause = message
                    val code = model?.code
                    state = when (code) {
                        "006" -> PurchaseErrorState("Ya has cancelado tu inscripci\u00f3n", PurchaseErrorType.SERVER, model)
                        "007" -> PurchaseErrorState("Ya te encuentras suscrito al plan seleccionado", PurchaseErrorType.SERVER, model)
                        else -> PurchaseErrorState(message, PurchaseErrorType.SERVER, model)
                    }
                } else {
                    state = when (cause) {
                        is UnknownHostException -> PurchaseErrorState("Sin conexi\u00f3n a Internet", PurchaseErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> PurchaseErrorState("Pide tiempo fuera", PurchaseErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> PurchaseErrorState("Perd\u00f3n, algo sali\u00f3 mal", PurchaseErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            7 -> {
                val cause = o1 as Throwable
                val state: TrialErrorState
                if (cause is ServerException) {
                    state = TrialErrorState("Perd\u00f3n, algo sali\u00f3 mal", TrialErrorType.UNKNOWN, null)
                } else if (cause is HttpException) {
                    val model = ErrorResponses.parseErrorResponse(cause)
                    val message = ErrorMessages.forCode(model?.code ?: "")
                    model?.errorCause = message
                    val code = model?.code
                    state = when (code) {
                        "006" -> TrialErrorState("Ya has cancelado tu inscripci\u00f3n", TrialErrorType.SERVER, model)
                        "007" -> TrialErrorState("Ya te encuentras suscrito al plan seleccionado", TrialErrorType.SERVER, model)
                        else -> TrialErrorState(message, TrialErrorType.SERVER, model)
                    }
                } else {
                    state = when (cause) {
                        is UnknownHostException -> TrialErrorState("Sin conexi\u00f3n a Internet", TrialErrorType.NO_INTERNET_CONNECTION, null)
                        is SocketTimeoutException -> TrialErrorState("Pide tiempo fuera", TrialErrorType.SOCKET_TIME_OUT_EXCEPTION, null)
                        else -> TrialErrorState("Perd\u00f3n, algo sali\u00f3 mal", TrialErrorType.UNKNOWN, null)
                    }
                }
                io.reactivex.Observable.just(state)
            }
            22 -> {
                val report = o1 as O9.O0_2
                // The report is serialised to text, then encoded as UTF-8 bytes.
                P9.a_2.a.d(report).toByteArray(Charset.forName("UTF-8"))
            }
            23 -> {
                val cause = o1 as Throwable
                val state: FavoritesErrorState = if (cause is ServerException) {
                    FavoritesErrorState("Algo sali\u00f3 mal", FavoritesErrorType.UNKNOWN)
                } else if (cause is HttpException) {
                    // The parsed body is discarded, so every HTTP error gets the same text.
                    ErrorResponses.parseErrorResponse(cause)
                    FavoritesErrorState("Perd\u00f3n, algo sali\u00f3 mal", FavoritesErrorType.SERVER)
                } else if (cause is UnknownHostException) {
                    FavoritesErrorState("Sin conexi\u00f3n a Internet", FavoritesErrorType.NO_INTERNET_CONNECTION)
                } else {
                    // SocketTimeoutException and all other causes land here. A null message
                    // becomes the text "null".
                    FavoritesErrorState(cause.message.toString(), FavoritesErrorType.UNKNOWN)
                }
                io.reactivex.Observable.just(state)
            }
            else -> (o1 as Ya.v_2).j()
        }
    }

    @Throws(bl.a_2::class)
    override fun b(status: Int, headers: LinkedHashMap<*, *>, body: String?): Any? {
        // Kind 8 reads only the headers. Other kinds read "channel_id" from the JSON body only
        // when g8.h5_2.a accepts the status, and return null otherwise.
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
                        reportDir.listFiles(L9.g_2(8))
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
                        // A report is kept only if its JSON exists and has an "error_message". A
                        // missing timestamp defaults to 0.
                        if (report.b != null && report.c != null) {
                            reports.add(report)
                        }
                    }
                    // Sorting comes before the 1000 cap, so the cap keeps the first 1000 in this
                    // order.
                    reports.sortWith(Aa.G_2(9))
                    val array = JSONArray()
                    while (index < reports.size && index < 1000) {
                        array.put(reports[index])
                        index++
                    }
                    // Example: with 1500 valid reports, 1000 are written under "error_reports" and
                    // the full list of 1500 goes to O5.a_2.
                    g8.k6.g("error_reports", array, O5.a_2(reports, 1))
                }
            }
            else -> if (enabled) {
                synchronized(P5.c_2::class.java) {
                    if (!R5.a_2.b(P5.c_2::class.java)) {
                        try {
                            // getAndSet makes this start run at most once, however often enabled
                            // is passed again.
                            if (!P5.c_2.a.getAndSet(true)) {
                                if (w5.H_2.c()) {
                                    P5.c_2.a()
                                }
                                if (!R5.a_2.b(P5.a_2::class.java)) {
                                    try {
                                        // Runs P5.a_2.d at once, then again 500 ms after each run
                                        // ends.
                                        P5.a_2.b.scheduleWithFixedDelay(P5.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        // A scheduling failure is recorded against P5.a_2 instead
                                        // of being thrown.
                                        R5.a_2.a(P5.a_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure during start is recorded against P5.c_2 instead of being
                            // thrown.
                            R5.a_2.a(P5.c_2::class.java, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 26 to 28 map to the three TransportRegistrar factories. Every other kind builds from
     * the Za.a_2 set.
     */
    override fun create(container: F9.c_2): Any? {
        return when (kind) {
            26 -> TransportRegistrar.c(container as F9.x_2)
            27 -> TransportRegistrar.b(container as F9.x_2)
            28 -> TransportRegistrar.a(container as F9.x_2)
            else -> {
                val set = (container as F9.x_2).F(Za.a_2::class.java)
                var registrar = Za.c_2.f
                // The lock is taken only while Za.c_2.f is null. The field is reread inside the
                // lock so that only one instance is created.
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

    /**
     * Kinds 0 to 2 apply N0.e_2 functions. Every other kind returns the input unchanged.
     */
    override fun e(d1: Double): Double {
        return when (kind) {
            0 -> N0.e_2.a(N0.e_2.c, d1)
            1 -> N0.e_2.d(N0.e_2.d, d1)
            2 -> N0.e_2.c(N0.e_2.d, d1)
            else -> d1
        }
    }

    override fun log(message: String) {
        when (kind) {
            // Kind 4 ignores the message.
            4 -> {
                val args = arrayOf<Any?>()
                M0.D_2.H(args, 0, kn.b.a)
            }
            else -> CategoriesModule.logHttpMessage(message)
        }
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
    }

    /**
     * The scheduler argument is not stored.
     */
    constructor(scheduler: io.reactivex.ObservableTransformer?, kind: Int) : this(kind)
}
