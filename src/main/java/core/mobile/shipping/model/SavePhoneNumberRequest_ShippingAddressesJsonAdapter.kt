/*
 * Converts the shipping-address part of the request, an object with addressId and a nested
 * phoneNumber object, to and from JSON. fromJson walks the keys, sends addressId to a String
 * adapter and phoneNumber to the phone-number adapter, and skips unknown keys. toJson writes the
 * same two keys back in a fixed order.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.SavePhoneNumberRequest.ShippingAddresses
import core.mobile.shipping.model.SavePhoneNumberRequest.UserPhoneNumber
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePhoneNumberRequest_ShippingAddressesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingAddresses>() {
    /**
     * Index positions drive the when branches: addressId is 0, phoneNumber is 1, and any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId",
            "phoneNumber")

    /**
     * Both adapters are requested once at construction through StringBuilderAppender.adapter, with
     * the Moshi instance, the target class and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java,
            "addressId", "adapter(...)")

    private val userPhoneNumberAdapter: JsonAdapter<UserPhoneNumber> =
        StringBuilderAppender.adapter(moshi, UserPhoneNumber::class.java, "phoneNumber", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(62, "GeneratedJsonAdapter(SavePhoneNumberRequest.ShippingAddresses)")

    override fun fromJson(reader: JsonReader): ShippingAddresses {
        var addressId: String? = null
        var phoneNumber: UserPhoneNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string is accepted as an address id; only a literal null is refused.
                0 -> addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
                        "addressId", reader)
                1 -> phoneNumber = userPhoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject so every key has been seen; e.g. {"addressId":"a1"}
        // gets through the loop but throws here for phoneNumber.
        return ShippingAddresses(
                addressId =
                        addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
                phoneNumber =
                        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ShippingAddresses?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        stringAdapter.toJson(writer, value.addressId)
        writer.name("phoneNumber")
        userPhoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
