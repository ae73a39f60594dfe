/*
 * Holds two composable lambdas that call PhoneNumberField with fixed arguments, varying only the
 * digit string, flag and chosen list entry.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.runtime.Composable
import app.alert.AddressFieldSpec

/**
 * Nine digits, flag false, first list entry.
 */
internal val phoneNumberFieldLambda1: @Composable () -> Unit = {
    PhoneNumberField("987612345", false, listOf("+56", "+54"), "+56", "", AddressFieldSpec.DEFAULT, {}, {}, {})
}

/**
 * Ten digits, flag true, second list entry.
 */
internal val phoneNumberFieldLambda2: @Composable () -> Unit = {
    PhoneNumberField(
        "9876123459",
        true,
        listOf("+56", "+54"),
        "+54",
        "",
        AddressFieldSpec.DEFAULT,
        {}, {}, {})
}
