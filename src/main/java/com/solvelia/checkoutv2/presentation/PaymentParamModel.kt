/*
 * Carries payment inputs as an immutable value. Its defaults make every field optional.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel

data class PaymentParamModel(
        val cardToken: String? = null,
        val isVisanet: Boolean = false,
        val payableAmount: String = "",
        val isCmrPayment: Boolean = false,
        val isVisanetCard:Boolean = false,
        val visanetCard:MyCardDataModel? = null
)
