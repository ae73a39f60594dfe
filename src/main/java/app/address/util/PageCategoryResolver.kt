package app.address.util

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
}
