/*
 * Carries the password for an account deletion request, and the password may be null.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep

@Keep
data class DeleteAccountRequestModel(

    val password: String? = ""

)
