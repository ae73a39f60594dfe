/*
 * Carries an optional delivery note that is null unless one is given.
 */
package com.solvelia.cart.model

import androidx.annotation.Keep

@Keep
data class PickerNotesModel(
    val noteForDelivery: String? = null
)
