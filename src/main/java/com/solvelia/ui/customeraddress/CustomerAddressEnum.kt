package com.solvelia.ui.customeraddress

enum class CustomerAddressEnum {
    /**
     * Ordinals follow declaration order, so reordering these changes each constant's ordinal.
     */
    ADDRESS_LISTING, ADDRESS_DETAIL, ADDRESS_ONBOARDING,
    /** The manual address sheet (the detail screen opens it after the refine screen answers 3). */
    ADDRESS_MANUAL
}
