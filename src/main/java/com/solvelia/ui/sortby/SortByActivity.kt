/*
 * Shows a list of sort options built from string and icon resources, marks the one that matches
 * the shared sort index, and on back returns the chosen sort as a field name plus a direction. The
 * index is read from FeatureFlags.sharedSortIndex when the screen opens and written back when it
 * closes, so the selection carries over between visits.
 */
package com.solvelia.ui.sortby

import analytics2.AnalyticsService
import analytics2.Marker
import app.filter.FeatureFlags
import app.databinding.RecyclerBinding2
import app.sortby.adapter.SortByAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.sortby.model.ItemSortByModel
import adapter.ItemAdapter
import javax.inject.Inject

class SortByActivity : BaseActivity() {
    /**
     * Maps sortIndex to a field name. Indexes 0 and 1 both give "price", and the direction set in
     * onBackPressed tells them apart: 0 is price ascending and 1 is price descending. The initial
     * value -1, or anything above 4, gives an empty string.
     */
    fun getSortType(): String = when (sortIndex) {
        1 -> "price"
        2 -> "createdAt"
        DEFAULT_SORT_INDEX -> "price"
        3 -> "favourite_app"
        4 -> "recommended_app"
        else -> ""

    }

    override fun getBindingVariable(): Int = 219
    override fun getLayoutId(): Int = 2131624004
    override fun getViewModel(): ItemAdapter = sortByViewModel
    @Inject
    lateinit var sortByViewModel: ItemAdapter

    @Inject
    lateinit var adapter: SortByAdapter

    @Inject
    lateinit var eventTracker: AnalyticsService
    var sortIndex = -1

    @JvmField
    var dataBinding: Marker? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewDataBinding as RecyclerBinding2?)?.mAdapter?.setNavigator(this)
        sortIndex = FeatureFlags.sharedSortIndex

        adapter.activity = this
        (mViewDataBinding as RecyclerBinding2?)?.let {
            it.recyclerView?.adapter = adapter
        }
        val sortByItems = resources?.getStringArray(2130903081)
        val icons = resources?.obtainTypedArray(2130903080)
        if (sortByItems != null) {
            for (itemTitle in sortByItems) {
                val itemSortByModel = ItemSortByModel()
                itemSortByModel.sortByItemTitle.set(itemTitle)
                // indexOf returns the first match, so duplicate titles would share the first one's
                // icon and position.
                itemSortByModel.sortByItemIcon.set(icons?.getDrawable(sortByItems.indexOf(itemTitle)))
                itemSortByModel.itemPosition = sortByItems.indexOf(itemTitle)
                itemSortByModel.isSelected.set(itemSortByModel.itemPosition == sortIndex)
                (mViewModel as ItemAdapter?)?.items?.add(itemSortByModel)
            }
        }
        // Typed arrays must be recycled after use, and this runs only after every drawable has
        // been read.
        icons?.recycle()
    }

    /**
     * Back press skips super and closes with RESULT_OK, so leaving always delivers a result. For
     * example, index 2 yields sortType createdAt with sortDirection asc.
     */
    override fun onBackPressed() {

        val filterMap = FeatureFlags.filterMap
        FeatureFlags.sharedSortIndex = sortIndex

        val result = Intent()

        val bundle = Bundle()
        bundle.putString("sortType", getSortType())
        bundle.putString(
            "sortDirection", when (sortIndex) {
                0 -> "asc"
                1 -> "desc"
                else -> "asc"
            }
        )
        result.putExtras(bundle)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        private const val DEFAULT_SORT_INDEX = 0
    }
}
