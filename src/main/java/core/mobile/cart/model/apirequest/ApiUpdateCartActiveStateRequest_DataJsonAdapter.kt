package core.mobile.cart.model.apirequest

import json.JsonAdapter
import json.JsonMoshi
import json.JsonReaderBase
import json.JsonReaderOptions
import json.JsonWriterBase
import jsonutil.AdapterUtil.missingProperty
import jsonutil.AdapterUtil.unexpectedNull

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.Data] as JSON.
 */
class ApiUpdateCartActiveStateRequest_DataJsonAdapter(moshi: JsonMoshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.Data>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("cart")
    private val cartAdapter: JsonAdapter<ApiUpdateCartActiveStateRequest.Cart> = moshi.adapter(ApiUpdateCartActiveStateRequest.Cart::class.java, setOf(), "cart")

    override fun fromJson(reader: JsonReaderBase): ApiUpdateCartActiveStateRequest.Data {
        var cart: ApiUpdateCartActiveStateRequest.Cart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for cart throws at once, and a missing key throws after the object
                // is closed. Later duplicate keys overwrite earlier ones.
                0 -> cart = cartAdapter.fromJson(reader) ?: throw unexpectedNull("cart", "cart", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUpdateCartActiveStateRequest.Data(
            cart = cart ?: throw missingProperty("cart", "cart", reader)
        )
    }

    override fun toJson(writer: JsonWriterBase, value: ApiUpdateCartActiveStateRequest.Data?) {
        // This adapter rejects a null top-level value. Such values need .nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }

    /**
     * 58 is the exact length: 21 + 36 + 1 characters.
     */
    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.Data").append(')').toString()
}
