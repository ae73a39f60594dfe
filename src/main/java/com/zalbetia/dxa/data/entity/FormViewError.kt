/*
 * Serializable CollectionType record of a nullable h plus integer offset and er, each defaulted so
 * absent fields still decode.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FormViewError(
    var h: String? = null,
    var offset: Int = 0,
    var er: Int = 0,
) : CollectionType() {
    override fun toString(): String = "FormViewError(h=$h, offset=$offset, er=$er)"
}
