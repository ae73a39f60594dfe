package com.solvelia.ui.filters

import android.content.Intent
import android.view.View
import app.databinding.ListScreenBinding4
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The filters as a listing opens them (PlpViewModel.onFilterClick: its category and its loaded facets as JSON);
 * offline a listing has no facets and its filter button stays inert, so the facets are those of a loaded page.
 */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    private val facets = """[{"label":"attributes.marca","displayName":"Marca","type":"TERM_FACET",
        "values":[{"label":"Gloria","count":3},{"label":"Laive","count":2}]}]"""

    @Test
    fun theListingsFacetsShowAsFilters() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val intent = Intent(app, FilterActivity::class.java).putExtra("categoryId", "c111").putExtra("facets", facets)
        val filters = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        AppProcess.settle(2)
        val binding = filters.mViewDataBinding as ListScreenBinding4
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        assertEquals(1, binding.recyclerView.childCount)
        assertEquals(View.GONE, binding.titleView.visibility)
    }
}
