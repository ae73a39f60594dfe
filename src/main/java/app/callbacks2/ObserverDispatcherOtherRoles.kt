// Kinds of ObserverDispatcher moved here unchanged: 0 to 4, 7 to 15 and the else branch (search, favourites, wallet,
// web view, address, zone, checkout-success, location, help-centre and PDP observers). The tree builds the dispatcher
// with kinds 5 (OrdersFragment) and 6 (DocumentFormActivity), which stay, and with kind 7 only in
// LambdaDispatcherOtherRoles.kt (out of the build). Kept out of the build (out-of-build.txt).
package app.callbacks2

import com.solvelia.R
import android.text.TextUtils
import android.view.View
import app.address.util.OnceValue
import app.favorites.FavouritesFragment
import app.callback2.MultiCallbackAdapter
import order.webview.OrderWebViewFragment
import app.pdp.state.PdpState
import app.search.ui.SearchState
import app.state.ValueDelegate
import wrapper.ObjectDelegate
import app.wallet.IDeliveryOptionController
import com.welderel.base.utils.Event
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.search.SearchActivity
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet
import com.solvelia.ui.pdp.PDPSolveliaActivity
import com.solvelia.ui.webview.WebViewActivity
import com.urbanairship.actions.WalletLoadingActivity
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ui.views.SelectedZoneView
import android.content.Intent
import android.location.Location
import core.mobile.common.ResponseState
import kotlin.math.ceil
import kotlin.math.roundToInt

// Kinds moved here unchanged (out of the build):
private fun movedKinds(target: Any, kind: Int, value: Any?) {
        // Each branch casts target and value to the types its kind expects, so a kind paired with
        // other objects fails with ClassCastException at the cast. Any kind not listed here, 5 and
        // 6 included, falls to the else branch.
        when (kind) {
            0 -> {
                // SearchActivity: finish when requested
                val activity = target as SearchActivity
                // The value must be a non-null Boolean, and nothing happens when it is false.
                val shouldFinish = value as Boolean
                if (shouldFinish) {
                    activity.finish()
                }
            }
            1 -> {
                // SearchFragment: pagination update
                val fragment = target as SearchFragment
                val response = value as SearchState
                val payload = response.response
                val pagination = payload.pagination
                if (pagination != null) {
                    // A page size of null or 0 falls back to 20, which also keeps the division
                    // below from dividing by zero.
                    val divisor = if (pagination.pageSize == 0 || pagination.pageSize == null) {
                        20
                    } else {
                        pagination.pageSize!!
                    }
                    // totalPages from the response is used when present, and only a null count is
                    // derived, e.g. pageNumber 45 with page size 20 gives ceil(2.25) = 3.
                    fragment.resultCount = pagination.totalPages ?: run {
                        val pageNumber = fragment.pageNumber.toDouble()
                        ceil(pageNumber / divisor).roundToInt()
                    }
                }
                // Runs even when pagination is null, using the previous resultCount; with
                // resultCount 3, an offset of 2 or more marks the end reached.
                fragment.isEndReached = fragment.offset >= fragment.resultCount - 1
                // The state reaches the kind-1 adapter only after resultCount and isEndReached are
                // set, so both are current when the adapter runs.
                response.accept(MultiCallbackAdapter(fragment, 1))
            }
            2 -> {
                // forward the value to the state holder
                val delegate = target as ValueDelegate<Any?>
                // The value is forwarded as is, null included, because the delegate is cast to
                // ValueDelegate<Any?> with no check on its type.
                delegate.setValue(value)
            }
            3 -> {
                // FavouritesFragment: reload once validated
                val fragment = target as FavouritesFragment
                // Nullable cast: null or false leaves the screen untouched, and only true marks
                // the user validated before loading and rebuilding the views.
                val isValidated = value as Boolean?
                if (isValidated == true) {
                    fragment.getFavouritesViewModel().isUserValidated.set(true)
                    fragment.showLoading()
                    fragment.setupViews()
                }
            }
            4 -> {
                // WalletLoadingActivity: redirect or finish
                val activity = target as WalletLoadingActivity
                val data = value as IDeliveryOptionController
                // The uri opens through an ACTION_VIEW intent only when error is null and uri is
                // present; any other combination finishes the activity.
                if (data.error == null && data.uri != null) {
                    val intent = Intent("android.intent.action.VIEW", data.uri)
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            }
            7 -> {
                // WebViewActivity: curtain enabled
                val activity = target as WebViewActivity
                val isEnabled = value as Boolean
                // A missing bundle or flag reads as false, so the activity finishes only when the
                // curtain flag is set and the value is false.
                val bundle = activity.intent.getBundleExtra("key")
                val curtainEnable = bundle?.getBoolean("extraCurtainEnable") ?: false
                if (curtainEnable && !isEnabled) {
                    activity.finish()
                }
                return
            }
            8 -> {
                // OrderWebViewFragment: reset webview
                val fragment = target as OrderWebViewFragment
                val shouldReset = value as Boolean
                if (shouldReset) {
                    fragment.resetWebView()
                }
            }
            9 -> {
                // DeliveryAddressFragment: shipping addresses state
                val responseState = value as ResponseState
                val fragment = target as DeliveryAddressFragment
                DeliveryAddressFragment.handleShippingAddressesState(fragment, responseState)
            }
            10 -> {
                // AddressAutoCompleteFragment: municipal error
                val event = value as Event<String>
                val fragment = target as AddressAutoCompleteFragment
                AddressAutoCompleteFragment.onMunicipalErrorEvent(fragment, event)
            }
            11 -> {
                // CheckoutSuccessFragment: checkout success list
                val uiModel = value as List<*>
                val fragment = target as CheckoutSuccessFragment
                CheckoutSuccessFragment.updateCheckoutSuccessList(fragment, uiModel)
            }
            12 -> {
                // AddressOnboardingFragment: user location changed
                val location = value as Location
                val fragment = target as AddressOnboardingFragment
                AddressOnboardingFragment.onUserLocationChanged(fragment, location)
            }
            13 -> {
                // RefineAddressActivity: user location changed
                val location = value as Location
                val activity = target as RefineAddressActivity
                RefineAddressActivity.onUserLocationChanged(activity, location)
            }
            14 -> {
                // LimitCardsBottomSheet: help center started
                val onceEvent = value as OnceValue<*>
                val fragment = target as LimitCardsBottomSheet
                LimitCardsBottomSheet.onStartHelpCenterObserved(fragment, onceEvent)
            }
            15 -> {
                // SelectedZoneView: communa selected
                val selection = value as RegionCommuna
                val view = target as SelectedZoneView
                SelectedZoneView.closeBottomSheetOnCommunaSelected(view, selection)
            }
            else -> {
                // PDPSolveliaActivity: hand the state to the activity
                val activity = target as PDPSolveliaActivity
                // Nullable cast: a null state is ignored, otherwise the state accepts an
                // ObjectDelegate that wraps the activity.
                val response = value as PdpState?
                response?.accept(ObjectDelegate(activity))
            }
        }
}
