/*
 * Reads and writes PrimaryPhone as a JSON object through Moshi. fromJson matches each key against
 * a fixed name list and reads its value with a delegate adapter. It also clears a bit in a mask
 * for each defaulted property it sees. If every defaulted property appeared, it calls the
 * constructor directly. Otherwise it calls a constructor, found by reflection and then cached,
 * that takes the mask so that absent properties get their defaults. toJson writes all five
 * properties back in a fixed order.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PrimaryPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrimaryPhone>() {
    /**
     * selectName returns the position of the key in this list, and the when branches in fromJson
     * are numbered to match. Adding or reordering a name means renumbering both.
     */
    private val options = JsonReader.Options.of("countryCode", "number", "availability", "isVerified", "type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "countryCode")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "number")

    /**
     * The boxed Boolean type lets a JSON null be read and held as null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVerified")

    /**
     * This is filled by the first fromJson call that needs defaults. Two threads may both do the
     * lookup, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PrimaryPhone>? = null

    override fun fromJson(reader: JsonReader): PrimaryPhone {
        var countryCode: String? = null
        var number: String? = null
        var availability: String? = null
        var isVerified: Boolean? = null
        var type: String? = null
        // The mask starts with every bit set. Bits 2, 3 and 4 stand for availability, isVerified
        // and type, and each is cleared when its key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    // An explicit null for countryCode fails here. A missing countryCode key fails
                    // only after the object ends.
                    if (countryCode == null) throw Util.unexpectedNull("countryCode", "countryCode", reader)
                }

                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    availability = nullableStringAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so this test passes only when all three
        // defaulted keys were seen. For example, countryCode and type alone give 0xffffffef, so
        // the reflective path below fills availability and isVerified with their defaults.
        if (mask == 0xffffffe3.toInt()) {
            return PrimaryPhone(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                number = number,
                availability = availability,
                isVerified = isVerified,
                type = type,
            )
        }
        val localConstructorRef =
            constructorRef ?: PrimaryPhone::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructorRef.newInstance(
            countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            number,
            availability,
            isVerified,
            type,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PrimaryPhone?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(PrimaryPhone).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("PrimaryPhone").append(')')
    }
}
