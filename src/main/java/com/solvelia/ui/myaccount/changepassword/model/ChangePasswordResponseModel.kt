/*
 * Holds the reply of the change-password call; status is empty unless the server supplies one.
 */
package com.solvelia.ui.myaccount.changepassword.model

data class ChangePasswordResponseModel(
    val status: String = ""
)
