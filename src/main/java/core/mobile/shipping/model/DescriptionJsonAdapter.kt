/*
 * Maps Description to and from a JSON object with the keys value and extraInfo. One String
 * adapter, fetched from Moshi when the adapter is built, handles both keys. fromJson dispatches on
 * each key's options index and skips unknown names, and toJson writes both keys in that order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value",
            "extraInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "value")
    /**
     * Capacity 33 equals the label length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Description").append(')')
    }

    override fun fromJson(reader: JsonReader): Description {
        var value: String? = null
        var extraInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, so a parsed object can differ from EMPTY, whose
            // fields are empty strings.
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> extraInfo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Description(value, extraInfo)
    }

    override fun toJson(writer: JsonWriter, value_: Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("extraInfo")
        nullableStringAdapter.toJson(writer, value_.extraInfo)
        writer.endObject()
    }
}
