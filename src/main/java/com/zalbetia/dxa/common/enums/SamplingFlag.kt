package com.zalbetia.dxa.common.enums

/**
 * Sampling decision for a session or lead. SERVER_DECISION leaves it to the server; the APP_
 * values are set by the customer's app and weigh more than the server's.
 */
enum class SamplingFlag(val value: Int) {
    SERVER_DECISION(0),
    SERVER_IN_SAMPLE(1),
    SERVER_OUT_OFF_SAMPLE(2),
    APP_IN_SAMPLE(3),
    APP_OUT_OFF_SAMPLE(4),
}
