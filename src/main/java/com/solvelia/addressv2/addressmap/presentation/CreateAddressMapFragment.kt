/*
 * Runs the map screen that creates or edits an address: it hosts the Compose UI, copies fragment
 * arguments into CreateAddressMapViewModel, and reacts to several result streams in a chain. A
 * delivery-availability result with no zones opens the out-of-coverage bottom sheet. Any other
 * success edits the address, saves it on the server when logged in, or writes it to preferences. A
 * save success records the last added address and updates the cart's shipping address when a cart
 * exists; that update, or the no-cart path, then syncs the zone. Zone success logs the save and
 * relaunches the session activity, and failure flags on the view model let the UI retry the
 * shipping update or the zone fetch.
 */
package com.solvelia.addressv2.addressmap.presentation

import analytics2.AddressClickEvent
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.base.BaseComposeFragment
import androidx.core.os.bundleOf
import app.ui.base.CartMode
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressform.domain.model.SelectedAddress
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.presentation.composable.CreateAddressMapUI
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.addressv2.sharedViewModel.OutOfCoverageSharedViewModel
import app.ui5.BooleanUtils
import app.ui5.SessionNavigator
import core.mobile.common.ResponseState
import customer.CustomerViewModel
import app.marketplace.MarketPlaceFeatureFlags
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import result.collect
import zone.selection.ZoneSelectionViewModel2

class CreateAddressMapFragment : BaseComposeFragment<CreateAddressMapViewModel>() {

    /**
     * Both view models are fragment-scoped and built by the base class's viewModelFactory, the
     * same factory passed into the Compose UI.
     */
    private val createAddressMapViewModel: CreateAddressMapViewModel by viewModels{ viewModelFactory }
    private val zoneSelectionViewModel: ZoneSelectionViewModel2 by viewModels { viewModelFactory }

    /**
     * Activity-scoped, so any fragment in the same activity that asks for it gets this instance;
     * its navigateWithoutDirection stream restarts the save flow here.
     */
    private val outOfCoverageSharedViewModel: OutOfCoverageSharedViewModel by activityViewModels()
    /**
     * Assigned only in showOutOfCoverageFragment, so reading it before the sheet is first shown
     * throws.
     */
    private lateinit var bottomSheet: OutOfCoverageFragment

    /**
     * Never assigned in this class, yet registerListeners reads it through
     * collectUpdateShippingViewState, so it must be set before listeners are registered.
     */
    lateinit var addressListViewModelV2: AddressListViewModelV2

    /**
     * Only read in updateShippingAddressIfIsCartPresent to get the cart id from preferences.
     */
    lateinit var customerViewModel: CustomerViewModel

    lateinit var featureFlagRepository: MarketPlaceFeatureFlags

    lateinit var addressAnalyticsHelper: AddressAnalyticsHelper

    /**
     * Recomputed on every read from the arguments: from_cart equal to the exact string "true"
     * gives MULTI_SELLER_CART; otherwise is_from_cart_checkout true also gives MULTI_SELLER_CART;
     * with neither set the result is HOME.
     */
    private val activityEnum: CartMode
        get() {
            val flag = arguments?.getString("from_cart")
            if (flag == "true") return CartMode.MULTI_SELLER_CART
            if (isFromCartCheckoutArg) return CartMode.MULTI_SELLER_CART
            return CartMode.HOME
        }

    private val isAddressEditArg: Boolean
        get() = BooleanUtils.isTrue(arguments?.getBoolean("isAddressEdit", false))

    /**
     * Bundle.getBoolean without a default yields false when the key is absent.
     */
    private val isFromCartCheckoutArg: Boolean
        get() = BooleanUtils.isTrue(arguments?.getBoolean("is_from_cart_checkout"))

    /**
     * Both parcelable getters re-read the arguments bundle on each access and give null when the
     * key or the bundle is missing.
     */
    private val selectedAddressArg: SelectedAddress?
        get() = arguments?.getParcelable<SelectedAddress>("address")

    private val updateAddressArg: AddressViewState?
        get() = arguments?.getParcelable<AddressViewState>("addressViewState")

    @Composable
    override fun Content() {
        // The two failure callbacks are the UI's retry hooks: one reruns the cart shipping update,
        // the other re-syncs the zone last selected.
        CreateAddressMapUI(
            viewModelFactory = viewModelFactory,
            onReturnClicked = {
                navController.popBackStack()
            },
            onUpdateShippingFailed = {
                updateShippingAddressIfIsCartPresent()
            },
            onZoneFetchFailed = {
                getRegionComunaFromSavedAddress()
            }
        )
    }

