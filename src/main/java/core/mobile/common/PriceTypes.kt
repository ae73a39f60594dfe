/*
 * Contract for checking whether a price type string belongs to the combo, event, promo or normal
 * groups.
 */
package core.mobile.common

interface PriceTypes {

    fun containsInComboType(type: String): Boolean
    fun isNormalPriceNormalType(type: String): Boolean
    fun containsInEventType(type: String): Boolean
    fun containsInPromoType(type: String): Boolean
    fun containsInNormalType(type: String): Boolean
}
