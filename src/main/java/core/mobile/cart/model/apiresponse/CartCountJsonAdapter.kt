/*
 * Maps CartCount to and from a JSON object with two keys, and both counts go through a single
 * nullable Int adapter obtained from Moshi. fromJson accepts extra keys and missing ones, and
 * leaves any absent count null.
 */
package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for JSONObject to CartCount
 * */

public class CartCountJsonAdapter(moshi: Moshi) : JsonAdapter<CartCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "totalProductsCount","totalProductsQuantityCount")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType,"totalProductsCount","adapter(...)")

    override fun toJson(writer: JsonWriter, value_: CartCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalProductsCount")
        this.nullableIntAdapter.toJson(writer, value_.totalProductsCount)
        writer.name("totalProductsQuantityCount")
        this.nullableIntAdapter.toJson(writer,value_.totalProductsQuantityCount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartCount {
        reader.beginObject()
        // The locals cartId and totalUnits hold totalProductsCount and totalProductsQuantityCount
        // respectively. This matches option indices 0 and 1 and the order of the constructor
        // arguments.
        var cartId:Int? = null
        var totalUnits: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->cartId = this.nullableIntAdapter.fromJson(reader)

                1 -> totalUnits = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key after
                    // a field it does not recognise.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartCount(cartId, totalUnits)
    }

    public override fun toString(): String {
        // 31 is the length of "GeneratedJsonAdapter(CartCount)": 21 + 9 + 1.
        val sb: StringBuilder = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(CartCount)")
        val sb2: String = sb.toString()
        return sb2
    }
}
