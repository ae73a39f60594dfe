/*
 * Support contact settings: a WhatsApp switch, image URL, text and phone number, defaulting to off
 * and empty.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class Config(
    val enableWhatsApp: Boolean = false,
    val imageURL:String ="",
    val supportText: String ="",
    val supportPhone: String ="",
)
