/*
 * Carries a list of alert code strings, and @Keep spares it from code shrinking.
 */
package com.solvelia.cart.model

import androidx.annotation.Keep

@Keep
data class SkipCartAlertCode(
    val alertCodes: List<String>
)