    /**
     * Collectors are registered before the LiveData observer, so every downstream stream is being
     * listened to before delivery availability can start the chain.
     */
    override fun registerListeners() {
        super.registerListeners()
        collectDeliveryAvailabilityViewState()
        collectAddressViewState()
        collectUpdateShippingViewState()
        collectRegionComuna()

        observeLiveData()
    }

    /**
     * Seeds the view model with the selected address, the address to update and the edit flag, all
     * taken from the arguments.
     */
    override fun updateViewModel() {
        super.updateViewModel()
        createAddressMapViewModel.saveSelectedAddress(selectedAddressArg)
        createAddressMapViewModel.saveUpdateAddressViewState(updateAddressArg)
        createAddressMapViewModel.saveIsAddressEdit(isAddressEditArg)
    }

    private fun collectDeliveryAvailabilityViewState() {
        // No-op; delivery availability is handled in observeLiveData()
    }

    private fun getSelectedAddressZone(addressViewState: AddressViewState) {
        zoneSelectionViewModel.syncAddress(addressViewState)
    }

    /**
     * Retries the zone sync using the zone view model's current selectedZone; if that is null the
     * retry does nothing.
     */
    private fun getRegionComunaFromSavedAddress() {
        val lastAddedAddress = zoneSelectionViewModel.selectedZone.value
        if(lastAddedAddress != null) zoneSelectionViewModel.syncAddress(lastAddedAddress)
    }

    private fun collectAddressViewState() {
        collect(createAddressMapViewModel.addressViewState) { resultState ->
            when (resultState) {
                EmptyMarker -> {
                    showProgress()
                }
                is Success -> {
                    dismissProgress()
                    // Takes the last element of the response list: a list of two addresses stores
                    // the second, while an empty list, a non-list payload or a last element of
                    // another type stores null, and the cart update and zone sync that follow then
                    // do nothing.
                    createAddressMapViewModel.saveLastAddedAddress((resultState.data as? List<*>)?.lastOrNull() as? AddressViewState)
                    updateShippingAddressIfIsCartPresent()
                }
                is ErrorResult -> {
                    dismissProgress()
                    createAddressMapViewModel.setHasError()
                }
            }
        }

        // This path marks the default address active, unlike the delivery-availability path, and
        // for logged-in users sets isFromNavigationToDefaultAddress so that the later save success
        // skips the cart shipping update.
        collect(outOfCoverageSharedViewModel.navigateWithoutDirection) {
            createAddressMapViewModel.setIsDefaultAddressActive(true)
            if (createAddressMapViewModel.isAddressEdit) {
                createAddressMapViewModel.editAddress()
            } else {
                if (createAddressMapViewModel.isLoggedIn) {
                    createAddressMapViewModel.isFromNavigationToDefaultAddress = true
                    createAddressMapViewModel.saveAddress()
                } else {
                    createAddressMapViewModel.saveAddressToPref(createAddressMapViewModel.getSelectedAddress())
                    getSelectedAddressZone(createAddressMapViewModel.getSelectedAddress())
                }
            }
        }
    }

    /**
     * Zone sync is the last step of the chain; its success hands off to onAddressSelected, which
     * leaves this screen.
     */
    private fun collectRegionComuna() {
        collect(zoneSelectionViewModel.zoneEventsSource) { regionComunaFetch ->
            when (regionComunaFetch) {
                EmptyMarker -> {
                    showProgress()
                    createAddressMapViewModel.isZoneFetchFailed = false
                }
                is Success -> {
                    dismissProgress()
                    createAddressMapViewModel.isZoneFetchFailed = false
                    onAddressSelected()
                }
                is ErrorResult -> {
                    dismissProgress()
                    // This flag is what the UI reads to offer the onZoneFetchFailed retry.
                    createAddressMapViewModel.isZoneFetchFailed = true
                    createAddressMapViewModel.setHasError()
                }
            }
        }
    }

