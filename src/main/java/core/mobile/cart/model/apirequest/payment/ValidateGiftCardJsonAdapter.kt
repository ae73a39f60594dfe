/*
 * Converts ValidateGiftCard to and from a JSON object with one required key, data, whose value is
 * handled by the nested ValidateData adapter. Unknown keys are skipped. Because the single
 * property has no default, no mask or reflective constructor is needed, and the object is built
 * directly once parsing ends.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

class ValidateGiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateGiftCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val validateDataAdapter: JsonAdapter<ValidateGiftCard.ValidateData> = StringBuilderAppender.adapter(moshi, ValidateGiftCard.ValidateData::class.java, "data", "adapter(...)")

    override fun toString(): String {
        // 38 is the length of "GeneratedJsonAdapter(ValidateGiftCard)".
        return StringBuilderAppender.buildString(38, "GeneratedJsonAdapter(ValidateGiftCard)")
    }

    override fun fromJson(reader: JsonReader): ValidateGiftCard {
        var data: ValidateGiftCard.ValidateData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws unexpectedNull, naming the property "data_" and
                    // the JSON key "data"; a repeated key overwrites.
                    data = this.validateDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }

        reader.endObject()
        // A data key that never appeared throws missingProperty after the object is closed.
        return if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            ValidateGiftCard(data)
        }
    }

    override fun toJson(writer: JsonWriter, value: ValidateGiftCard?) {
        // A null value throws instead of writing JSON null; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            this.validateDataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }
}
