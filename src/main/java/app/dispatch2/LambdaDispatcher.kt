/*
 * Adapts many different callbacks to a single no-argument function type, so that one class can
 * stand in for each small lambda that captures up to two values. Each instance stores a numeric
 * kind, a receiver and an argument. invoke() picks a branch by kind, casts receiver and argument
 * to the types that branch expects, and either runs inline logic or forwards both to a named
 * helper. A mismatched kind and payload surfaces as a ClassCastException only when invoke() runs,
 * not when the instance is built.
 */
package app.dispatch2

import app.home.HomeFragment
import app.alert.AlertState
import app.alert.ItemListState
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.W_2
import app.data.repository.AppDataRepository
import bundles.BundleHelpers
import app.ui.base.CartMode
import checkout.CheckoutViewState
import com.pridavik.login.otp.readotp.presentation.EnterOtpViewModel
import com.pridavik.login.otp.readotp.presentation.composable.submitOtp
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.invokeWithPaymentMethodId
import com.welderel.checkout.payment.ui.compose.common.singleClickDebounced
import com.welderel.checkout.payment.ui.externalcreditcard.SaveExternalCreditFragment
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.adapter.DeliveryAddressAdapter
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import com.solvelia.addressv2.addressform.presentation.composable.dismissAddAddressAlert
import com.solvelia.addressv2.addressform.presentation.composable.isFormValid
import com.solvelia.addressv2.addressform.presentation.composable.restoreTextFieldValues
import com.solvelia.addressv2.addressform.presentation.composable.runContinueClick
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.checkoutv2.presentation.viewholder.DeliverySlotViewHolder
import com.solvelia.customviews.CustomToolbar
import com.solvelia.customviews.ErrorView
import com.solvelia.customviews.NetworkErrorView
import com.solvelia.customviews.SolveliaCustomToolbar
import app.config.ConfigRepository
import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.shipping.model.DeliveryMethodViewState
import app.counter.AddressFormField
import app.ui5.DialogDismissHelper
import app.ui5.SessionNavigator
import kotlin.jvm.internal.Ref
import navactions.DropDownAction
import navfragment.NavTransitionRegistry
import navstate.BackStackEntry
import navstate.BackStackState
import app.ui.nodes.DetailsNavigator
import app.remoteconfig.RemoteConfigManager2
import slottable.StateHolder
import app.functions2.VendorHomeFragment

/**
 * The kind fixes how receiver and argument are cast. Kinds 5, 6 and 8, and any value above 28,
 * have no branch of their own and fall through to the else branch.
 */
