/*
 * Request body for saving a phone number. It nests data.user.shippingAddress, which holds an
 * address id and a phone number split into country code and number, beside metadata with a
 * political area id and price group.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePhoneNumberRequest(
    val data: UserData,
    val metadata: ShippingMetadata,
) {

    @JsonClass(generateAdapter = true)
    data class UserData(
        val user: User,
    )

    @JsonClass(generateAdapter = true)
    data class User(
        val shippingAddress: ShippingAddresses,
    )

    @JsonClass(generateAdapter = true)
    data class ShippingAddresses(
        val addressId: String,
        val phoneNumber: UserPhoneNumber,
    )

    /**
     * Both parts stay plain strings, so no format or digit check happens here.
     */
    @JsonClass(generateAdapter = true)
    data class UserPhoneNumber(
        val countryCode: String,
        val number: String,
    )

    @JsonClass(generateAdapter = true)
    data class ShippingMetadata(
        val politicalAreaId: String,
        val priceGroup: String,
    )
}
