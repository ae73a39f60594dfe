package subscription2

import adapter.DisplayableItem

data class CancelSubscriptionListItem(
    val title: String,
    var isSelected: Boolean = false
) : DisplayableItem {
    /**
     * Toggling isSelected changes equals and hashCode, since it is a constructor property.
     */
    override fun getLayoutType(): Int {
        return 101
    }
}
