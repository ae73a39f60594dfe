/*
 * Holds a phone number and country code; EMPTY equals the no-argument default.
 */
package com.solvelia.ui.login.model

data class CiamPrimaryPhone(
    val number: String = "",
    val countryCode: String = "",
){
    companion object {
        val EMPTY = CiamPrimaryPhone(
            number = "",
            countryCode = "",
        )
    }
}
