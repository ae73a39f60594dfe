/*
 * Turns checkout navigation requests into screen launches. Most methods pack their arguments into
 * a Bundle and call the private launchActivity, which fills in defaults and hands off to
 * SessionNavigator. The catalog, account and orders routes instead build their own Intent to
 * DashBoardActivity, with one Bundle nested under the "key" extra. The address-listing route first
 * reads login state from the injected preference helper and sends guests to a DialogDismissHelper
 * screen. The legal-text route starts LegalHtmlTextActivity directly.
 */
package app.checkout4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.welderel.base.datamodels.deeplink.Deeplink
import com.welderel.base.utils.bindingExtensions.getActivity
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.solvelia.checkoutmodule.legalhtml.presentation.LegalHtmlTextActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.dashboard.DashBoardActivity

import app.ui5.DialogDismissHelper
import app.ui5.SessionNavigator

import app.dialpad.DeviceInfoUtils

import app.ui.base.CartMode

/**
 * The preference helper is read only in navigateToAppAddressListing, to choose between the address
 * list and the guest dialog.
 */
class CheckoutNavigator(private val iPreferenceHelper: IPrefrenceHelper) : CheckoutNavigatorHelper {
    override fun goToPDP(context: Context, productId: String?, plu: String?, zoneId: String, deBelaEntityId: String?) {
        val extras = DeviceInfoUtils.bundleOf(
            "productId" to productId
        )
        // Uses launchActivity defaults: this screen stays open, the task is not cleared, and
        // requestCode 0 means no result is awaited.
        launchActivity(context, CartMode.PRODUCT_DESCRIPTION, extras = extras)

    }

    override fun goToPLP(context: Context, parentCategory: String) {
        // All arguments go in one Bundle under the "key" extra. Its own "key" entry is
        // "categories" here and "mi-cuenta" in the account and orders routes.
        val intent = Intent(context, DashBoardActivity::class.java).apply {
            putExtra(
                "key", DeviceInfoUtils.bundleOf(
                    "categoryId" to parentCategory,
                    "lista" to "lista",
                    "key" to "categories",
                    "isfromcategory" to true,
                    "is_from_deeplink" to true
                )
            )
            // CLEAR_TOP reuses an existing DashBoardActivity in the task and drops the activities
            // above it. NEW_TASK allows the start from a Context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun navigateCustomerSupport(context: Context, OrderConfirmationHelpCenterLink: String) {
        // Opens the web view without a toolbar or curtain and with an empty title.
        // navigateToNonCheckoutActivity opens the same mode with the toolbar shown.
        val param = DeviceInfoUtils.bundleOf(
            "termsUrl" to OrderConfirmationHelpCenterLink,
            "title" to "",
            "extraShowToolbar" to false,
            "extraCurtainEnable" to false
        )
        launchActivity(context, CartMode.WEB_VIEW_ACTIVITY, extras = param)

    }

    override fun navigateMyAccount(context: Context) {
        val intent = Intent(context, DashBoardActivity::class.java).apply {
            putExtra(
                "key", DeviceInfoUtils.bundleOf(
                    "deeplinkingToken" to "mi-cuenta",
                    "key" to "mi-cuenta"
                )
            )
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun navigateMyOrders(context: Context, myOrderUrl: String) {
        // Built like navigateMyAccount, except deeplinkingToken is "ordenes"; the section "key"
        // stays "mi-cuenta".
        val intent = Intent(context, DashBoardActivity::class.java).apply {
            putExtra(
                "key", DeviceInfoUtils.bundleOf(
                    "deeplinkingToken" to "ordenes",
                    "key" to "mi-cuenta"
                )
            )
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun navigateToAddressActivity(context: Context) {
        val extras = DeviceInfoUtils.bundleOf("isBackDisable" to false)
        launchActivity(context, CartMode.ADDRESS_ACTIVITY_V1, extras = extras)
    }


    override fun navigateToAppAddressListing(context: Context?) {
        // When logged in, the customer address screen opens with request code 102. launchActivity
        // turns that into withResult = true, so the caller gets a result tagged 102. A null
        // context skips the launch.
        if (iPreferenceHelper.getIsLoggedIn()) {
            if (context != null) {
                launchActivity(
                    context,
                    requestCode = 102,
                    mode = CartMode.CUSTOMER_ADDRESS,
                    extras = DeviceInfoUtils.bundleOf(
                        "is_from_cart_checkout" to true,
                        "className" to "ViewCartActivity"
                    )
                )
            }
        } else {
            // Guests get the DialogDismissHelper screen instead, but only when an Activity can be
            // obtained from the context; otherwise nothing is shown.
            context?.getActivity()?.let {
                DialogDismissHelper.launch(
                    it,
                    DeviceInfoUtils.bundleOf("isFromAddress" to "true"),
                    6,
                )
            }
        }
    }

    override fun navigateToHome(context: Context, clearStack: Boolean) {
        // The positional arguments mean finish = true, extras = null (sent as an empty Bundle) and
        // clearStack = true.
        launchActivity(context, CartMode.HOME, true, null, true)
    }

    override fun navigateToLogin(context: Context) {
        val extras = DeviceInfoUtils.bundleOf("onboardingFlow" to "LOGIN")
        // Login reuses HOME mode with a cleared task; only the onboardingFlow extra marks it as
        // the login flow.
        launchActivity(context, CartMode.HOME, clearStack = true, extras = extras)
    }

    override fun navigateToNonCheckoutActivity(context: Context, isTnc: Boolean, returnsPolicyLink: String) {
        val param = DeviceInfoUtils.bundleOf(
            "termsUrl" to returnsPolicyLink,
            "title" to "",
            "extraShowToolbar" to true
        )
        launchActivity(context, CartMode.WEB_VIEW_ACTIVITY, extras = param)
    }

    override fun navigateToXlp(activity: Activity, seller: String) {
        launchActivity(activity, CartMode.HOME, extras = Bundle())
    }

    override fun openLegalTextForTnC(context: Context, legalTextTitle: String) {
        // Bypasses SessionNavigator, so no flags are added; the title is the only extra.
        val intent = Intent(context, LegalHtmlTextActivity::class.java)
        intent.putExtra("link_title", legalTextTitle)
        context.startActivity(intent)
    }

    override fun openServipageLink(context: Context, servipagStoreListLink: String) {
        // Intentionally does nothing.
    }

    override fun navigateToHome(context: Context, deeplink: Deeplink?) {
        // Performs the same launch as the other navigateToHome overload.
        launchActivity(context, CartMode.HOME, true, null, true)
    }


    /**
     * The checkout module's form of the session navigator's launch: the screen's mode, whether this
     * screen finishes, the extras, a cleared task and, for a result, the request code.
     */
    private fun launchActivity(
        context: Context,
        mode: CartMode,
        finish: Boolean = false,
        extras: Bundle? = null,
        clearStack: Boolean = false,
        requestCode: Int = 0
    ) {
        // requestCode 0 gives a plain launch, and any other value, e.g. 102, sets withResult. Null
        // extras become an empty Bundle, so SessionNavigator always receives one.
        SessionNavigator.launchActivity(
            context, mode, finish, extras ?: Bundle(), clearTask = clearStack,
            withResult = requestCode != 0, requestCode = requestCode
        )
    }
}
