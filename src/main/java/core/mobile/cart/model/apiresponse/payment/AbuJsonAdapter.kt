/*
 * Reads and writes Abu as a JSON object with the keys "id" and "name". The value under "name" goes
 * to the type property, and toJson writes type back under "name", so the JSON key and the property
 * name differ on purpose. Keys that aren't in the table are skipped.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class AbuJsonAdapter(moshi: Moshi) : JsonAdapter<Abu>() {

    /**
     * Index 0 is id and index 1 is "name", which feeds type; this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter<String?>(moshi, String::class.java, "id", "adapter(...)")

    override fun toString() = StringBuilderAppender.buildString(25, "GeneratedJsonAdapter(Abu)")

    /**
     * For example, {"id":"7","name":"x","extra":1} gives Abu("7", "x"), with "extra" skipped; a
     * missing key leaves that field null.
     */
    override fun fromJson(reader: JsonReader): Abu {
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Abu(id, type)
    }

    override fun toJson(writer: JsonWriter, value_: Abu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
