/*
 * Moshi adapter between ContactDetails and a JSON object of five keys, with one nullable string
 * adapter shared by the four string fields and a non-null boolean adapter for isVerified. fromJson
 * records in a bit mask which keys it read; when all five were present it calls the primary
 * constructor, otherwise it calls Kotlin's synthetic defaults constructor by reflection so absent
 * fields take their declared defaults. That constructor is looked up on first need and kept in
 * constructorRef for later reads.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

class ContactDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "availability",
        "countryCode",
        "isVerified",
        "number",
        "type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "availability",
        "adapter(...)",
    )

    /**
     * Unlike the string fields, isVerified is non-null, so a JSON null for it becomes an error in
     * fromJson rather than a stored value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = StringBuilderAppender.adapter(
        moshi,
        Boolean::class.java!!,
        "isVerified",
        "adapter(...)",
    )

    @Volatile
    private var constructorRef: Constructor<ContactDetails>? = null

    override fun toString(): String = StringBuilderAppender.buildString(36, "GeneratedJsonAdapter(ContactDetails)")

    override fun fromJson(reader: JsonReader): ContactDetails {
        var availability: String? = null
        var countryCode: String? = null
        // Starts as false, but when "isVerified" is absent its 0x4 bit stays set and the defaults
        // constructor applies the declared default instead.
        var isVerified: Boolean? = false
        var number: String? = null
        var type: String? = null

        reader.beginObject()

        // Each read field clears its bit; -32 means all five fields were present.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // A JSON null throws through Util.unexpectedNull instead of being stored,
                    // since the property is a non-null Boolean.
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isVerified",
                            "isVerified",
                            reader,
                        )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()

        // Example: if only "number" is missing, bit 0x8 stays set and mask ends as -24, so this
        // branch is skipped; when taken, isVerified holds a read value because a null read throws
        // above.
        if (mask == -32) {
            return ContactDetails(
                availability = availability,
                countryCode = countryCode,
                isVerified = isVerified!!,
                number = number,
                type = type,
            )
        }

        // Parameter types mirror the constructor Kotlin emits for defaults: the five properties in
        // declaration order, then an int mask and a DefaultConstructorMarker.
        val localConstructor = constructorRef ?: ContactDetails::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            constructorRef = it
        }

        // Each set bit in mask makes the constructor ignore the matching argument and use that
        // parameter's default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            availability,
            countryCode,
            isVerified,
            number,
            type,
            mask,
            null,
        )
    }

    /**
     * Writes all five keys in declaration order; isVerified always has a value, while null strings
     * are left to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: ContactDetails?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()

        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
