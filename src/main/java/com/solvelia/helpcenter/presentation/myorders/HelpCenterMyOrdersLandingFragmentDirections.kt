/*
 * Builds the help-centre landing screen's action back to itself, carrying a category and the
 * breadcrumb page to return to.
 */
package com.solvelia.helpcenter.presentation.myorders

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solvelia.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.widget.breadcrumbs.BreadcrumbItems

/** The landing screen's self action, under the keys HelpCenterMyOrdersLandingFragmentArgs reads. */
object HelpCenterMyOrdersLandingFragmentDirections {
    fun actionHelpCenterMyOrdersLandingFragmentSelf(category: Children, backPage: BreadcrumbItems): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_helpCenterMyOrdersLandingFragment_self
            // This is a getter, so each read builds a new Bundle from the captured category and
            // backPage.
            override val arguments get() = bundleOf("category" to category, "backPage" to backPage)
        }
}
