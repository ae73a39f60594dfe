/*
 * Converts ApiUpdateCartActiveStateRequest.Cart to and from a JSON object whose single required
 * key, "patchCart", holds a list of PatchCart. Reading and writing of the list and its elements is
 * delegated to a parameterized List adapter from the Moshi instance. Reading skips unknown keys
 * and rejects a list that is missing or null; writing emits the key once.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.Cart] as JSON.
 */
class ApiUpdateCartActiveStateRequest_CartJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.Cart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("patchCart")
    /**
     * Types.newParameterizedType makes Moshi resolve List<PatchCart> with its element type instead
     * of a raw List.
     */
    private val listOfPatchCartAdapter: JsonAdapter<List<ApiUpdateCartActiveStateRequest.PatchCart>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiUpdateCartActiveStateRequest.PatchCart::class.java), setOf(), "patchCart")

    override fun fromJson(reader: JsonReader): ApiUpdateCartActiveStateRequest.Cart {
        var patchCart: List<ApiUpdateCartActiveStateRequest.PatchCart>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only null or a missing key
                // fails.
                0 -> patchCart = listOfPatchCartAdapter.fromJson(reader) ?: throw unexpectedNull("patchCart", "patchCart", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is reached only when the key never appeared, because a null value has
        // already thrown inside the loop.
        return ApiUpdateCartActiveStateRequest.Cart(
            patchCart = patchCart ?: throw missingProperty("patchCart", "patchCart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateCartActiveStateRequest.Cart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patchCart")
        listOfPatchCartAdapter.toJson(writer, value.patchCart)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.Cart").append(')').toString()
}
