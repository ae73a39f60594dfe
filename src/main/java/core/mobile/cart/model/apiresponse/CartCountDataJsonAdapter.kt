/*
 * Reads and writes CartCountData as a JSON object with four keys. Strings, integers and the nested
 * cart object go to three adapters obtained once from the Moshi instance. fromJson fills local
 * variables in whatever order the keys arrive and builds the data class only at the end, so
 * missing keys stay null. The nested cart object is handed to the CartCount adapter.
 */
package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CartCountDataJsonAdapter(moshi: Moshi) : JsonAdapter<CartCountData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId","totalUnits","totalDistinctItems","cart")
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java,"cartId","adapter(...)")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can map to a null
     * Int. totalUnits and totalDistinctItems share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = StringBuilderAppender.adapter(moshi, Int::class.javaObjectType,
        "totalUnits","adapter(...)")
    private val nullableCartCountAdapter: JsonAdapter<CartCount?> =
        StringBuilderAppender.adapter(moshi, CartCount::class.java,"cart","adapter(...)")

    /**
     * Output order is always cartId, totalUnits, totalDistinctItems, cart, whatever order the keys
     * were read in.
     */
    override fun toJson(writer: JsonWriter, value_: CartCountData?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("cartId")
            this.nullableStringAdapter.toJson(writer, value_.cartId)
            writer.name("totalUnits")
            this.nullableIntAdapter.toJson(writer,value_.totalUnits)
            writer.name("totalDistinctItems")
            this.nullableIntAdapter.toJson(writer,value_.totalDistinctItems)
            writer.name("cart")
            this.nullableCartCountAdapter.toJson(writer, value_.cart)
            writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartCountData {
        reader.beginObject()
        var cartId: String? = null
        var totalUnits: Int? = null
        var totalDistinctItems : Int? = null
        var cartCount: CartCount? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->cartId = this.nullableStringAdapter.fromJson(reader)

                1 -> totalUnits = this.nullableIntAdapter.fromJson(reader)

                2 -> totalDistinctItems = this.nullableIntAdapter.fromJson(reader)

                3 -> cartCount = this.nullableCartCountAdapter.fromJson(reader)

                -1 -> {
                    // A key not in the options, such as an extra server field, is skipped together
                    // with its value, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartCountData(cartId, totalUnits,totalDistinctItems, cartCount)
    }

    public override fun toString(): String {
        // 35 equals the length of "GeneratedJsonAdapter(CartCountData)": 21 + 13 + 1.
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(CartCountData)")
        val sb2: String = sb.toString()
        return sb2
    }
}
