package com.solvelia.ui.customeraddress

enum class CustomerAddressEnum {
    /**
     * Ordinals follow declaration order, so reordering these changes each constant's ordinal.
     */
    ADDRESS_LISTING, ADDRESS_DETAIL, ADDRESS_ONBOARDING
}
