package com.solvelia.ui.customeraddress

import android.content.Intent
import android.os.Bundle
import app.base.ProgressDialog
import app.cart.ui.ScreenDialogFragment
import app.databinding.AddressAddItemBinding
import androidx.databinding.DataBindingUtil
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** 'Mis direcciones' from the account of a signed-in user: the address list under the account's title. */
@RunWith(RobolectricTestRunner::class)
class CustomerAddressActivityTest {

    @Test
    fun offlineTheListHoldsOnlyTheAddAddressRowUnderTheNoConnectionSheet() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        // As MyAccountFragment starts CartMode.CUSTOMER_ADDRESS for 'ACC_DIRECTIONS'.
        val key = Bundle().apply { putString("toolbarTitle", "Mis direcciones"); putString("className", "MyAccountFragment") }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", key)).setup().get()
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        // Offline: the addresses request fails, its progress goes, the no-connection sheet shows and the list keeps its add row only.
        assertTrue(AppProcess.idleUntil(60) { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } })
        assertTrue(screen.supportFragmentManager.findFragmentByTag("ScreenDialogFragment") is ScreenDialogFragment)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.mainContainer) is AddressListFragment)
        assertEquals("Mis direcciones", screen.getViewModel().fragmentTitle.get())
        assertEquals(1, list.childCount)
        assertTrue(DataBindingUtil.getBinding<AddressAddItemBinding>(list.getChildAt(0)) is AddressAddItemBinding)
    }
}
