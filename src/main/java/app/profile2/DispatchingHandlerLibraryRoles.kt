// Library-internal roles that the shrinker merged into DispatchingHandler (preference summary provider, ProfileInstaller diagnostics, Firebase component factory, Airship instance provider, Compose rectangle shape, Play services optional-module checks, scroll feedback no-ops).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.profile2

import app.address.util.Success
import app.cart.InstallResultCode
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.solvelia.orderv3.data.model.OrderPackagesResponse
import com.urbanairship.UAirship
import F.Q_2
import F9.x_2
import M0.B_2
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import view.tree.z_2
import app.ui5.K5_2
import app.ui5.o7_2

/**
 * The three-argument constructor drops its payload, timestamp and event identifier and delegates
 * with the fixed value 16.
 */
class DispatchingHandlerLibraryRoles {
    constructor(payload: String, timestamp: Long, eventIdentifier: String) : this(16)

    override fun a(preference: Preference): CharSequence? {
        // Any preference that is not an EditTextPreference makes this cast throw
        // ClassCastException; the summary is the string resource read through the preference's d
        // field.
        val editTextPreference: Preference = preference as EditTextPreference
        if (TextUtils.isEmpty(null)) {
            return editTextPreference.d.getString(2132084495)
        }
        return null
    }

    override fun b(index: Int): F.n_2? {
        return null
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun create(container: F9.c_2): Any {
        return Gb.d_2((container as x_2).get(Ab.g_2::class.java))
    }

    override fun d(code: Int, data: Any?) {
        // Codes outside 1 to 8 and 10 to 11, such as 9, map to an empty message, which is still
        // logged.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 go to the error log with data as the throwable, so data must be a
        // Throwable or null for them; every other code, e.g. 2, is a debug line without one.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    // Writes the next codeword: two digits are packed into one, other characters switch mode or are written as is
    override fun f(context: Ub.d_2) {
        val message = context.a
        var position = context.d
        val length = message.length
        var digitCount: Int
        // Counts the run of characters from context.d that o7_2.c accepts, stopping at the first
        // rejected one or at the end; an offset at or past the end gives 0.
        if (position < length) {
            var ch = message[position]
            digitCount = 0
            while (o7_2.c(ch) && position < length) {
                digitCount++
                if (++position < length) {
                    ch = message[position]
                }
            }
        } else {
            digitCount = 0
        }
        // With two or more such characters only the first two are packed: for "4271" the pair 4
        // and 2 becomes 2 + 4 * 10 + 130 = 172, context.d advances by 2 and the next call starts
        // at "71".
        if (digitCount >= 2) {
            var first = message[context.d].code
            var second = message[context.d + 1].code
            if (!o7_2.c(first.toChar()) || !o7_2.c(second.toChar())) {
                throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
            }
            // Subtracting 48, the code of '0', turns each digit character into its value 0 to 9.
            first -= 48
            second -= 48
            context.d((second + first * 10 + 130).toChar())
            context.d += 2
            return
        }
        var current = context.a().code
        // o7_2.f, given the message and context.d, picks whether the character is written in mode
        // 0 or a switch to modes 1 to 5 is emitted.
        when (val mode = o7_2.f(message, context.d, 0)) {
            0 -> {
                // Characters that o7_2.d accepts take two codewords, the marker and the code minus
                // 127 (200 gives 73); any other character is written as its code plus 1, so 'A'
                // (65) becomes 66.
                if (o7_2.d(current.toChar())) {
                    context.d('\u00eb')
                    current -= 127
                    context.d(current.toChar())
                    context.d++
                    return
                }
                context.d((current + 1).toChar())
                context.d++
            }
            // Modes 1 to 5 each write their own switch character and store the mode in context.e,
            // leaving context.d unchanged so no input character is consumed here.
            1 -> {
                context.d('\u00e6')
                context.e = 1
            }
            2 -> {
                context.d('\u00ef')
                context.e = 2
            }
            3 -> {
                context.d('\u00ee')
                context.e = 3
            }
            4 -> {
                context.d('\u00f0')
                context.e = 4
            }
            5 -> {
                context.d('\u00e7')
                context.e = 5
            }
            else -> throw IllegalStateException("Illegal mode: $mode")
        }
    }

    override fun g(): Boolean {
        return true
    }

    override fun get(): Any? {
        return UAirship.g()
    }

    /**
     * Only the size reaches the outline: layoutDirection and density are not used, and the offset
     * passed to K5_2.a is always 0L.
     */
    override fun h(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): Outline {
        return B_2(K5_2.a(0L, size))
    }

    /**
     * Compares the two values from versions for moduleId: c is 0 when both are 0, -1 when the
     * local value from g is at least the remote one from f, else 1; local 3 and remote 5 give 1,
     * local 5 and remote 5 give -1.
     */
    override fun i(context: Context, moduleId: String, versions: W7.b): W7.c_2 {
        val result = W7.c_2()
        result.a = versions.g(context, moduleId)
        var selection = 1
        val remote = versions.f(context, moduleId, true)
        result.b = remote
        var local = result.a
        if (local == 0) {
            local = 0
            if (remote == 0) {
                selection = 0
                result.c = selection
                return result
            }
        }
        if (local >= remote) {
            selection = -1
        }
        result.c = selection
        return result
    }

    fun onPresentableError(presentable: w4.a_2, error: u4.f_2) {
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
    }

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
    }

    override fun shutdown() {
    }

}
