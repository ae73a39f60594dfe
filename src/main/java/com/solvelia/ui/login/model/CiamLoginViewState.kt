/*
 * Holds user and session fields for the login view; most are mutable, and the companion supplies
 * one shared blank instance.
 */
package com.solvelia.ui.login.model

data class CiamLoginViewState(
  var firstName: String?,
  var lastName1: String?,
  var lastName2: String?,
  var userId: String?,
  var emailId: String?,
  var nationalId: String?,
  val gender: String?,
  var phoneNumber: String?,
  var catalystAccountId: String?,
  var idToken: String?,
  var sessionId: String?,
  var expires: Long,
  var identityValidator: String?,
  var passwordRequired: Boolean?,
  var userTypes: UserTypes,
  var userDocumentNumber: String?,
  val userType: String? = "",
) {
  companion object {
    /**
     * All strings are empty, expires is -1, passwordRequired is false and userTypes is GUEST_USER;
     * it is one shared object, so writes to its var fields show wherever EMPTY is used.
     */
    val EMPTY = CiamLoginViewState("", "", "", "", "", "", "", "", "", "", "", -1L, "", false,
      UserTypes.GUEST_USER, "", "")
  }
}
