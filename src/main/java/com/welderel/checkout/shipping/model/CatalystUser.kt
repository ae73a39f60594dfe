/*
 * Groups the issuer, iat, identity validator, session status and user profile.
 */
package com.welderel.checkout.shipping.model

import core.mobile.session.model.User

data class CatalystUser(
    val iat: Int,
    val identityValidator: String,
    val iss: String,
    val session: Session,
    val user: User
)
