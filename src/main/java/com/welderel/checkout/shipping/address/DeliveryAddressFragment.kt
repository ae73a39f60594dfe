/*
 * Shows the user's saved shipping addresses and lets them pick one, delete one by swiping, or add
 * a new one, then passes the choice back to the shared shipping flow. The list comes either from
 * addresses cached in the nav-graph-scoped ShippingDeliveryOptionsViewModel or from a network
 * fetch. Both paths end in onGetShippingAddressesSuccessState, which leaves at most one address
 * flagged as default and fills the adapter. Picking an address updates deliveryAddress and the
 * changed flag. The select button runs updateAddress, which saves a changed address to the shared
 * view model and the zone manager before leaving. A delete goes through a confirmation dialog and
 * deleteShippingAddress, and its result states are handled by onAddressActionState in the
 * companion.
 */
package com.welderel.checkout.shipping.address

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import tokens.ValueMapper
import tokens.ColorToken
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.toArrayList
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.SwipeHelper
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentDeliveryAddressCcBinding
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.adapter.DeliveryAddressAdapter
import com.welderel.checkout.shipping.adapter.DeliveryAddressAdapter.DeliveryReceiverOptionsViewHolder
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.common.ZoneResponseState
import com.belnefen.helper.ZoneNavigator
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.address.viewstate.FAAddressListViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import javax.inject.Inject

/**
 * Acts as the click listener for the three buttons wired in onViewCreated, the adapter's
 * AddressListener for selection and deletion, and the ZoneNavigator that receives
 * saveUserSelectedAddressToApp.
 */
