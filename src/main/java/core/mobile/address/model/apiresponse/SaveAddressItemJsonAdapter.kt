/*
 * Maps SaveAddressItem to and from a JSON object with one "id" key, whose string value goes
 * through Moshi's nullable String adapter. Parsing keeps only "id" and skips any other keys.
 * Serialization writes "id" on every call.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveAddressItemJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAddressItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * For example, {"id":"a1","x":2} gives SaveAddressItem(id = "a1"), while {} gives id null.
     */
    override fun fromJson(reader: JsonReader): SaveAddressItem {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id" and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaveAddressItem(
            id = id
        )
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SaveAddressItem").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: SaveAddressItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when id is null.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
