/*
 * Reads and writes CartLineId as a JSON object whose single key, cartLineIds, holds a list of
 * strings. fromJson skips unknown keys and requires cartLineIds to be present and non-null; toJson
 * writes that one key.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



class CartLineIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartLineId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartLineIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "cartLineIds", "adapter(...)")


    override fun toString(): String = StringBuilderAppender.buildString(32, "GeneratedJsonAdapter(CartLineId)")

    override fun fromJson(reader: JsonReader): CartLineId {
        reader.beginObject()

        var cartLineIds: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key appears more than once, the last value wins.
                    cartLineIds = listOfStringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null; an absent key is reported after endObject
                    // instead.
                    if (cartLineIds == null) throw Util.unexpectedNull("cartLineIds", "cartLineIds", reader)

                }
            }
        }

        reader.endObject()
        // The property has no default, so the constructor is called directly and no mask is
        // needed.
        return CartLineId(
            cartLineIds = cartLineIds ?: throw Util.missingProperty("cartLineIds", "cartLineIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartLineId?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("cartLineIds")
        listOfStringAdapter.toJson(writer, value.cartLineIds)
        writer.endObject()
    }
}
