/*
 * Reads and writes the top-level save-phone-number request as a JSON object with the keys data and
 * metadata. Each value goes to a nested adapter that is obtained once from the Moshi instance.
 * While scanning the object, reading stores each value in a nullable local. It builds the request
 * only after the object is closed, so a missing or null member throws instead of yielding a
 * half-built object.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.SavePhoneNumberRequest.ShippingMetadata
import core.mobile.shipping.model.SavePhoneNumberRequest.UserData
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePhoneNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavePhoneNumberRequest>() {
    /**
     * selectName returns an index into this list, so 0 means data and 1 means metadata; reordering
     * these strings changes which branch in fromJson handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

    private val userDataAdapter: JsonAdapter<UserData> =
        StringBuilderAppender.adapter(moshi, UserData::class.java, "data", "adapter(...)")

    private val shippingMetadataAdapter: JsonAdapter<ShippingMetadata> =
        StringBuilderAppender.adapter(moshi, ShippingMetadata::class.java, "metadata", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(44, "GeneratedJsonAdapter(SavePhoneNumberRequest)")

    override fun fromJson(reader: JsonReader): SavePhoneNumberRequest {
        var data: UserData? = null
        var metadata: ShippingMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once; if a key repeats, the later value
                // overwrites the earlier one.
                0 -> data = userDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                1 -> metadata = shippingMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                        "metadata", reader)
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen is still null here and is reported as missing; e.g. {"data":{...}} with
        // no metadata throws for metadata.
        return SavePhoneNumberRequest(
                data =
                        data ?: throw Util.missingProperty("data_", "data", reader),
                metadata =
                        metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: SavePhoneNumberRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order data then metadata, each value delegated to its
        // nested adapter.
        writer.beginObject()
        writer.name("data")
        userDataAdapter.toJson(writer, value.data)
        writer.name("metadata")
        shippingMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
