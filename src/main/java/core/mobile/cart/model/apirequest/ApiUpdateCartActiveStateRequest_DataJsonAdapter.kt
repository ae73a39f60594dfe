/*
 * Converts ApiUpdateCartActiveStateRequest.Data to and from a JSON object with one required key,
 * "cart", whose object is handled by a Cart adapter obtained from the Moshi instance. It forms the
 * middle level between the top-level request's "data" value and the patchCart list inside the
 * cart. Reading skips unknown keys and rejects a cart that is missing or null; writing emits the
 * single key.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.Data] as JSON.
 */
class ApiUpdateCartActiveStateRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.Data>() {
    /**
     * "cart" is index 0, the only branch besides -1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart")
    private val cartAdapter: JsonAdapter<ApiUpdateCartActiveStateRequest.Cart> = moshi.adapter(ApiUpdateCartActiveStateRequest.Cart::class.java, setOf(), "cart")

    override fun fromJson(reader: JsonReader): ApiUpdateCartActiveStateRequest.Data {
        var cart: ApiUpdateCartActiveStateRequest.Cart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here and reports the reader's current path; a missing
                // key is caught only after endObject.
                0 -> cart = cartAdapter.fromJson(reader) ?: throw unexpectedNull("cart", "cart", reader)
                -1 -> {
                    // Unknown keys, such as an extra "id", are skipped whole, nested values
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input object was empty, the loop never runs and this throws missingProperty for
        // "cart".
        return ApiUpdateCartActiveStateRequest.Data(
            cart = cart ?: throw missingProperty("cart", "cart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateCartActiveStateRequest.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.Data").append(')').toString()
}
