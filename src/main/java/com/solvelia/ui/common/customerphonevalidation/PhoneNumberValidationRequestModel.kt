/*
 * Body for sending an OTP; @Keep stops shrinking from renaming serialized fields.
 */
package com.solvelia.ui.common.customerphonevalidation

import androidx.annotation.Keep

@Keep
data class PhoneNumberValidationRequestModel(
    val email: String,
    val phone: String
)
