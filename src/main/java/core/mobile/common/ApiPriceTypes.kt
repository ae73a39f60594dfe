/*
 * Classifies price type strings from the API by case-insensitive matching against small enum
 * groups: normal, promo, combo and event.
 */
package core.mobile.common

import kotlin.text.equals

class ApiPriceTypes : PriceTypes {

    enum class EventPriceType {
        EVENT
    }

    enum class ComboPriceType {
        COMBO
    }

    enum class NormalPriceTypes {
        NORMAL, M2, Mt2
    }

    enum class PromoPriceTypes(val promoType: String) {
        AB("a+b"), INTERNET("internet"), CMR("cmr");

        companion object {
            fun from(type: String): PromoPriceTypes {
                // Matches against the promoType text, so "A+B" gives AB, and any unmatched text
                // falls back to CMR.
                return values().firstOrNull { it.promoType.equals(type, ignoreCase = true) } ?: CMR
            }
        }
    }

    override fun isNormalPriceNormalType(type: String): Boolean {
        // Only NORMAL counts here, so M2 and Mt2 pass containsInNormalType but not this check.
        return type.equals("NORMAL", ignoreCase = true)
    }

    override fun containsInPromoType(type: String): Boolean {
       // Compares enum names, not promoType text: "internet" matches INTERNET, while "a+b" matches
       // nothing because the name is AB.
       return PromoPriceTypes.values().any {
           it.name.equals(type, ignoreCase = true)
       }
    }

    override fun containsInNormalType(type: String): Boolean {
        return NormalPriceTypes.values().any {
            it.name.equals(type, ignoreCase = true)
        }
    }

    override fun containsInComboType(type: String): Boolean {
        return ComboPriceType.values().any {
            it.name.equals(type, ignoreCase = true)
        }
    }

    override fun containsInEventType(type: String): Boolean {
        return EventPriceType.values().any {
            it.name.equals(type, ignoreCase = true)
        }
    }


}
