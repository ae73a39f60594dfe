/*
 * Maps the request's metadata object, with two required string fields politicalAreaId and
 * priceGroup, between JSON and ShippingMetadata. Reading fills one local per key in a loop over
 * the object, skips unrecognised keys, and builds the value only after endObject. Writing emits
 * both keys in order, and neither field can be null.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.SavePhoneNumberRequest.ShippingMetadata
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePhoneNumberRequest_ShippingMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("politicalAreaId",
            "priceGroup")

    /**
     * This single String adapter serves both fields; the key passed in is the first field's, and
     * priceGroup reads and writes through it too.
     */
    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java,
            "politicalAreaId", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(61, "GeneratedJsonAdapter(SavePhoneNumberRequest.ShippingMetadata)")

    override fun fromJson(reader: JsonReader): ShippingMetadata {
        var politicalAreaId: String? = null
        var priceGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> politicalAreaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("politicalAreaId",
                        "politicalAreaId", reader)
                // Example: {"priceGroup":null} reaches this branch and throws at once, before the
                // missing politicalAreaId is ever checked.
                1 -> priceGroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceGroup",
                        "priceGroup", reader)
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // politicalAreaId is checked before priceGroup, so when both are absent the error names
        // politicalAreaId.
        return ShippingMetadata(
                politicalAreaId =
                        politicalAreaId ?: throw Util.missingProperty("politicalAreaId", "politicalAreaId",
                        reader),
                priceGroup = priceGroup ?: throw Util.missingProperty("priceGroup", "priceGroup", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ShippingMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("politicalAreaId")
        stringAdapter.toJson(writer, value.politicalAreaId)
        writer.name("priceGroup")
        stringAdapter.toJson(writer, value.priceGroup)
        writer.endObject()
    }
}
