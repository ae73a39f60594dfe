/*
 * Converts Data to and from a JSON object whose only key is address, delegating the nested object
 * to the ApiSaveAddress adapter created once per instance.
 */
package core.mobile.address.model.apirequest

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for Data. */
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address")
    private val apiSaveAddressAdapter: JsonAdapter<ApiSaveAddress> =
        StringBuilderAppender.adapter(moshi, ApiSaveAddress::class.java, "address", "adapter(...)")

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var address: ApiSaveAddress? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for address throws at once; unknown keys are skipped, and a repeated
                // key keeps the last value.
                0 -> address = apiSaveAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
            }
        }
        reader.endObject()
        // address has no default, so a missing key throws missingProperty instead of building
        // Data.
        return Data(
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // Rejects a null root before anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address"); apiSaveAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
