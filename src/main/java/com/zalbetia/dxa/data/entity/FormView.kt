/*
 * Holds serializable form view state that, like FormMeta, extends CollectionType and uses short
 * keys.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * offset has no SerialName, so its serialized key is its property name.
 */
@Serializable
data class FormView(
        @SerialName("h")
        var h: String? = null,
        val offset: Int = 0,

        @SerialName("su")
        var su: Int = 0,

        @SerialName("igEr")
        var igEr: Int = 0
): CollectionType()
