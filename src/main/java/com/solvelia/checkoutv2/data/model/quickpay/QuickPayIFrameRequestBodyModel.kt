/*
 * Wraps an optional card holder as the quick pay request body.
 */
package com.solvelia.checkoutv2.data.model.quickpay

data class QuickPayIFrameRequestBodyModel(
    val cardHolder: CardHolderRequestModel?
)
