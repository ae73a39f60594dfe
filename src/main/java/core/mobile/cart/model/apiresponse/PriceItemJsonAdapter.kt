/*
 * Converts PriceItem to and from JSON with Moshi and applies the Kotlin default for type when that
 * key is absent. fromJson records in mask0 whether type was read. If it was, the primary
 * constructor runs. Otherwise a reflected synthetic constructor that fills in defaults is called
 * with the mask. That constructor is looked up once and cached in constructorRef, which is
 * @Volatile so other threads see the stored value; two threads racing on first use only repeat the
 * lookup.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.totalprices.Price
import java.lang.reflect.Constructor

class PriceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceItem>() {

    // スキーマ生成時に命名された name フィールドを指定
    private val options: JsonReader.Options = JsonReader.Options
        .of("type", "price")

    // 読み取り対象フィールドの adapter オブジェクトを保持しておく
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java, emptySet(), "price"
    )

    // 再利用するコンストラクター
    @Volatile
    private var constructorRef: Constructor<PriceItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PriceItem)"

    override fun fromJson(
        reader: JsonReader
    ): PriceItem {
        // JSON の読み取りを開始
        reader.beginObject()

        // 各値に初期値を設定
        var type: String? = null
        var price: Price? = null

        // JSON ストリームに読み込み対象のオブジェクトが含まれている間ループ
        var mask0 = -1
        while (reader.hasNext()) {
            // JSON の構造に合わせて各フィールドを読み込む
            when (reader.selectName(options)) {
                -1 -> {
                    // 未知の name を飛ばす
                    reader.skipName()
                    reader.skipValue()
                }

                // Clearing bit 0 of mask0 (-1 becomes -2) marks type as supplied even when its
                // JSON value is null, so an explicit null is kept instead of being replaced by the
                // empty-string default.
                0 -> {
                    // type フィールドの処理
                    type = nullableStringAdapter.fromJson(reader)
                    // type に値が含まれたことでマスク0を変更
                    mask0 = -2
                }

                // price has no default, so it takes no mask bit; if absent it stays null.
                1 -> {
                    // price フィールドの処理
                    price = nullablePriceAdapter.fromJson(reader)
                }
            }
        }

        // JSON オブジェクトの読み取りが終了
        reader.endObject()

        // type が含まれていた場合、通常のコンストラクターで作成して返す
        if (mask0 == -2) {
            return PriceItem(
                type = type,
                price = price
            )
        }

        // 再利用されるコンストラクター
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The synthetic constructor takes the declared parameters, then an int mask in which a
            // set bit means use that parameter's default, then a marker argument; for {"price":{}}
            // mask0 stays -1, bit 0 is set, and type becomes "".
            constructorRef = PriceItem::class.java.getDeclaredConstructor(
                String::class.java,
                Price::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // マスクを渡し、type にデフォルト値を使うコンストラクターを呼ぶ
        return constructorRef.newInstance(
            type,
            price,
            mask0,
            null
        )
    }

    /**
     * type is always written, so an item read without a type key is written back with type as an
     * empty string.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PriceItem?
    ) {
        // null は書き込めないため例外を投げる
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // JSON オブジェクトの書き込みを開始
        writer.beginObject()
        // JSON オブジェクトの type フィールドを書き込み
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        // JSON オブジェクトの price フィールドを書き込み
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        // JSON オブジェクトの書き込みを終了
        writer.endObject()
    }
}
