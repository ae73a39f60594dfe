/*
 * Reads and writes SaveAddressData as a JSON object holding one "address" key, handing that value
 * to the SaveAddressItem adapter that Moshi supplies at construction. fromJson and toJson share
 * only the options table and that nested adapter, so one instance can serve both directions.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveAddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAddressData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")
    private val nullableSaveAddressItemAdapter:
        JsonAdapter<SaveAddressItem?> = moshi.adapter(SaveAddressItem::class.java, emptySet(),
            "address")

    /**
     * An absent "address" key yields a null field, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): SaveAddressData {
        var address: SaveAddressItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableSaveAddressItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaveAddressData(
            address = address
        )
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SaveAddressData").append(')')
    }

    /**
     * Null input is rejected here, and wrapping the adapter with nullSafe() is the route for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: SaveAddressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableSaveAddressItemAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
