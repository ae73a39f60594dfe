/*
 * Holds a first name and two last names; EMPTY equals CiamUserName() by data-class equality.
 */
package com.solvelia.ui.login.model

data class CiamUserName(
    val firstName: String = "",
    val lastName1: String = "",
    val lastName2: String = "",
){
    companion object {
        val EMPTY = CiamUserName(
            firstName = "",
            lastName1 = "",
            lastName2 = "",
        )
    }
}
