/*
 * Converts CustomInfo to and from a JSON object with optional name and value keys. fromJson
 * records which keys appeared in a bit mask and calls the plain constructor only when both were
 * present. Otherwise it calls the reflective synthetic constructor, cached after first use, so
 * absent keys take their declared defaults.
 */
package core.mobile.address.model.apirequest

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for CustomInfo (nullable fields default to null). */
class CustomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "name", "adapter(...)")

    @Volatile private var constructorRef: Constructor<CustomInfo>? = null

    override fun fromJson(reader: JsonReader): CustomInfo {
        reader.beginObject()

        var name: String? = null
        var value: String? = null
        // Bit 0 tracks name and bit 1 tracks value; a bit is cleared when its key is read, even
        // when the value is null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC has every bit set except 0 and 1, meaning both keys were read. Example: JSON
        // with only name leaves 0xFFFFFFFE, so the fallback runs and value takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return CustomInfo(name = name, value = value)
        }

        // Some fields were absent: use the synthetic constructor that fills in the defaults
        val localConstructor = constructorRef
            ?: CustomInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter, which only distinguishes the synthetic
        // constructor's signature.
        return localConstructor.newInstance(name, value, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
        // Rejects a null root before anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value"); nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomInfo)"
}
