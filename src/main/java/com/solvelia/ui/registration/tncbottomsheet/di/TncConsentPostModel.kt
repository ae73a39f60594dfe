/*
 * Request body pairing optional email and password credentials with a single optional Consent.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.annotation.Keep

@Keep
data class TncConsentPostModel(
    val email      : String? = null,
    val password   : String? = null,
    val consents   : Consent?= null

)
