/*
 * Finds an attribute by case-insensitive name and turns its value into text. Strings come back
 * unchanged, numbers go through toString, and maps give their CartConstants.labelText entry. Any
 * other value, including null, gives an empty string. Both functions apply the same rules to two
 * different Attribute types.
 */
package app.cart

import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.Attribute

object AttributeUtils {
    fun findAttributeValue(attributeKey: String, list: List<Attribute>): String? {
        // find returns the first match, so when names repeat, only the earliest entry counts; no
        // match returns null.
        val attribute = list.find { attributeKey.equals(it.name, true) } ?: return null
        when (val value = attribute.value) {
            is String -> return value
            is Map<*, *> -> {
                val toText = value[CartConstants.labelText]
                if (toText != null) {
                    return toText.toString()
                }
                // A map without a label entry gives null rather than an empty string.
                return null
            }
            is Number -> {
                return value.toString()
            }
            else -> return ""
        }
    }

    fun findCheckoutAttributeValue(attributeKey: String, list: List<com.solvelia.checkoutv2.data.model.apiresponse.Attribute>): String? {
        // Same lookup as above: first case-insensitive name match, or null when there is none.
        val attribute = list.find { attributeKey.equals(it.name, true) } ?: return null
        when (val value = attribute.value) {
            is String -> return value
            is Map<*, *> -> {
                val toText = value[CartConstants.labelText]
                if (toText != null) {
                    return toText.toString()
                }
            }
            is Number -> {
                return value.toString()
            }
            else -> return ""
        }
        // Reached only when the value is a map with no label entry; every other branch has already
        // returned.
        return null
    }
}
