/*
 * Holds an optional Config for each of login, onboarding support, phone validation and register;
 * each defaults to null.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class EnableWhatsAppChatConfig(
    val login: Config? = null,
    val onboardingSupport: Config? = null,
    val phoneValidation: Config? = null,
    val register: Config? = null
)
