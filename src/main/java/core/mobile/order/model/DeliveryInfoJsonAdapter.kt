/*
 * Converts DeliveryInfo to and from a JSON object with a single deliveryDurationInMins key, and
 * passes the number itself to a Moshi Int adapter. Reading accepts missing and unknown keys, while
 * writing rejects a null DeliveryInfo.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryInfo>() {
    /**
     * Index 0 in this list is the case 0 in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryDurationInMins")

    /**
     * Uses the boxed Integer type so the value can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            setOf(),
            "deliveryDurationInMins"
        )

    override fun toJson(
        writer: JsonWriter,
        value_: DeliveryInfo?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryDurationInMins")
        nullableIntAdapter.toJson(writer, value_.deliveryDurationInMins)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeliveryInfo {
        // Stays null when the key is absent; if the key repeats, the last value wins, e.g.
        // {"deliveryDurationInMins":30,"deliveryDurationInMins":45} gives 45.
        var deliveryDurationInMins: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryDurationInMins = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val deliveryInfo_ = DeliveryInfo(
            deliveryDurationInMins = deliveryDurationInMins
        )
        return deliveryInfo_
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryInfo)"
}
