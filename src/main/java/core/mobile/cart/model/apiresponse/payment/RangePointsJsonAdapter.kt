/*
 * Maps RangePoints to and from a JSON object with the keys points, pointId, paymentOptionId,
 * amount and pointGroup. Three adapters serve the five keys: one for the integer, one shared by
 * the three strings, and one for the nested ApiAmount. fromJson walks the object once, dispatching
 * on the option index and discarding unknown keys, and then builds RangePoints. toJson writes all
 * five keys in the same order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class RangePointsJsonAdapter(moshi: Moshi) : JsonAdapter<RangePoints>() {
    /**
     * Each name's position sets the index handled in fromJson, so a new key must be appended here
     * and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "pointId",
        "paymentOptionId", "amount", "pointGroup")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "points", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "pointId", "adapter(...)")

    /**
     * The nested amount object is handed entirely to this adapter, so its own keys are not handled
     * in this class.
     */
    private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
        StringBuilderAppender.adapter(moshi, ApiAmount::class.java, "amount", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: RangePoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("pointId")
        nullableStringAdapter.toJson(writer, value.pointId)
        writer.name("paymentOptionId")
        nullableStringAdapter.toJson(writer, value.paymentOptionId)
        writer.name("amount")
        nullableApiAmountAdapter.toJson(writer, value.amount)
        writer.name("pointGroup")
        nullableStringAdapter.toJson(writer, value.pointGroup)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length: 21 prefix characters, 11 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("RangePoints").append(')')
        }

    override fun fromJson(reader: JsonReader): RangePoints {
        var points: Int? = null
        var pointId: String? = null
        var paymentOptionId: String? = null
        var amount: ApiAmount? = null
        var pointGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value also skips any nested object or array stored under an
                    // unknown key.
                    reader.skipValue()
                }

                0 -> points = nullableIntAdapter.fromJson(reader)

                1 -> pointId = nullableStringAdapter.fromJson(reader)

                2 -> paymentOptionId = nullableStringAdapter.fromJson(reader)

                3 -> amount = nullableApiAmountAdapter.fromJson(reader)

                4 -> pointGroup = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RangePoints(
            points = points,
            pointId = pointId,
            paymentOptionId = paymentOptionId,
            amount = amount,
            pointGroup = pointGroup,
        )
    }
}
