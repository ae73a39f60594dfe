/*
 * Converts ShippingAddress to and from a JSON object with Moshi, treating every field as an
 * optional string. fromJson streams through the object's keys and matches each against the fixed
 * options table by index. It stores each value in a local and builds the address once the object
 * closes. toJson writes all fifteen keys in declaration order, and both directions route every
 * value through the one shared nullable string adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShippingAddress>() {
    /**
     * selectName returns a key's position in this list, so the positions must stay aligned with
     * the when branches in fromJson. For example, inserting a name before "email" would shift it
     * from 3 to 4 and send its value into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addressLine1", "addressLine2", "addressLine3", "email", "municipal", "municipalCode", "state",
            "stateCode", "city", "cityCode", "stateDescription", "stateName",
            "addressId", "latitude", "longitude",
        )

    /**
     * One adapter obtained from Moshi for String serves all fifteen properties, since they share
     * the same nullable type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressLine1")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingAddress)"

    @Suppress("unused")
    override fun fromJson(reader: JsonReader): ShippingAddress {
        reader.beginObject()
        // Every local starts as null, so a key absent from the JSON leaves that property null
        // rather than failing.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var email: String? = null
        var municipal: String? = null
        var municipalCode: String? = null
        var state: String? = null
        var stateCode: String? = null
        var city: String? = null
        var cityCode: String? = null
        var stateDescription: String? = null
        var stateName: String? = null
        var addressId: String? = null
        var latitude: String? = null
        var longitude: String? = null

        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of these keys yields null, the same result as an
                // absent key.
                0 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                2 -> addressLine3 = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> municipal = nullableStringAdapter.fromJson(reader)
                5 -> municipalCode = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> stateCode = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> cityCode = nullableStringAdapter.fromJson(reader)
                10 -> stateDescription = nullableStringAdapter.fromJson(reader)
                11 -> stateName = nullableStringAdapter.fromJson(reader)
                12 -> addressId = nullableStringAdapter.fromJson(reader)
                13 -> latitude = nullableStringAdapter.fromJson(reader)
                14 -> longitude = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShippingAddress(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            email = email,
            municipal = municipal,
            municipalCode = municipalCode,
            state = state,
            stateCode = stateCode,
            city = city,
            cityCode = cityCode,
            stateDescription = stateDescription,
            stateName = stateName,
            addressId = addressId,
            latitude = latitude,
            longitude = longitude,
        )
    }

    @Suppress("unused")
    override fun toJson(
        writer: JsonWriter,
        value_: ShippingAddress?,
    ) {
        // A null address is refused here instead of being written as JSON null, so callers holding
        // an optional address must deal with null before calling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether such null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("municipal")
        nullableStringAdapter.toJson(writer, value_.municipal)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("stateDescription")
        nullableStringAdapter.toJson(writer, value_.stateDescription)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
