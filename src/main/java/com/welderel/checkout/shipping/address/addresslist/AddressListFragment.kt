/*
 * Shows the signed-in user's saved addresses in a list and lets them add, edit, delete or pick a
 * preferred address. onViewCreated builds the RecyclerView, wires the buttons, records the
 * connectivity state and loads the list through AddressListViewModel, whose LiveData view states
 * drive the progress dialog, toasts and adapter updates. The adapter reports row actions back
 * through the AddressMenuItemListener callbacks, and those lead to navigation, a confirmation
 * dialog or view-model requests. When the marketplace browse flag is on, ZoneSelectionViewModel
 * resolves region and comuna political ids for an address, both before editing and after a default
 * or new favorite is known. A session-expired error on any request opens login and, on success,
 * repeats the same request; closing login returns to home.
 */
package com.welderel.checkout.shipping.address.addresslist

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.base.datamodels.address.getaddress.viewstate.EmptyResponseViewState
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutConstants
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.cart.zoneselection.AddressMenuItemListener
import com.welderel.checkout.cart.zoneselection.ZoneSelectionViewModel
import com.welderel.checkout.databinding.FragmentAddressListCcBinding
import com.welderel.checkout.shipping.address.addresslist.adapter.AddressListAdapter
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.common.ZoneResponseState
import javax.inject.Inject

/**
 * Acts as the bound screen for AddressListViewModel, as the row listener handed to
 * AddressListAdapter, and as the single click handler for the add and retry buttons.
 */
