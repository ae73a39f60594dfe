/*
 * Converts PrimaryPhone to and from a JSON object with Moshi, reading each recognised key through
 * an adapter for its type and skipping unknown keys. fromJson collects values into locals and
 * records in a bit mask which optional keys appeared. When all three optional keys appear it calls
 * the primary constructor directly. Otherwise it calls the Kotlin default-argument constructor,
 * found by reflection once and cached in constructorRef, so absent fields take their declared
 * defaults. toJson writes all five names in a fixed order.
 */
package core.mobile.cart.model.apirequest.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaryPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrimaryPhone>() {
    /**
     * Option indexes 0 to 4 match the when branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "countryCode",
            "number",
            "availability",
            "isVerified",
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryCode",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "availability",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVerified",
        )

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look one up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PrimaryPhone>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryPhone)"

    override fun fromJson(reader: JsonReader): PrimaryPhone {
        var countryCode: String? = null
        var number: String? = null
        var availability: String? = null
        var isVerified: Boolean? = null
        var type: String? = null

        // Starts with every bit set; bits 2, 3 and 4 are cleared when availability, isVerified and
        // type are read, and a bit left set makes the default constructor use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    // A JSON null for a required string fails here, while it is being read, rather
                    // than later as a missing property.
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }

                2 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit JSON null, so that null is passed on instead of
                    // the default; both are null for this class.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three optional keys were
        // seen. Example: a body with only countryCode, number and availability leaves mask at
        // 0xfffffffb, so the else branch runs and isVerified and type get their defaults.
        if (mask == 0xffffffe3.toInt()) {
            if (countryCode == null) {
                throw Util.missingProperty("countryCode", "countryCode", reader)
            }

            if (number == null) {
                throw Util.missingProperty("number", "number", reader)
            }

            return PrimaryPhone(
                countryCode = countryCode,
                number = number,
                availability = availability,
                isVerified = isVerified,
                type = type,
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the int mask and the
            // marker type that the default-argument constructor takes.
            val localConstructor: Constructor<PrimaryPhone> = this.constructorRef ?:
            PrimaryPhone::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@PrimaryPhoneJsonAdapter.constructorRef = this
            }

            if (countryCode == null) {
                throw Util.missingProperty("countryCode", "countryCode", reader)
            }
            if (number == null) {
                throw Util.missingProperty("number", "number", reader)
            }

            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(countryCode, number, availability, isVerified, type, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PrimaryPhone?,
    ) {
        // Throws instead of writing JSON null; wrapping the adapter with nullSafe() allows null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)

        writer.name("number")
        stringAdapter.toJson(writer, value.number)

        writer.name("availability")
        nullableStringAdapter.toJson(writer, value.availability)

        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value.isVerified)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
