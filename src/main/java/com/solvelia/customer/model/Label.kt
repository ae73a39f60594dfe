/*
 * One text segment of a label that may be a link, with an optional URL and an optional consent
 * template id.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Label(
    val consentTemplateId: String? = null,
    val url: String? = null,
    val text: String,
    val isLink: Boolean,
)  : Serializable
