/*
 * Carries one nullable Boolean flag that stays null when not supplied.
 */
package com.solvelia.model

data class Results (

    val isPhoneOtpValidated : Boolean? =null


)
