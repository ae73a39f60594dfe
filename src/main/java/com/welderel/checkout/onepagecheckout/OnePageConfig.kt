/*
 * One-page checkout settings: two nullable flags without defaults, and three booleans that default
 * to false.
 */
package com.welderel.checkout.onepagecheckout

data class OnePageConfig (
    val enableValidateCall: Boolean?,
    val shouldShowOnePage : Boolean?,
    val areInstallmentsForced: Boolean = false,
    val showTwoStorePickupOptions: Boolean = false,
    val showMandatoryConsentsAsDisabled: Boolean = false
)
