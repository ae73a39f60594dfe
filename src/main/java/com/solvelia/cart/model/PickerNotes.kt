/*
 * Holds one required, non-null note string meant for the picker.
 */
package com.solvelia.cart.model

data class PickerNotes(
    val noteToPicker: String
)
