/*
 * Reads and writes a JSON object with the keys CMR_POINT, GIFT_CARD and PAY_AT_AGENCY through
 * Moshi, where each key holds a nullable list of CartLineIdWithDeliveryGroupId. fromJson walks the
 * object key by key, passes each known value to one shared list adapter and skips everything else.
 * It then builds IncompatibleCartLinesWithDeliveryGroup from the three lists. toJson writes the
 * same three keys in that fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IncompatibleCartLinesWithDeliveryGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncompatibleCartLinesWithDeliveryGroup>() {
    /**
     * selectName returns a position in this list, so the order here must stay in step with the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CMR_POINT", "GIFT_CARD", "PAY_AT_AGENCY")

    /**
     * One adapter serves all three keys because they share the same list type.
     */
    private val nullableListOfCartLineIdWithDeliveryGroupIdAdapter:
            JsonAdapter<List<CartLineIdWithDeliveryGroupId>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, CartLineIdWithDeliveryGroupId::class.java),
        emptySet(),
        "CMR_POINT"
    )

    override fun toString(): String = "GeneratedJsonAdapter(IncompatibleCartLinesWithDeliveryGroup)"

    override fun fromJson(reader: JsonReader): IncompatibleCartLinesWithDeliveryGroup {
        var cMRPOINT:
                List<CartLineIdWithDeliveryGroupId>? = null
        var gIFTCARD:
                List<CartLineIdWithDeliveryGroupId>? = null
        var pAYATAGENCY:
                List<CartLineIdWithDeliveryGroupId>? = null
        reader.beginObject()
        // A repeated key keeps only its last value. A key that never appears leaves its variable
        // null, so a missing key and an explicit null produce the same result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cMRPOINT = nullableListOfCartLineIdWithDeliveryGroupIdAdapter.fromJson(reader)
                }
                1 -> {
                    gIFTCARD = nullableListOfCartLineIdWithDeliveryGroupIdAdapter.fromJson(reader)
                }
                2 -> {
                    pAYATAGENCY = nullableListOfCartLineIdWithDeliveryGroupIdAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IncompatibleCartLinesWithDeliveryGroup(
            CMR_POINT = cMRPOINT,
            GIFT_CARD = gIFTCARD,
            PAY_AT_AGENCY = pAYATAGENCY
        )
    }

    override fun toJson(writer: JsonWriter, value_: IncompatibleCartLinesWithDeliveryGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its list is null, and the writer's serializeNulls setting
        // then decides whether that key appears in the output.
        writer.name("CMR_POINT")
        nullableListOfCartLineIdWithDeliveryGroupIdAdapter.toJson(writer, value_.CMR_POINT)
        writer.name("GIFT_CARD")
        nullableListOfCartLineIdWithDeliveryGroupIdAdapter.toJson(writer, value_.GIFT_CARD)
        writer.name("PAY_AT_AGENCY")
        nullableListOfCartLineIdWithDeliveryGroupIdAdapter.toJson(writer, value_.PAY_AT_AGENCY)
        writer.endObject()
    }
}
