package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @generated
 */
class RecipientNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientName>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName1"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecipientName)"

    override fun fromJson(reader: JsonReader): RecipientName {
        reader.beginObject()

        var firstName: String? = null
        var lastName1: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = this.nullableStringAdapter.fromJson(reader)
                1 -> lastName1 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return RecipientName(
            firstName,
            lastName1
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName1")
        this.nullableStringAdapter.toJson(writer, value_.lastName1)

        writer.endObject()
    }
}