class LambdaDispatcher(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any? {

    /**
     * Always builds kind 9, passing state as the receiver and fragment as the argument. The entry
     * and navigator parameters are not used by the object that results.
     */
    constructor(
        entry: BackStackEntry,
        state: BackStackState,
        navigator: NavTransitionRegistry,
        fragment: Fragment,
    ) : this(9, state, fragment)

    /**
     * Returns whatever the chosen branch yields. Branches that end in an explicit Unit discard the
     * result of the call they wrap, so callers get Unit rather than, for example, the return value
     * of pop.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 3 forward to the same OnClickListener and differ only in the view type the
        // argument is cast to before onClick.
        0 -> (receiver as View.OnClickListener)
            .onClick(argument as CustomToolbar)
        1 -> (receiver as View.OnClickListener)
            .onClick(argument as View)
        2 -> (receiver as View.OnClickListener)
            .onClick(argument as ErrorView)
        3 -> (receiver as View.OnClickListener)
            .onClick(argument as ViewGroup)
        // The stored callback runs before the connectivity check. The visibility update below
        // therefore reflects the network state after that callback returns.
        4 -> (receiver as () -> Unit)
            .run {
                val networkErrorView = argument as NetworkErrorView
                invoke()
                val context = networkErrorView.context.applicationContext
                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // If there is no active network, this is null and the view stays VISIBLE. A
                // network that has internet capability but is not yet validated also leaves the
                // view VISIBLE.
                val networkCapabilities = connectivityManager.activeNetwork
                    ?.let { connectivityManager.getNetworkCapabilities(it) }
                // Hide the error view once a validated internet connection is available
                networkErrorView.visibility =
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                        View.GONE
                    else View.VISIBLE
            }
        // Pops the given entry, passing false as the second argument.
        7 -> {
            (receiver as DropDownAction)
                .pop(argument as BackStackEntry, false)
            Unit
        }
        // Reached through the secondary constructor. It calls completeTransition on every entry
        // currently held in transitionsInProgress, logging each one first when
        // NavTransitionRegistry logging is enabled.
        9 -> (receiver as BackStackState)
            .run {
                val fragment = argument as Fragment
                for (entry in transitionsInProgress.stateFlow.value as Iterable<BackStackEntry>) {
                    if (NavTransitionRegistry.isLoggingEnabled()) Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    completeTransition(entry)
                }
                Unit
            }
        // Clears the address dialog reference after dismissing it, so a later call sees null and
        // the safe call skips it. It then closes the bottom sheet with a bundle that marks this as
        // an address edit and carries the view state and this fragment's class name.
        10 -> (receiver as HomeFragment)
            .run {
                val addressViewState = argument as AddressViewState
                addressDialog?.dismiss()
                addressDialog = null
                DialogDismissHelper.closeBottomSheetAndSendEvent(
                    this,
                    BundleHelpers.bundleOf(
                        Pair("isAddressEdit", true),
                        Pair("addressViewState", addressViewState),
                        Pair(
                            "className",
                            HomeFragment::class.java.simpleName
                        )
                    ),
                    6
                )
                Unit
            }
        11 -> DeliverySlotViewHolder.onDeliverySlotClick(receiver as DeliverySlotViewHolder, argument as CheckoutViewState)
        // If the toolbar has no context, let is skipped and the branch yields null without
        // launching anything. Otherwise it opens a multi-seller cart without clearing the task and
        // passes the selected configuration's key under "configuration".
        12 -> (receiver as SolveliaCustomToolbar)
            .run {
                val vendorHomeFragment = argument as VendorHomeFragment
                context?.let {
                    SessionNavigator.launchActivity(
                        context = it,
                        cartMode = CartMode.MULTI_SELLER_CART,
                        bundle = Bundle().apply {
                            putString(
                                "configuration",
                                vendorHomeFragment.solveliaConfiguration.getSelectedConfig().configKey()
                            )
                        },
                        clearTask = false
                    )
                    Unit
                }
            }
        // Yields the position of the first element equal to the string, or -1 when it is absent,
        // for example ["a","b","a"] with "a" gives 0.
        13 -> (receiver as List<*>)
            .run { indexOf(argument as String) }
        14 -> (receiver as (String) -> Unit)
            .run {
                invoke(argument as String)
                Unit
            }
        // The guard compares with equals, but removal matches by reference. Items that are equal
        // to this state but are different objects stay in the list, and the summary is invalidated
        // only when this state is not the selected item.
        15 -> (receiver as AlertState)
            .run {
                val itemListState = argument as ItemListState
                if (this != itemListState.selectedItem) {
                    itemListState.items.removeAll { item -> item === this }
                    itemListState.summary?.invalidate()
                }
                Unit
            }
        // Builds a new ConfigRepository on every invocation rather than reusing one.
        16 -> (receiver as AppDataRepository)
            .run { ConfigRepository(this, argument as RemoteConfigManager2) }
        // Kinds 17 to 28 only cast their two values and forward them to the named helper,
        // returning that helper's result unchanged.
        17 -> submitOtp(receiver as EnterOtpViewModel, argument as StateHolder)
        18 -> invokeWithPaymentMethodId(receiver as (OnePagePaymentData) -> Unit, argument as OnePagePaymentData)
        19 -> singleClickDebounced(receiver as Ref.LongRef, argument as () -> Unit)
        20 -> SaveExternalCreditFragment.observeCardCaptureIntent(receiver as SaveExternalCreditFragment, argument as SimplePaymentOption)
        21 -> PaymentViewModel.onButtonActiveChanged(receiver as W_2<*>, argument as PaymentViewModel)
        22 -> DeliveryAddressAdapter.DeliveryReceiverOptionsViewHolder.confirmRemoveAddress(
            receiver as DeliveryAddressAdapter,
            argument as DeliveryAddress
        )
        23 -> ShippingAddressMapFragment.observeSaveAddressRequest(receiver as ShippingAddressMapFragment, argument as ApiSaveAddressRequest)
        24 -> StoreMapCCFragment.onReplaceDeliveryMethod(receiver as StoreMapCCFragment, argument as DeliveryMethodViewState)
        25 -> ShippingDeliveryOptionsFragment.onOptionSelected(receiver as ShippingDeliveryOptionsFragment, argument as String)
        26 -> runContinueClick(receiver as DetailsNavigator, argument as () -> Unit)
        27 -> isFormValid(receiver as AddressFormField, argument as AddressFormField)
        28 -> dismissAddAddressAlert(receiver as CreateAddressFormViewModel, argument as StateHolder)
        else -> restoreTextFieldValues(receiver as Array<String>, argument as CreateAddressFormViewModel)
    }
}
