/*
 * Maps the country codes CL, CO and PE to phone prefixes, minimum phone digit counts and numeric
 * country codes, and maps delivery slot types to string resources. Every country lookup throws
 * IllegalStateException through error() for any other code, including null. The phone-formatting
 * functions build on getCellCodeByCountry. Address formatting joins the address fields through
 * CheckoutUtility and yields an empty string for a null address or an unsupported country.
 */
package com.welderel.checkout.shipping

import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility

import core.mobile.address.model.ui.DeliveryAddress

object ShippingHelper {

    fun getCellCodeByCountry(countryCode: String?) = when (countryCode) {
        "CL" -> "+569"
        "CO" -> "+57"
        "PE" -> "+51"
        else -> error("Invalid country code")
    }


    /**
     * Wraps the spaced phone code in parentheses, so CL gives "(+56 9)". Like the lookup beneath
     * it, this throws for unknown countries.
     */
    fun getFormattedCellCodeByCountry(countryCode: String?) = String.format("(%1\$s)", getPhoneNumberCode(countryCode))

    fun getMinPhoneDigitsByCountry(countryCode: String?) = when (countryCode) {
        "CL" -> 8
        "CO" -> 10
        "PE" -> 9
        else -> error("Invalid country code")
    }


    fun getNumericCountryCode(countryCode: String?) = when (countryCode) {
        "CL" -> "361"
        "CO" -> "401"
        "PE" -> "363"
        else -> error("Invalid country code")
    }

    fun getPhoneNumberCode(countryCode: String?) = getCellCodeByCountry(countryCode).let {
        // Only Chile gets a space after the third character, so "+569" becomes "+56 9"; the CO and
        // PE prefixes pass through unchanged.
        if (countryCode == "CL") it.substring(0, 3) + " " + it.substring(3)
        else it
    }

    /**
     * Unlike the country lookups, an unknown slot type does not throw; it falls back to the
     * empty-string resource.
     */
    fun getSlotTypeInSpanish(type: String) =
        when (type) {
            "Night" -> R.string.late
            "PM" -> R.string.midday
            "AM" -> R.string.morning
            "ALL_DAY" -> R.string.allday
            else -> R.string.empty_string

        }

    fun DeliveryAddress?.getFormattedAddress(checkoutUtility: CheckoutUtility) =
        when {
            // A null receiver short-circuits to "", so the safe calls below only guard the types.
            this.isNull() -> ""
            else -> {
                // All three supported countries join the same five fields with ", "; any other
                // country code yields "".
                when (checkoutUtility.countryCode()) {
                    "PE" -> {
                        checkoutUtility.join(
                            ", ",
                            arrayListOf(
                                this?.addressLine1, this?.addressLine2,
                                this?.addressLine3, this?.municipal, this?.state
                            )
                        )
                    }

                    "CL" -> {
                        checkoutUtility.join(
                            ", ",
                            arrayListOf(
                                this?.addressLine1, this?.addressLine2,
                                this?.addressLine3, this?.municipal, this?.state
                            )
                        )
                    }

                    "CO" -> {
                        checkoutUtility.join(
                            ", ",
                            arrayListOf(
                                this?.addressLine1, this?.addressLine2,
                                this?.addressLine3, this?.municipal, this?.state
                            )
                        )
                    }

                    else -> ""
                }
            }
        }

    /** The plain-argument form that the screens and adapters call. */
    @JvmName("formattedAddressOf")
    fun getFormattedAddress(address: DeliveryAddress?, checkoutUtility: CheckoutUtility) =
        address.getFormattedAddress(checkoutUtility)
}
