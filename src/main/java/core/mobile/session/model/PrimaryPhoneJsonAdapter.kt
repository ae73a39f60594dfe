/*
 * Converts PrimaryPhone to and from JSON. fromJson reads the five keys through shared nullable
 * string, int and boolean adapters. It records in a mask which of the three defaulted properties
 * (availability, isVerified and type) appeared. If any of them is missing, it calls the cached
 * synthetic constructor with that mask so that Kotlin fills in the defaults. countryCode and
 * number have no defaults and are passed as read, which is null when absent.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaryPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryPhone>() {
    @Volatile
    private var constructorRef: Constructor<PrimaryPhone>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("availability", "countryCode", "isVerified", "number", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "availability")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "countryCode")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    override fun fromJson(reader: JsonReader): PrimaryPhone {
        reader.beginObject()
        var availability: String? = null
        var countryCode: Int? = null
        var isVerified: Boolean? = null
        var number: String? = null
        var type: String? = null
        // Bits 0x1, 0x4 and 0x10 mark availability, isVerified and type, which are parameters 0, 2
        // and 4 and have defaults. Bits 1 and 3 are never cleared because those parameters have no
        // default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { availability = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> countryCode = nullableIntAdapter.fromJson(reader)
                2 -> { isVerified = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> number = nullableStringAdapter.fromJson(reader)
                4 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
            }
        }
        reader.endObject()
        // -1 with bits 0x15 cleared is -22. For example, JSON lacking type leaves the mask at -6
        // (-1 with only 0x1 and 0x4 cleared), which takes the reflective path.
        return if (mask == -22) {
            PrimaryPhone(availability, countryCode, isVerified, number, type)
        } else {
            // Cached synthetic constructor that applies the defaults for fields missing from the JSON
            val ctor = this.constructorRef ?: PrimaryPhone::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the parameter order, then the mask, then a null marker,
            // matching the parameter types passed to getDeclaredConstructor.
            ctor.newInstance(availability, countryCode, isVerified, number, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryPhone?) {
        // All five keys are written in options order. Whether null values appear depends on the
        // writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("countryCode")
        nullableIntAdapter.toJson(writer, value_.countryCode)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryPhone)"
}
