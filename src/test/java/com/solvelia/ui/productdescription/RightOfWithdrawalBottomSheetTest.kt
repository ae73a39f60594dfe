package com.solvelia.ui.productdescription

import android.content.Intent
import androidx.core.os.bundleOf
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product page's right-of-withdrawal link opens its sheet over the page; its close button closes it. */
@RunWith(RobolectricTestRunner::class)
class RightOfWithdrawalBottomSheetTest {

    @Test
    fun theWithdrawalLinkOpensTheSheetAndCloseClosesIt() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // As SessionNavigator opens the product page for a product card (its id under "key").
        val intent = Intent(app, ProductDescriptionActivity::class.java).putExtra("key", bundleOf("productId" to "20012345"))
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().get()
        pdp.productDescriptionViewModel.onRightToWithdrawalClicked()
        AppProcess.settle(2)
        val sheet = pdp.supportFragmentManager.fragments.filterIsInstance<RightOfWithdrawalBottomSheet>().single()
        assertTrue(sheet.dialog!!.isShowing)
        (sheet.mViewDataBinding as app.databinding.ViewBindingBase).mRoot.performClick()
        AppProcess.settle(1)
        assertFalse(sheet.isAdded)
    }
}
