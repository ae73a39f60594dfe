package com.zalbetia.dxa.common.internal.models

/**
 * Whether each kind of data may be collected in the current session, as worked out from the
 * sampling. Until a sampling has been validated nothing is collectable.
 */
data class SamplingResult(
    val isExperienceDataCollectable: Boolean = false,
    val isAnalysisDataCollectable: Boolean = false,
    val isReplayDataCollectable: Boolean = false,
)
