/*
 * Reads and writes PhoneNumber as a JSON object with six named fields. fromJson accepts the fields
 * in any order, skips unknown names, and records in a bit mask which of five fields were present.
 * The mask then picks between the primary constructor and Kotlin's synthetic default-argument
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson writes
 * all six names in a fixed order, handing each value to the shared String or Boolean adapter.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumber>() {
    /**
     * Index order here is the order of the when branches in fromJson, so 0 is countryCode and 5 is
     * internationalPhoneNumber.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode", "number", "isVerified", "availability", "type", "internationalPhoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * javaObjectType asks for java.lang.Boolean, so a JSON null reads back as null instead of
     * failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    /**
     * Filled by the first fromJson call that finds a field missing, and volatile so other threads
     * see the stored constructor. Two such first calls may both run the lookup, which only repeats
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneNumber>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PhoneNumber)"

    override fun fromJson(reader: JsonReader): PhoneNumber {
        reader.beginObject()
        // All bits start set; bits 1 to 5 are cleared when number, isVerified, availability, type
        // and internationalPhoneNumber are read.
        var mask = -1

        var countryCode: String? = null
        var number: String? = null
        var isVerified: Boolean? = null
        var availability: String? = null
        var type: String? = null
        var internationalPhoneNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // countryCode clears no bit, so its presence never affects which constructor
                    // is chosen.
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    internationalPhoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }

        reader.endObject()

        // All parameters with defaults were present, so the primary constructor can be used
        return if (mask == 0xffffffc1.toInt()) {
            PhoneNumber(
                countryCode = countryCode,
                number = number,
                isVerified = isVerified,
                availability = availability,
                type = type,
                internationalPhoneNumber = internationalPhoneNumber
            )
        } else {
            // Reached when any of bits 1 to 5 is still set. For example, a missing type leaves bit
            // 4 set, so mask is 0xffffffd1 instead of 0xffffffc1. The synthetic constructor takes
            // each set bit as "use the declared default for that parameter", so type gets
            // PhoneNumber's default rather than the null held here.
            var ctor = constructorRef
            if (ctor == null) {
                // Kotlin's synthetic default-argument constructor: six values, then the mask,
                // then a marker.
                ctor = PhoneNumber::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = ctor
            }
            // The mask goes in as the Int argument and null as the marker, which only serves to
            // tell the synthetic signature apart.
            ctor.newInstance(countryCode, number, isVerified, availability, type, internationalPhoneNumber, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("internationalPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.internationalPhoneNumber)

        writer.endObject()
    }
}
