/*
 * Holds one selectable cancellation reason row for a list adapter.
 */
package subscription2

import adapter.DisplayableItem

data class CancelSubscriptionListItem(
    val title: String,
    var isSelected: Boolean = false
) : DisplayableItem {
    override val layoutType: Int get() {
        return 101
    }
}
