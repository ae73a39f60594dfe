/*
 * Shared response of all four endpoints; newUnverifiedPhone stays null when omitted.
 */
package com.solvelia.ui.common.customerphonevalidation

import androidx.annotation.Keep

@Keep
class PhoneNumberValidationResponse(
    val newUnverifiedPhone: String? = null
)
