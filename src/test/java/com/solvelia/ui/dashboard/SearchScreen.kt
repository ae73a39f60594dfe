package com.solvelia.ui.dashboard

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductCardBindingBase
import app.home.HomeFragment
import app.listing.ProductListFragment
import com.solvelia.R
import com.solvelia.search.SearchActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home's search as a user runs it: the query submitted from the home's search bar, and a tap on a result. */
object SearchScreen {

    /** The results of [query] searched from [home]'s search bar: the results screen's product list, once it lists them. */
    fun results(home: DashBoardActivity, query: String): ProductListFragment {
        val list = searched(home, query)
        check(AppProcess.idleUntil(20) { list.productListAdapter.itemCount > 0 }) { "no results for $query" }
        return list
    }

    /** The results screen's product list for [query] searched from [home]'s search bar, as soon as it is shown. */
    fun searched(home: DashBoardActivity, query: String): ProductListFragment {
        (home.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.searchInput!!.tap()
        val results = Robolectric.buildActivity(BelroNexSearchActivity::class.java, started(home, BelroNexSearchActivity::class.java)).setup().get()
        val asked = shadowOf(results).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, asked.intent).setup().get()
        search.mViewDataBinding!!.searchView.setQuery(query, true)
        AppProcess.idleUntil(5) { search.isFinishing }
        shadowOf(results).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val list = { results.supportFragmentManager.findFragmentById(R.id.replace_view) as? ProductListFragment }
        check(AppProcess.idleUntil(20) { list()?.view != null }) { "no results screen for $query" }
        return list()!!
    }

    /** Scrolls the result at [position] in [list] to the list's top and taps the middle of its product's name; the product page it starts, drawn (back from it: pause, stop, destroy). */
    fun open(list: ProductListFragment, position: Int): ActivityController<ProductDescriptionActivity> {
        val rows = list.mViewDataBinding!!.recyclerView.apply { (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0) }
        AppProcess.settle(1)
        val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
        // The name, as a user taps a product to open it (the row's middle may be its add button).
        val name = DataBindingUtil.getBinding<ProductCardBindingBase>(row)!!.productNameText
        val seen = android.graphics.Rect().also { name.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, seen.exactCenterX(), seen.exactCenterY(), 0))
        }
        AppProcess.settle(1)
        return Robolectric.buildActivity(ProductDescriptionActivity::class.java, started(list.requireActivity(), ProductDescriptionActivity::class.java)).setup()
    }

    /** The next activity of class [cls] that the app started (after [from]'s others). */
    private fun started(from: Activity, cls: Class<*>) =
        generateSequence { AppProcess.nextStarted(from) }.first { it.component?.className == cls.name }
}
