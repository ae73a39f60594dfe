/*
 * PATCH body holding the new phone; @Keep preserves its serialized name.
 */
package com.solvelia.ui.common.customerphonevalidation.changenumbervalidation

import androidx.annotation.Keep

@Keep
data class ChangeNumberRequestModel(
    val phone: String
)
