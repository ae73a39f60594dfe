/*
 * Robolectric test that opens the sort screen directly with a plain intent, checks its list holds
 * five options, clicks one row and verifies the screen closes with RESULT_OK and the chosen sort
 * in its result extras.
 */
package com.solvelia.ui.sortby

import android.app.Activity
import android.content.Intent
import app.databinding.RecyclerBinding2
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sort options as a listing opens them (PlpViewModel.onSortByClicked); one chosen, its sort goes back to the listing. */
@RunWith(RobolectricTestRunner::class)
class SortByActivityTest {

    @Test
    fun choosingAnOptionHandsItsSortBackToTheListing() {
        val app = AppProcess.start()
        val sort = Robolectric.buildActivity(SortByActivity::class.java, Intent(app, SortByActivity::class.java)).setup().get()
        AppProcess.settle(1)
        val rows = (sort.mViewDataBinding as RecyclerBinding2).recyclerView
        assertEquals(5, rows.adapter!!.itemCount)
        // getChildAt(1) is the second laid-out row, so the extras expected below depend on the
        // adapter's option order: that row must map to price, descending.
        rows.getChildAt(1).performClick()
        assertEquals(true, sort.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sort).resultCode)
        assertEquals("price", shadowOf(sort).resultIntent.getStringExtra("sortType"))
        assertEquals("desc", shadowOf(sort).resultIntent.getStringExtra("sortDirection"))
    }
}
