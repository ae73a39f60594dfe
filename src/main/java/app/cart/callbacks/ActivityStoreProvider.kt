/*
 * Returns one of the activity's view-model parts on demand, chosen by kind: the store for 0, 2 and
 * 5, the factory for 4, and the creation extras for any other kind.
 */
package app.cart.callbacks

import com.solvelia.cartv2.presentation.MyCartActivity

class ActivityStoreProvider(
    private val activity: MyCartActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelCreationExtras
        2 -> activity.viewModelStore
        3 -> activity.defaultViewModelCreationExtras
        4 -> activity.defaultViewModelProviderFactory
        5 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
