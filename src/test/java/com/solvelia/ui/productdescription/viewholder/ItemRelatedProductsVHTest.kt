/*
 * Checks that rebinding ItemRelatedProductsVH to another PdpRelatedProductsModel removes its
 * observers from the first model. If the old model stayed observed after a reload, it would keep
 * pushing its loading flag and items into a holder that now shows another row.
 */
package com.solvelia.ui.productdescription.viewholder

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ItemProductCarousalBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.productdescription.model.PdpRelatedProductsModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page's related-products row, its holder bound again to the new row that a reload of the page builds. */
@RunWith(RobolectricTestRunner::class)
class ItemRelatedProductsVHTest {

    @Test
    fun aHolderBoundToANewRowNoLongerObservesTheOldOne() {
        val app = AppProcess.start()
        // attachToRoot is false, so the parent only supplies layout parameters.
        val binding = ItemProductCarousalBinding.inflate(LayoutInflater.from(app), FrameLayout(app), false)
        val holder = ItemRelatedProductsVH(binding, SolveliaApplication.appComponent.createFirebaseRemoteConfigRepository(), null)
        val old = PdpRelatedProductsModel()
        holder.onViewTypeBind(0, old)
        holder.onViewTypeBind(0, PdpRelatedProductsModel())
        // Neither LiveData field of the first model may have any observer left.
        assertFalse(old.showLoading.hasObservers() || old.productItems.hasObservers())
    }
}
