package app.helpcenter.createcase

import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem

/**
 * Updates state flows from Children and OrderItem data.
 */
class OrderItemStateUpdater(
    private val viewModel: CreateCaseViewModel,
    private val children: Children,
    private val orderItem: OrderItem?
) {
    fun update() {
        // This flag is the inverse of the logged-in state.
        viewModel.countryLazy.value.value = !viewModel.preferenceHelper.getIsLoggedIn()
        viewModel.subjectLazy.value.value = children.name
        val parentKey = children.parentKey
        // If parentKey is null or holds "mis-pedidos", the priority and order flags are left
        // unchanged, not cleared.
        if (parentKey != null && !parentKey.contains("mis-pedidos")) {
            viewModel.priorityLazy.value.value = children.description
            if (orderItem != null) {
                // This only ever sets true; nothing here resets it to false.
                viewModel.orderLazy.value.value = true
            }
        }
    }
}
