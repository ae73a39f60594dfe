/*
 * Converts a CatalystPrimaryPhone to and from a JSON object with "number" and "countryCode" keys,
 * using one String adapter for both. Writing emits both keys in that order and rejects a null
 * phone. Reading records in a bit mask which keys appeared. If both appeared, it calls the primary
 * constructor. Otherwise it looks up the defaults constructor by reflection, caches it in
 * constructorRef and passes the mask along.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalystPrimaryPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalystPrimaryPhone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * Volatile, so a constructor cached by one thread is visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CatalystPrimaryPhone>? = null

    override fun toJson(
        writer: JsonWriter,
        value: CatalystPrimaryPhone?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CatalystPrimaryPhone {
        var number: String? = null
        var countryCode: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws instead of falling back to the
                    // default, because the property is non-null.
                    number =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "number",
                            "number",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    countryCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader
                        )
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is binary ...11111100, which is -4. So both keys were read,
        // and both casts find non-null values.
        if (mask == -4) {
            return CatalystPrimaryPhone(
                number = number as String,
                countryCode = countryCode as String,
            )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        val constructor = constructorRef
            ?: CatalystPrimaryPhone::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter. For example, if only "number" is present,
        // mask is -2, bit 1 stays set, and countryCode takes its default.
        return constructor.newInstance(number, countryCode, mask, null)
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalystPrimaryPhone)"
}
