/*
 * Reads and writes UpdateData as a JSON object with a single required "address" key and passes the
 * nested object to the UpdateAddress adapter. Any other key is skipped when reading.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val updateAddressAdapter = moshi.adapter<UpdateAddress>(UpdateAddress::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): UpdateData {
        var address: UpdateAddress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "address" is rejected at once instead of being left for the
                // missing-key check below.
                0 -> address = updateAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "address",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when the object ended without an "address" key, so every UpdateData built here
        // holds an address.
        return UpdateData(address ?: throw Util.missingProperty("address", "address", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        updateAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpdateData").append(')')
    }
}
