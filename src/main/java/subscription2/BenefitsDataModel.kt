/*
 * Describes one subscription benefit row for a list adapter, with a nullable resource icon and a
 * nullable icon URL.
 */
package subscription2

import adapter.DisplayableItem

data class BenefitsDataModel(
    val title: String,
    val icon: Int?,
    val titleBoldText: String,
    val iconUrl: String?
) : DisplayableItem {
    override val layoutType: Int get() {
        return 101
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleBoldText.hashCode()
        // A null icon or iconUrl adds 0. The same four fields feed the generated equals.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BenefitsDataModel(title=$title, titleBoldText=$titleBoldText, icon=$icon, iconUrl=$iconUrl)"
    }
}
