package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @generated
 */
class RecipientPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientPhoneNumber>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode",
        "number"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecipientPhoneNumber)"

    override fun fromJson(reader: JsonReader): RecipientPhoneNumber {
        reader.beginObject()

        var countryCode: String? = null
        var number: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = this.nullableStringAdapter.fromJson(reader)
                1 -> number = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return RecipientPhoneNumber(
            countryCode,
            number
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientPhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value_.number)

        writer.endObject()
    }
}
