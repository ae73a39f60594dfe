/*
 * Converts ValidateGiftCard.ValidateData to and from a JSON object with the optional string fields
 * giftCardNumber and securityCode, both read and written by one nullable string adapter. fromJson
 * accepts the names in any order and records in a bit mask which of them appeared. It then calls
 * either the ordinary constructor or the Kotlin defaults constructor, whose reflective lookup is
 * cached in constructorRef. toJson always writes both names, writing JSON null for a null value.
 */
package core.mobile.cart.model.apirequest.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

/**
 * JSON adapter for ValidateData, reading and writing its fields by name.
 */
internal class ValidateGiftCard_ValidateDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateGiftCard.ValidateData>() {
    /**
     * Name table for selectName: positions 0 and 1 match the when branches below, and any other
     * name yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("giftCardNumber", "securityCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "giftCardNumber",
            "adapter(...)",
        )

    /**
     * Holds the reflective constructor after the first read that lacks a field. It is volatile so
     * that a reference stored by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ValidateGiftCard.ValidateData>? = null

    override fun fromJson(reader: JsonReader): ValidateGiftCard.ValidateData {
        return reader.run {
            var result: ValidateGiftCard.ValidateData
            // begin object
            beginObject()
            var giftCardNumber: String? = null
            var securityCode: String? = null
            // All bits start set. Bit 0 is cleared when giftCardNumber is read and bit 1 when
            // securityCode is read, even if the JSON value is null, so an explicit null is kept
            // rather than replaced by a default.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // skip unknown name and its value
                        skipName()
                        // Unknown names and their whole values, nested objects included, are
                        // dropped, so extra server fields do not break parsing.
                        skipValue()
                    }
                    0 -> {
                        giftCardNumber = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                        continue
                    }
                    1 -> {
                        securityCode = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                        continue
                    }
                }
            }
            // end object
            reader.endObject()
            // -4 is every bit set except bits 0 and 1, so both fields appeared and the plain
            // constructor can take them as read. With only giftCardNumber present, mask0 is -2 and
            // the else branch runs.
            if (mask0 == -4) {
                result = ValidateGiftCard.ValidateData(
                    giftCardNumber = giftCardNumber,
                    securityCode = securityCode,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val constructor = this@ValidateGiftCard_ValidateDataJsonAdapter.constructorRef ?:
                (ValidateGiftCard.ValidateData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ValidateGiftCard_ValidateDataJsonAdapter.constructorRef = it })
                // Bits that are still set tell the defaults constructor which parameters to
                // replace with their declared defaults. The trailing null fills the marker
                // parameter.
                result = constructor.newInstance(
                    giftCardNumber,
                    securityCode,
                    mask0,
                    null
                )
            }
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateGiftCard.ValidateData?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null. Callers who need
            // null output must wrap this adapter with nullSafe.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        return writer.run {
            // begin object
            beginObject()
            name("giftCardNumber")
            nullableStringAdapter.toJson(writer, value_.giftCardNumber)

            name("securityCode")
            nullableStringAdapter.toJson(writer, value_.securityCode)

            // end object
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(51, "GeneratedJsonAdapter(ValidateGiftCard.ValidateData)")
}
