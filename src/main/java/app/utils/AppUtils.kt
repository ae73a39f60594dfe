package app.utils

import com.solvelia.ui.productdescription.response.AttributesItem

/**
 * App-wide helpers that the list and home screens receive from the component. Reads typed values out
 * of a product's attribute list, whose values arrive untyped (org.json or Gson types).
 */
class AppUtils {

    /**
     * The value of the attribute named [key], converted to [T]; null when the list is null, no
     * attribute has that name, or the value cannot be read as [T]. A number may come as an Integer,
     * a Double or a numeric String (e.g. "3" for delivery_limit), so numeric targets convert from
     * any of them.
     */
    inline fun <reified T> getAttributeValue(attributes: List<AttributesItem>?, key: String): T? {
        val value = attributes?.firstOrNull { it.name == key }?.value ?: return null
        val converted: Any? = when (T::class) {
            Int::class -> (value as? Number)?.toInt() ?: value.toString().trim().toDoubleOrNull()?.toInt()
            Long::class -> (value as? Number)?.toLong() ?: value.toString().trim().toDoubleOrNull()?.toLong()
            Double::class -> (value as? Number)?.toDouble() ?: value.toString().trim().toDoubleOrNull()
            Float::class -> (value as? Number)?.toFloat() ?: value.toString().trim().toFloatOrNull()
            Boolean::class -> value as? Boolean ?: value.toString().trim().toBooleanStrictOrNull()
            String::class -> value.toString()
            else -> value
        }
        return converted as? T
    }
}
