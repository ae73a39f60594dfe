/*
 * Treats CurrentValue as a JSON object with no known members. Because options holds no names,
 * selectName returns -1 for every key, so each entry is skipped and a no-argument CurrentValue is
 * returned. toJson emits only an empty object.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.CurrentValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveLaterResponse_CurrentValueJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 55 is 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.CurrentValue").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentValue {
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
        return CurrentValue()
    }

    override fun toJson(writer: JsonWriter, value_: CurrentValue?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
