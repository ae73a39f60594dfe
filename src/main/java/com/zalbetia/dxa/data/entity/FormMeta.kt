/*
 * Holds form metadata for kotlinx.serialization: each property is mapped to a short serialized key
 * and takes its default when that key is absent.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ht defaults to 1, and nullable fields such as the element list e stay null when missing.
 */
@Serializable
data class FormMeta(
        @SerialName("h")
        var h: String? = null,
        @SerialName("cs")
        val cs: Int = 0,
        @SerialName("ht")
        var ht: Int = 1,
        @SerialName("i")
        val i: Int = 0,
        @SerialName("n")
        var n: String? = null,

        @SerialName("s")
        var s: String? = null,

        @SerialName("e")
        var e: List<FormElement>? = null
) : CollectionType()
