package com.welderel.checkout.shipping.address.createaddress

import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.Fragment
import app.ui5.CheckoutHelper

class NavGraphBackStackEntryProvider(private val fragment: Fragment, private val navGraphId: Int) : Function0<NavBackStackEntry> {
    /**
     * Nothing is cached here, so each call looks the entry up again by navGraphId.
     */
    override fun invoke(): NavBackStackEntry = CheckoutHelper.findNavController(fragment).state.getBackStackEntry(navGraphId)
}
