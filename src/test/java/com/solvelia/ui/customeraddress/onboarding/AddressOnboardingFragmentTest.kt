package com.solvelia.ui.customeraddress.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Agregar dirección' in the address list: the onboarding map screen comes in its place, with its guide. */
@RunWith(RobolectricTestRunner::class)
class AddressOnboardingFragmentTest {

    @Test
    fun theAddRowOpensTheOnboarding() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        val key = Bundle().apply { putString("toolbarTitle", "Mis direcciones") }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.settle(2)
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        list.getChildAt(list.childCount - 1).performClick()
        AppProcess.settle(2)
        val onboarding = screen.supportFragmentManager.findFragmentById(R.id.mainContainer)
        assertTrue(onboarding is AddressOnboardingFragment)
        val views = (onboarding as AddressOnboardingFragment).mViewDataBinding!!
        assertEquals(View.VISIBLE, views.guideView.visibility)
        assertEquals(View.GONE, views.fallbackView.visibility)
    }
}
