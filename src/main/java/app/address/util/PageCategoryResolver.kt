package app.address.util

import com.solvelia.ui.productdescription.response.AttributesItem
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.util.Locale

class PageCategoryResolver(
    private val preferenceHelper: IPrefrenceHelper,
    private val remoteConfig: RemoteConfigManager,
) {
    companion object{
        @JvmField
        var cachedValue: String? = null

        @JvmField
        var emptyString: String = ""
    }
    fun resolveCategory(pageType: String): String {

        // Matching ignores case, so "plp", "Plp" and "PLP" all select the category field; any
        // unlisted page type yields an empty string.
        val category = when (pageType.lowercase(Locale.ROOT)) {
            "PLP".lowercase(Locale.ROOT) -> remoteConfig.getXlpAbTestConfig().category
            "SLP".lowercase(Locale.ROOT) -> remoteConfig.getXlpAbTestConfig().search
            "COLLECTION".lowercase(Locale.ROOT) -> remoteConfig.getXlpAbTestConfig().collection
            "BRAND".lowercase(Locale.ROOT) -> remoteConfig.getXlpAbTestConfig().brand
            "SELLER".lowercase(Locale.ROOT) -> remoteConfig.getXlpAbTestConfig().seller
            else -> ""
        }

        // Null or blank config values both collapse to "", so callers only ever get a non-blank
        // category or "".
        return category?.takeIf { it.isNotBlank() } ?: ""
    }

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
