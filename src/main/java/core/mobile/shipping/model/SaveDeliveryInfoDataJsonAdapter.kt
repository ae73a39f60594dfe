/*
 * Converts SaveDeliveryInfoData to and from JSON with Moshi, and hands each list element to
 * Moshi's adapter for DeliveryGroupRequest. Unlike the nullable cart in ResponseData,
 * deliveryGroups is required: reading fails when the key is absent or null. Unknown keys are
 * skipped.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveDeliveryInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<SaveDeliveryInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroups")
    private val listOfDeliveryGroupRequestAdapter: JsonAdapter<List<DeliveryGroupRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DeliveryGroupRequest::class.java), emptySet(), "deliveryGroups")

    override fun toString(): String = "GeneratedJsonAdapter(SaveDeliveryInfoData)"

    override fun fromJson(reader: JsonReader): SaveDeliveryInfoData {
        reader.beginObject()
        var deliveryGroups: List<DeliveryGroupRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deliveryGroups = listOfDeliveryGroupRequestAdapter.fromJson(reader)
                    // An explicit JSON null for deliveryGroups throws here and reports the
                    // reader's path, so no object is built with a null list.
                    if (deliveryGroups == null) {
                        throw Util.unexpectedNull("deliveryGroups", "deliveryGroups", reader)
                    }
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared. For example, {"other":1} is read to the end,
        // and then missingProperty throws. An empty array still yields an empty list.
        return SaveDeliveryInfoData(
                deliveryGroups = deliveryGroups ?: throw Util.missingProperty("deliveryGroups",
                "deliveryGroups", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SaveDeliveryInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroups")
        listOfDeliveryGroupRequestAdapter.toJson(writer, value_.deliveryGroups)
        writer.endObject()
    }
}
