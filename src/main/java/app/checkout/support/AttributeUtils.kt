/*
 * Reads attribute values by name, either from a plain attribute list or from a variant's
 * attributes, and unwraps values that come either as strings or as maps.
 */
package app.checkout.support

import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.data.model.apiresponse.Attribute
import com.solvelia.checkoutv2.data.model.apiresponse.Variant

object AttributeUtils {

    fun findAttributeValue(
        attributes: List<Attribute>?,
        attributeKey: String
    ): String? {
        // Only the first attribute whose name matches is used; the method returns from inside the
        // loop even when its value is unusable.
        attributes?.forEach { attr ->
            if (attributeKey == attr.name) {
                when (val value = attr.value) {
                    is String -> return value
                    is Map<*, *> -> {
                        // Map values are read under the "value" key; a missing key gives null.
                        return value["value"]?.toString()
                    }
                    else -> return null
                }
            }
        }
        return null
    }

    fun findVariantAttributeValue(variant: Variant?, name: String?): String? {
        if (variant != null) {
            val value = variant.attributes?.find { it?.name == name }?.value

            when (value) {
                is String -> return value
                is Map<*, *> -> return value[CartConstants.labelText]?.toString()
                else -> {
                    // "UN" is the fallback for a null variant, an unmatched name, or a value that
                    // is neither a string nor a map.
                    return "UN"
                }
            }
        }
        return "UN"
    }
}
