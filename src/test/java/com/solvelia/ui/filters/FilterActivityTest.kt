package com.solvelia.ui.filters

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ListScreenBinding4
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

/** The listing's filter button opens the filters with the listing's facets; offline there are none, and the screen says so. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    @Test
    fun theListingsFilterButtonOpensTheFiltersEmptyOffline() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val search = Robolectric.buildActivity(BelroNexSearchActivity::class.java).setup().get()
        shadowOf(search).receiveResult(shadowOf(search).nextStartedActivityForResult.intent, 100, Intent().putExtra("key", bundleOf("headerName" to "leche")))
        AppProcess.idleUntil(3) { false }
        val list = search.supportFragmentManager.findFragmentById(R.id.replace_view) as ProductListFragment
        list.mViewDataBinding!!.filterIcon.performClick()
        val opened = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(FilterActivity::class.java.name, opened.component?.className)
        val filters = Robolectric.buildActivity(FilterActivity::class.java, opened).setup().get()
        AppProcess.idleUntil(2) { false }
        val binding = filters.mViewDataBinding as ListScreenBinding4
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.titleView.visibility)
    }
}
