/*
 * Converts addresses field by field between four shapes through companion functions: the addressv2
 * view state, the stored UserAddress, the geocoder's GeocoderAddress and the API Address.
 * Coordinates travel as a "lat,lng" string in UserAddress and Address but as separate numbers in
 * GeocoderAddress, so conversions either format or split that string. A field that the source does
 * not supply keeps the target's default, so a UserAddress built from a geocoder result keeps an
 * empty addressId and apartment.
 */
package com.solvelia.ui.customeraddress

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.local.model.UserAddress
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.ui.customeraddress.addressselection.normalflow.streetName
import com.solvelia.ui.customeraddress.addressselection.normalflow.streetNumber
import com.solvelia.ui.customeraddress.model.Address

class AddressUtil {

    companion object {

        /** A stored addressv2 address in the old screens' form, field by name (GUESS: line 1 street and number, line 2 apartment, comuna city). */
        @JvmStatic
        fun getUserAddress(view: AddressViewState): UserAddress = UserAddress().apply {
            addressId = view.id
            streetName = view.streetName
            streetNumber = view.streetNumber
            apartmentNo = view.addressLine2
            additionalStreetInfo = view.addressLine3
            // UserAddress.region takes the state name and UserAddress.state takes the country
            // name, in line with the UserAddress default of state being "Chile".
            region = view.stateName
            city = view.municipalName
            state = view.countryName
            country = view.countryCode
            formatedAddress = view.fullAddress
            // The coordinate string is copied unchanged, without any parsing.
            geoCode = view.coordinates
            isSelected = view.isSelected
        }

        /**
         * A new instance is always returned, and isSelected and addressId keep their defaults.
         */
        fun getUserAddress(geocoderAddress: GeocoderAddress): UserAddress? {

            val userAddress = UserAddress().apply {
                streetNumber = geocoderAddress.streetNumber
                streetName = geocoderAddress.streetName
                region = geocoderAddress.region
                additionalStreetInfo = geocoderAddress.additionalStreetInfo
                city = geocoderAddress.city
                state = geocoderAddress.state
                country = geocoderAddress.country
                postalCode = geocoderAddress.postalCode
                formatedAddress = geocoderAddress.formattedAddress
                // Latitude -33.39 and longitude -70.57 become "-33.39,-70.57" through the numbers'
                // default string form.
                geoCode = "${geocoderAddress.latitude},${geocoderAddress.longitude}"
            }
            return userAddress
        }

        fun getGeocoderAddress(userAddress: UserAddress): GeocoderAddress? {

            val geocoderAddress = GeocoderAddress().apply {
                streetNumber = userAddress.streetNumber
                streetName = userAddress.streetName
                region = userAddress.region
                additionalStreetInfo = userAddress.additionalStreetInfo
                city = userAddress.city
                state = userAddress.state
                country = userAddress.country
                postalCode = userAddress.postalCode
                formattedAddress = userAddress.formatedAddress
                userAddress.geoCode.split(",").let {
                    // Needs both latitude and longitude parts
                    if (it.size > 1) {
                        latitude = it[0].toDouble()
                        longitude = it[1].toDouble()
                    }
                }
            }
            return geocoderAddress
        }

        fun getAddressStringForDisplay(userAddress: Address): String {

            // Nulls are not filtered out: a null streetNumber prints as "null, Avenida Vitacura,
            // …". This differs from UserAddress.toString.
            return "${userAddress.streetNumber}, ${userAddress.streetName}, ${userAddress.region}, ${userAddress.city}"
        }

        fun getApiAddress(userAddress: UserAddress): Address {

            // The id, formatedAddress, isSelected and isDefault fields are not carried into the
            // API address.
            val address = Address(
                addressId = userAddress.addressId,
                streetNumber = userAddress.streetNumber,
                streetName = userAddress.streetName,
                region = userAddress.region,
                additionalStreetInfo = userAddress.additionalStreetInfo,
                city = userAddress.city,
                state = userAddress.state,
                country = userAddress.country,
                postalCode = userAddress.postalCode,
                apartmentNo = userAddress.apartmentNo,
                geoCode = userAddress.geoCode
            )
            return address;


        }

        fun getApiAddress(geocoderAddress: GeocoderAddress): Address {

            // The apartment is always sent as empty, and no addressId is passed, so the Address
            // default applies.
            val address = Address(
                streetNumber = geocoderAddress.streetNumber,
                streetName = geocoderAddress.streetName,
                region = geocoderAddress.region,
                additionalStreetInfo = geocoderAddress.additionalStreetInfo,
                city = geocoderAddress.city,
                state = geocoderAddress.state,
                country = geocoderAddress.country,
                postalCode = geocoderAddress.postalCode,
                apartmentNo = "",
                geoCode = "${geocoderAddress.latitude},${geocoderAddress.longitude}"
            )
            return address;


        }
    }
}
