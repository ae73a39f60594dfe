package com.zalbetia.dxa.common.enums

/**
 * Stress conditions measured on the device while a screen is recorded. The key is what a
 * performance sample carries to name the stress it shows.
 */
enum class DeviceUnderStress(val key: String) {
    NOT_STRESSED("none"),
    HIGH_CPU_USAGE("cpu"),
    HIGH_MEMORY_USAGE("memory"),
    LOW_BATTERY_LEVEL("battery"),
}
