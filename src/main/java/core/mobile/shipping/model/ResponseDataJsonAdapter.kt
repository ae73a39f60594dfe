/*
 * Reads and writes ResponseData as JSON with Moshi, and hands the cart value to Moshi's adapter
 * for Cart. Reading walks the object's keys, keeps the cart value and skips every other key.
 * Writing emits only the cart key.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart")
    private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter(Cart::class.java,
            emptySet(), "cart")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseData)"

    override fun fromJson(reader: JsonReader): ResponseData {
        reader.beginObject()
        var cart: Cart? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "cart" and -1 for any other key. If cart appears twice, the
            // later value wins, and a missing or null cart leaves the field null.
            when (reader.selectName(options)) {
                0 -> {
                    cart = nullableCartAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return ResponseData(
                cart = cart)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.endObject()
    }
}
