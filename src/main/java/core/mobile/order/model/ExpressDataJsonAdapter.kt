/*
 * Converts ExpressData to and from a JSON object with two nested values, deliveryInfo and
 * timeDetails. Each nested value goes to its own delegate adapter, built once at construction, so
 * the shape of those inner objects is decided there, not here. Reading accepts extra keys, which
 * are skipped, and missing ones, which become null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ExpressDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryInfo",
            "timeDetails",
        )

    /**
     * Delegate for the nested DeliveryInfo value; both fromJson and toJson route the deliveryInfo
     * key through it.
     */
    private val nullableDeliveryInfoAdapter: JsonAdapter<DeliveryInfo?> =
        StringBuilderAppender.adapter(moshi, DeliveryInfo::class.java, "deliveryInfo", "adapter(...)")

    private val nullableTimeDetailsAdapter: JsonAdapter<TimeDetails?> =
        StringBuilderAppender.adapter(moshi, TimeDetails::class.java, "timeDetails", "adapter(...)")

    /**
     * 33 = 21 + 11 + 1, the exact length of "GeneratedJsonAdapter(ExpressData)".
     */
    override fun toString(): String = buildString(31 + 2) {
        append("GeneratedJsonAdapter(")
        append("ExpressData")
        append(')')
    }
    override fun fromJson(reader: JsonReader): ExpressData {
        var deliveryInfo: DeliveryInfo? = null
        var timeDetails: TimeDetails? = null
        // beginObject fails unless the next token opens an object, so a bare value or array here
        // is rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each delegate consumes the whole nested value, leaving the reader at the next
                // name or at the end of the object.
                0 -> deliveryInfo = nullableDeliveryInfoAdapter.fromJson(reader)
                1 -> timeDetails = nullableTimeDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExpressData(
            deliveryInfo = deliveryInfo,
            timeDetails = timeDetails
        )
    }
    override fun toJson(
        writer: JsonWriter,
        value_: ExpressData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes deliveryInfo before timeDetails, matching the options order.
        writer.beginObject()
        writer.name("deliveryInfo")
        nullableDeliveryInfoAdapter.toJson(writer, value_.deliveryInfo)
        writer.name("timeDetails")
        nullableTimeDetailsAdapter.toJson(writer, value_.timeDetails)
        writer.endObject()
    }
}
