// Library-internal roles that the shrinker merged into ErrorMapper: the SMS retriever's binder call (accept), the
// optional-module install failure log, okio's Path factories (fromNioPath, fromFile, toPath), the no-op callbacks and
// clock/selection steps of the libraries' listener interfaces (a, b, c, d, e, g, h, k, l, o, s, t), the Play
// services version check (i), the session-replay SDK's sparse-int-array hooks and the crash reporter's stack-trace
// trimming (f), with the interfaces they implement (g_2, CalneFenFragment, O0_2, AddToCartRetry, AnimationFormat,
// d_2, n_2, CartModelHandler). Moved here unchanged; the served libraries (or their stand-ins) do this work and only
// their own code reached these members. Out of the build (out-of-build.txt).
package app.errors

import K7.n_2
import Nm.I_2
import Om.f_2
import R.O0_2
import R.s_2
import W7.c_2
import W7.d_2
import activity.result.AddToCartRetry
import app.address.util.ErrorResult
import app.address.util.parseErrorResponse
import app.analytics3.CalneFenFragment
import app.converters.ResponseConverter
import app.defaults.Executable
import app.formats.AnimationFormat
import app.frames.CartModelHandler
import app.functional.Filter2
import app.handlers.ApiCallback
import app.handlers.ResponseCallback
import app.hashing.HashCombiner
import app.logging.LogSink
import network.ServerException
import app.support.BundleFactory
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.ErrorModel
import java.io.File
import java.net.UnknownHostException
import java.nio.file.Path
import retrofit2.HttpException
import w8.g_2
import w8.m_2

/**
 * Implements several library callback interfaces, mostly with fixed or pass-through answers, plus
 * a few steps that do real work. The companion builds paths by writing text into a fresh buffer
 * and handing it to f_2.d. accept sends one binder transaction to the SMS retriever service, i
 * runs a two-step check on p3, and f trims repeated runs out of a stack trace. The class has no
 * fields, and no method here depends on an earlier call.
 */
