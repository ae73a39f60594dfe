/*
 * Converts MonthlyPrice to and from JSON with Moshi, giving each field to a nullable String or
 * Double adapter taken from the Moshi instance at construction. fromJson matches each name by its
 * index in options, so the when branches 0 to 3 must stay in the same order as the names listed
 * there. Unknown names are skipped. toJson writes all four names in that same order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MonthlyPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonthlyPrice>() {

    // スキーマ定義（各フィールドの名前などを定義）
    private val options: JsonReader.Options = JsonReader.Options
        .of("description", "currency", "centAmount", "fraction")

    // 読み込みに使う各フィールドの型アダプター
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )
    /**
     * javaObjectType asks for the boxed java.lang.Double rather than primitive double, so the
     * adapter can carry null; this one adapter serves both centAmount and fraction, even though it
     * is created under the name centAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "centAmount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MonthlyPrice)"

    /**
     * Fields whose keys are absent stay null, and a repeated name overwrites the earlier value, so
     * {"currency":"JPY","currency":"USD"} yields currency USD.
     */
    override fun fromJson(
        reader: JsonReader
    ): MonthlyPrice {
        // JSON を読み込み始める
        reader.beginObject()

        // 各フィールドの値を初期化
        var description: String? = null
        var currency: String? = null
        var centAmount: Double? = null
        var fraction: Double? = null

        // 次のトークンがある限りループ
        while (reader.hasNext()) {
            // どのフィールドか索引を取得して処理する
            when (reader.selectName(options)) {
                -1 -> {
                    // 未知の name を飛ばす
                    reader.skipName()
                    // A -1 from selectName leaves the name unconsumed, so the name is skipped
                    // first and then its value.
                    reader.skipValue()
                }

                0 -> {
                    // description フィールドの処理
                    description = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // currency フィールドの処理
                    currency = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // centAmount フィールドの処理
                    centAmount = nullableDoubleAdapter.fromJson(reader)
                }

                3 -> {
                    // fraction フィールドの処理
                    fraction = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }

        // JSON の読み込み完了
        reader.endObject()

        // 読み込んだ値から MonthlyPrice オブジェクトを生成して返す
        return MonthlyPrice(
            description = description,
            currency = currency,
            centAmount = centAmount,
            fraction = fraction
        )
    }

    /**
     * Names are always written in the order description, currency, centAmount, fraction; whether a
     * null field appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MonthlyPrice?
    ) {
        // 書き込み対象が null の場合は例外を投げる（moshi の仕様）
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // JSON 書き込み開始
        writer.beginObject()

        // description フィールドの書き込み
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        // currency フィールドの書き込み
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        // centAmount フィールドの書き込み
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)

        // fraction フィールドの書き込み
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)

        // JSON 書き込み完了
        writer.endObject()
    }
}
