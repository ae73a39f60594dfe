/*
 * Holds two string constants used as analytics parameter keys.
 */
package com.welderel.checkout.base.analytic

object CatalystOrderConfirmationFirebase {

    const val PARAM_BUSINESS_UNIT = "business_unit"
    const val PARAM_FRACTION = "fraction"

}
