package core.mobile.cart.model.apirequest

import json.JsonAdapter
import json.JsonMoshi
import json.JsonReaderBase
import json.JsonReaderOptions
import json.JsonWriterBase
import app.json.adapters.HomeCategoryType

class ApiMoveToCartRequestJsonAdapter(moshi: JsonMoshi) : JsonAdapter<ApiMoveToCartRequest>() {
    /**
     * selectName returns each name's index in this list, so 0 is "data" and 1 is "metadata",
     * matching the branches below.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of("data", "metadata")
    private val saveLaterDataAdapter: JsonAdapter<SaveLaterData> = moshi.adapter(SaveLaterData::class.java, emptySet(), "data")
    private val metaDataAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMoveToCartRequest)"

    override fun fromJson(reader: JsonReaderBase): ApiMoveToCartRequest {
        reader.beginObject()
        var data: SaveLaterData? = null
        var metadata: MetaData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1; skipping both name and value lets extra fields pass
                    // without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = saveLaterDataAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. An absent key is only caught after
                    // the object ends.
                    if (data == null) throw HomeCategoryType.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    metadata = metaDataAdapter.fromJson(reader)
                    if (metadata == null) throw HomeCategoryType.unexpectedNull("metadata", "metadata", reader)
                }
            }
        }
        reader.endObject()
        // Both properties are required, so a missing key fails once the whole object has been
        // read.
        if (data == null) throw HomeCategoryType.missingProperty("data_", "data", reader)
        if (metadata == null) throw HomeCategoryType.missingProperty("metadata", "metadata", reader)
        return ApiMoveToCartRequest(data, metadata)
    }

    override fun toJson(writer: JsonWriterBase, value_: ApiMoveToCartRequest?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        saveLaterDataAdapter.toJson(writer, value.data)
        writer.name("metadata")
        metaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
