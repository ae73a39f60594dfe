/*
 * Reads and writes PromotionAdjustment with Moshi, routing all three fields through one nullable
 * String adapter. fromJson matches names by their index in options, so the when branches 0 to 2
 * must follow the order key, operator, value. Unknown names are skipped, and absent ones stay
 * null. toJson writes the three names in that same order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionAdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionAdjustment>() {

    // JSON の各プロパティ
    // 変数名ではなく「JSONのキー名」
    private val options: JsonReader.Options = JsonReader.Options
        .of("key", "operator", "value")

    // 各 String フィールドを解析
    // ここでは全部 String?（nullable）扱い
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PromotionAdjustment)"

    /**
     * Input that is not a JSON object fails at beginObject, before any field is read.
     */
    override fun fromJson(
        reader: JsonReader
    ): PromotionAdjustment {

        // JSONオブジェクトの開始
        reader.beginObject()

        // 一時的に値を受け取る変数
        var key: String? = null
        var operator: String? = null
        var value: String? = null

        // JSONオブジェクトの中身をループ
        while (reader.hasNext()) {
            // 次がどのキーかを判定
            when (reader.selectName(options)) {
                // 想定外のキーはスキップ
                -1 -> {
                    // JSON にフィールドが増えても壊れないようにする
                    reader.skipName()
                    reader.skipValue()
                }

                // key = String?
                0 -> key = nullableStringAdapter.fromJson(reader)

                // operator = String?
                1 -> operator = nullableStringAdapter.fromJson(reader)

                // value = String?
                2 -> value = nullableStringAdapter.fromJson(reader)
            }
        }

        // JSONオブジェクトの終了
        reader.endObject()

        // Arguments are positional and must match the constructor order key, operator, value;
        // since all three are String?, a swap would still compile.
        return PromotionAdjustment(
            key,
            operator,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromotionAdjustment?
    ) {
        // Only a null top-level value is rejected; null fields pass on to the String adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // key
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        // operator
        writer.name("operator")
        nullableStringAdapter.toJson(writer, value_.operator)
        // value
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
