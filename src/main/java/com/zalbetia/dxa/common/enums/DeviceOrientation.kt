package com.zalbetia.dxa.common.enums

/**
 * Degree ranges of the orientation sensor (0 to 359) for each orientation. Upright is matched by
 * two ranges, around 0 and just below 360.
 */
enum class DeviceOrientation(val range: IntRange) {
    VT2B_FIRST(0..44),
    HL2R(45..134),
    VB2T(135..224),
    HR2L(225..314),
    VT2B_SECOND(315..359),
}
