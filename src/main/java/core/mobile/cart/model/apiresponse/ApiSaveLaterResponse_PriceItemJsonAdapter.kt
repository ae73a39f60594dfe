/*
 * Converts ApiSaveLaterResponse.PriceItem to and from a JSON object with an optional nested price,
 * handled by the Price adapter, and an optional type string. Both fields accept null or absence,
 * unknown keys are skipped, and the last occurrence of a repeated key wins.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveLaterResponse_PriceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSaveLaterResponse.PriceItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "type"
    )

    /**
     * Nested price objects go through whatever adapter Moshi resolves for
     * ApiSaveLaterResponse.Price.
     */
    private val nullablePriceAdapter: JsonAdapter<ApiSaveLaterResponse.Price?> =
        moshi.adapter(ApiSaveLaterResponse.Price::class.java, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.PriceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSaveLaterResponse.PriceItem {
        reader.beginObject()
        var price: ApiSaveLaterResponse.Price? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullablePriceAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Construction is positional, with price first and then type; an input of only
        // {"type":"x"} gives a null price.
        return ApiSaveLaterResponse.PriceItem(price, type)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveLaterResponse.PriceItem?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("price")
        // A null price is passed to the writer rather than skipped.
        nullablePriceAdapter.toJson(writer, v.price)
        writer.name("type")
        nullableStringAdapter.toJson(writer, v.type)
        writer.endObject()
    }
}
