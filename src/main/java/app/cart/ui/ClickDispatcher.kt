package app.cart.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.dashboard.viewmodel.CategoriesViewHolder
import com.solvelia.ui.categories.CategoriesAdapter
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.dashboard.DashBoardActivity

// Shared click listener: [id] selects the action, [receiver] and [extra] carry the objects it works on.
class ClickDispatcher(val id: Int, val receiver: Any, val extra: Any?) : View.OnClickListener {
    /**
     * Each branch casts receiver and extra to the types it expects. A dispatcher built with the
     * wrong id for its objects fails with ClassCastException on click, not when it is created.
     */
    override fun onClick(view: View) {
        // Id 13 (the home categories "view all" link) is the one that a built screen sets; the
        // other ids stand in ClickDispatcherOtherRoles.kt.
        when (id) {
            13 -> {
                val holder = receiver as CategoriesViewHolder
                val adapter = extra as CategoriesAdapter
                val listener = holder.homeClickListener
                val categories = adapter.categoriesModel
                val activity = listener as DashBoardActivity
                // With no categories the click is ignored, with no analytics, loading change or
                // navigation.
                if (categories.isNotEmpty()) {
                    activity.appAnalyticsManager.logNamedEvent("explore_view_all", "click", Bundle())
                    activity.dashBoardViewModel.setLoading(false)
                    val bundle = Bundle()
                    // This cast needs categoriesModel to be an ArrayList at runtime; any other
                    // List type throws here.
                    bundle.putParcelableArrayList("categories", categories as ArrayList<out Parcelable>)
                    val fragment = SubCategoryFragment.newInstance(bundle)
                    val viewModel = activity.dashBoardViewModel
                    viewModel.currentTab = "subcategories"
                    // The hash code is added so that each opened SubCategoryFragment gets its own
                    // tag.
                    activity.addFragment(2131428542, fragment, "SubCategoryFragment" + fragment.hashCode(), true, bundle)
                }
            }
        }
    }
}
