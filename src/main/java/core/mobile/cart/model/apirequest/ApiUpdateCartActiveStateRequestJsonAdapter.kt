/*
 * Converts ApiUpdateCartActiveStateRequest to and from a JSON object with two required keys,
 * "data" and "metadata", each handled by an adapter obtained from the Moshi instance at
 * construction. Reading accepts the keys in any order, skips unknown ones and fails if either key
 * is absent or null. Writing always emits both keys, in that fixed order.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest] as JSON.
 */
class ApiUpdateCartActiveStateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateCartActiveStateRequest>() {
    /**
     * Positions in this list are the indices that selectName returns, so "data" is 0 and
     * "metadata" is 1; reordering the names must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val dataAdapter: JsonAdapter<ApiUpdateCartActiveStateRequest.Data> = moshi.adapter(ApiUpdateCartActiveStateRequest.Data::class.java, setOf(), "data")
    private val metaDataAdapter: JsonAdapter<ApiUpdateCartActiveStateRequest.MetaData> = moshi.adapter(ApiUpdateCartActiveStateRequest.MetaData::class.java, setOf(), "metadata")

    /**
     * If a key is repeated in the input, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiUpdateCartActiveStateRequest {
        var data: ApiUpdateCartActiveStateRequest.Data? = null
        var metaData: ApiUpdateCartActiveStateRequest.MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once through unexpectedNull, while a key
                // that never appears is only caught after the loop through missingProperty.
                0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                1 -> metaData = metaDataAdapter.fromJson(reader) ?: throw unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // selectName gives -1 for any name not in options; both the name and its whole
                    // value, nested objects included, are skipped so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so input such as {"data":{...}} with no metadata
        // throws missingProperty for "metadata".
        return ApiUpdateCartActiveStateRequest(
            data = data ?: throw missingProperty("data_", "data", reader),
            metadata = metaData ?: throw missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateCartActiveStateRequest?) {
        // This adapter cannot write null itself; callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("metadata")
        metaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(53).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest").append(')').toString()
}
