/*
 * Holds serializable integer statuses as a CollectionType; only analysisDataStatusPage may be null
 * or absent when decoding.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class SamplingStatus(
    val experienceDataStatus: Int,
    val analysisDataStatusSession: Int,
    val analysisDataStatusPage: Int? = null,
    val replayDataStatus: Int
) : CollectionType()
