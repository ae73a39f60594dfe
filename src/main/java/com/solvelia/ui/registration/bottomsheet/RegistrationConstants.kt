/*
 * Groups registration string constants: a country key, a CMR status key with its no-status value,
 * and four error codes.
 */
package com.solvelia.ui.registration.bottomsheet

object RegistrationConstants {
    const val COUNTRY_CODE ="country"

    const val CODE_CMR_NONE = "no_status"

    const val CMR_STATUS = "cmr_status"
    const val ERROR_CODE_043 = "043"
    const val ERROR_CODE_044 = "044"
    const val ERROR_CODE_047 = "047"
    const val ERROR_CODE_048 = "048"
}
