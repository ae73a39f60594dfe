/*
 * Nullable counterpart of the PromotionDescription fields plus an operators list, with every field
 * optional.
 */
package com.welderel.checkout.shipping.model

data class PromotionDescriptionConfig(
    val collapsedText: String?,
    val expandedText: String?,
    val boldTexts: List<String>?,
    val expandLinkText: String?,
    val collapseLinkText: String?,
    val operators: List<String>?
)
