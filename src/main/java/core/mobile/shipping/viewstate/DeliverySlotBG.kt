/*
 * Names the two background colour patterns a delivery slot can use.
 */
package core.mobile.shipping.viewstate

enum class DeliverySlotBG {
    COLOR_PATTERN_1,
    COLOR_PATTERN_2
}
