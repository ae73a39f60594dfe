/*
 * Wraps an optional Consents; as a plain class, equality is by identity.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.annotation.Keep

@Keep
class NewTncConsentPostModal(
    val consents   : Consents? = null
)
