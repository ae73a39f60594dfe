/*
 * Builds CheckoutActivityV2 the way a seller cart opens it. The test then calls
 * showCouponErrorBottomSheet directly with an error bundle, rather than going through a server
 * response. It checks that the sheet's binding shows the bundle's "errorTitle" and "errorMessage"
 * as given. The "errorCode" entry is passed along, but nothing asserts on it.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror

import android.content.Intent
import android.os.Bundle
import app.databinding.CouponErrorBindingBase
import app.ui.base.CartMode
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A rejected coupon at checkout: CheckoutFragmentV2's coupon observer hands CheckoutActivityV2 the error, which shows this sheet. */
@RunWith(RobolectricTestRunner::class)
class CouponErrorBottomSheetTest {

    @Test
    fun aRejectedCouponShowsItsTitleAndMessage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // As the seller cart opens the checkout (CartSellerObserver): its sellers under "sellerid".
        val intent = Intent(app, CartMode.CHECKOUT.activityClass).putExtra("key", Bundle().apply { putSerializable("sellerid", arrayListOf<Any>()) })
        // setup() drives the activity through create, start and resume before the sheet is
        // requested.
        val checkout = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().get()
        AppProcess.settle(2)
        // The bundle registerCouponWarningOrErrorObserver builds.
        checkout.showCouponErrorBottomSheet(Bundle().apply {
            putString("errorCode", "COUPON_NOT_FOUND"); putString("errorMessage", "El cupón no existe"); putString("errorTitle", "Cupón no válido")
        })
        // The result of the poll is not asserted. If the sheet never appears, the !! below throws
        // instead of an assertion failing.
        var sheet: CouponErrorBottomSheet? = null
        AppProcess.idleUntil(5) { sheet = checkout.supportFragmentManager.fragments.filterIsInstance<CouponErrorBottomSheet>().firstOrNull(); sheet?.view != null }
        // The cast assumes the sheet inflates this binding type. Any other binding throws
        // ClassCastException here.
        val binding = sheet!!.mViewDataBinding as CouponErrorBindingBase
        assertEquals("Cupón no válido", binding.errorTitleText.text.toString())
        assertEquals("El cupón no existe", binding.errorMessageText.text.toString())
    }
}
