/*
 * Holds one subscription plan row for a list adapter; isSelected can change in place.
 */
package subscription2

import adapter.DisplayableItem

data class PlanDetailsModel(
    val id: String,
    val title: String,
    val promoText: String,
    val price: String,
    val billingCycleTitle: String,
    var isSelected: Boolean,
    val planCode: String,
    val sortOrder: Float?
) : DisplayableItem {
    override val layoutType: Int get() {
        return 101
    }
}
