package com.zalbetia.dxa.core.performance

/**
 * 1024 × 1024 bytes; dividing a byte count by this gives megabytes.
 */
private const val ONE_MEGA_BYTE = 1_048_576F

/**
 * Facts about the runtime the stress checks compare samples against: the processor count and the
 * most memory the JVM may use, in megabytes.
 */
class RuntimeInfo(private val runtime: Runtime = Runtime.getRuntime()) {
    val numberOfCores: Int
        get() = runtime.availableProcessors()

    val maxJvmMemory: Float
        get() = runtime.maxMemory() / ONE_MEGA_BYTE
}
