package com.welderel.checkout.base.checkoutSummary.presentation.compose

/**
 * Enum class representing the different views that can be expanded
 */
enum class ExpandedView {
    PRODUCTS,
    DISCOUNTS,
    DELIVERIES,
    /**
     * Used when no section is expanded.
     */
    NONE
}
