/*
 * Holds library-side routines that run on an EncoderHelper instance and branch on its kind: a
 * PDF417 writer and writer selector, a C40 text encoder, an HTTP request helper, tab indicator
 * bounds, and small parsers and factories. In h, PDF417 encoding goes from hints to high-level
 * codewords, then to a choice of columns and rows, error correction and row patterns, and ends
 * with transpose and buildBitMatrix producing the padded bit matrix. The C40 steps share one
 * Ub.d_2 context: f reads characters through encodeChar and trims the tail at end of input, then
 * calls finishEncoding, which packs triples with writeWord and resets context.e. request relies on
 * toSingleValueMap to flatten response headers, and positionDivider relies on computeBounds for
 * both tabs.
 */
package app.di.component

import F9.x_2
import Ik.B_2
import M0.D_2
import Zk.p_2
import Zk.q_2
import Zk.t_2
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.urbanairship.UAirship
import app.ui5.o7_2
import app.dialpad.K3_2
import app.dialpad.f3_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.text.ParseException
import java.util.EnumMap
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import androidx.databinding.ViewDataBinding.WeakListListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import java.lang.ref.ReferenceQueue
/**
 * Roles that the shrinker merged into [EncoderHelper] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library does this work, and only that library's
 * own code reached them. No project code calls these members or constructs these kinds.
 * - writeWord, transpose, buildBitMatrix, f (C40 encodation), h (the barcode writers), encodeChar,
 *   getLatchMode, finishEncoding: ZXing's internal data-matrix and PDF417 encoder steps
 *   (com.google.zxing:core; the app reaches ZXing only through its public API).
 * - create (kind 2): Firebase's analytics connector component factory.
 * - parsePermissions: the Facebook SDK's permission parser.
 * - fromStyle, computeBounds, positionDivider: Material's calendar item style and tab indicator.
 * - createViewModel: the lifecycle library's view-model provider helper.
 * - request, toSingleValueMap and the kind 15 constructor: Airship's request session and channel
 *   registration; the kind 7 constructor: another library's holder.
 * - b, c, d, e, i, isEmpty: Lottie's empty keyframes wrapper (the F4.b interface).
 * - g: the data-binding library's weak list listener factory (its package-private
 *   CreateWeakListener).
 * - a: the Re.a_2 interface of an unserved library (a string resource id for its text); no file
 *   of the tree calls it on an EncoderHelper.
 * The members read kind as EncoderHelper declares it.
 */
