/*
 * Pairs an account id with a type; both default to empty strings.
 */
package com.solvelia.ui.login.model

data class CiamAccount(
  val id: String = "",
  val type: String = "",
) {
  companion object {
    /**
     * Equal in value to CiamAccount().
     */
    val EMPTY = CiamAccount("", "")
  }
}
