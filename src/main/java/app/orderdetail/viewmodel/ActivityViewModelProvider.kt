/*
 * A no-argument function that returns the order detail activity's ViewModelStore when kind is 0,
 * and its default creation extras for any other kind.
 */
package app.orderdetail.viewmodel

import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity

class ActivityViewModelProvider(
    val activity: OrderDetailActivity, val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when(this.kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