class DeliveryAddressFragment : BaseMvvmFragmentCC<FragmentDeliveryAddressCcBinding, DeliveryAddressViewModel>(),
    View.OnClickListener, DeliveryAddressAdapter.AddressListener, ZoneNavigator {

    /**
     * Injected before use; it is read in the fetch and delete error paths.
     */
    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var preSchedulingAnalyticsHelper: PreSchedulingAnalyticsHelper

    /**
     * Scoped to shipping_nav_graph_cc, so this instance is shared with other screens in that
     * graph. It holds the default address, the cached address list and the changed flag that this
     * screen reads and writes.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(
        R.id.shipping_nav_graph_cc) { viewModelFactory }

    /**
     * Scoped to this fragment and used only for the region/comuna lookup and for saving the chosen
     * address as a zone.
     */
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels { viewModelFactory }

    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }

    /**
     * The address currently chosen on screen. It is seeded from the shared default in
     * onViewCreated and replaced on each selection, and the select button, onBackPressed and
     * updateAddress all read it.
     */
    var deliveryAddress: DeliveryAddress? = null

    /**
     * Lazy, so the SwipeHelper is built with the activity only when initRecyclerView first
     * attaches it, once the fragment is attached.
     */
    private val swipeHelper by lazy {
        object : SwipeHelper(activity) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder?,
                underlayButtons: MutableList<UnderlayButton>?,
            ) {
                underlayButtons?.add(
                    UnderlayButton(
                        getString(R.string.remove),
                        0,
                        ValueMapper.getColorValue(ColorToken.SCARLET07),
                        UnderlayButtonClickListener { pos: Int ->
                            if (pos > -1 && viewModel.deliveryAddressOptionsList.size > 1) {
                                // Only DeliveryReceiverOptionsViewHolder handles the remove
                                // request; other holder types ignore the button.
                                when (viewHolder) {
                                    is DeliveryReceiverOptionsViewHolder -> {
                                        viewHolder.removeAddress(pos)
                                    }
                                }
                            } else {
                                showToast(R.string.alert_last_address_deletion)
                            }
                        }
                    ))
            }
        }
    }

    /**
     * Observes the delete call with StateChangeObserver kind 0, which the companion's
     * onAddressActionState documents as its handler. The fragment, callback and id are passed
     * along so a retry can call this method again.
     */
    private fun deleteShippingAddress(addressId: String, callback: () -> Unit) {
        doOnNetworkConnected {
            viewModel.deleteShippingAddress(addressId).observe(
                viewLifecycleOwner,
                StateChangeObserver(this, callback, addressId, 0)
            )
        }
    }

    /**
     * This method gets region comuna code address id from the selected delivery address
     * @param address
     */
    private fun getSelectedRegionComunaId(address: DeliveryAddress?) {
        // The triple holds the region, city and comuna codes, in that order.
        val codes = deliveryAddressViewModel.getStateCityComunaCodes(address)
        val regionCode = codes.first
        val cityCode = codes.second
        val comunaCode = codes.third
        val departmentId = address?.municipal ?: ""
        val cityId = address?.city ?: ""
        val regionId = address?.state ?: ""
        // The zone lookup runs only when the region and comuna codes are both non-empty; an empty
        // city code is still sent. Missing ids from a null address become empty strings.
        if (regionCode.isNotEmpty() && comunaCode.isNotEmpty()) {
            zoneSelectionViewModel.getSelectedRegionComunaId(regionCode,
                cityCode,
                comunaCode,
                regionId,
                cityId,
                departmentId,
                address?.addressLine1.orEmpty(),
                address?.id ?: ""
            ).observe(viewLifecycleOwner) {
                // Idle and Loading are ignored. Both end states dismiss the progress dialog, and
                // Error also sets isApiError on the shared view model so it is visible outside
                // this screen.
                when (it) {
                    is ZoneResponseState.Success -> {
                        dismissProgressDialog()
                    }
                    is ZoneResponseState.Error -> {
                        dismissProgressDialog()
                        deliveryOptionsViewModel.isApiError.set(true)
                    }
                    ZoneResponseState.Idle -> Unit
                    ZoneResponseState.Loading -> Unit
                }
            }
        }
    }

    /**
     * Fetches addresses from the network; it runs only when the cache check fails or after a
     * successful re-login.
     */
    private fun getShippingAddresses() {
        doOnNetworkConnected {
            viewModel.getShippingAddresses().observe(viewLifecycleOwner) {
                when (it) {
                    ResponseState.Idle -> Unit
                    is ResponseState.Loading -> {
                        viewModel.isLoading.set(true)
                    }
                    is ResponseState.Success -> {
                        viewModel.isLoading.set(false)
                        // The Success response is cast to FAAddressListViewState before its
                        // addresses are read.
                        val addresses = (it.response as FAAddressListViewState).addresses
                        onGetShippingAddressesSuccessState(addresses)
                        // Caches the list so that the next visit takes the cache branch of
                        // loadAddressesIfCachedOrGetAddresses.
                        deliveryOptionsViewModel.cacheUserAddresses(addresses)
                    }
                    is ResponseState.Error -> {
                        shippingAnalyticsHelper.logShippingErrorAnalytics("SHIPPING_GET_USER_ADDRESS",
                            it.httpErrorCode,
                            it.errorBody
                        )
                        // On UNAUTHORIZED, a successful login re-runs this fetch and a closed
                        // login goes home. isLoading stays true in this branch until the retried
                        // fetch ends.
                        if (it.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(loginSuccessCallback = {
                                getShippingAddresses()
                            }, loginClosedCallback = { navigateToHome() })
                        } else {
                            viewModel.isLoading.set(false)
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter reports selections and deletions back through addressListener. This
        // assignment must happen before any list is loaded, because addressOptionAdapter is
        // lateinit.
        addressOptionAdapter = DeliveryAddressAdapter(checkoutUtility).apply { addressListener = this@DeliveryAddressFragment }
        // Builds the lazy swipeHelper here and attaches it to the address list.
        swipeHelper.attachToRecyclerView(viewDataBinding?.deliveryAddressList)
        viewDataBinding?.deliveryAddressList?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).run {
                // To disable blink animation while changing delivery address.
                supportsChangeAnimations = false
            }
            adapter = addressOptionAdapter
        }
    }

    private fun initShippingAlertView() {
        // The availability alert shows only when shouldShowGeoFinderHelper holds.
        viewDataBinding?.txtVwChangeInAddressChangeAvailabilityOfProduct?.visibility = if (shouldShowGeoFinderHelper()) View.VISIBLE else View.GONE
    }

    override fun getBindingVariable(): Int = BR.deliveryAddressViewModel

    override fun getLayoutId(): Int = R.layout.fragment_delivery_address_cc

    override fun getViewModel(): DeliveryAddressViewModel {
        return deliveryAddressViewModel
    }

    override fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder().withType(9).withTitle(R.string.select_address_title).build()

    /**
     * Assigned in initRecyclerView, which onViewCreated calls before loading any addresses.
     */
    private lateinit var addressOptionAdapter: DeliveryAddressAdapter

    /**
     * Assigned in onViewCreated; updateAddress and onDestroyView disable and remove it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Uses the shared cache when the shared view model reports it as correctly filled; otherwise
     * it fetches over the network.
     */
    private fun loadAddressesIfCachedOrGetAddresses() {
        if (deliveryOptionsViewModel.checkIfUserAddressesCachedCorrectly()) {
            onGetShippingAddressesSuccessState(deliveryOptionsViewModel.getCachedUserAddresses())
        } else {
            getShippingAddresses()
        }
    }

    /**
     * Picks the default in order: the item whose id matches the shared default, then the first
     * item flagged isDefaultAddress, then firstNonNull(). Example: shared default id "B" with list
     * [A flagged default, B] makes B the default and clears A's flag.
     */
    private fun onGetShippingAddressesSuccessState(addressList: List<DeliveryAddress>) {
        viewModel.isLoading.set(false)
        var newDefaultAddress = addressList.firstOrNull { address ->
            address.id == deliveryOptionsViewModel.defaultAddress?.id
        }
        if (newDefaultAddress == null) {
            newDefaultAddress = addressList.firstOrNull { address -> address.isDefaultAddress }
            if (newDefaultAddress == null) {
                newDefaultAddress = addressList.firstNonNull()
            }
        }
        // To avoid multiple default addresses
        addressList.forEach { address -> address.isDefaultAddress = false }
        newDefaultAddress?.apply { isDefaultAddress = true }
        viewModel.deliveryAddressOptionsList.clear()
        viewModel.deliveryAddressOptionsList.addAll(addressList)
        // The view model list is replaced, not appended to, so reloading does not duplicate
        // entries; the adapter receives it as an ArrayList.
        addressOptionAdapter.addItems(viewModel.deliveryAddressOptionsList.toArrayList())
        // Fills deliveryAddress only in geo-finder mode and only if nothing is chosen yet. On the
        // cache path this runs before onViewCreated sets deliveryAddress from the shared default,
        // which then overwrites it.
        if (shouldShowGeoFinderHelper() && deliveryAddress == null) {
            deliveryAddress = newDefaultAddress
        }
    }

    /**
     * The callback is carried through the dialog and the delete request and runs only after a
     * successful delete.
     */
    override fun onAddressDeleted(address: DeliveryAddress, callback: () -> Unit) {
        showDeleteConfirmationPopup(address, callback)
    }

    override fun onAddressSelected(address: DeliveryAddress) {
        // Compares ids with the shared default. If the shared default is null, any address with a
        // non-null id counts as changed.
        viewModel.isAddressChanged = address.id != deliveryOptionsViewModel.defaultAddress?.id
        deliveryOptionsViewModel.setIsAddressChanged(viewModel.isAddressChanged)
        deliveryAddress = address
        // The region/comuna zone lookup runs only when the marketplace checkout flag is on.
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            getSelectedRegionComunaId(address)
        }
        // Logs the preferred-address change on every selection, even when the same address is
        // picked again.
        preSchedulingAnalyticsHelper.changePreferredAddress(deliveryOptionsViewModel.fetchCartId(),
            listOf(),
            deliveryOptionsViewModel.cartProducts,
            deliveryOptionsViewModel.cartPriceDetails
        )
    }

    private fun shouldShowGeoFinderHelper() : Boolean {
        // Needs both the "shouldShowGeoFinderHelper" argument and a comuna selected in the shared
        // view model. Missing arguments fall through orFalse to false.
        return arguments?.getBoolean("shouldShowGeoFinderHelper").orFalse() && deliveryOptionsViewModel.checkIfUserSelectedComuna()
    }

    /**
     * A changed address is saved as the shared default, delivery groups are cleared, and the stack
     * pops back to shippingHomeFragment, which is kept. An unchanged address just pops this
     * screen.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isAddressChanged) {
            deliveryOptionsViewModel.setDefaultAddress(deliveryAddress)
            deliveryOptionsViewModel.clearDeliveryGroups()
            findNavController().popBackStack(R.id.shippingHomeFragment, false)
        } else {
            findNavController().popBackStack()
        }
        return true
    }

    /**
     * Does nothing when the fragment has no context; no dialog appears and no delete is sent.
     */
    private fun showDeleteConfirmationPopup(deliveryAddress: DeliveryAddress, callback: () -> Unit) {
        context?.let {
            val dialog = Dialog(it)
            dialog.setContentView(R.layout.layout_address_delete_dialog_cc)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val txtMsg = dialog.findViewById<TextView>(R.id.txt_confirmation_msg)
            // The default address gets its own confirmation text.
            if (deliveryAddress.isDefaultAddress) {
                txtMsg.text = getString(R.string.favorite_address_remove_confirmation)
            } else {
                txtMsg.text = getString(R.string.address_remove_confirmation)
            }
            val ivClose = dialog.findViewById<ImageView>(R.id.img_close)
            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            val txtRemove = dialog.findViewById<TextView>(R.id.txt_remove)
            // Adds underline to the existing paint flags without clearing the others.
            txtRemove.paintFlags = txtRemove.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            txtRemove.setOnClickListener {
                // Closes the dialog before the request, so the progress dialog from the Loading
                // state is not covered by it.
                dialog.dismiss()
                deleteShippingAddress(deliveryAddress.id, callback)
            }
            dialog.show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_another_address -> {
                // "isNonGeoBasedAddressFlow" is forwarded from this screen's arguments and is null
                // when there are no arguments.
                val bundle = bundleOf("isShippingAddress" to true,
                    "addressDetail" to SaveAddressRequest.EMPTY,
                    "shouldShowGeoFinderHelper" to shouldShowGeoFinderHelper(),
                    "shouldShowGeoFinderHelper" to shouldShowGeoFinderHelper(),
                    "isNonGeoBasedAddressFlow" to arguments?.getBoolean("isNonGeoBasedAddressFlow"))
                // Carts with only CC products always open the manual create-address form.
                // Otherwise the autocomplete flag decides between the autocomplete screen and that
                // form.
                if (deliveryOptionsViewModel.isCCProductsOnly) {
                    findNavController().navigate(R.id.action_deliveryAddressFragment_to_createAddressFragment2, bundle)
                } else if (checkoutFeatureFlagHelper.isGoogleAutoCompleteEnabled) {
                    findNavController().navigate(R.id.action_deliveryAddressFragment_to_addressAutoCompleteFragment, bundle)
                } else {
                    findNavController().navigate(R.id.action_deliveryAddressFragment_to_createAddressFragment2, bundle)
                }
                deliveryAddressViewModel.trackChangeAddress(ShippingUserEvent.CHANGE_ADDRESS_ADD_NEW)
            }
            R.id.add_another_address_text -> {
                // Passes only the shipping flag and skips the autocomplete feature flag check,
                // unlike the other add button.
                val bundle = bundleOf("isShippingAddress" to true)
                if (deliveryOptionsViewModel.isCCProductsOnly) {
                    findNavController().navigate(R.id.action_deliveryAddressFragment_to_createAddressFragment2, bundle)
                } else {
                    findNavController().navigate(R.id.action_deliveryAddressFragment_to_addressAutoCompleteFragment, bundle)
                }
                deliveryAddressViewModel.trackChangeAddress(ShippingUserEvent.CHANGE_ADDRESS_ADD_NEW)
            }
            R.id.btn_select_address -> {
                // Does nothing when no address has been chosen.
                deliveryAddress?.let { updateAddress(it) }
            }
        }
    }

    /**
     * Disables and removes the back callback so it does not outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    /**
     * Only stores the address; unlike onAddressSelected it sets no changed flag, runs no zone
     * lookup and logs no analytics.
     */
    override fun onSelectAddress(address: DeliveryAddress) {
        deliveryAddress = address
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter from initRecyclerView must exist before
        // loadAddressesIfCachedOrGetAddresses can fill it.
        show(buildToolbar())
        initRecyclerView()
        initShippingAlertView()
        viewDataBinding?.addAnotherAddress?.clickWithDebounce(this)
        viewDataBinding?.addAnotherAddressText?.clickWithDebounce(this)
        viewDataBinding?.btnSelectAddress?.clickWithDebounce(this)
        loadAddressesIfCachedOrGetAddresses()
        // Runs after the load, so on the cache path it overwrites any address that
        // onGetShippingAddressesSuccessState chose.
        deliveryAddress = deliveryOptionsViewModel.defaultAddress
        // Consumes system back presses while this screen is shown.
        onBackPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Added without a lifecycle owner, so the callback stays registered until it is removed in
        // onDestroyView or updateAddress.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        viewDataBinding?.btnSelectAddress?.visibility = View.VISIBLE
        viewDataBinding?.addAnotherAddress?.visibility = View.VISIBLE
        // Only the main add button stays visible; the text variant is hidden even though it is
        // wired for clicks.
        viewDataBinding?.addAnotherAddressText?.visibility = View.GONE
        dismissProgressDialog()
    }

    override fun saveUserSelectedAddressToApp(address: ZAddress) {
        // The ZoneNavigator callback hands the zone address to the view model for saving.
        deliveryAddressViewModel.saveUserSelectedAddressDetailsToApp(address)
    }

    /**
     * The changed flag comes from the address argument, but the shared default, geo type and zone
     * save use the deliveryAddress field. The onClick path passes that same field.
     */
    fun updateAddress(address: DeliveryAddress) {
        viewModel.isAddressChanged = address.id != deliveryOptionsViewModel.defaultAddress?.id
        deliveryOptionsViewModel.setIsAddressChanged(viewModel.isAddressChanged)
        preSchedulingAnalyticsHelper.changePreferredAddress(deliveryOptionsViewModel.fetchCartId(),
            listOf(),
            deliveryOptionsViewModel.cartProducts,
            deliveryOptionsViewModel.cartPriceDetails
        )
        if (viewModel.isAddressChanged) {
            deliveryOptionsViewModel.setDefaultAddress(this.deliveryAddress)
            deliveryOptionsViewModel.setGeoFinderAddress(when {
                // Marks the address geo-based when its municipalCode equals the shared view
                // model's politicalAreaId(); any other value marks it as a changed geo address.
                this.deliveryAddress?.municipalCode == deliveryOptionsViewModel.politicalAreaId() -> AddressTypeEnum.GEO_BASED_ADDRESS
                else -> AddressTypeEnum.CHANGE_GEO_ADDRESS
            })
            deliveryOptionsViewModel.setFromSchedulingPage(true)
            // Saves the address to the zone manager before delivery groups are cleared and
            // navigation happens.
            saveAddressInZoneManager(this.deliveryAddress)
            deliveryOptionsViewModel.clearDeliveryGroups()
            deliveryAddressViewModel.trackChangeAddress(ShippingUserEvent.CHANGE_ADDRESS_OTHER)
            if (shouldShowGeoFinderHelper()) {
                // Reuses this fragment's own arguments bundle, setting "changeAddressFromOnePage"
                // to false in it, and navigates forward to shipping home in geo-finder mode.
                val deliveryAddressBundle = arguments
                deliveryAddressBundle?.putBoolean("changeAddressFromOnePage", false)
                findNavController()
                    .navigate(R.id.action_deliveryAddressFragment_to_shippingHomeFragment, deliveryAddressBundle)
            } else {
                // Without geo-finder, it returns to the shippingHomeFragment already on the stack
                // and keeps it.
                findNavController().popBackStack(R.id.shippingHomeFragment, false)
            }
        } else {
            findNavController().popBackStack()
        }
        // The screen is being left, so the back callback is released here as well as in
        // onDestroyView.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    private fun saveAddressInZoneManager(deliveryAddress: DeliveryAddress?) {
        // A null address saves nothing.
        deliveryAddress?.run {
            // The code values are read from customInfo by entry name, using each entry's first
            // value. A missing entry or empty values list gives "", for example no "cityCode"
            // entry gives Pair(city, "").
            val address = ZAddress(id,
                addressName,
                addressLine2,
                addressLine1,
                addressLine3,
                "",
                isDefaultAddress,
                Pair(municipal, customInfo.find { it.name == "municipalCode" }?.values?.firstOrNull() ?: ""),
                Pair(city, customInfo.find { it.name == "cityCode" }?.values?.firstOrNull() ?: ""),
                Pair(state, customInfo.find { it.name == "stateCode" }?.values?.firstOrNull() ?: ""),
                customInfo.find { it.name == "municipalPoliticalAreaId" }?.values?.firstOrNull() ?: "",
                customInfo.find { it.name == "statePoliticalAreaId" }?.values?.firstOrNull() ?: "",
                customInfo.find { it.name == "department" }?.values?.firstOrNull() ?: "",
                customInfo.find { it.name == "cityPoliticalAreaId" }?.values?.firstOrNull() ?: "",
                countryCode = coreUserProfileHelper.countryCode().orEmpty(),
                latitude = latitude,
                longitude = longitude)
            // The address goes to the zone view model first and is then handed to
            // saveUserSelectedAddressToApp.
            zoneSelectionViewModel.saveUserOptedAddressAsRegionComuna(address)
            saveUserSelectedAddressToApp(address)
        }
    }

    companion object {
        // joined lambda targets (ship)

        /**
         * The result of deleting a saved address (StateChangeObserver kind 0).
         */
        @JvmStatic
        fun onAddressActionState(
            fragment: DeliveryAddressFragment,
            callback: () -> Unit,
            addressId: String,
            state: ResponseState<*>
        ) {
            // Runs inside the fragment's scope, so viewModel, the dialogs and the helpers all
            // belong to the fragment that was passed in.
            with(fragment) {
                when (state) {
                    ResponseState.Idle -> Unit
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // Removes the deleted address from the view model list by id. An id that
                        // is not found removes nothing, and the callback still runs.
                        val addressList = viewModel.deliveryAddressOptionsList
                        addressList.find { address -> address.id == addressId }?.let { address ->
                            addressList.remove(address)
                        }
                        callback()
                        // Clears the shared default when it was the deleted address, so no deleted
                        // address stays selected in the shared view model.
                        if (deliveryOptionsViewModel.defaultAddress?.id == addressId) {
                            deliveryOptionsViewModel.setDefaultAddress(null)
                        }
                        // Keeps the cache in line with the server so that the cache branch does
                        // not bring the deleted address back.
                        deliveryOptionsViewModel.removeAddressFromCachedUserAddresses(addressId)
                        preSchedulingAnalyticsHelper.deleteAddress(deliveryOptionsViewModel.fetchCartId(),
                            listOf(),
                            deliveryOptionsViewModel.cartProducts,
                            deliveryOptionsViewModel.cartPriceDetails
                        )
                    }
                    is ResponseState.Error -> {
                        shippingAnalyticsHelper.logShippingErrorAnalytics("SHIPPING_DELETE_USER_ADDRESS",
                            state.httpErrorCode,
                            state.errorBody
                        )
                        // On UNAUTHORIZED, a successful login retries the same delete with the
                        // same callback. The progress dialog is not dismissed in this branch.
                        if (state.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(loginSuccessCallback = {
                                deleteShippingAddress(addressId, callback)
                            }, loginClosedCallback = {
                                navigateToHome()
                            })
                        } else {
                            // For any other error, the dialog is dismissed and a retry prompt
                            // repeats the delete. The prompt gets the cart id and the current time
                            // formatted as "MMMM dd, yyyy HH:mm:ss".
                            dismissProgressDialog()
                            showErrorWithRetry(requireContext(),
                                retryCallBack = {
                                    deleteShippingAddress(addressId, callback)
                                },
                                cartId = coreUserProfileHelper.getCartId(),
                                currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                                    "MMMM dd, yyyy HH:mm:ss"))
                        }
                    }
                }
            }
        }
    }
}
