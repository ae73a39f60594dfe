/*
 * Reads and writes the JSON object that wraps a single nullable cart. fromJson walks the object's
 * keys, hands the value under "cart" to a Cart adapter built once from the Moshi instance, and
 * skips every other key. toJson writes that one key back.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart")

    private val nullableCartAdapter: JsonAdapter<Cart?> =
        StringBuilderAppender.adapter(moshi, Cart::class.java, "cart", "adapter(...)")

    override fun toString(): String {
        return StringBuilderAppender.buildString(26, "GeneratedJsonAdapter(Data)")
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var cart: Cart? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value. If "cart" is absent,
            // cart stays null; if it is repeated, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cart = this.nullableCartAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Data(
            cart,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        this.nullableCartAdapter.toJson(writer, value_.cart)
        writer.endObject()
    }
}
