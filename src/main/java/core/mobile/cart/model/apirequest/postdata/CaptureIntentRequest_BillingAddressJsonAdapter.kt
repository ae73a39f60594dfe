/*
 * Reads and writes a CaptureIntentRequest.BillingAddress as a JSON object with twelve keys. Eleven
 * are strings handled by one shared string adapter, and phoneNumber is a nested object handled by
 * the PhoneNumber adapter from Moshi. Reading needs every key present and non-null, skips unknown
 * keys, and keeps the last value of a repeated key. Writing always emits all twelve keys in a
 * fixed order.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptureIntentRequest_BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureIntentRequest.BillingAddress>() {
    /**
     * selectName returns a name's position in this list, and that position picks the when branch
     * in fromJson. Reordering these names without reordering the branches would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2", "addressLine3", "city", "country", "email", "latitude", "longitude", "municipal", "phoneNumber", "postCode", "state")

    /**
     * One instance serves all eleven String properties, not only addressLine1.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "addressLine1")

    private val captureIntentRequestPhoneNumberAdapter: JsonAdapter<CaptureIntentRequest.PhoneNumber> =
        moshi.adapter(CaptureIntentRequest.PhoneNumber::class.java, emptySet(), "phoneNumber")

    /**
     * The capacity of 57 is exactly the length of the text appended, so the builder never grows.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(CaptureIntentRequest.BillingAddress)") }

    /**
     * Each local stays null until its key is read. A JSON null for a key throws unexpectedNull at
     * once. A key that never appears throws missingProperty after the loop. For example,
     * {"city":null} fails on city immediately, while {} fails on addressLine1.
     */
    override fun fromJson(reader: JsonReader): CaptureIntentRequest.BillingAddress {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var city: String? = null
        var country: String? = null
        var email: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var municipal: String? = null
        var phoneNumber: CaptureIntentRequest.PhoneNumber? = null
        var postCode: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1", "addressLine1", reader)
                1 -> addressLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine2", "addressLine2", reader)
                2 -> addressLine3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine3", "addressLine3", reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                6 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                7 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                8 -> municipal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("municipal", "municipal", reader)
                9 -> phoneNumber = captureIntentRequestPhoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                10 -> postCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCode", "postCode", reader)
                11 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // For -1, selectName has not consumed the name, so both the name and its value
                    // must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when several keys are missing, the error names
        // the first missing one in this order.
        return CaptureIntentRequest.BillingAddress(
            addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
            addressLine2 = addressLine2 ?: throw Util.missingProperty("addressLine2", "addressLine2", reader),
            addressLine3 = addressLine3 ?: throw Util.missingProperty("addressLine3", "addressLine3", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            municipal = municipal ?: throw Util.missingProperty("municipal", "municipal", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            postCode = postCode ?: throw Util.missingProperty("postCode", "postCode", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Nullable uses need the adapter wrapped in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CaptureIntentRequest.BillingAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as options.
        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        stringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        stringAdapter.toJson(writer, value_.addressLine3)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("municipal")
        stringAdapter.toJson(writer, value_.municipal)
        writer.name("phoneNumber")
        // The phone number is written as a nested object by its own adapter.
        captureIntentRequestPhoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.name("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
