/*
 * Bundles one user's details; every field has a default, nested ones their EMPTY instances, so
 * CiamUser() needs no arguments.
 */
package com.solvelia.ui.login.model

data class CiamUser(
    val userId: String = "",
    val userName: CiamUserName = CiamUserName.EMPTY,
    val primaryPhone: CiamPrimaryPhone = CiamPrimaryPhone.EMPTY,
    val gender: String = "",
    val account: CiamAccount = CiamAccount.EMPTY,
    val document: CiamUserDocument = CiamUserDocument.EMPTY,
    val email: CiamUserEmail = CiamUserEmail.EMPTY,
    val userType: String = ""
)
