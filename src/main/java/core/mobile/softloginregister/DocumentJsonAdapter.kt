/*
 * Converts a Document to and from a JSON object with the keys id, type and country, and all three
 * go through one shared nullable-string adapter. fromJson reads the keys in whatever order they
 * arrive and builds the Document only after endObject. Keys that are absent stay null, and unknown
 * keys are skipped.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, and the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "country")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun toJson(writer: JsonWriter, value_: Document?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
            writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
            writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
            writer.endObject()
        } else {
            // Only a null Document is rejected here; null fields inside a present Document still
            // pass to the string adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun fromJson(reader: JsonReader): Document {
        var id: String? = null
        var type: String? = null
        var country: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, or the next loop pass would
                    // read the orphaned value as a key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return Document(id = id, type = type, country = country)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Document)"
    }
}