class EncoderHelperLibraryRoles {
        /**
         * Splits the permissions.data array into granted, declined and expired lists by each
         * entry's status. Entries with an empty name or the name "installed" are skipped, and any
         * other status is dropped. Example:
         * [{permission:"email",status:"granted"},{permission:"installed",status:"granted"},{permission:"x",status:"revoked"}]
         * gives granted [email] and empty declined and expired lists. A missing permissions or
         * data key throws JSONException.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun parsePermissions(obj: JSONObject): De.d_2 {
            val data: JSONArray = obj.getJSONObject("permissions").getJSONArray("data")
            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()
            val length = data.length()
            // The do-while runs only when there is at least one entry, so an empty data array
            // yields three empty lists.
            if (length > 0) {
                var i = 0
                do {
                    val next = i + 1
                    val item = data.optJSONObject(i)
                    val permission = item.optString("permission")
                    if (permission.length != 0 && permission != "installed") {
                        val status = item.optString("status")
                        when (status) {
                            "granted" -> granted.add(permission)
                            "declined" -> declined.add(permission)
                            "expired" -> expired.add(permission)
                        }
                    }
                    i = next
                } while (next < length)
            }
            val holder = De.d_2(10, false)
            holder.e = granted
            holder.f = declined
            holder.g = expired
            return holder
        }

        /**
         * Rejects a zero style through K3_2.a, reads the styled attributes of styleResId and
         * returns a new kind 29 instance. The Rect takes left from index 0, top from 2, right from
         * 1 and bottom from 3, so the attribute order in the styleable array is not the rect
         * order. Unset offsets default to 0.
         */
        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): EncoderHelper {
            K3_2.a(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )
            val styleable = x8.a_2.w
            val typedArray: TypedArray = context.obtainStyledAttributes(styleResId, styleable)
            val dimensionPixelOffset = typedArray.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = typedArray.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = typedArray.getDimensionPixelOffset(3, 0)
            val rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            // These reads happen before recycle, since a recycled TypedArray must not be read
            // again.
            h8.l.c(context, typedArray, 4)
            h8.l.c(context, typedArray, 9)
            h8.l.c(context, typedArray, 7)
            typedArray.getDimensionPixelSize(8, 0)
            Z8.k_2.a(
                context,
                typedArray.getResourceId(5, 0),
                typedArray.getResourceId(6, 0),
                Z8.a_2(0)
            ).b()
            typedArray.recycle()
            // The instance is built after recycle, so nothing from here on reads typedArray.
            val style = EncoderHelper(29)
            K3_2.c(rect.left)
            K3_2.c(rect.top)
            K3_2.c(rect.right)
            K3_2.c(rect.bottom)
            return style
        }

        // Bit 2 of mask means the owner's default factory is used instead of the given one.
        @JvmStatic
        fun createViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider {
            // Example: with mask 2, an owner that has a default factory supplies that factory, and
            // an owner without one falls back to D2.b.a. With mask 0 the given factory is
            // required, and factory!! throws if it is null.
            val providerFactory: ViewModelProvider.Factory = if ((mask and 2) != 0) {
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    D2.b.a
                }
            } else {
                factory!!
            }
            // Creation extras come from the owner whenever it offers them, whichever factory was
            // chosen; otherwise the empty extras are used.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty.b
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory, extras)
        }

        /**
         * Sends one HTTP request and returns the status code, the parser's result, the raw body
         * text and the flattened response headers. A bad URI becomes q_2. The finally block
         * disconnects the connection whether the call returns or throws.
         */
        @Throws(q_2::class, bl.a_2::class, IOException::class, ParseException::class)
        @JvmStatic
        fun request(
            url: Uri,
            method: String,
            headers: LinkedHashMap<String, String>,
            requestBody: p_2?,
            followRedirects: Boolean,
            parser: t_2
        ): Zk.s_2 {
            val requestUrl = try {
                URL(url.toString())
            } catch (e: MalformedURLException) {
                throw q_2("Failed to build URL", e)
            }

            var connection: HttpURLConnection? = null
            try {
                connection = kl.e_2.b(UAirship.b(), requestUrl) as HttpURLConnection
                connection.requestMethod = method
                connection.doInput = true
                connection.useCaches = false
                // Both timeouts are 60000 milliseconds, so a stalled connect or read fails after
                // one minute with an IOException.
                connection.connectTimeout = 60000
                connection.readTimeout = 60000
                connection.allowUserInteraction = false
                connection.instanceFollowRedirects = followRedirects
                // Caller headers are set before the body headers, and setRequestProperty replaces
                // earlier values, so a caller-supplied Content-Type is overwritten whenever a body
                // is sent.
                for ((k, v) in headers) {
                    connection.setRequestProperty(k, v)
                }
                if (requestBody != null) {
                    // The same flag sets the gzip header and is passed to f3_2.b along with the
                    // body, so both follow requestBody.b.
                    val useGZip = requestBody.b
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    if (useGZip) {
                        connection.setRequestProperty("Content-Encoding", "gzip")
                    }
                    // use closes the output stream even if writing throws.
                    connection.outputStream.use { outputStream ->
                        f3_2.b(outputStream, requestBody.a, useGZip)
                    }
                }
                // HttpURLConnection throws from inputStream for error statuses, so the error
                // stream is read instead and 4xx or 5xx bodies still reach the parser.
                val responseBody = try {
                    f3_2.a(connection.inputStream)
                } catch (e: IOException) {
                    f3_2.a(connection.errorStream)
                }
                val responseHeaders = connection.headerFields
                // Headers are flattened once, and the same map goes both to the parser and into
                // the result.
                val singleValueHeaders = toSingleValueMap(responseHeaders)
                val parsedBody = parser.b(connection.responseCode, singleValueHeaders, responseBody)
                return Zk.s_2(
                    connection.responseCode,
                    parsedBody,
                    responseBody,
                    singleValueHeaders
                )
            } finally {
                connection?.disconnect()
            }
        }

        /**
         * Collapses each header's value list into one string and keeps the input order. An empty
         * list gives "", a single value is used as is, and several values go through bl.h_2.C and
         * are turned into text. Example: {"A": ["x"], "B": []} gives {"A": "x", "B": ""}.
         */
        @JvmStatic
        fun toSingleValueMap(map: Map<String, List<String>>): LinkedHashMap<String, String> {
            val map2 = LinkedHashMap<String, String>(map.size)
            for ((k, v) in map) {
                val value: String = when {
                    v.isEmpty() -> ""
                    v.size > 1 -> bl.h_2.C(v).toString()
                    else -> v.first()
                }
                map2[k] = value
            }
            return map2
        }

        /**
         * Rotates a rectangular matrix a quarter turn: element [i][k] moves to [k][n-1-i], where n
         * is the row count. Example: 2 rows of 3 become 3 rows of 2, and input row 0 fills the
         * last column. Every row must be at least as long as row 0, and an empty outer array fails
         * on bs[0].
         */
        @JvmStatic
        fun transpose(bs: Array<ByteArray>): Array<ByteArray> {
            val length = bs[0].size
            val length2 = bs.size
            val result = Array(length) { ByteArray(length2) }
            for (i in bs.indices) {
                val j = bs.size - i - 1
                for (k in 0 until bs[0].size) {
                    result[k][j] = bs[i][k]
                }
            }
            return result
        }

        /**
         * Returns the area an indicator should cover for a tab view. A null view gives an empty
         * RectF. When tabLayout.H is set or the view is not a c9.i_2, the result is the view's own
         * frame. Otherwise it is a box around the visible e, f and g children, centred on the
         * view.
         */
        @JvmStatic
        fun computeBounds(tabLayout: TabLayout, view: View?): RectF {
            return when {
                view == null -> RectF()
                tabLayout.H || view !is c9.i_2 -> RectF(
                    view.left.toFloat(),
                    view.top.toFloat(),
                    view.right.toFloat(),
                    view.bottom.toFloat()
                )
                else -> {
                    // The two passes take the union of the visible children, the first
                    // horizontally and the second vertically. The found flags make the first
                    // visible child seed each range instead of the zero starting values.
                    val tabItemContainer = view
                    var found = false
                    var left = 0
                    var right = 0
                    for (child in arrayOf<View?>(
                        tabItemContainer.e,
                        tabItemContainer.f,
                        tabItemContainer.g
                    )) {
                        if (child != null && child.visibility == View.VISIBLE) {
                            left = if (found) {
                                min(left, child.left)
                            } else {
                                child.left
                            }
                            right = if (found) {
                                max(right, child.right)
                            } else {
                                child.right
                            }
                            found = true
                        }
                    }
                    // When no child is visible both spans stay 0, so the result is a zero-height
                    // box of minimum width at the view's centre.
                    val contentWidth = right - left
                    var top = 0
                    var bottom = 0
                    var foundVertical = false
                    for (child in arrayOf<View?>(
                        tabItemContainer.e,
                        tabItemContainer.f,
                        tabItemContainer.g
                    )) {
                        if (child != null && child.visibility == View.VISIBLE) {
                            top = if (foundVertical) {
                                min(top, child.top)
                            } else {
                                child.top
                            }
                            bottom = if (foundVertical) {
                                max(bottom, child.bottom)
                            } else {
                                child.bottom
                            }
                            foundVertical = true
                        }
                    }
                    val contentHeight = bottom - top
                    // Width is at least the value Q8.k_2.e returns for 24, converted to Int.
                    // Example: a container with left 100 and right 300 has centre 200, so an
                    // 80-wide content span with a 63 minimum gives left 160 and right 240. Integer
                    // division drops half pixels on odd widths.
                    val minWidth =
                        Q8.k_2.e(tabItemContainer.context, 24).toInt()
                    val contentCenterX = (tabItemContainer.left + tabItemContainer.right) / 2
                    val contentCenterY = (tabItemContainer.top + tabItemContainer.bottom) / 2
                    RectF(
                        (contentCenterX - max(
                            contentWidth,
                            minWidth
                        ) / 2).toFloat(),
                        (contentCenterY - contentHeight / 2).toFloat(),
                        (contentCenterX + max(contentWidth, minWidth) / 2).toFloat(),
                        (contentCenterY + contentHeight / 2).toFloat()
                    )
                }
            }
        }

        // Packs three C40 values into two codeword characters.
        @JvmStatic
        fun writeWord(context: Ub.d_2, builder: StringBuilder) {
            // Three C40 values a, b and c become the number 1600a + 40b + c + 1, which is split
            // into a high and a low byte. Example: values 1, 2 and 3 give 1684, which is 6 and
            // 148. The builder must hold at least three values, and its first three are removed
            // after writing.
            val c = (builder[0].code * 1600 +
                builder[1].code * 40 +
                builder[2].code + 1) / 256
            val c2 = (builder[0].code * 1600 +
                builder[1].code * 40 +
                builder[2].code + 1) % 256
            context.c.append(String(charArrayOf(c.toChar(), c2.toChar())))
            builder.delete(0, 3)
        }

        /**
         * Copies a 0/1 byte grid into a new Rb.b padded by margin on every side. Width is 2 ×
         * margin plus the row length, and height is 2 × margin plus the row count. Rows are placed
         * bottom-up: with margin 30 and 10 rows the height is 70, row 0 goes to y 39 and row 9 to
         * y 30. Only cells equal to 1 are passed to bitMatrix.b.
         */
        @JvmStatic
        fun buildBitMatrix(bs: Array<ByteArray>, margin: Int): Rb.b {
            val fullHeight = (margin * 2) + bs.size
            val bitMatrix = Rb.b((margin * 2) + bs[0].size, fullHeight)
            val bits = bitMatrix.g
            // The backing array g is zeroed before any cell is written.
            for (index in bits.indices) {
                bits[index] = 0
            }
            var y = (fullHeight - margin) - 1
            for (row in bs) {
                for (x in bs[0].indices) {
                    if (row[x].toInt() == 1) {
                        bitMatrix.b(x + margin, y)
                    }
                }
                y--
            }
            return bitMatrix
        }
    /**
     * Kind 2 hands the container to the analytics connector registrar. Any other kind casts the
     * container to x_2, which throws ClassCastException for other types, looks up Ab.g_2 and
     * returns a new Kb.b(0).
     */
    override fun create(container: F9.c_2): Any {
        return when (kind) {
            2 -> AnalyticsConnectorRegistrar.zza(container)
            else -> {
                (container as x_2).get(Ab.g_2::class.java)
                Kb.b(0)
            }
        }
    }

    // C40 encodation of the remaining message.
    override fun f(context: Ub.d_2) {
        // Reads input characters one at a time into sb as C40 values, and each read advances
        // context.d. After every character it computes the codeword count the output would have,
        // (sb.length / 3) × 2 plus the codewords already in context.c, and reports it through
        // context.c(length). Example: 7 values and 4 existing codewords give 2 × 2 + 4 = 8.
        val sb = StringBuilder()
        while (context.b()) {
            val charAt = context.a()
            context.d++
            var lastCharSize = encodeChar(sb, charAt)
            val length = ((sb.length / 3) shl 1) + context.c.length
            context.c(length)
            // available is how many codewords remain in context.f.b beyond that count. Both the
            // end-of-input trimming below and finishEncoding branch on it.
            val available = context.f.b - length
            // At the end of input the trailing values are trimmed so the leftover count is one
            // finishEncoding accepts. Each removal deletes the last character's values, steps
            // context.d back by one and sets context.f to null.
            if (!context.b()) {
                val removed = StringBuilder()
                if (sb.length % 3 == 2 && (available < 2 || available > 2)) {
                    val count = sb.length
                    sb.delete(count - lastCharSize, count)
                    context.d--
                    lastCharSize = encodeChar(removed, context.a())
                    context.f = null
                }
                // Values keep being removed while one is left over, unless exactly one codeword is
                // available and the last character took at most three values.
                while ((sb.length % 3) == 1 && (lastCharSize > 3 || available != 1)) {
                    val count = sb.length
                    sb.delete(count - lastCharSize, count)
                    context.d--
                    lastCharSize = encodeChar(removed, context.a())
                    context.f = null
                }
                break
            }
            // Only at a triple boundary, where no value is pending, is o7_2.f asked for the mode
            // at position d. If that differs from getLatchMode, context.e becomes 0 and the loop
            // stops before finishEncoding.
            if (sb.length % 3 == 0) {
                val newMode = o7_2.f(context.a, context.d, getLatchMode())
                if (newMode != getLatchMode()) {
                    context.e = 0
                    break
                }
            }
        }
        finishEncoding(context, sb)
    }

    /**
     * Kind 14 acts as a writer selector: y.i_2.i(format) picks a writer, and the call is forwarded
     * with the same contents, format and hints. Unmatched formats throw IllegalArgumentException.
     * Every other kind encodes PDF417 itself.
     */
    override fun h(contents: String, format: Int, hints: EnumMap<Ob.a_2, Any>): Rb.b {
        when (kind) {
            14 -> {
                val writer: Ob.d_2 = when (y.i_2.i(format)) {
                    0 -> Ab.b(15)
                    1 -> Vb.b()
                    2 -> Vb.g_2(2)
                    3 -> Vb.g_2(3)
                    4 -> Vb.g_2(1)
                    5 -> Kb.a_2(19)
                    6 -> Vb.f_2(1)
                    7 -> Vb.f_2(0)
                    8 -> Vb.g_2(0)
                    10 -> EncoderHelper(23)
                    11 -> yb.a_2(24)
                    14 -> L4.c_2(25)
                    15 -> Vb.f_2(2)
                    else -> throw IllegalArgumentException("No encoder available for format " + D_2.K(format))
                }
                return writer.h(contents, format, hints)
            }
            else -> {
                // PDF417 encoding
                require(format == 11) { "Can only encode PDF_417, but got ${D_2.K(format)}" }
                // Hints are read through toString, so both typed values and strings work. "true"
                // in any letter case turns compact on, and MARGIN and ERROR_CORRECTION must parse
                // as integers or NumberFormatException is thrown.
                var compact = false
                if (hints.containsKey(Ob.a_2.PDF417_COMPACT) && hints[Ob.a_2.PDF417_COMPACT]!!.toString().toBoolean()) {
                    compact = true
                }
                // The compaction names map to 1 through 4, an absent hint means AUTO (1), and an
                // unknown name throws. The branch below is chosen by y.i_2.i of this number, not
                // by the number itself.
                val compaction = if (hints.containsKey(Ob.a_2.PDF417_COMPACTION)) {
                    val name = hints[Ob.a_2.PDF417_COMPACTION]!!.toString()
                    when (name) {
                        "AUTO" -> 1
                        "TEXT" -> 2
                        "BYTE" -> 3
                        "NUMERIC" -> 4
                        else -> throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.$name")
                    }
                } else {
                    1
                }
                // Dimension hints are rejected.
                if (hints.containsKey(Ob.a_2.PDF417_DIMENSIONS)) {
                    hints[Ob.a_2.PDF417_DIMENSIONS]!!.javaClass
                    throw ClassCastException()
                }
                // The defaults are margin 30 and error correction level 2.
                val margin = if (hints.containsKey(Ob.a_2.MARGIN)) {
                    hints[Ob.a_2.MARGIN]!!.toString().toInt()
                } else {
                    30
                }
                val errorCorrectionLevel = if (hints.containsKey(Ob.a_2.ERROR_CORRECTION)) {
                    hints[Ob.a_2.ERROR_CORRECTION]!!.toString().toInt()
                } else {
                    2
                }
                // An unknown charset name makes Charset.forName throw.
                val requestedCharset: Charset? = if (hints.containsKey(Ob.a_2.CHARACTER_SET)) {
                    Charset.forName(hints[Ob.a_2.CHARACTER_SET]!!.toString())
                } else {
                    null
                }
                require(errorCorrectionLevel in 0..8) { "Error correction level must be between 0 and 8!" }
                // The number of error correction codewords is 2 to the power level + 1: level 0
                // gives 2, level 2 gives 8 and level 8 gives 512.
                val errorCorrectionCodeWords = 1 shl (errorCorrectionLevel + 1)
                val defaultEncoding: Charset = Xb.c_2.e
                val highLevel = StringBuilder(contents.length)
                val charset: Charset = requestedCharset ?: defaultEncoding
                // An ECI prefix is written only when a charset other than Xb.c_2.e is requested
                // and Rb.c_2.g knows its name. The first value of eci.d is the one used.
                if (requestedCharset != null && defaultEncoding != requestedCharset) {
                    val name = requestedCharset.name()
                    val eci = Rb.c_2.g[name] as Rb.c_2?
                    if (eci != null) {
                        val code = eci.d[0]
                        if (code >= 0 && code < 900) {
                            highLevel.append('\u039f')
                            highLevel.append(code.toChar())
                        } else if (code < 810900) {
                            highLevel.append('\u039e')
                            highLevel.append((code / 900 - 1).toChar())
                            highLevel.append((code % 900).toChar())
                        } else {
                            if (code >= 811800) {
                                throw Ob.e_2("ECI number not in valid range from 0..811799, but was $code")
                            }
                            highLevel.append('\u039d')
                            highLevel.append((810900 - code).toChar())
                        }
                    }
                }
                val length = contents.length
                when (y.i_2.i(compaction)) {
                    1 -> Xb.c_2.c(contents, 0, length, highLevel, 0)
                    2 -> {
                        val bytes = contents.toByteArray(charset)
                        Xb.c_2.a(bytes.size, 1, highLevel, bytes)
                    }
                    3 -> {
                        highLevel.append('\u0386')
                        Xb.c_2.b(highLevel, 0, length, contents)
                    }
                    else -> {
                        // Mixed compaction: from each position it picks numeric for a run of 13 or
                        // more digits, byte for short text spans and text otherwise. encodingMode
                        // tracks the current mode (0 text, 1 byte, 2 numeric), and textSubMode is
                        // carried between text calls.
                        var encodingMode = 0
                        var position = 0
                        var textSubMode = 0
                        while (position < length) {
                            // Count consecutive digits at the current position.
                            val digitsLength = contents.length
                            var digitCount: Int
                            if (position < digitsLength) {
                                var ch = contents[position]
                                var index = position
                                digitCount = 0
                                while (ch >= '0' && ch <= '9' && index < digitsLength) {
                                    digitCount++
                                    if (++index < digitsLength) {
                                        ch = contents[index]
                                    }
                                }
                            } else {
                                digitCount = 0
                            }
                            // Thirteen digits is the threshold for numeric compaction; shorter
                            // runs stay in text or byte mode. The text submode is reset because a
                            // new mode follows.
                            if (digitCount >= 13) {
                                highLevel.append('\u0386')
                                Xb.c_2.b(highLevel, position, digitCount, contents)
                                position += digitCount
                                encodingMode = 2
                                textSubMode = 0
                                continue
                            }
                            // Count the characters that text compaction can take.
                            val textLength = contents.length
                            var index = position
                            var textCount = 0
                            while (true) {
                                if (index < textLength) {
                                    var ch = contents[index]
                                    var numericCount = 0
                                    while (numericCount < 13 && ch >= '0' && ch <= '9' && index < textLength) {
                                        numericCount++
                                        if (++index < textLength) {
                                            ch = contents[index]
                                        }
                                    }
                                    if (numericCount >= 13) {
                                        textCount = index - position - numericCount
                                        break
                                    }
                                    if (numericCount > 0) {
                                        continue
                                    }
                                    val c = contents[index]
                                    if (c == '\t' || c == '\n' || c == '\r' || c >= ' ' && c <= '~') {
                                        index++
                                        continue
                                    }
                                }
                                textCount = index - position
                                break
                            }
                            // Byte compaction is used when fewer than 5 text characters fit,
                            // except when the digit run covers the whole input. The span stops at
                            // a 13-digit run, and every character must be encodable in the chosen
                            // charset or Ob.e_2 is thrown.
                            if (textCount < 5 && digitCount != length) {
                                // Byte compaction up to the next long digit run.
                                val encoder: CharsetEncoder = charset.newEncoder()
                                val bytesLength = contents.length
                                var end = position
                                while (end < bytesLength) {
                                    var ch = contents[end]
                                    var numericCount = 0
                                    while (numericCount < 13 && ch >= '0' && ch <= '9') {
                                        numericCount++
                                        val next = end + numericCount
                                        if (next >= bytesLength) {
                                            break
                                        }
                                        ch = contents[next]
                                    }
                                    if (numericCount >= 13) {
                                        break
                                    }
                                    val c = contents[end]
                                    if (!encoder.canEncode(c)) {
                                        throw Ob.e_2("Non-encodable character detected: " + c + " (Unicode: " + c.code + ")")
                                    }
                                    end++
                                }
                                // At least one character is taken, so position advances even when
                                // the byte span is empty.
                                var byteCount = end - position
                                if (byteCount == 0) {
                                    byteCount = 1
                                }
                                val byteEnd = position + byteCount
                                val bytes = contents.substring(position, byteEnd).toByteArray(charset)
                                if (bytes.size == 1 && encodingMode == 0) {
                                    Xb.c_2.a(1, 0, highLevel, bytes)
                                } else {
                                    Xb.c_2.a(bytes.size, encodingMode, highLevel, bytes)
                                    encodingMode = 1
                                    textSubMode = 0
                                }
                                position = byteEnd
                            } else {
                                if (encodingMode != 0) {
                                    highLevel.append('\u0384')
                                    textSubMode = 0
                                    encodingMode = 0
                                }
                                textSubMode = Xb.c_2.c(contents, position, textCount, highLevel, textSubMode)
                                position += textCount
                            }
                        }
                    }
                }
                val encoded = highLevel.toString()
                val sourceCodeWords = encoded.length
                var ratio = 0.0f
                var dimensions: IntArray? = null
                // Tries columns 2 to 30 with the matching row count, the ceiling of (data + 1 +
                // error correction) / columns, and keeps the pair whose ratio is closest to 3;
                // ties go to the later column count. Row counts above 30 are skipped, and the loop
                // ends once rows drop below 2. Example: 10 data codewords at level 2 give a total
                // of 19. 2 columns need 10 rows (ratio 1.84), 3 need 7 (3.06) and 4 need 5 (4.89),
                // so 3 × 7 is kept.
                for (columnCount in 2..30) {
                    val total = sourceCodeWords + 1 + errorCorrectionCodeWords
                    var rowCount = total / columnCount
                    val rowCountPlusOne = rowCount + 1
                    if (columnCount * rowCountPlusOne < total + columnCount) {
                        rowCount = rowCountPlusOne
                    }
                    if (rowCount < 2) {
                        break
                    }
                    if (rowCount <= 30) {
                        val newRatio = (columnCount * 17 + 69) * 0.357f / (rowCount * 2.0f)
                        if (dimensions == null || !(Math.abs(newRatio - 3.0f) > Math.abs(ratio - 3.0f))) {
                            dimensions = intArrayOf(columnCount, rowCount)
                            ratio = newRatio
                        }
                    }
                }
                // If no pair fits, a message whose total would need fewer than 2 rows in 2 columns
                // gets the 2 × 2 size; otherwise Ob.e_2 is thrown.
                if (dimensions == null) {
                    val total = sourceCodeWords + 1 + errorCorrectionCodeWords
                    val half = total / 2
                    val halfPlusOne = half + 1
                    if ((if (2 * halfPlusOne < total + 2) halfPlusOne else half) < 2) {
                        dimensions = intArrayOf(2, 2)
                    }
                }
                if (dimensions == null) {
                    throw Ob.e_2("Unable to fit message in columns")
                }
                val columns = dimensions[0]
                val rows = dimensions[1]
                // Spare capacity becomes padding. In the 3 × 7 example the capacity is 21 - 8 =
                // 13, and with 10 data codewords plus the length codeword, 2 pad characters are
                // added.
                val capacity = columns * rows - errorCorrectionCodeWords
                val padCount = if (capacity > sourceCodeWords + 1) {
                    capacity - sourceCodeWords - 1
                } else {
                    0
                }
                // Data, the length codeword and error correction together may not exceed 929.
                if (sourceCodeWords + errorCorrectionCodeWords + 1 > 929) {
                    throw Ob.e_2("Encoded message contains too many code words, message too big (${contents.length} bytes)")
                }
                // The first data codeword is the count of data, padding and itself, which is 13 in
                // the example.
                val lengthWithPad = sourceCodeWords + padCount + 1
                val dataBuilder = StringBuilder(lengthWithPad)
                dataBuilder.append(lengthWithPad.toChar())
                dataBuilder.append(encoded)
                for (padIndex in 0 until padCount) {
                    dataBuilder.append('\u0384')
                }
                val dataCodewords = dataBuilder.toString()
                val coefficients = Xb.b.b
                require(errorCorrectionLevel in 0..8) { "Error correction level must be between 0 and 8!" }
                // Error correction is computed by polynomial division modulo 929 with the
                // coefficient row for the chosen level. The remainders are then written in reverse
                // order, and each non-zero one is replaced by 929 minus it.
                val errorCorrection = CharArray(errorCorrectionCodeWords)
                val dataLength = dataCodewords.length
                for (index in 0 until dataLength) {
                    val ch = dataCodewords[index]
                    var k = errorCorrectionCodeWords - 1
                    val t1 = (ch.code + errorCorrection[k].code) % 929
                    while (k > 0) {
                        val t2 = 929 - coefficients[errorCorrectionLevel][k] * t1 % 929
                        errorCorrection[k] = ((errorCorrection[k - 1].code + t2) % 929).toChar()
                        k--
                    }
                    errorCorrection[0] = ((929 - t1 * coefficients[errorCorrectionLevel][0] % 929) % 929).toChar()
                }
                val eccBuilder = StringBuilder(errorCorrectionCodeWords)
                for (j in (errorCorrectionCodeWords - 1) downTo 0) {
                    if (errorCorrection[j] != '\u0000') {
                        errorCorrection[j] = (929 - errorCorrection[j].code).toChar()
                    }
                    eccBuilder.append(errorCorrection[j])
                }
                val eccCodewords = eccBuilder.toString()
                val matrix = Xb.a_2(rows, columns)
                // fullCodewords is read once per column of each row, so it needs rows × columns
                // entries. Data plus error correction reaches that count because padding filled
                // the capacity.
                val fullCodewords = G1.a_2.g(dataCodewords, eccCodewords)
                val clusters = Xb.b.a
                var codewordIndex = 0
                // Each row uses cluster row % 3. The cluster selects the codeword table and
                // decides how the left and right indicator values are formed from the group base
                // (row / 3 × 30), the row count, the column count and the level.
                for (rowIndex in 0 until rows) {
                    val cluster = rowIndex % 3
                    matrix.b++
                    Xb.b.a(130728, 17, matrix.h())
                    val left: Int
                    val right: Int
                    if (cluster == 0) {
                        val base = rowIndex / 3 * 30
                        left = kotlin.reflect.jvm.internal.a_2.c(rows, 1, 3, base)
                        right = columns - 1 + base
                    } else if (cluster == 1) {
                        val base = rowIndex / 3 * 30
                        val lastRow = rows - 1
                        left = lastRow % 3 + (errorCorrectionLevel * 3 + base)
                        right = lastRow / 3 + base
                    } else {
                        val base = rowIndex / 3 * 30
                        left = columns - 1 + base
                        right = (rows - 1) % 3 + (errorCorrectionLevel * 3 + base)
                    }
                    Xb.b.a(clusters[cluster][left], 17, matrix.h())
                    for (column in 0 until columns) {
                        Xb.b.a(clusters[cluster][fullCodewords[codewordIndex].code], 17, matrix.h())
                        codewordIndex++
                    }
                    // Compact mode drops the right indicator and passes 260649 with width 1
                    // instead of 18.
                    if (compact) {
                        Xb.b.a(260649, 1, matrix.h())
                    } else {
                        Xb.b.a(clusters[cluster][right], 17, matrix.h())
                        Xb.b.a(260649, 18, matrix.h())
                    }
                }
                // The grid is first taken with arguments 1 and 4. When it is taller than wide it
                // is transposed, and the same rotation is later applied to any rescaled grid.
                var bs = matrix.l(1, 4)
                val rotated: Boolean
                if (bs[0].size < bs.size) {
                    bs = transpose(bs)
                    rotated = true
                } else {
                    rotated = false
                }
                // The scale is the smaller of 200 / width and 200 / height. Example: a 100 × 40
                // grid gives min(2, 5) = 2, so the grid is rebuilt with 2 and 8. A scale of 1 or
                // less keeps the unscaled grid.
                var scale = 200 / bs[0].size
                val scaleY = 200 / bs.size
                if (scale >= scaleY) {
                    scale = scaleY
                }
                return if (scale > 1) {
                    val scaled = matrix.l(scale, scale shl 2)
                    buildBitMatrix(
                        if (rotated) transpose(scaled) else scaled,
                        margin
                    )
                } else {
                    buildBitMatrix(bs, margin)
                }
            }
        }
    }

    /**
     * Appends the C40 values for one character and returns how many it added. Space is 3, digits
     * are 4 to 13 and capitals are 14 to 39. Control characters, punctuation and other symbols
     * take a set prefix of 0, 1 or 2 plus an offset, so '5' gives 9 and '!' gives 1, 0. Characters
     * above 127 add 1 and 30, then encode code - 128; 'é' (233) becomes 1, 30, 2, 9 and returns 4.
     */
    open fun encodeChar(builder: StringBuilder, c: Char): Int {
        return when {
            c == ' ' -> {
                builder.append('\u0003')
                1
            }
            c in '0'..'9' -> {
                builder.append((c.code - 44).toChar())
                1
            }
            c in 'A'..'Z' -> {
                builder.append((c.code - 51).toChar())
                1
            }
            c < ' ' -> {
                builder.append('\u0000')
                builder.append(c)
                2
            }
            c in '!'..'/' -> {
                builder.append('\u0001')
                builder.append((c.code - 33).toChar())
                2
            }
            c in ':'..'@' -> {
                builder.append('\u0001')
                builder.append((c.code - 43).toChar())
                2
            }
            c in '['..'_' -> {
                builder.append('\u0001')
                builder.append((c.code - 69).toChar())
                2
            }
            c in '`'..'\u007f' -> {
                builder.append('\u0002')
                builder.append((c.code - 96).toChar())
                2
            }
            else -> {
                builder.append("\u0001\u001e")
                encodeChar(builder, (c.code - 128).toChar()) + 2
            }
        }
    }

    /**
     * This is the mode number f compares with the result of o7_2.f; overriding it changes when f
     * stops to switch modes.
     */
    open fun getLatchMode(): Int {
        return 1
    }

    open fun finishEncoding(context: Ub.d_2, sb: StringBuilder) {
        val length = ((sb.length / 3) shl 1) + context.c.length
        context.c(length)
        val available = context.f.b - length
        if (sb.length % 3 == 2) {
            sb.append('\u0000')
            while (sb.length >= 3) {
                writeWord(context, sb)
            }
            if (context.b()) {
                context.d('\u00fe')
            }
        } else {
            if (available == 1 && sb.length % 3 == 1) {
                while (sb.length >= 3) {
                    writeWord(context, sb)
                }
                if (context.b()) {
                    context.d('\u00fe')
                }
                context.d--
            } else if ((sb.length % 3) != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            } else {
                while (sb.length >= 3) {
                    writeWord(context, sb)
                }
                if (available > 0 || context.b()) {
                    context.d('\u00fe')
                }
            }
        }
        // Every path that does not throw ends with mode 0.
        context.e = 0
    }

    /**
     * Moves only the drawable's left and right edges, passing each start edge, the fraction and
     * the matching end edge to y8.a_2.c. Top and bottom keep the drawable's current values. A null
     * view gives computeBounds an empty rectangle at 0.
     */
    open fun positionDivider(tabLayout: TabLayout, view: View?, view2: View?, fraction: Float, drawable: Drawable) {
        val startBounds = computeBounds(tabLayout, view)
        val endBounds = computeBounds(tabLayout, view2)
        drawable.setBounds(
            y8.a_2.c(startBounds.left.toInt(), fraction, endBounds.left.toInt()),
            drawable.bounds.top,
            y8.a_2.c(startBounds.right.toInt(), fraction, endBounds.right.toInt()),
            drawable.bounds.bottom
        )
    }

    constructor(holder: Gb.c_2, first: Int, second: Int) : this(7)


    constructor(
        notificationStatusFetcher: Ae.f_2,
        privacyFeatureFetcher: Bm.c_2,
        channelTagsFetcher: B_2,
        channelIdFetcher: B_2,
        versionFetcher: Ae.f_2,
        permissionsManager: fl.k_2,
        contactIdFetcher: Bm.c_2,
        platform: String
    ) : this(15)
    /**
     * These six members behave as an empty keyframe set: b and c throw IllegalStateException, d
     * always answers false, e and i give the bounds 0 and 1, and isEmpty is true.
     */
    override fun b(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun c(): P4.a_2<Any> {
        throw IllegalStateException("not implemented")
    }

    override fun d(f: Float): Boolean {
        return false
    }

    override fun e(): Float {
        return 0.0f
    }

    override fun i(): Float {
        return 1.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Builds a WeakListListener for the binding, field id and queue and returns its d member.
     */
    override fun g(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<ViewDataBinding>): WeakListener {
        return WeakListListener(binding, localFieldId, queue).d
    }

    /**
     * Returns the same fixed resource id on every call.
     */
    override fun a(): Int {
        return 2132084409
    }

}
