/*
 * Maps delivery-method code strings to enum constants; getType returns null for any unknown code.
 */
package com.welderel.checkout.ocp.analytics.helper

internal enum class DeliveryMethod(val value: String) {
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
