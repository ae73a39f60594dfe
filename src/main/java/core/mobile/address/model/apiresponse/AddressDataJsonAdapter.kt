/*
 * Converts AddressData to and from a JSON object whose only known field is addresses, a list of
 * ApiAddress. The list adapter is requested from Moshi with the full List<ApiAddress> type, so
 * each element goes through whatever adapter Moshi resolves for ApiAddress. Unknown names are
 * skipped, and a missing addresses field leaves the list null.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddressData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addresses")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val nullableListOfApiAddressAdapter: JsonAdapter<List<ApiAddress>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiAddress::class.java),
            emptySet(),
            "addresses"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AddressData)"

    override fun fromJson(reader: JsonReader): AddressData {
        reader.beginObject()
        var addresses: List<ApiAddress>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addresses = nullableListOfApiAddressAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        return AddressData(addresses = addresses)
    }

    /**
     * Throws on a null AddressData instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AddressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        nullableListOfApiAddressAdapter.toJson(writer, value_.addresses)
        writer.endObject()
    }
}
