/*
 * Reads and writes PromotionData with Moshi, giving the products list to an adapter that Moshi
 * builds for the parameterized type List<ApiLineItem>. fromJson keeps only the products name and
 * skips every other name. toJson always writes products, even when it is null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionData>() {

    // Moshiがスキーマ生成時に命名するプロパティのname
    private val options: JsonReader.Options = JsonReader.Options
        .of("products")

    // products は List<ApiLineItem>?（nullable）
    private val nullableListOfApiLineItemAdapter = moshi.adapter<List<ApiLineItem>?>(
        Types.newParameterizedType(List::class.java, ApiLineItem::class.java),
        emptySet(),
        "products"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PromotionData)"

    override fun fromJson(
        reader: JsonReader
    ): PromotionData {
        // An empty object {} yields products as null, not as an empty list.
        reader.beginObject()

        // products の値
        var products: List<ApiLineItem>? = null

        while (reader.hasNext()) {
            // nameの方を確認
            when (reader.selectName(options)) {

                // options に存在しない name はスキップ（堅牢性UP）
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // "products" を見つけた場合
                // nullable List<ApiLineItem>? としてパースする
                0 -> {
                    // The element type is passed explicitly because List<ApiLineItem> is erased at
                    // runtime; elements are parsed by whichever adapter Moshi resolves for
                    // ApiLineItem, and an explicit null gives a null list while [] gives an empty
                    // one.
                    products = nullableListOfApiLineItemAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // 読み込んだ値から PromotionData を生成
        return PromotionData(
            products = products
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromotionData?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // "products" という name を書き込む
        writer.beginObject()
        writer.name("products")

        // products を JSON 化
        nullableListOfApiLineItemAdapter.toJson(writer, value_.products)

        writer.endObject()
    }
}
