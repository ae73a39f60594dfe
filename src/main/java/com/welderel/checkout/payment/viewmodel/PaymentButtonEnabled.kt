/*
 * Decides whether the payment button is enabled, requiring a known, enabled option, a selection (a
 * radio or an existing BIN) and, for EXTERNAL_YAPE only, valid phone and OTP lengths.
 */
package com.welderel.checkout.payment.viewmodel

import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption

internal fun isPaymentButtonEnabled(
    selectedPaymentOption: SimplePaymentOption,
    isRadioSelected: Boolean,
    phoneNumberValue: String,
    otpValue: String,
    currentBinExists: Boolean
): Boolean {
    val validPhoneNumberAndOTP = if (selectedPaymentOption.type == PaymentOptionType.EXTERNAL_YAPE) {
        // For EXTERNAL_YAPE, a 9-character phone with a 5-character OTP gives false.
        !(phoneNumberValue.length != 9 || otpValue.length != 6)
    } else {
        true
    }

    val isPaymentOptionSelected = if (currentBinExists) true else isRadioSelected
    val isNotUnknown = selectedPaymentOption.type != PaymentOptionType.TYPE_NOT_KNOWN

    return isNotUnknown &&
            isPaymentOptionSelected &&
            selectedPaymentOption.isEnabled &&
            validPhoneNumberAndOTP
}
