/*
 * Reads and writes RecipientIdentityDocument as a JSON object of four string keys, all going
 * through one String adapter from Moshi. fromJson reads keys in whatever order they arrive and
 * fills locals that start as null. toJson always writes the four keys in the order category,
 * country, id, type.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientIdentityDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipientIdentityDocument>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "country", "id", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): RecipientIdentityDocument {
        // beginObject fails unless the next token opens an object, so a bare JSON null or array
        // here throws instead of returning an empty document.
        reader.beginObject()

        var category: String? = null
        var country: String? = null
        var id: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RecipientIdentityDocument(
            category,
            country,
            id,
            type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipientIdentityDocument?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field is still written as a key depends on the writer's serializeNulls
        // setting, not on this adapter.
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    /**
     * The text only labels the adapter, for example in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RecipientIdentityDocument)"
}
