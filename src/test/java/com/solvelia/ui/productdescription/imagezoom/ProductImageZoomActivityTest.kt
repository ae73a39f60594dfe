/*
 * Opens the zoom screen with the extras the carousel passes, then checks the pager, the tabs and
 * the title. All four values travel in one bundle under "key". The pager is expected to hold every
 * image and to open on the tapped one.
 */
package com.solvelia.ui.productdescription.imagezoom

import android.content.Intent
import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import com.solvelia.R
import org.junit.Assert.assertTrue
import androidx.core.os.bundleOf
import app.databinding.ProductImageZoomBindingBase
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The image zoom as the product page's carousel opens it (PdpCarouselAdapter: all images, the tapped one, the name). */
@RunWith(RobolectricTestRunner::class)
class ProductImageZoomActivityTest {

    @Test
    fun theTappedImageOfTheProductsImagesIsShownUnderItsName() {
        val app = AppProcess.start()
        val urls = arrayListOf("https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg")
        // Position 1 matches urls[1], the second image.
        val key = bundleOf("keyProductImageUrl" to urls[1], "keyProductImageItemPosition" to 1, "keyProductName" to "Leche entera 1 L")
        // The list is added with putStringArrayList so that it is stored as a string list.
        key.putStringArrayList("keyProductImageUrlList", urls)
        val zoom = Robolectric.buildActivity(ProductImageZoomActivity::class.java,
            Intent(app, ProductImageZoomActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.settle(1)
        val binding = zoom.mViewDataBinding as ProductImageZoomBindingBase
        // There is one page and one tab per URL, three of each, and the current page is the tapped
        // position.
        assertEquals(3, binding.viewPager!!.adapter!!.count)
        assertEquals(1, binding.viewPager!!.currentItem)
        // The page's image is a PhotoView, the zoomable view.
        assertTrue(binding.viewPager!!.findViewById<View>(R.id.image_shopping) is PhotoView)
        assertEquals(3, binding.tabLayout!!.tabCount)
        assertEquals("Leche entera 1 L", zoom.productImageZoomActivityViewModel.productNameTitle.get())
    }
}
