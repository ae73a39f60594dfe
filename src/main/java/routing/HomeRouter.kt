package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.helpers.BottomSheetHelper
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.dashboard.DashBoardActivity

/**
 * The sheets the home screen opens over itself. Each one is shown by [BottomSheetHelper] on the
 * host activity, so nothing opens while the fragment is not attached to a BaseActivity.
 */
object HomeRouter {

    /** The age-consent sheet of a product that asks for it; the answer goes to [listener]. */
    @JvmStatic
    fun showAgeConsent(fragment: Fragment, listener: AgeConsentInterface, bundle: Bundle) {
        BottomSheetHelper.showAgeConsentFromFragment(fragment, listener, bundle)
    }

    /**
     * Favourites need a session: the login sheet opens with the favourites arguments, and the
     * dashboard hears the login result.
     */
    @JvmStatic
    fun openFavourites(bundle: Bundle, fragment: Fragment, dashBoardActivity: DashBoardActivity?) {
        BottomSheetHelper.showLoginSheetFromFragment(fragment, bundle, dashBoardActivity)
    }

    /** The screen that tells the user there is no connection. */
    @JvmStatic
    fun showOfflinePopup(fragment: Fragment, bundle: Bundle) {
        BottomSheetHelper.showSheetFromFragment(fragment, bundle)
    }

    /** The sheet of the cart limits (too many products), with the cart to open from it. */
    @JvmStatic
    fun openCartSheet(fragment: Fragment, bundle: Bundle) {
        BottomSheetHelper.showSheetIfActivityFromFragment(fragment, bundle)
    }

    /** The sheet that asks for a region when the saved address is out of coverage. */
    @JvmStatic
    fun showRegionSheet(fragment: Fragment, bundle: Bundle) {
        BottomSheetHelper.showOutOfCoverageSheet(fragment, bundle)
    }
}
