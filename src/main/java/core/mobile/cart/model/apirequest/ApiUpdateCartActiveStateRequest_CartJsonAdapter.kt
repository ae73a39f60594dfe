package core.mobile.cart.model.apirequest

import json.JsonAdapter
import json.JsonMoshi
import json.JsonReaderBase
import json.JsonReaderOptions
import json.JsonWriterBase
import json.TypeFactory
import jsonutil.AdapterUtil.missingProperty
import jsonutil.AdapterUtil.unexpectedNull

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.Cart] as JSON.
 */
class ApiUpdateCartActiveStateRequest_CartJsonAdapter(moshi: JsonMoshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.Cart>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("patchCart")
    private val listOfPatchCartAdapter: JsonAdapter<List<ApiUpdateCartActiveStateRequest.PatchCart>> =
        moshi.adapter(TypeFactory.newParameterizedType(List::class.java, ApiUpdateCartActiveStateRequest.PatchCart::class.java), setOf(), "patchCart")

    override fun fromJson(reader: JsonReaderBase): ApiUpdateCartActiveStateRequest.Cart {
        var patchCart: List<ApiUpdateCartActiveStateRequest.PatchCart>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list is rejected here at once. A missing key is only reported after the
                // object is closed.
                0 -> patchCart = listOfPatchCartAdapter.fromJson(reader) ?: throw unexpectedNull("patchCart", "patchCart", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // patchCart is required: an absent key throws missingProperty. An empty array passes.
        return ApiUpdateCartActiveStateRequest.Cart(
            patchCart = patchCart ?: throw missingProperty("patchCart", "patchCart", reader)
        )
    }

    override fun toJson(writer: JsonWriterBase, value: ApiUpdateCartActiveStateRequest.Cart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, because the value is never null.
        writer.name("patchCart")
        listOfPatchCartAdapter.toJson(writer, value.patchCart)
        writer.endObject()
    }

    /**
     * 58 is the exact length: 21 + 36 + 1 characters.
     */
    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.Cart").append(')').toString()
}
