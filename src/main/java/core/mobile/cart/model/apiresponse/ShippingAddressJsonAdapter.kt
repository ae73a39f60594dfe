/*
 * Maps ShippingAddress to and from a JSON object with eighteen keys. fromJson walks the object
 * once and looks up each key's index in the options table. It routes the value to the shared
 * String adapter or, for "phoneNumber", to the PhoneNumber adapter, and builds the object only
 * after endObject. toJson writes all eighteen names in a fixed order through the same two
 * adapters, so output key order never depends on input order. Both adapters come from the Moshi
 * instance passed to the constructor.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.shipping.model.PhoneNumber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
    /**
     * A key's position in this list is the index selectName returns, so branches 0 to 17 in
     * fromJson must follow this order. Inserting a key shifts every later branch: for example, a
     * new key after "email" would move "latitude" from 15 to 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId", "addressName",
            "addressLine1", "addressLine2",
            "addressLine3", "municipalCode",
            "municipalName", "cityCode",
            "cityName", "stateCode",
            "stateName", "countryCode",
            "countryName", "postCode",
            "email", "latitude",
            "longitude", "phoneNumber")

    /**
     * One String adapter is reused for all seventeen text fields, including latitude and
     * longitude.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "addressId")

    /**
     * The nested phone object's shape is defined by whatever adapter this Moshi instance supplies
     * for PhoneNumber.
     */
    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> =
        moshi.adapter(PhoneNumber::class.java, emptySet<Annotation>(), "phoneNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShippingAddress)".toString()
    }

    override fun fromJson(reader: JsonReader): ShippingAddress {
        // Each field starts null, so a key missing from the JSON leaves that property null instead
        // of failing.
        var addressId: String? = null
        var addressName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var municipalCode: String? = null
        var municipalName: String? = null
        var cityCode: String? = null
        var cityName: String? = null
        var stateCode: String? = null
        var stateName: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var postCode: String? = null
        var email: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var phoneNumber: PhoneNumber? = null

        // Throws if the next token is not an object, for example when an array or a string stands
        // in its place.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key such as "addressType" is not consumed by selectName, so
                    // its name and value are both skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that appears twice overwrites the earlier value, so the last one wins.
                0 -> addressId = nullableStringAdapter.fromJson(reader)
                1 -> addressName = nullableStringAdapter.fromJson(reader)
                2 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                3 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                4 -> addressLine3 = nullableStringAdapter.fromJson(reader)
                5 -> municipalCode = nullableStringAdapter.fromJson(reader)
                6 -> municipalName = nullableStringAdapter.fromJson(reader)
                7 -> cityCode = nullableStringAdapter.fromJson(reader)
                8 -> cityName = nullableStringAdapter.fromJson(reader)
                9 -> stateCode = nullableStringAdapter.fromJson(reader)
                10 -> stateName = nullableStringAdapter.fromJson(reader)
                11 -> countryCode = nullableStringAdapter.fromJson(reader)
                12 -> countryName = nullableStringAdapter.fromJson(reader)
                13 -> postCode = nullableStringAdapter.fromJson(reader)
                14 -> email = nullableStringAdapter.fromJson(reader)
                15 -> latitude = nullableStringAdapter.fromJson(reader)
                16 -> longitude = nullableStringAdapter.fromJson(reader)
                // The PhoneNumber adapter reads the whole nested object and must leave the reader
                // after its closing brace for the loop to continue.
                17 -> phoneNumber = nullablePhoneNumberAdapter.fromJson(reader)
            }
        }
        // The collected values reach the constructor only after the object is closed.
        reader.endObject()

        return ShippingAddress(
            addressId = addressId,
            addressName = addressName,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            municipalCode = municipalCode,
            municipalName = municipalName,
            cityCode = cityCode,
            cityName = cityName,
            stateCode = stateCode,
            stateName = stateName,
            countryCode = countryCode,
            countryName = countryName,
            postCode = postCode,
            email = email,
            latitude = latitude,
            longitude = longitude,
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
        // A null address is rejected outright; as the message says, wrapping this adapter with
        // nullSafe() is how null is written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in this fixed order whatever order they were read in, and each name is
        // followed by its value through the matching adapter.
        writer.beginObject()
        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("addressName")
        nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("phoneNumber")
        nullablePhoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
