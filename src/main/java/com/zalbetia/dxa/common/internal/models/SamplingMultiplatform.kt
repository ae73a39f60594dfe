package com.zalbetia.dxa.common.internal.models

/**
 * Sampling outcome handed to cross-platform hosts, as negations: true means collection is off.
 */
data class SamplingMultiplatform(
    val isExperienceDataNotCollectable: Boolean = false,
    val isReplayDataNotCollectable: Boolean = false,
)
