/*
 * Carries a single nullable id; @Keep keeps the class and field through code shrinking.
 */
package com.solvelia.customer.updatephoneoncatalyst

import androidx.annotation.Keep

@Keep
data class UpdatePhoneResponse(
    val id: String?
)
