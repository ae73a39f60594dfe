/*
 * Serializable CollectionType record of three optional strings, each null when absent from the
 * input.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FormElement(
    var t: String? = null,
    var ti: String? = null,
    var s: String? = null
):CollectionType()
