/*
 * Serializable CollectionType holding one required error string, so decoding fails when that field
 * is absent.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class HttpError(val error: String): CollectionType()
