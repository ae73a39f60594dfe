/*
 * Wraps a nullable session id for logout; @Keep stops shrinking tools from removing the class.
 */
package com.solvelia.ui.login.model

import androidx.annotation.Keep

@Keep
data class CiamLogoutRequest(
  val sessionId: String?,
)
