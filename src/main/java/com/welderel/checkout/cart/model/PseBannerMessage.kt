/*
 * Carries a banner's title, message text and link, each nullable.
 */
package com.welderel.checkout.cart.model

data class PseBannerMessage(
    val title: String?,
    val message: String?,
    val urlLink: String?
)
