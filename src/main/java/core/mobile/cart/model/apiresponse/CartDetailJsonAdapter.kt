/*
 * Writes CartDetail as a JSON object with the single key cartId and reads it back, ignoring any
 * other keys. The string value goes through a nullable String adapter built once from Moshi.
 */
package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for JSONObject to CartDetail
 * */

public class CartDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CartDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cartId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java,"cartId","adapter(...)")

    /**
     * A null CartDetail throws; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CartDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        this.nullableStringAdapter.toJson(writer, value_.cartId)
        writer.endObject()
    }

    /**
     * If cartId is absent, the result is still built, with a null id.
     */
    override fun fromJson(reader: JsonReader): CartDetail {
        reader.beginObject()
        var cartId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->cartId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartDetail(cartId)
    }

    public override fun toString(): String {
        // 32 is the length of "GeneratedJsonAdapter(CartDetail)": 21 + 10 + 1.
        val sb: StringBuilder = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(CartDetail)")
        val sb2: String = sb.toString()
        return sb2
    }
}
