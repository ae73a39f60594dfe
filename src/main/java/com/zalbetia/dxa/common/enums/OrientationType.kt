package com.zalbetia.dxa.common.enums

/**
 * Screen orientation, named by the direction the content reads: vertical top to bottom, horizontal
 * right to left, vertical bottom to top, horizontal left to right.
 */
enum class OrientationType(val value: String) {
    VT2B("VT2B"),
    HR2L("HR2L"),
    VB2T("VB2T"),
    HL2R("HL2R"),
}
