/*
 * Labels reported for the expanded and collapsed states of the discount and summary sections, plus
 * none.
 */
package com.welderel.checkout.base.analytic

enum class ExpandedViewTags(val label: String) {
    DISCOUNTS_EXPANDED("expanded discount"),
    DISCOUNTS_COLLAPSED("collapsed discount"),
    SUMMARY_EXPANDED("expanded summary"),
    SUMMARY_COLLAPSED("collapsed summary"),
    NONE("none")
}
