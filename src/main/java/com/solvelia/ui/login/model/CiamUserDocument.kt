/*
 * Holds a document's id, type and country as strings; EMPTY equals the all-default
 * CiamUserDocument().
 */
package com.solvelia.ui.login.model

data class CiamUserDocument(
    val id: String = "",
    val type: String = "",
    val country: String = "",
){
    companion object {
        val EMPTY = CiamUserDocument(
            id = "",
            type = "",
            country = "",
        )
    }
}
