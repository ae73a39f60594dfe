/*
 * Converts ApiDeleteDeliveryRequest to and from a JSON object with the keys data and metadata.
 * Each nested value goes to an adapter fetched from the given Moshi instance when this adapter is
 * built. Reading walks the object key by key, skips unknown keys, and fails if either key is
 * missing or holds null. Writing emits both keys in a fixed order.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apirequest.MetaData
import core.mobile.shipping.model.ApiDeleteDeliveryRequest.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDeleteDeliveryRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeleteDeliveryRequest>() {

    /**
     * The position of each name here sets the branch number in fromJson: data is 0 and metadata is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(
        Data::class.java,
        emptySet(),
        "data"
    )

    private val metaDataAdapter: JsonAdapter<MetaData> =
        moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeleteDeliveryRequest)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiDeleteDeliveryRequest {
        var data: Data? = null
        var metaData: MetaData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so both the name and its value are
            // skipped to keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    metaData = metaDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a missing key fails after the whole object
        // has been consumed, not at the point it would have appeared.
        return ApiDeleteDeliveryRequest(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            metadata = metaData ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeleteDeliveryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        metaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
