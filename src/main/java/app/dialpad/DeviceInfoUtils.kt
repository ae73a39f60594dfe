/*
 * Static device helpers: a Bundle builder that picks the typed put call for each value, an
 * identifier with a random hex fallback, SDK level names found by reflection, the real display
 * size, a diagonal in inches built on that size, and a layout-size check.
 */
package app.dialpad

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.util.Size
import android.util.SizeF
import android.view.WindowManager
import java.io.Serializable
import java.math.BigInteger
import java.security.SecureRandom
import kotlin.math.sqrt

object DeviceInfoUtils {
    /**
     * Stays null until getDeviceId runs, and each call to getDeviceId overwrites it with that
     * call's result.
     */
    var deviceId: String? = null

    fun emptyBundle(): Bundle {
        return Bundle(0)
    }

    /**
     * Capacity is the pair count. A later pair with the same key replaces the earlier one.
     */
    fun bundleOf(vararg pairs: Pair<String?, Any?>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                // A null value is stored as a null String, so the key exists but reads back as
                // null.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // For an array class, componentType is set, and the !! relies on that; the
                    // checks below choose the put call by element type.
                    val valueType = value::class.java.componentType
                    val keyFomated: String? = key
                    when {
                        Parcelable::class.java.isAssignableFrom(valueType!!) -> {
                            bundle.putParcelableArray(keyFomated, value as Array<Parcelable>)
                        }
                        // String is tested before CharSequence, so Array<String> goes to
                        // putStringArray; Parcelable elements are matched before either.
                        String::class.java.isAssignableFrom(valueType) -> {
                            bundle.putStringArray(keyFomated, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(valueType) -> {
                            bundle.putCharSequenceArray(keyFomated, value as Array<CharSequence>)
                        }
                        // Other arrays of Serializable elements, such as Array<Int>, are stored
                        // whole as one Serializable value.
                        Serializable::class.java.isAssignableFrom(valueType) -> {
                            bundle.putSerializable(keyFomated, value as Serializable)
                        }
                        else -> {
                            val valueTypeCanonicalName = valueType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueTypeCanonicalName for key \"$key\"",
                            )
                        }
                    }
                }
                is Serializable -> {
                    // Arrays never get here, because Array<*> is matched above even though arrays
                    // are Serializable.
                    bundle.putSerializable(key, value)
                }
                is IBinder -> {
                    bundle.putBinder(key, value)
                }
                is Size -> {
                    bundle.putSize(key, value)
                }
                is SizeF -> {
                    bundle.putSizeF(key, value)
                }
                else -> {
                    val valueCanonicalName = value::class.java.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueCanonicalName for key \"$key\"",
                    )
                }
            }
        }
        return bundle
    }
    /**
     * Reads ANDROID_ID on each call. If it is null or empty, it uses a non-negative 64-bit random
     * number in hex without leading zeros, so the value can be shorter than 16 characters and
     * changes on every such call.
     */
    fun getDeviceId(context: Context): String? {
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) {
            val secureRandom = SecureRandom()
            deviceId = BigInteger(64, secureRandom).toString(16)
        }
        return deviceId
    }
    /**
     * For each public field of VERSION_CODES whose int value equals SDK_INT, appends a space and
     * the field's name. A field that cannot be read keeps -1, and the Any() receiver only serves
     * static fields. The result starts with a space, can hold several names, or is empty.
     */
    fun getVersionCodeName(): String {
        val fields = Build.VERSION_CODES::class.java.fields
        val versionName = StringBuilder()
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = -1
            try {
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                versionName.append(" ").append(fieldName)
            }
        }
        return versionName.toString()
    }
    fun getScreenSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val point = Point()
        // If the window service is missing, the Point stays 0,0, and the diagonal below is then 0.
        windowManager?.defaultDisplay?.getRealSize(point)
        return point
    }
    fun getScreenDiagonalInches(context: Context): Int {
        val screenSize = getScreenSize(context)
        val x = screenSize.x
        val y = screenSize.y
        val diagonalPixels = sqrt((y * y + x * x).toDouble())
        val screenSizeInches = getScreenSize(context)
        val displayMetrics = context.resources.displayMetrics
        // Each axis is its pixel count divided by that axis's dpi. For example, 1080 px at 420
        // xdpi is about 2.57 and 2400 px at 420 ydpi is about 5.71, which gives sqrt(39.26) ≈
        // 6.27, returned as 6.
        val p: android.util.Pair<Double, Double> = android.util.Pair(
            (screenSizeInches.x / displayMetrics.xdpi).toDouble(),
            (screenSizeInches.y / displayMetrics.ydpi).toDouble(),
        )
        // Diagonal in inches from xdpi and ydpi, truncated to
        // Int.
        return sqrt(p.first * p.first + p.second * p.second).toInt()
    }
    fun isTablet(context: Context): Boolean {
        // Infix and binds tighter than ==, so screenLayout is masked to its size bits before
        // comparing. The result is true when those bits equal 4 or SCREENLAYOUT_SIZE_LARGE.
        val xlarge =
            context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK ==
                4
        val large =
            context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_LARGE
        return xlarge || large
    }
}
