/*
 * Reads and writes a Document whose five keys (category, country, id, isVerified, type) are all
 * optional. Each local starts as null and stays null when its key is missing or holds JSON null.
 * So fromJson never fails over an absent key; only malformed JSON or a value of the wrong type
 * stops it. toJson writes the five keys in a fixed order, passing nulls to the nullable adapters.
 */
package core.mobile.session.model

import core.mobile.session.model.UserSegmentsInfo.Document
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class UserSegmentsInfo_DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
    /**
     * Indexes 0 to 4 follow this order and select the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "country", "id", "isVerified", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")
    /**
     * javaObjectType picks the boxed Boolean, so a null isVerified can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    override fun fromJson(reader: JsonReader): Document {
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: {"category": null} leaves category null, exactly as omitting
                // the key does.
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, and leave every field
                    // untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Document(
            category = category,
            country = country,
            id = id,
            isVerified = isVerified,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Document?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // With a null value, Moshi's writer drops this key unless serializeNulls is enabled on the
        // writer.
        writer.name("category").also { nullableStringAdapter.toJson(writer, value_.category) }
        writer.name("country").also { nullableStringAdapter.toJson(writer, value_.country) }
        writer.name("id").also { nullableStringAdapter.toJson(writer, value_.id) }
        writer.name("isVerified").also { nullableBooleanAdapter.toJson(writer, value_.isVerified) }
        writer.name("type").also { nullableStringAdapter.toJson(writer, value_.type) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo.Document)".length.let { size ->
        StringBuilder(size).apply {
            append("GeneratedJsonAdapter(UserSegmentsInfo.Document)")
        }.toString()
    }
}
