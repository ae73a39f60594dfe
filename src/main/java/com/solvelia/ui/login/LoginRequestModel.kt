/*
 * Email and password login body, kept intact when code is shrunk.
 */
package com.solvelia.ui.login

import androidx.annotation.Keep

@Keep
data class LoginRequestModel(val emailAddress: String?,
                             val password: String)
