/*
 * Carries the current and new password for the change-password request; either may be null.
 */
package com.solvelia.ui.myaccount.changepassword.model

class ChangePasswordRequestModel(
    val currentPassword: String?,
    val newPassword: String?
)
