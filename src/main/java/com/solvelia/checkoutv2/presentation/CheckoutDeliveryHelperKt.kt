/*
 * Returns true only for non-blank phone text of exactly nine characters whose first character is
 * in DigitHolder.digits.
 */
@file:JvmName("CheckoutDeliveryHelperKt")

package com.solvelia.checkoutv2.presentation

import android.widget.EditText
import app.digits.DigitHolder
import com.solvelia.database.prefrences.IPrefrenceHelper

fun validatePhoneNumber(preferencesHelper: IPrefrenceHelper, idPhoneNoEditTextView: EditText): Boolean {
    return if (preferencesHelper.getCountryName() == "cl" || preferencesHelper.getCountryName() == "pe") {
        val element = idPhoneNoEditTextView.editableText
        // The checks are ordered so element[0] is read only after a length of nine is confirmed.
        !(element.isBlank() || element.length != 9 || !DigitHolder.digits.contains(element[0]))
    } else {
        val element = idPhoneNoEditTextView.editableText
        !(element.isBlank() || element.length != 9 || !DigitHolder.digits.contains(element[0]))
    }
}
