/*
 * Supplies one activity-derived value when invoked, chosen by kind. Kind 0 refreshes the home
 * config as a side effect, kind 1 gives the binding's promotional component (null without a
 * binding), and any other kind gives the view model factory.
 */
package app.dashboard

import com.solvelia.ui.dashboard.DashBoardActivity
import app.home.HomeFragment
import app.databinding.DalneRoNavBinding

class DashBoardLazyProvider(val activity: DashBoardActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Refresh the home config only while the home tab is showing
            val fragment = activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
            (fragment as? HomeFragment)?.takeIf { it.isAdded && it.isVisible }
                ?.let { f -> f.homeViewModel.fetchHomeConfig() }
            // Unit is returned whether or not a refresh took place.
            Unit
        }
        1 -> (activity.mViewDataBinding as DalneRoNavBinding?)?.promotionalComponent
        else -> activity.viewModelFactory
    }
}
