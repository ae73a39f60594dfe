/*
 * Reacts to values from the home screen's observed sources by driving HomeFragment and its view
 * models, with the integer type set at construction choosing the branch. The payload arrives
 * untyped and each branch casts it to the type it expects, so a payload of the wrong type for that
 * branch throws a ClassCastException. Most branches toggle observable flags on homeViewModel,
 * launch loads in the fragment's lifecycle scope, show or dismiss dialogs, or navigate. Type 7
 * resets cached home state and reloads. Every call returns Unit whatever branch ran.
 */
package app.home

import com.solvelia.R

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.database.local.model.HomeContent
import com.solvelia.model.DashBoardModel
import com.solvelia.model.TrafficCoverModel
import com.solvelia.ui.dashboard.DashBoardActivity
import app.address.util.OnceValue
import app.address.util.ErrorResult
import app.address.util.EmptyMarker
import app.address.util.Success
import app.address.util.Marker
import app.navigation.SessionNavigatorBase
import app.navigation.DialogDismissHelperBase
import app.ui.base.CartMode
import app.config.SolveliaYaMode
import app.shipping.CartSource
import app.dashboard.items.CalneFenViewModel
import app.databinding.CollapsingListBinding
import app.logging.LogSink
import app.ui.tagging.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer dispatched by a numeric type, one branch per observed source.
 */
