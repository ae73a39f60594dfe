/*
 * Reads any JSON object into a new AdditionalProp1 by skipping every member. Writes each value as
 * an empty object {}.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalProp1JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalProp1>() {
    /**
     * With empty options, selectName returns -1 for every name, so the -1 branch skips all
     * members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AdditionalProp1 {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return AdditionalProp1()
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalProp1?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalProp1)"
}
