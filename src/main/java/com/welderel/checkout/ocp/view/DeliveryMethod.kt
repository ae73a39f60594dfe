/*
 * Delivery method codes, each holding its string value; getType returns the matching constant, or
 * null for unknown strings.
 */
package com.welderel.checkout.ocp.view

enum class DeliveryMethod(val value: String) {

    HD("HD"),
    CC("CC"),
    EP("EP"),
    DC("DC"),
    EN("EN");

    companion object {

        private val map = DeliveryMethod.values().associateBy(DeliveryMethod::value)
        fun getType(type: String) = map[type]
    }
}
