package com.zalbetia.dxa.core.performance

/**
 * 1024 × 1024 bytes; dividing a byte count by this gives megabytes.
 */
private const val ONE_MEGA_BYTE = 1_048_576F
