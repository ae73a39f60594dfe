package app.ui5

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import extensions.openLogin

/**
 * Opens the address flow of a screen whose user has no saved address: the login sheet over the
 * screen's activity, which leads on to the address, or the address sheet itself (openAddressSheet)
 * ([args] carry where it was opened from, such as className or from_cart). The last argument of
 * each call is the default-argument mask that the callers carry over from the compiled calls (5 or
 * 6); it changes nothing of what opens.
 */
object DialogDismissHelper {

    /** Opens the flow over [activity]. */
    @JvmStatic
    fun launch(activity: Activity, args: Bundle?, defaultsMask: Int) {
        activity.openLogin(args)
    }

    /** Opens the flow over the activity of [fragment] as it is dismissed; nothing without one. */
    @JvmStatic
    fun handleDismiss(fragment: Fragment, args: Bundle?, defaultsMask: Int) {
        fragment.activity?.openLogin(args)
    }

    /**
     * Shows the address sheet (AddressBottomSheetFragment) with [args] over the activity of [fragment], once: not while
     * one is added already, as an empty address list can come back more than once; nothing without a BaseActivity.
     */
    @JvmStatic
    fun openAddressSheet(fragment: Fragment, args: Bundle?, defaultsMask: Int) {
        val activity = fragment.activity as? BaseActivity ?: return
        activity.supportFragmentManager.executePendingTransactions()
        if (activity.supportFragmentManager.findFragmentByTag("AddressBottomSheetFragment") == null) {
            activity.showBottomSheetFragment(AddressBottomSheetFragment.newInstance().apply { arguments = args })
        }
    }
}
