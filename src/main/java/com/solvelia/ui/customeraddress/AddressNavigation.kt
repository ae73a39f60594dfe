package com.solvelia.ui.customeraddress

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.helpers.BottomSheetHelper
import com.solvelia.core.base.BaseActivity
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
}