    private fun collectUpdateShippingViewState() {
        collect(addressListViewModelV2.updateShippingViewState) { resultState ->
            when (resultState) {
                EmptyMarker -> {
                    createAddressMapViewModel.isUpdateShippingFailed = false
                    showProgress()
                }
                is Success -> {
                    // The address is written to preferences before the zone sync starts, so the
                    // sync runs after the save has been stored.
                    createAddressMapViewModel.saveLastAddedAddressToPref()
                    createAddressMapViewModel.isUpdateShippingFailed = false
                    sendLogsForAddressClick()
                    dismissProgress()
                    createAddressMapViewModel.lastAddedAddress?.let { latAddedAddress ->
                        getSelectedAddressZone(latAddedAddress)
                    }
                }
                is ErrorResult -> {
                    dismissProgress()
                    sendLogsForUserInteractionError()
                    // This flag is what the UI reads to offer the onUpdateShippingFailed retry.
                    createAddressMapViewModel.isUpdateShippingFailed = true
                    createAddressMapViewModel.setHasError()
                }
            }
        }
    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner stops delivery updates once the fragment's view is
        // destroyed.
        createAddressMapViewModel.deliveryAvailabilityLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Idle -> {}
                is ResponseState.Loading -> {
                    showProgress()
                }
                is ResponseState.Success -> {
                    // Progress is dismissed only on the empty-zones branch; in the other branches
                    // it stays up until the save, shipping or zone result dismisses it.
                    if (state.response.zones.isEmpty()) {
                        dismissProgress()
                        showOutOfCoverageFragment()
                    } else if (createAddressMapViewModel.isAddressEdit) {
                        createAddressMapViewModel.setIsDefaultAddressActive(false)
                        createAddressMapViewModel.editAddress()
                    } else {
                        createAddressMapViewModel.setIsDefaultAddressActive(false)
                        if (createAddressMapViewModel.isLoggedIn) {
                            createAddressMapViewModel.saveAddress()
                        } else {
                            createAddressMapViewModel.saveAddressToPref(createAddressMapViewModel.getSelectedAddress())
                            getSelectedAddressZone(createAddressMapViewModel.getSelectedAddress())
                        }
                    }
                }
                is ResponseState.Error -> {
                    dismissProgress()
                    createAddressMapViewModel.setHasError()
                }
            }
        }
    }

    /**
     * When the screen was opened from cart checkout, the launch both skips the cart type and
     * clears the top of the stack.
     */
    private fun onAddressSelected() {
        val selectedAddress = createAddressMapViewModel.selectedAddress

        addressAnalyticsHelper.logUserInteractionEvent(
            action = "click",
            layer = "agregar direccion",
            label = "guardar",
            region = selectedAddress?.regionName
        )
        SessionNavigator.launchActivity(
            requireContext(),
            activityEnum,
            true,
            skipCartType = isFromCartCheckoutArg,
            clearTop = isFromCartCheckoutArg,
        )
    }

    private fun sendLogsForAddressClick() {
        addressAnalyticsHelper.trackUserInteractionAddressClick(
            AddressClickEvent(
                region = createAddressMapViewModel.selectedAddress?.regionName.toString(),
                comuna = createAddressMapViewModel.selectedAddress?.comunaName.toString()
            )
        )
    }

    private fun sendLogsForUserInteractionError() {
        addressAnalyticsHelper.logErrorEvents(
            "error",
            "agregar direccion",
            getString(com.solvelia.R.string.app_oops_some_went_wrong),
            "",
            "",
            "",
            ""
        )
    }

    private fun showOutOfCoverageFragment() {
        // The sheet gets the address text to display under the "address" key and is shown in this
        // fragment's child fragment manager.
        bottomSheet = OutOfCoverageFragment().also {
            it.arguments = bundleOf(
                "address" to createAddressMapViewModel.displayAddressText,
            )
        }

        bottomSheet.show(childFragmentManager, "OutOfCoverageFragment")
    }

    private fun updateShippingAddressIfIsCartPresent() {
        // The cart shipping update runs only when there is a cart (a non-empty cart id)
        // and the save did not come from the out-of-coverage default-address path. Otherwise the
        // last added address goes straight to preferences and its zone is synced without touching
        // the cart.
        if (customerViewModel.customerRepository.preferenceHelper.getCartId().isNotEmpty() && !createAddressMapViewModel.isFromNavigationToDefaultAddress) {
            // With a cart present but no last added address, nothing is called here, so neither
            // the shipping update nor the zone sync runs.
            createAddressMapViewModel.lastAddedAddress?.let { latAddedAddress ->
                addressListViewModelV2.updateShippingAddress(latAddedAddress)
            }
        } else {
            createAddressMapViewModel.saveLastAddedAddressToPref()
            sendLogsForAddressClick()
            createAddressMapViewModel.lastAddedAddress?.let { latAddedAddress ->
                getSelectedAddressZone(latAddedAddress)
            }
        }
    }

    /**
     * Hands the base class the same fragment-scoped instance that this fragment uses.
     */
    override fun getViewModel(): CreateAddressMapViewModel = createAddressMapViewModel
}
