package com.zalbetia.dxa.common.enums

/**
 * How the server samples sessions. UNEXPECTED stands for a value the SDK does not know.
 */
enum class SamplingMethod(val value: Long) {
    RANDOM(0),
    WEIGHTED(1),
    PURPOSEFUL(2),
    UNEXPECTED(-1),
}
