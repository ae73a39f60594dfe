/*
 * Address-form settings: helper toggles, recipient-field visibility and an optional create-address
 * form.
 */
package com.welderel.checkout.shipping.model

data class ShippingAddressConfig(
    val enableGeoFinderHelper: Boolean,
    val enableGoogleAutoComplete: Boolean?,
    val shouldShowWhoReceivesFields: Boolean,
    val createAddressForm: CreateAddressForm?
)
