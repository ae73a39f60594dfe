package com.zalbetia.dxa.common.enums

/**
 * Log levels, from the least to the most verbose. A message is posted when its level is at or
 * below the logger's current level.
 */
enum class LogLevel {
    PUBLIC,
    CUSTOMER,
    DEVELOPER,
    TESTS,
}
