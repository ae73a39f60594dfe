package com.zalbetia.dxa.common.enums

/**
 * Which sampling a customer flag applies to.
 */
enum class SamplingType {
    EXPERIENCE,
    ANALYSIS,
    ANALYSIS_SCREEN,
    REPLAY,
}
