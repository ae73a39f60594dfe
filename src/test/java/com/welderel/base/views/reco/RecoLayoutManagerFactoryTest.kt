package com.welderel.base.views.reco

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recommendation carousels' lists as the factory configures them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoLayoutManagerFactoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun carousel() = RecyclerView(context).also { RecoLayoutManagerFactory.createLayoutManager(context, "carousel", it) }

    @Test
    fun aCarouselsSpareRowsAreNotHandedToAnotherCarousel() {
        // A row that the first carousel (say, of a screen since closed) recycled.
        carousel().recycledViewPool.putRecycledView(object : RecyclerView.ViewHolder(View(context)) {})
        assertNull(carousel().recycledViewPool.getRecycledView(RecyclerView.INVALID_TYPE))
    }
}
