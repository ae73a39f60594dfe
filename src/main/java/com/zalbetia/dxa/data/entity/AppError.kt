/*
 * Serializable entity holding one error string as a CollectionType.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AppError(
    val error: String
): CollectionType()
