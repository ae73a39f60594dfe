package com.zalbetia.dxa.common.enums

/**
 * Kind of a layout container, as sent with view data.
 */
enum class LayoutType(val value: String) {
    RELATIVE("relative"),
    LINEAR("linear"),
    TABLE("table"),
    FRAME("frame"),
    GRID("grid"),
    OTHER("other"),
}
