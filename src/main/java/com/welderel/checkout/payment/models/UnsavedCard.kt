/*
 * Pairs an UnsavedPaymentMethod with a card id string.
 */
package com.welderel.checkout.payment.models

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

data class UnsavedCard(
    val unsavedPaymentMethod: UnsavedPaymentMethod,
    val cardId: String,
)
