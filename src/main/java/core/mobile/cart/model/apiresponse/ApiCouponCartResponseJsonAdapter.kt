/*
 * Converts ApiCouponCartResponse to and from a JSON object with a single optional data key,
 * handing the nested value to the CouponData adapter.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCouponCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCouponCartResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCouponDataAdapter: JsonAdapter<CouponData?> =
        moshi.adapter(CouponData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiCouponCartResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCouponCartResponse {
        reader.beginObject()
        var data: CouponData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and an absent data key both yield a
                // response with null data; a repeated key keeps the last value.
                0 -> data = nullableCouponDataAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ApiCouponCartResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: ApiCouponCartResponse?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // The data key is always passed to the writer, even when null; whether a null appears in
        // the output depends on the writer's serializeNulls setting.
        nullableCouponDataAdapter.toJson(writer, v.data)
        writer.endObject()
    }
}
