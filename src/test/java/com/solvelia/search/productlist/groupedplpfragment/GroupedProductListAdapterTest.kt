package com.solvelia.search.productlist.groupedplpfragment

import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.recordRowChanges
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The grouped product list's adapter (GroupedProductListFragment): each page's seller groups go after those shown. */
@RunWith(RobolectricTestRunner::class)
class GroupedProductListAdapterTest {

    @Test
    fun aNextPageOfGroupsIsReportedAsRowsInserted() {
        AppProcess.start()
        val component = SolveliaApplication.appComponent
        val adapter = GroupedProductListAdapter(component.preferenceHelperProvider.get(), component.configRepositoryProvider.get(),
            component.createFirebaseRemoteConfigRepository())
        val groups = { from: Int, count: Int -> List(count) { GroupProductSearchItem("Seller ${from + it}", "s${from + it}", null, 0, emptyList()) } }
        adapter.addProducts(groups(0, 3))
        val reported = adapter.recordRowChanges()
        adapter.addProducts(groups(3, 2))
        assertEquals(listOf("inserted 3+2"), reported)
        assertEquals(5, adapter.itemCount)
    }
}