class HomeObserver(private val type: Int, private val fragment: HomeFragment) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (type) {
            // Type 0 retries only when the one-shot event's content is the string home, so retry
            // events for other screens are ignored.
            0 -> if (((p1 as OnceValue<*>).content as String) == "home") {
                fragment.onNetworkRetry()
            }
            1 -> {
                (p1 as HomeContent?).apply {
                    // Non-null content hides the empty state and fetches the home config on the
                    // main dispatcher. Null content shows retry when the device is online;
                    // otherwise it shows the empty state and clears any retry flag that was set.
                    if (this != (null)) {
                        fragment.homeViewModel.showEmptyState.set(false)
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.homeViewModel.fetchHomeConfig()
                        }
                    } else {
                        // A missing base activity is treated as offline, so null content then
                        // falls through to the empty state.
                        if (fragment.baseActivity?.isNetworkConnected()?:false){
                            fragment.homeViewModel.showRetry.set(true)
                        }else{
                            fragment.homeViewModel.showEmptyState.set(true)
                            if (fragment.homeViewModel.showRetry.get()){
                                fragment.homeViewModel.showRetry.set(false)
                            }
                        }
                    }
                }
            }
            2 -> {

                (p1 as List<*>?)?.apply {
                    // An empty list shows the message and a non-empty one hides it, and either way
                    // the list is passed to loadCarouselItems. A null list skips this whole block.
                    if (this.isNotEmpty()){
                        fragment.homeViewModel.showMessage.set(false)

                    }else{
                        fragment.homeViewModel.showMessage.set(true)
                    }
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.homeViewModel.loadCarouselItems(this@apply)
                    }
                }
                // An empty list with a saved address object reapplies the saved selected address.
                // A null or non-empty list instead goes to the else branch, which dismisses a
                // shown OutOfCoverageBottomSheet when the default address is not active.
                if (((p1 as List<*>?)?.size == 0) && fragment.iPrefrenceHelper.isAddressObjectSaved()){
                    fragment.getAddressListViewModelV2().getSavedSelectedAddress()?.let {
                        fragment.applySavedAddress(it)
                    }
                }else{
                    if (fragment.activity?.supportFragmentManager?.findFragmentByTag("OutOfCoverageBottomSheet") != null && !fragment.iPrefrenceHelper.getIsDefaultAddressActive()) {
                        (fragment.activity?.supportFragmentManager?.findFragmentByTag("OutOfCoverageBottomSheet") as BottomSheetDialogFragment).dismissAllowingStateLoss()
                    }
                }
            }
            3 -> {

                (p1 as AddressViewState?).let { data ->
                    if (!fragment.getAddressListViewModelV2().isAddressDataFetching()) {
                        // Nothing happens while address data is still being fetched. A non-null
                        // state updates the display, starts location and cart observation,
                        // notifies the country view model, and then handles the default address,
                        // in that order.
                        if (data != (null)) {
                            fragment.getAddressListViewModelV2().hideAddAddressAlertShowing()
                            fragment.updateAddressDisplay(data)
                            fragment.observeLocationAndCart()
                            fragment.countryViewModelDelegate.value.onAddressSelected(data)
                            fragment.handleDefaultAddress(data)
                        } else {
                            val activity = fragment.activity
                            // With a null state and a logged-in user on DashBoardActivity, loading
                            // is dismissed only when the login, registration and password-recovery
                            // sheets are all hidden and registration success is not in the stack.
                            if (activity is DashBoardActivity && fragment.iPrefrenceHelper.getIsLoggedIn()) {
                                if (activity is DashBoardActivity) {
                                    if (!activity.checkFragmentVisible(
                                            "LoginBottomSheetFragment"
                                        ) && !activity.checkFragmentVisible(
                                            "RegistrationBottomSheetFragment"
                                        ) && !activity.checkFragmentVisible(
                                            "PasswordRecoveryBottomSheetFragment"
                                        ) && !activity.isFragmentExistInStack(
                                            "RegistrationSuccessBottomSheetFragment"
                                        )
                                    ) {
                                        DialogDismissHelperBase.dismissLoading(fragment)
                                    }
                                } else {
                                    DialogDismissHelperBase.dismissLoading(fragment)
                                }
                            }
                            (fragment.binding as CollapsingListBinding?).apply {
                                // The link view is hidden for any null state, including when the
                                // user is logged out.
                                this?.includedBinding?.linkView?.visibility = View.GONE
                            }

                        }
                    }
                }
            }
            4 -> {

                // Type 4 ignores its payload and flags both seller and vendor content for update.
                fragment.customerAddressSharedViewModel.updateSellerContent.value =
                    true
                fragment.customerAddressSharedViewModel.updateVendorContent.value =
                    true
            }
            5 -> {

                (p1 as List<DashBoardModel>).forEach {
                    it.orderInProgress?.apply {
                        try {
                            val orderStatus = this.orderStatus
                            // For each order in progress, the date keeps only its last five
                            // characters and the time drops its last four, so a ten-character date
                            // keeps characters six to ten.
                            val orderDate = this.deliveryDate.takeLast(5)
                            val orderTime = this.deliveryTime.dropLast(4)
                            // p1.size counts every dashboard entry, including entries without an
                            // order in progress, and it is formatted together with deliveryIndex
                            // into the string resource.
                            val fraction =
                                fragment.getString(R.string.clevertap_order_tracking_fraction)
                                    .format(this.deliveryIndex, p1.size)
                            fragment.trackViewOrderStatus(
                                orderStatus,
                                orderDate,
                                orderTime,
                                fraction,
                                this.tienda,
                                this.storeName
                            )
                        } catch (e: Exception) {
                            // A failure while extracting or tracking one order is recorded, and
                            // the loop continues with the next entry.
                            CrashReporter.instance().recordException(e)
                        }
                    }
                }
            }
            6 -> {

                // EmptyMarker is ignored. Success re-pushes the current home items through
                // updateState only when that list is non-null and non-empty. ErrorResult is logged
                // under the fragment's tag.
                when (val state = p1 as Marker) {
                    EmptyMarker -> {}
                    is Success -> {
                        val current = fragment.homeViewModel.homeItems.value
                        if (current != (null) && current.isNotEmpty()) {
                            fragment.homeViewModel.updateState(current)
                        }
                    }
                    is ErrorResult -> LogSink.log(fragment.TAG, state.error)
                }
            }
            7 -> {

                // A true payload starts a full home reset: loading is shown, the adapter is
                // emptied, and the stored timestamp and content id are reset to 0 and empty before
                // reloadHome runs. A false or null payload skips the reset.
                if (p1 as Boolean? == true) {
                    fragment.homeViewModel.apply {
                        setIsLoading(true)
                        val adapter = fragment.dashBoardAdapter
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                        fragment.iPrefrenceHelper.setHomeTimeStamp(0L)
                        fragment.iPrefrenceHelper.setContentfulId("")
                        forceRefresh = true
                        this.reloadHome()
                        // The service id is cleared and the config is refreshed for SolveliaYaMode
                        // before the cart is fetched with source HOME.
                        fragment.cartWorker.newServiceIdFetchedFromAddress.setValue(null)
                        fragment.solveliaConfiguration.refreshConfig(SolveliaYaMode)
                        fragment.cartWorker.setSelectedConfigForSeller(SolveliaYaMode, false)
                        (fragment.cartViewModelDelegate.value as CartViewModelV2).getCart(
                            CartSource.HOME
                        )
                        fragment.observeLocationAndCart()
                        homeLoaded = false
                        // Each CalneFenViewModel among the current items has its items, its
                        // selection and its published data emptied.
                        homeItems.value?.filterIsInstance<CalneFenViewModel>()?.forEach { vm ->
                            vm.items = listOf()
                            vm.selectedItems.clear()
                            vm.itemsData.value = vm.items
                        }
                    }
                    // Cached sections, cached widgets and pending items are cleared only when the
                    // payload is true.
                    fragment.homeViewModel.cachedSections.clear()
                    fragment.homeViewModel.cachedWidgets.clear()
                    fragment.pendingItems.clear()
                }

                // Whatever the payload, the default-address flag is re-read from preferences and
                // the default address is refreshed.
                fragment.homeViewModel.isDefaultAddressActive.set(fragment.homeViewModel.iPrefrenceHelper.getIsDefaultAddressActive())
                fragment.homeViewModel.refreshDefaultAddress()
            }
            8 -> {

                (p1 as Map<String, Collection<*>?>).apply {
                    // Only the map's first key is checked, and its section is fetched when the
                    // collection is null or empty. An empty map makes first() throw
                    // NoSuchElementException.
                    val key = this.keys.first()
                    if (this.getValue(key).isNullOrEmpty()) {
                        fragment.homeViewModel.fetchSection(this.keys.first())
                    }
                }
            }
            9 -> {

                (p1 as HomeContent?)?.let { content ->
                    fragment.homeContentData.postValue(content)
                    // Non-null content is posted to both the content and header LiveData, so
                    // observers may receive it after this call returns.
                    fragment.headerContentData.postValue(content)
                }
            }
            10 -> {

                // A true payload clears feed tracking on the IO dispatcher in the view model's
                // scope. A null repository skips the clear.
                if (p1 as Boolean? == true) fragment.homeViewModel.apply {
                    viewModelScope.launch(Dispatchers.IO) {
                        homeRepository?.clearFeedTracking()
                    }
                }
            }
            11 -> {

                (fragment.binding as CollapsingListBinding?)?.apply {
                    this.root?.apply {
                        // The payload becomes the root view's bottom padding in pixels and the
                        // other three sides are kept, so 48 sets only the bottom to 48.
                        setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, p1 as Int)
                    }
                }

            }
            12 -> (p1 as TrafficCoverModel?)?.let {
                // An enabled traffic cover opens the web view activity at its url, with an empty
                // title, no toolbar and the curtain flag set. Nothing happens for a disabled or
                // null model, or when there is no activity.
                if (it.enable) {
                    val bundle = Bundle().apply {
                        putString("termsUrl", it.url)
                        putString("title", "")
                        putBoolean("extraShowToolbar", false)
                        putBoolean("extraCurtainEnable", true)
                    }
                    fragment.activity?.let { activity ->
                        SessionNavigatorBase.navigate(
                            activity,
                            CartMode.WEB_VIEW_ACTIVITY,
                            extras = bundle
                        )
                    }
                }
            }
            else -> if (p1 as Boolean) fragment.showLoading() else {
                // Any unmatched type casts the payload to a non-null Boolean. On false, the
                // loading dialog is dismissed only when it exists and is showing.
                fragment.loadingDialog?.let {
                    if (it.isShowing) it.dismiss()
                }

            }
        }
        return Unit
    }
}
