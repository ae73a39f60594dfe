/*
 * Reads and writes ApiUpdateAddressRequest as a JSON object whose only recognised key is "data",
 * and hands the nested value to the UpdateData adapter obtained from Moshi. Reading fails when
 * that key is missing or null, and any other key is skipped.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiUpdateAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateAddressRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val updateDataAdapter = moshi.adapter<UpdateData>(UpdateData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiUpdateAddressRequest {
        reader.beginObject()
        var data: UpdateData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "data" throws here instead of being stored, so data is
                // non-null only after a value was actually read.
                0 -> data = updateDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop can move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached when the object had no "data" key at all.
        return ApiUpdateAddressRequest(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiUpdateAddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        updateDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiUpdateAddressRequest").append(')')
    }
}
