/*
 * Serializable crash record; only time must be given, other fields have defaults.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class Crash(
    val symbols: List<String> = listOf(),
    val signal: Int = -1,
    val time: Long,
    val desc: String? = null
) : CollectionType()