class AddressListFragment : BaseMvvmFragmentCC<FragmentAddressListCcBinding, AddressListViewModel>(),
    AddressMenuItemListener, View.OnClickListener {

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    /**
     * Both view models come from the shared viewModelFactory and are scoped to this fragment, so
     * they survive configuration changes together.
     */
    private val zoneSelectionViewModel:ZoneSelectionViewModel by viewModels {
        viewModelFactory
    }

    private val addressListViewModel: AddressListViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned only in initRecyclerView, so that must run before any delete or favorite result
     * tries to update the adapter.
     */
    private lateinit var addressListAdapter: AddressListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_list_cc
    }

    override fun getViewModel(): AddressListViewModel {
        return addressListViewModel
    }

    /**
     * Binding variable under which the layout receives addressListViewModel, so its observable
     * flags such as isLoading and isNetworkError drive the layout.
     */
    override fun getBindingVariable(): Int {
        return BR.addressListViewModel
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(2)
            .withTitle(R.string.address_list).build()
    }

    override fun onAddressEditClick(address: Address) {
        // Under the marketplace flag, an address whose state or municipal political area id is not
        // a UUID gets its ids resolved first; otherwise the edit screen opens directly.
        if (checkoutFeatureFlagHelper.isMarketPlaceBrowseEnabled && (address.statePoliticalAreaId.isUUID() == false ||
                address.municipalPoliticalAreaId.isUUID() == false)){
            getSelectedRegionCoumnaId(address, true)
        }else {
            onNavigateToAddressEdit(address)
        }
    }

    override fun onAddressDeleteClick(address: Address) {
        showDeleteConfirmationPopup(address)
    }

    override fun onPreferredAddressSelected(currentFavorite: Address?, newFavorite: Address) {
        // Choosing the address that is already the default sends no request.
        if (!newFavorite.isDefaultAddress) {
            setPreferredAddress(currentFavorite, newFavorite)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before any request so the view model can call back into this
        // fragment.
        addressListViewModel.navigator = this
        initRecyclerView()
        setClickListeners()
        // The network-error flag is set from the current connectivity before the first fetch, and
        // it is set again on every retry.
        addressListViewModel.isNetworkError.set(checkoutUtilityHelper.hasInternet().not())
        getAddresses()
        addAnalytics(
            pageName = "user address",
            pageType = "user address page",
            eventName = "openAddress",
            appSection = sessionCiamAnalyticsHelper.getFor(javaClass.simpleName)
        )
    }

    /**
     * Runs the zone lookup only when both the state name and the municipal name are non-empty. For
     * example, an address whose state pair has an empty second value shows no progress dialog and
     * makes no request, so an edit started this way never navigates. Each pair maps its first
     * value to a code parameter and its second to a name parameter.
     */
    private fun getSelectedRegionCoumnaId(address: Address?, isAddressEdit:Boolean = false) {
        if( address?.state?.second.orEmpty() .isNotEmpty() && address?.municipal?.second.orEmpty().isNotEmpty()){
            showProgressDialog()
            zoneSelectionViewModel.getSelectedRegionComunaId(regionName = address?.state?.second.orEmpty() ,
                cityName = address?.city?.second.orEmpty(),
                comunaName =address?.municipal?.second.orEmpty(),
                regionCode =address?.state?.first.orEmpty(),
                cityCode = address?.city?.first.orEmpty(),
                comunaCode = address?.municipal?.first.orEmpty(),
                addressLine2 = address?.addressLine2.orEmpty(),
                addressId = address?.id.orEmpty(),
                shouldSkipUpdateZone = isAddressEdit
            ).observe(viewLifecycleOwner) {
                when(it){
                    is ZoneResponseState.Success -> {
                        dismissProgressDialog()
                        // Only the edit path uses the result: it writes the resolved ids into the
                        // same Address object and then opens the edit screen. Other callers start
                        // the lookup and ignore what it returns.
                        if (isAddressEdit) {
                            address?.statePoliticalAreaId = it.response.regionPoliticalId
                            address?.cityPoliticalId = it.response.cityPoliticalId
                            address?.municipalPoliticalAreaId = it.response.comunaPoliticalId
                            address?.let { address -> onNavigateToAddressEdit(address) }
                        }
                    }
                    is ZoneResponseState.Error -> {
                        dismissProgressDialog()
                        // Logs the message of the first non-null entry in the error body, or an
                        // empty string if there is none.
                        checkoutLoggerHelper.e(this.javaClass.simpleName, it.errorBody?.firstNonNull()?.message.orEmpty())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initRecyclerView() {
        viewDataBinding?.apply {
            val mLayoutManager = LinearLayoutManager(context)
            // Change animations are turned off so that rows updated in place, such as a favorite
            // swap, redraw without a cross-fade.
            addressListRecycler.layoutManager = mLayoutManager
            (addressListRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            addressListAdapter = AddressListAdapter(this@AddressListFragment)
            addressListRecycler.adapter = addressListAdapter
            // Adds spacing only below each item: RECYCLERVIEW_BOTTOM_SPACE dp converted to pixels
            // and truncated by toInt.
            addressListRecycler.addItemDecoration(
                RecyclerItemDecorator(
                    0,
                    0, 0,
                    checkoutUtility.convertDpToPixel(
                        RECYCLERVIEW_BOTTOM_SPACE,
                        requireContext()
                    ).toInt()
                )
            )
        }
    }

    private fun onNavigateToAddressEdit(address: Address) {
        // Edit mode passes the address itself, the isAddressEdit flag and an empty
        // SaveAddressRequest to the create screen.
        val bundle = bundleOf("address" to address, "isAddressEdit" to true, "addressDetail" to SaveAddressRequest.EMPTY)
        findNavController().navigate(
            R.id.action_addressListFragment_to_createAddressFragment, bundle
        )
    }

    private fun setClickListeners() {
        viewDataBinding?.apply {
            txtAddAddress.setOnClickListener(this@AddressListFragment)
            addressEmptyLayout.btnAddAddress.setOnClickListener(this@AddressListFragment)
            networkErrorLayout.btnNetworkErrorRetry.setOnClickListener(this@AddressListFragment)
            apiErrorLayout.btnApiErrorRetry.setOnClickListener(this@AddressListFragment)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txt_add_address, R.id.btn_add_address -> {
                // Adding reuses the create screen but passes only an empty SaveAddressRequest,
                // with no address and no edit flag.
                val bundle = bundleOf("addressDetail" to SaveAddressRequest.EMPTY)
                findNavController().navigate(
                    R.id.action_addressListFragment_to_createAddressFragment, bundle
                )
            }

            R.id.btn_network_error_retry, R.id.btn_api_error_retry -> {
                // Both retry buttons check connectivity again, update the error flag and fetch the
                // list again.
                addressListViewModel.isNetworkError.set(checkoutUtilityHelper.hasInternet().not())
                getAddresses()
            }
        }
    }

    private fun showDeleteConfirmationPopup(address: Address) {
        // Returns without showing anything when the fragment is no longer attached to a context.
        context ?: return
        val addressDeleteDialog =
            Dialog(requireContext())
        addressDeleteDialog.apply {
            setContentView(R.layout.layout_address_delete_dialog_cc)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Removing the default address shows a different confirmation text.
            findViewById<TextView>(R.id.txt_confirmation_msg).text =
                if (address.isDefaultAddress) getString(R.string.favorite_address_remove_confirmation)
                else getString(R.string.address_remove_confirmation)

            findViewById<ImageView>(R.id.img_close).setOnClickListener { addressDeleteDialog.dismiss() }
            findViewById<TextView>(R.id.txt_remove).apply {
                this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // The dialog is closed before the delete starts, so it is not left on top of
                    // the progress dialog.
                    addressDeleteDialog.dismiss()
                    deleteAddress(address)
                }
            }
            show()
        }
    }

    private fun deleteAddress(address: Address): Unit = doOnNetworkConnected {
        showProgressDialog()
        addressListViewModel.deleteAddress(address.id).observe(this) {
            when (it) {
                is EmptyResponseViewState.Success -> {
                    dismissProgressDialog()
                    showToast(R.string.address_deleted_succesfully)
                    // On success the adapter removes the row by its Address rather than by
                    // position.
                    addressListAdapter.notifyItemRemoved(address)
                    // When the last row is gone, the view model's list is emptied as well so it
                    // matches the empty adapter.
                    if (addressListAdapter.itemCount == 0) addressListViewModel.addressItemsList.clear()
                    addAnalytics(
                        pageName = "user address",
                        pageType = "user address page",
                        eventName = "didRemovedAddress"
                    )
                }

                is EmptyResponseViewState.Error -> {
                    sessionCiamAnalyticsHelper.errorMyAccountAnalytics(
                        "MYACCOUNT_DELETE_ADDRESS",
                        it.httpCode,
                        it.error
                    )
                    dismissProgressDialog()
                    // Any other error only records analytics and hides the progress dialog. A
                    // session-expired error opens login and retries the delete with the same
                    // address, or goes home if login is closed.
                    if (it.errorType == ErrorType.SESSION_EXPIRED) loginAndContinue(
                        loginSuccessCallback = {
                            deleteAddress(address)
                        }, loginClosedCallback = { navigateToHome() })
                }
            }
        }
    }

    private fun getAddresses(): Unit = doOnNetworkConnected {
        addressListViewModel.getAddresses().observe(viewLifecycleOwner) {
            when (it) {
                is AddressListViewState.Loading -> {
                    // The loading state both sets the bound isLoading flag and shows the progress
                    // dialog. Success and Error later reverse this.
                    addressListViewModel.isLoading.set(true)
                    showProgressDialog()
                }

                is AddressListViewState.Success -> {
                    // The view model's list is replaced before the default is looked up, so the
                    // screen already holds the new data.
                    addressListViewModel.updateAddressList(it.addressList)
                    addressListViewModel.isLoading.set(false)
                    // The first address flagged as default, or null when the list has none.
                    var defaultAddress = it.addressList.firstOrNull { it.isDefaultAddress }

                    // The lookup for the default address runs only when the flag is on, the
                    // ADDRESS_SHOWN preference is false (false also when it is missing) and a
                    // default exists. For example, a list with no default skips it.
                    if (checkoutFeatureFlagHelper.isMarketPlaceBrowseEnabled && checkoutSharedPrefsHelper.getBooleanFromPreferencesCC(CheckoutConstants.ADDRESS_SHOWN,false)
                        .not() && defaultAddress != null) {
                        getSelectedRegionCoumnaId(defaultAddress)
                    }

                    dismissProgressDialog()
                }

                is AddressListViewState.Error -> {
                    sessionCiamAnalyticsHelper.errorMyAccountAnalytics(
                        "MYACCOUNT_GET_ADDRESSES",
                        it.httpCode,
                        it.error
                    )
                    dismissProgressDialog()
                    // A session-expired error logs in and fetches the whole list again.
                    if (it.errorType == ErrorType.SESSION_EXPIRED) loginAndContinue(
                        loginSuccessCallback = {
                            getAddresses()
                        }, loginClosedCallback = { navigateToHome() })
                }
            }
        }
    }

    private fun setPreferredAddress(currentFavorite: Address?, newFavorite: Address): Unit =
        doOnNetworkConnected {
            showProgressDialog()
            addressListViewModel.setPreferredAddress(newFavorite.id).observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is EmptyResponseViewState.Success -> {
                            dismissProgressDialog()
                            showToast(R.string.favorite_address_success)
                            // The adapter moves the favorite mark from currentFavorite, which may
                            // be null, to newFavorite after the server confirms the change.
                            addressListAdapter.updateFavoritePosition(
                                currentFavorite, newFavorite
                            )
                            // Sends the new favorite's addressLine2 to the zone view model.
                            zoneSelectionViewModel.setAddressLineAndEmit(newFavorite.addressLine2)
                            addAnalytics(
                                pageName = "user address",
                                pageType = "user address page",
                                eventName = "didAddedAddressToFavorite"
                            )
                            // Under the marketplace flag the new favorite's zone is resolved in
                            // non-edit mode, so no navigation follows.
                            if (checkoutFeatureFlagHelper.isMarketPlaceBrowseEnabled)
                                getSelectedRegionCoumnaId(newFavorite)
                        }

                        is EmptyResponseViewState.Error -> {
                            sessionCiamAnalyticsHelper.errorMyAccountAnalytics(
                                "MYACCOUNT_PUT_PREFERRED_ADDRESS",
                                it.httpCode,
                                it.error
                            )
                            dismissProgressDialog()
                            // After login the same pair of addresses is sent again, so the adapter
                            // still swaps the original favorite.
                            if (it.errorType == ErrorType.SESSION_EXPIRED) loginAndContinue(
                                loginSuccessCallback = {
                                    setPreferredAddress(currentFavorite, newFavorite)
                                }, loginClosedCallback = { navigateToHome() }
                            )
                        }
                    }
                }
            )
        }

    /**
     * Builds the tracking context from the page data and the shared helpers, then sends the event
     * to the Omniture provider. appSection defaults to the value sessionCiamAnalyticsHelper gives
     * for this class name, and each call gets a new empty extra-data map unless one is passed.
     */
    private fun addAnalytics(
        pageName: String,
        pageType: String,
        eventName: String,
        otherTrackingData: HashMap<String, Any> = hashMapOf()
    ,
    appSection: String = sessionCiamAnalyticsHelper.getFor(javaClass.simpleName)) {
        val contextData = ContextData(
            pageName, pageType, appSection,
            otherTrackingData = otherTrackingData,
            coreUserProfileHelper = coreUserProfileHelper,
           checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility =  checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )

        checkoutCommonAnalyticsHelper.trackData(
            requireContext(),
            eventName,
            contextData.getContextData(),
            ContextData.TrackingProvider.Omniture
        )
    }

    companion object {
        /**
         * Bottom item spacing, in dp, used by the item decoration.
         */
        private const val RECYCLERVIEW_BOTTOM_SPACE = 10f
    }
}
