/*
 * Describes one possible cart line adjustment with four strings, each empty by default, so it can
 * be built with no arguments.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class PotentialCartLineAdjustment(
    val adjustmentType: String = "",
    val adjustmentReference: String = "",
    val adjustmentDescription: String = "",
    val displayLabel: String = ""
) : Serializable {

    companion object {
        /**
         * An explicit serial version; changing it makes earlier serialized instances fail to
         * deserialize.
         */
        private const val serialVersionUID: Long = 1L
    }

}
