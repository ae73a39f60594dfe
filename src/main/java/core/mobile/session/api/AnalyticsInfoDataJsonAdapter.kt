/*
 * Moshi adapter that reads and writes AnalyticsInfoData as an object with one string key, str.
 * While reading, a bit mask records whether str was present: if it was, the data class constructor
 * is called directly; if not, Kotlin's defaults constructor is looked up by reflection, cached,
 * and fills in the empty-string default.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("str")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "str")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsInfoData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AnalyticsInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsInfoData {
        var str: String? = null
        // All bits set means no parameter has been supplied yet; clearing bit 0 marks str as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for str throws rather than falling back to the
                    // default, and a repeated str key overwrites the earlier value.
                    str = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("str", "str",
                        reader)
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AnalyticsInfoData(
                str = str as String
            )
        } else {
            // Reached when str is absent, as in {}: the mask stays -1, and the defaults
            // constructor receives null for str together with the mask, so it applies the
            // empty-string default.
            val localConstructor: Constructor<AnalyticsInfoData> = constructorRef ?:
            AnalyticsInfoData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                str,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("str")
        stringAdapter.toJson(writer, value_.str)
        writer.endObject()
    }
}
