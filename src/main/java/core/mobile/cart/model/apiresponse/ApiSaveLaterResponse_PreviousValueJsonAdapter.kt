/*
 * Treats PreviousValue as a JSON object with no known members. options is empty, so selectName
 * yields -1 for each key and every entry is skipped. fromJson returns PreviousValue() and toJson
 * writes an empty object.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.PreviousValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveLaterResponse_PreviousValueJsonAdapter(moshi: Moshi) : JsonAdapter<PreviousValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 56 is 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.PreviousValue").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviousValue {
        // beginObject and endObject still require the value to be a JSON object, so an array or a
        // string here fails.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviousValue()
    }

    override fun toJson(writer: JsonWriter, value_: PreviousValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
