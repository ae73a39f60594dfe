/*
 * Returns one of the activity's view model parts by kind: 0 the default factory, 1 and 3 the
 * store, and any other kind the creation extras.
 */
package app.dashboard

import com.solvelia.ui.dashboard.DashBoardActivity

class DashBoardViewModelProvider(val activity: DashBoardActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
