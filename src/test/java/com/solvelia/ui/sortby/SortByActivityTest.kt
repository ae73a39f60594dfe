package com.solvelia.ui.sortby

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.listing.ProductListFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listing's sort button opens the sort options; one chosen, back hands its sort to the listing. */
@RunWith(RobolectricTestRunner::class)
class SortByActivityTest {

    @Test
    fun theListingsSortButtonOpensTheOptionsAndBackReturnsTheChosenSort() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val search = Robolectric.buildActivity(BelroNexSearchActivity::class.java).setup().get()
        shadowOf(search).receiveResult(shadowOf(search).nextStartedActivityForResult.intent, 100, Intent().putExtra("key", bundleOf("headerName" to "leche")))
        AppProcess.idleUntil(3) { false }
        val list = search.supportFragmentManager.findFragmentById(R.id.replace_view) as ProductListFragment
        list.mViewDataBinding!!.sortIcon.performClick()
        val opened = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(SortByActivity::class.java.name, opened.component?.className)
        val sort = Robolectric.buildActivity(SortByActivity::class.java, opened).setup().get()
        AppProcess.idleUntil(1) { false }
        val rows = (sort.mViewDataBinding as app.databinding.RecyclerBinding2).recyclerView
        assertEquals(5, rows.adapter!!.itemCount)
        rows.getChildAt(2).performClick()
        sort.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(sort).resultCode)
        assertEquals("createdAt", shadowOf(sort).resultIntent.getStringExtra("sortType"))
    }
}
