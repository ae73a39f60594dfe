/*
 * Reads and writes ApiAddressResponse as a JSON object with a single data member. fromJson reads
 * data through the AddressData adapter obtained from Moshi at construction and skips any other
 * names. It leaves data null when the key is absent or null. toJson requires a non-null value and
 * writes the data name followed by the nested object.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiAddressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAddressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableAddressDataAdapter: JsonAdapter<AddressData?> =
        moshi.adapter(AddressData::class.java, emptySet(), "data")

    /**
     * Capacity 40 matches the label length: 21 prefix characters, 18 for ApiAddressResponse and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ApiAddressResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiAddressResponse {
        var data: AddressData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableAddressDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiAddressResponse(data = data)
    }

    public override fun toJson(writer: JsonWriter, value_: ApiAddressResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAddressDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
