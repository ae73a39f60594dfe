package com.solvelia.ui.customeraddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.helpers.BottomSheetHelper
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import utils.loadAFragmentFromBundle
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet
import com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionBottomSheet
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet

/**
 * The sheets the address screens open: out of coverage, the partial-service popup (the bundle
 * carries the coverage status and the caller's class name), the login sheet and manual entry.
 * Each is shown through the host BaseActivity, as BottomSheetHelper shows its sheets.
 */
object AddressNavigation {
    @JvmStatic
    fun openOutOfCoverage(fragment: Fragment, bundle: Bundle?) = BottomSheetHelper.showOutOfCoverageSheet(fragment, bundle)

    @JvmStatic
    fun showOutOfCoverage(fragment: Fragment, bundle: Bundle?) = openOutOfCoverage(fragment, bundle)

    @JvmStatic
    fun openOutOfService(fragment: Fragment, bundle: Bundle?) {
        (fragment.activity as? BaseActivity)?.showBottomSheetFragment(ServiceCoverageBottomSheet.newInstance(bundle))
    }

    @JvmStatic
    fun showOutOfServicePopup(fragment: Fragment, bundle: Bundle?) = openOutOfService(fragment, bundle)

    @JvmStatic
    fun navigateToLogin(activity: Activity, bundle: Bundle? = null) = BottomSheetHelper.showLoginSheet(activity, bundle, null)

    @JvmStatic
    fun navigateToManualAddress(activity: Activity, bundle: Bundle?) {
        (activity as? BaseActivity)?.showBottomSheetFragment(AddressManualSelectionBottomSheet.newInstance().apply { arguments = bundle })
    }

    /** The address screen the bundle is for (AddressFragments): in the address host, else the host started with it. */
    @JvmStatic
    fun navigate(fragment: Fragment, bundle: Bundle?) {
        val host = fragment.activity
        if (host is CustomerAddressActivity) host.loadAFragmentFromBundle(bundle)
        else host?.startActivity(Intent(host, CustomerAddressActivity::class.java).putExtra("key", bundle))
    }

    /** Cancelling the first address sheet with no address saved leaves the address flow (GUESS: home when the host offers it, else the host closes). */
    @JvmStatic
    fun navigateOnAddressCancel(fragment: Fragment) {
        val host = fragment.activity
        if (host is OutOfCoverageNavigationInterface) host.backToHomeScreen() else host?.finish()
    }

    /** The same two sheets opened from an address activity. */
    @JvmStatic
    fun openOutOfCoverage(activity: Activity, bundle: Bundle?) {
        (activity as? BaseActivity)?.showBottomSheetFragment(OutOfCoverageBottomSheet.newInstance(bundle).apply { arguments = bundle })
    }

    @JvmStatic
    fun openOutOfService(activity: Activity, bundle: Bundle?) {
        (activity as? BaseActivity)?.showBottomSheetFragment(ServiceCoverageBottomSheet.newInstance(bundle))
    }
}
