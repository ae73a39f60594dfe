package com.welderel.base.views.reco

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.AppResources

/**
 * Creates and configures layout managers for Reco RecyclerViews.
 */

class RecoLayoutManagerFactory {

    companion object {
        /**
         * Each RecyclerView configured here gets a pool of its own, so no spare holder outlives its
         * screen or passes to another list's adapter. View types 0 and 1 each keep up to 30 spare
         * holders.
         */
        private fun newRecycledViewPool() = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 30)
            setMaxRecycledViews(1, 30)
        }

        /**
         * Creates and configures a layout manager based on the layout type.
         *
         * @param context The context
         * @param layoutType The layout type.
         * @param recyclerView The RecyclerView to configure, if any.
         * @return A configured LayoutManager instance for the specified layout type
         */
        fun createLayoutManager(
            context: Context,
            layoutType: String,
            recyclerView: RecyclerView?
        ): RecyclerView.LayoutManager {
            // Matching ignores case and surrounding spaces, so " PDP_List " picks the grid. Any
            // other value, empty included, gets the horizontal carousel.
            return when (layoutType.trim().lowercase()) {
                "pdp_list" -> {
                    configureGridLayout(recyclerView)
                    // Two columns. Keep this equal to the span count passed to
                    // RecoGridSpacingDecorator.
                    GridLayoutManager(context, 2).apply {
                        recycleChildrenOnDetach = true
                        initialPrefetchItemCount = 16
                    }
                }
                else -> {
                    configureCarouselLayout(recyclerView)
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                        recycleChildrenOnDetach = true
                        initialPrefetchItemCount = 12
                    }
                }
            }
        }

        private fun configureCarouselLayout(recyclerView: RecyclerView?) {
            recyclerView?.let {

                val layoutParams = it.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Start padding becomes 30 raw pixels rather than a dimension resource. The other
                // sides keep their current values.
                it.setPaddingRelative(30, it.paddingTop, it.paddingEnd, it.paddingBottom)
                it.setItemViewCacheSize(24)
                it.setHasFixedSize(true)
                it.setRecycledViewPool(newRecycledViewPool())
            }
        }

        private fun configureGridLayout(recyclerView: RecyclerView?) {
            recyclerView?.let {

                val layoutParams = it.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.setClipToPadding(false)
                it.setItemViewCacheSize(30)
                it.setHasFixedSize(true)
                it.setRecycledViewPool(newRecycledViewPool())
                val borderWidth = it.resources.getDimensionPixelSize(AppResources.dimen.dimen_2dp)
                val decoration = RecoGridSpacingDecorator(2, borderWidth, false)
                // The decorator is added only when none of the same class exists, so configuring
                // the same RecyclerView again does not stack spacing.
                if (it.itemDecorationCount == 0) {
                    it.addItemDecoration(decoration)
                } else {
                    var alreadyAdded = false
                    for (i in 0 until it.itemDecorationCount) {
                        if (it.getItemDecorationAt(i)::class.java == decoration::class.java) {
                            alreadyAdded = true
                            break
                        }
                    }
                    if (!alreadyAdded) it.addItemDecoration(decoration)
                }
            }
        }

        /**
         * Matches by exact class, so an instance of the same class with other parameters is not
         * added.
         */
        fun RecyclerView.addOnce(decoration: RecyclerView.ItemDecoration) {
            var found = false
            if (this.itemDecorationCount != 0) {
                for (i in 0 until this.itemDecorationCount) {
                    if (this.getItemDecorationAt(i)::class.java == decoration::class.java) {
                        found = true
                        break
                    }
                }
            }
            if (!found) this.addItemDecoration(decoration)
        }
    }
}
