/*
 * Three independent flags for online, delivery and gift-card payment.
 */
package com.solvelia.contactpoint.model

data class PaymentMethod (
    val online:Boolean,
    val delivery:Boolean,
    val giftCard:Boolean
)
