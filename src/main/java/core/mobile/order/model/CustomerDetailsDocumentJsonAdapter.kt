/*
 * Converts CustomerDetailsDocument values to and from JSON objects holding three string fields
 * (id, type and country) through Moshi. fromJson walks the object key by key, matches each name
 * against a prebuilt options table and builds the document when the object closes. toJson writes
 * all three names in a fixed order and passes every value, null included, to the one shared String
 * adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerDetailsDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerDetailsDocument>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "country")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    public override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CustomerDetailsDocument").append(')')
        }

    public override fun fromJson(reader: JsonReader): CustomerDetailsDocument {
        var id: String? = null
        var type: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name not in options, and that name falls through to the
            // skip branch.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> type = this.nullableStringAdapter.fromJson(reader)
                2 -> country = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext and selectName would read
                    // it as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        return CustomerDetailsDocument(
            id = id,
            type = type,
            country = country,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: CustomerDetailsDocument?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
