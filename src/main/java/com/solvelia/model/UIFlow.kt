/*
 * Serializable holder for an optional payment-failure object that stays null until assigned.
 */
package com.solvelia.model

import java.io.Serializable

data class UIFlow (
    var paymentFail   : PaymentFail? = null
) : Serializable
