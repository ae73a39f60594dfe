/*
 * Supplies one of two fragment dependencies on demand, chosen by kind: 0 returns the fragment's
 * view model factory, and any other value returns preferenceHelper passed through
 * Outlines.requireAndWrap.
 */
package app.helpcenter.nav

import app.common.Outlines
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment

class DashboardDependencyProvider(
    private val fragment: HelpCenterDashboardFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return if (this.kind == 0) {
            fragment.viewModelFactory
        } else {
            // Builds the dependency backed by the preference helper
            val preferenceHelper = fragment.preferenceHelper
            Outlines.requireAndWrap(preferenceHelper, "preferenceHelper", preferenceHelper)
        }
    }
}