private class ErrorMapperLibraryRoles : g_2, CalneFenFragment, O0_2, AddToCartRetry, AnimationFormat, d_2, n_2,
    CartModelHandler {
    companion object {
         /**
          * Both factories go through the string form, so Path and File inputs end in the same
          * toPath call.
          */
         @JvmStatic
         fun fromNioPath(path: Path): I_2 {
             return toPath(path.toString())
         }

         @JvmStatic
         fun fromFile(file: File): I_2 {
             return toPath(file.toString())
         }

         /**
          * Writes s into a new buffer from Nm.l via u0, then lets f_2.d build the result from that
          * buffer with false as its second argument.
          */
         @JvmStatic
         fun toPath(s: String): I_2 {
             val buffer = Nm.l()
             buffer.u0(s)
             return f_2.d(buffer, false)
         }
    }
    // Calls the SMS retriever service over its binder
    override fun accept(
        p1: Any?,
        p2: Any?
    ) {
        // p1 must be the client and p2 the task source; any other types throw ClassCastException
        // before a parcel is obtained.
        val client = p1 as Z7.f_2
        val taskSource = p2 as m_2
        val service = client.v() as Z7.e_2
        val callback = Z7.a_2(taskSource)
        // The request parcel holds the interface token, a null string and the callback binder
        // built around p2.
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        data.writeString(null)
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Flags 0 make this a blocking call. readException rethrows any exception the service
            // wrote into the reply, and the finally recycles both parcels on success or failure.
            service.d.transact(2, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
    override fun a() {
    }
    /**
     * Only logs the error; it is not rethrown.
     */
    override fun onFailure(error: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", error)
    }
    override fun c() {
    }
    override fun b(): Boolean {
        return false
    }
    override fun g(
        p1: Long,
        p2: String?
    ) {
    }
    override fun d(p1: Int, p2: Any?) {
    }
    override fun e(): String? {
        return null
    }
    override fun l(
        p1: s_2,
        p2: s_2,
        p3: s_2
    ): s_2 {
        // Always returns the third argument; s below likewise returns its last one.
        return p3
    }
    override fun o(
        p1: s_2,
        p2: s_2,
        p3: s_2
    ): Long {
        // Always returns 0, whatever the inputs.
        return 0 * 1000000L
    }
    override fun s(
        p1: Long,
        p2: s_2,
        p3: s_2,
        p4: s_2
    ): s_2 {
        return p4
    }
    override fun t(
        p1: Long,
        p2: s_2,
        p3: s_2,
        p4: s_2
    ): s_2 {
        // The threshold evaluates to 0, so only a negative p1 picks p2; zero or above gives p3.
        return if (p1 < 0 * 1000000L) p2 else p3
    }
    override fun k(): Int {
        return 0
    }
    override fun h(): Int {
        return 0
    }
    /**
     * Fills c_2.a from p3.g; a nonzero a sets c to -1 and returns before p3.f runs. Otherwise b
     * comes from p3.f, and c becomes 1 when b is nonzero, else keeps its constructed value. For
     * example, a = 0 and b = 3 give c = 1.
     */
    override fun i(
        p1: Context,
        p2: String,
        p3: W7.b
    ): c_2 {
        val currentVersion = c_2()
        currentVersion.a = p3.g(p1, p2)
        if (currentVersion.a != 0) {
            currentVersion.c = -1
            return currentVersion
        }
        currentVersion.b = p3.f(p1, p2, true)
        if (currentVersion.b != 0) {
            currentVersion.c = 1
        }
        return currentVersion
    }
    /**
     * These hooks have empty bodies or return null, so callers get no activity handling and no
     * arrays.
     */
    public fun attachActivity(param1: Activity?) {
    }
    public fun getSparseIntArrays(): Array<SparseIntArray>? {
        return null
    }
    public fun getSparseIntArraysFor(param1: Activity?): Array<SparseIntArray>? {
        return null
    }
    public fun getSparseIntArrayList(): Array<SparseIntArray>? {
        return null
    }
    // Keeps at most ten copies of each repeated run of frames
    override fun f(param1: Array<StackTraceElement>): Array<StackTraceElement> {
        val resultTrace: Array<StackTraceElement>
        
        // Maps each frame to the index where it was last seen. A repeat of frame X at distance d
        // marks a candidate run of length d.
        val repeatedSequences = mutableMapOf<StackTraceElement, Int>()
        // resultArray starts as a full copy and is overwritten from the front; only its first
        // writeIndex entries are kept.
        val resultArray = param1.copyOf()
        var writeIndex = 0
        var repeatCount = 1
        var readIndex = 0

        while (readIndex < param1.size) {
            val currentElement = param1[readIndex]
            val lastIndex = repeatedSequences[currentElement]
            val startIndex = readIndex
            // A frame is written as it is when it is seen for the first time, or when a run
            // starting here would reach past the end of the trace.
            var shouldAdd = lastIndex == null || readIndex + (readIndex - lastIndex) > param1.size
            
            if (lastIndex != null && !shouldAdd) {
                // Compares the run starting at lastIndex with the run starting at readIndex, frame
                // by frame.
                var allMatch = true
                val offset = readIndex - lastIndex
                var i = 0
                while (i < offset) {
                    if (param1[lastIndex + i] != param1[readIndex + i]) {
                        allMatch = false
                        break
                    }
                    i++
                }
                if (allMatch) {
                    val length = readIndex - lastIndex
                    // The matched run is copied only while fewer than ten copies are written; past
                    // that it is skipped but still consumed. In trace ABABAB, at index 2 A was
                    // last seen at 0, so run AB matches and is copied.
                    if (repeatCount < 10) {
                        param1.copyInto(
                            destination = resultArray,
                            destinationOffset = writeIndex,
                            startIndex = readIndex,
                            endIndex = readIndex + length
                        )
                        writeIndex += length
                        repeatCount++
                    }
                    // Moves to the run's last frame so that the loop's increment lands just past
                    // it, e.g. from 2 to 3, then to 4.
                    readIndex += (length - 1)
                } else {
                    shouldAdd = true
                }
            }
            
            // Writing a single frame resets the run count.
            if (shouldAdd) {
                resultArray[writeIndex] = param1[readIndex]
                writeIndex++
                repeatCount = 1
            }
            
            // Records where this frame began even when a run was consumed, so the next repeat
            // measures its distance from here.
            repeatedSequences[currentElement] = startIndex
            readIndex++
        }

        resultTrace = resultArray.copyOf(writeIndex) as Array<StackTraceElement>
        
        // Returns the input array itself when nothing was removed, as with ABABAB, whose result
        // keeps all six frames.
        return if (resultTrace.size < param1.size) {
            resultTrace
        } else {
            param1
        }
    }
}
