/*
 * Holds three nullable warning texts, each defaulting to an empty string.
 */
package com.welderel.checkout.cart.model

data class WarningMessage(
    val maximumNumberOfListCreated: String? = "",
    val maximumNumberOfProductsReached: String? = "",
    val listCreatedError: String? = "",

    )
