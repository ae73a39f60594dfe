/*
 * Handles the four click actions of the category listing's filter bar. Each action reaches the
 * BelroNexFragment through the bar's listener and works on that fragment's binding, view model and
 * trackers. Grid, list and open state are kept in the button tags ("GRID", "LIST", "OPEN",
 * "CLOSED") rather than in fields, so each click reads the tags first and then rewrites them. The
 * filter and sort actions start activities with request codes 100 and 101. Each action also
 * dispatches a tracking event.
 */
package app.categories

import analytics2.EventTrackerImpl
import analytics2.PlpCategoriesClick
import analytics2.PlpFilterClick
import analytics2.PlpSortByClick
import analytics2.PlpViewTypeClick
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.belronex.BelroNexFragment
import app.filter.FeatureFlags
import app.injection3.AppComponent
import com.squareup.moshi.internal.Util
import app.ui5.AppContainer
import com.solvelia.SolveliaApplication
import androidx.core.os.bundleOf
import com.solvelia.R
import com.solvelia.ui.catplp.widgets.filter.BelroNexFilterView
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.sortby.SortByActivity

/**
 * type picks the action: 0 toggles grid or list, 1 opens filters, 2 opens sort, and any other
 * value expands or collapses the side section. Each action does nothing without the filter bar's
 * listener (its kind, a TaggedDelegate)
 * and casts its target to BelroNexFragment.
 */
class BelroNexClickListener(
    val view: BelroNexFilterView,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Without a listener on the bar there is no fragment to act on, so the click is
                // dropped.
                val listener = this.view.kind ?: return
                // A tag of "GRID" means the list-mode setup below runs and the tag is rewritten to
                // "LIST"; any other tag takes the grid path.
                val toGrid = this.view.gridButton.tag == "GRID"
                val fragment = listener.target as BelroNexFragment

                fragment.run {
                    // This branch calls setGridMode and sets up the layout but does not change the
                    // tag here.
                    if (toGrid.not()) {
                        setupLayoutManager(false)
                        mViewDataBinding?.filterView?.setGridMode()
                    } else {
                        mViewDataBinding?.filterView?.run {
                            expandButton.setImageResource(R.drawable.arrows_down)
                            expandButton.tag = "CLOSED"
                            titleView.visibility = View.VISIBLE
                        }
                        // Before switching to list layout, the side section is hidden and the
                        // expand arrow is reset to CLOSED, so the arrow matches the hidden
                        // section.
                        mViewDataBinding?.sideSection?.visibility = View.GONE
                        setupLayoutManager(true)
                        mViewDataBinding?.filterView?.run {
                            gridButton.tag = "LIST"
                            gridButton.setImageResource(R.drawable.ic_list_view_dark_background)
                        }
                    }
                    (eventTracker as EventTrackerImpl).dispatcher.dispatch(
                        PlpViewTypeClick(if (toGrid) "ver cuadricula" else "ver lista")
                    )
                }
            }
            1 -> {
                val listener = this.view.kind ?: return
                val fragment = listener.target as BelroNexFragment

                fragment.run {
                    (eventTracker as EventTrackerImpl).dispatcher.dispatch(
                        PlpFilterClick(null, null)
                    )

                    val data = belroNexViewModel
                    // The filter event has already been dispatched at this point, so it is logged
                    // even when the screen does not open. Filters open only when there are product
                    // results, unless FeatureFlags.forceFilters is set.
                    if (data.productResults().value.isNullOrEmpty() && !FeatureFlags.forceFilters) return
                    val context = activity ?: return
                    // An Any adapter with no annotations writes the facets as plain JSON; the cast
                    // requires the application component to be an AppComponent.
                    val moshi = (SolveliaApplication.appComponent as AppComponent).jsonMoshi()
                    val adapter = moshi.adapter<Any>(
                        Any::class.java,
                        Util.NO_ANNOTATIONS,
                        null
                    )
                    // The facets travel as a JSON string under "facets", with categoryKey under
                    // "categoryId".
                    val json = adapter.toJson(data.getFilterFacets())
                    val intent = Intent(context, FilterActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putString("categoryId", categoryKey)
                            putString("facets", json)
                        }
                        // These analytics calls run while the intent is being built, so they are
                        // logged before the activity starts.
                        appAnalyticsManager.logNamedEvent("plp_filter", "click", Bundle())

                        val gaBundle = bundleOf("label" to "filtro", "layer" to "plp", "action" to "click")
                        sharedHelper.logEvent(gaBundle, "plp_filter_click")
                        putExtras(bundle)
                    }
                    // Request code 100 marks the filter result; the sort action uses 101.
                    startActivityForResult(intent, 100)
                }
            }
            2 -> {
                val listener = this.view.kind ?: return
                val fragment = listener.target as BelroNexFragment

                fragment.run {
                    (eventTracker as EventTrackerImpl).dispatcher.dispatch(
                        PlpSortByClick("", "")
                    )
                    val data = belroNexViewModel
                    // Unlike filters, there is no override flag here, so null or empty results
                    // always stop the sort screen after its event has been sent.
                    if (data.productResults().value.isNullOrEmpty()) return
                    appAnalyticsManager.logNamedEvent("plp_sort", "click", Bundle())
                    val intent = activity?.let { context ->
                        Intent(context, SortByActivity::class.java)
                    }
                    // Only "favourite_app" (3) and "recommended_app" (4) set the global sortIndex;
                    // any other value keeps whatever index was stored before.
                    if (!sortBy.isNullOrEmpty()) {
                        when (sortBy) {
                            "favourite_app" -> FeatureFlags.sortIndex = 3
                            "recommended_app" -> FeatureFlags.sortIndex = 4
                        }
                    }
                    startActivityForResult(intent!!, 101)
                }
            }
            else -> {
                val listener = this.view.kind ?: return
                // Both states are read before any change, so the event label below reflects the
                // state before the click.
                val opened = this.view.expandButton.tag == "OPEN"
                val toGrid = this.view.gridButton.tag == "GRID"
                val fragment = listener.target as BelroNexFragment

                fragment.run {
                    // In grid mode the button toggles the side section: when it is OPEN, the
                    // section is hidden and the tag reset to CLOSED; otherwise it is shown and the
                    // open state is set. The adapter is then refreshed so the items re-bind.
                    if (toGrid) {
                        if(opened) {
                            mViewDataBinding?.sideSection?.visibility = View.GONE
                            mViewDataBinding?.filterView?.run {
                                expandButton.setImageResource(R.drawable.arrows_down)
                                expandButton.tag = "CLOSED"
                                titleView.visibility = View.VISIBLE
                            }
                        } else {
                            mViewDataBinding?.sideSection?.visibility = View.VISIBLE
                            mViewDataBinding?.filterView?.setOpenState()
                        }
                        productListAdapter.notifyDataSetChanged()
                    } else {
                        // From list mode the section is shown only if the categories have
                        // children, but the bar is always set open and switched to grid layout.
                        if(categoriesModel!=null && categoriesModel?.children?.isEmpty() == false) {
                            mViewDataBinding?.sideSection?.visibility= View.VISIBLE
                        }
                        mViewDataBinding?.filterView?.setOpenState()
                        mViewDataBinding?.filterView?.setGridMode()
                        setupLayoutManager(false)
                    }
                    (eventTracker as EventTrackerImpl).dispatcher.dispatch(
                        PlpCategoriesClick(if (opened) "contraer" else "desplegar")
                    )
                }
            }
        }
    }
}
