package com.solvelia.search.productlist.groupedplpfragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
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

    @Test
    fun aRowRecycledForAShorterNewListDropsItsEarlierGroupsScrollListener() {
        val app = AppProcess.start()
        val component = SolveliaApplication.appComponent
        val adapter = GroupedProductListAdapter(component.preferenceHelperProvider.get(), component.configRepositoryProvider.get(),
            component.createFirebaseRemoteConfigRepository())
        val groups = { count: Int -> List(count) { GroupProductSearchItem("Seller $it", "s$it", null, 0, emptyList()) } }
        adapter.addProducts(groups(3))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 2)
        // A new search empties the list and brings one group, which the recycled row now shows.
        adapter.clearList()
        adapter.addProducts(groups(1))
        adapter.onBindViewHolder(holder, 0)
        fun carousel(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { carousel(g.getChildAt(it)) } }
        val row = carousel(holder.itemView)!!
        // The row's carousel is scrolled and comes to rest: a listener left from the earlier bind would read group 2 of one.
        row.smoothScrollBy(40, 0)
        row.stopScroll()
        assertEquals(1, adapter.itemCount)
    }
}
