/*
 * Request body that carries one nullable token string to save.
 */
package com.solvelia.customer.model

data class SaveFcmTokenRequest(
    val token: String?
)
