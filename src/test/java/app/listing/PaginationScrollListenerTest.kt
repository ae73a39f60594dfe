package app.listing

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When a product list asks for its next page: at the end of the list, unless a page is loading or none is left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationScrollListenerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Twenty rows of 100 px in a list 500 px high, scrolled so that [position] shows. */
    private fun listAt(position: Int): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        layout(0, 0, 300, 500)
    }

    /** The product list's own listener (ProductListFragment): its view model's flags, the next page on loadMore. */
    private class Listener(list: RecyclerView, val loading: Boolean = false, val lastPage: Boolean = false) :
        PaginationScrollListener(list.layoutManager as LinearLayoutManager) {
        val requested = mutableListOf<Int>()
        override fun isLoading() = loading
        override fun isLastPage() = lastPage
        override fun loadMore(position: Int) { requested += position }
    }

    private fun scrolled(list: RecyclerView, listener: Listener): List<Int> {
        listener.onScrolled(list, 0, 40)
        return listener.requested
    }

    @Test
    fun theNextPageIsAskedForOnlyWhenTheLastRowShowsAndNothingStopsIt() {
        val end = listAt(19)
        assertEquals(listOf(19), scrolled(end, Listener(end)))
        assertEquals(emptyList<Int>(), scrolled(end, Listener(end, loading = true)))
        assertEquals(emptyList<Int>(), scrolled(end, Listener(end, lastPage = true)))
        val top = listAt(0)
        assertEquals(emptyList<Int>(), scrolled(top, Listener(top)))
        // One row before the end is not yet the end.
        val nearEnd = listAt(0).apply { scrollBy(0, 1400) }
        assertEquals(emptyList<Int>(), scrolled(nearEnd, Listener(nearEnd)))
    }
}
