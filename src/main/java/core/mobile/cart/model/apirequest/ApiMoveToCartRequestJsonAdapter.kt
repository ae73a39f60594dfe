/*
 * Converts ApiMoveToCartRequest to and from a JSON object with two required keys, "data" and
 * "metadata", and hands each value to a Moshi adapter fetched once in the constructor. fromJson
 * reads the object's keys one at a time, matches each against a prebuilt options table and skips
 * any key it does not know. It rejects an explicit JSON null at once and checks for absent keys
 * only after the object is closed. toJson writes both keys, "data" first.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMoveToCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMoveToCartRequest>() {
    /**
     * Index 0 is "data" and index 1 is "metadata", matching the branches in fromJson, so the two
     * lists must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val saveLaterDataAdapter: JsonAdapter<SaveLaterData> = moshi.adapter(SaveLaterData::class.java, emptySet(), "data")
    private val metaDataAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMoveToCartRequest)"

    override fun fromJson(reader: JsonReader): ApiMoveToCartRequest {
        reader.beginObject()
        var data: SaveLaterData? = null
        var metadata: MetaData? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that branch drops both the name
            // and its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = saveLaterDataAdapter.fromJson(reader)
                    // A JSON null value is an error here; it is not treated as a missing key.
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    metadata = metaDataAdapter.fromJson(reader)
                    if (metadata == null) throw Util.unexpectedNull("metadata", "metadata", reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a key that never appeared is reported as missing.
        // If a key appears twice, the last value wins.
        if (data == null) throw Util.missingProperty("data_", "data", reader)
        if (metadata == null) throw Util.missingProperty("metadata", "metadata", reader)
        return ApiMoveToCartRequest(data, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: ApiMoveToCartRequest?) {
        // The adapter cannot write a null request itself; the caller must wrap it with nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        saveLaterDataAdapter.toJson(writer, value.data)
        writer.name("metadata")
        metaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
