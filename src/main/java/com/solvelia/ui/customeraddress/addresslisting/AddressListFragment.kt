/*
 * Shows the customer's saved delivery addresses, lets them pick, edit, add or delete one, and
 * confirms a pick by checking zone coverage before writing it to the cart. onViewCreated asks
 * addressListViewModelV2 for the list, and observeAddresses marks one entry selected, persists it
 * and records its geocode and comuna id. A confirm runs checkDeliveryAvailability. Its zoneState
 * result in observeLiveData either calls updateShippingAddress or opens the out-of-coverage sheet.
 * The cart callback sets navigation flags that collectRegionComuna acts on when the zone event
 * flow reports success, and selection state is shared through selectedNewAddress, selectedGeocode
 * and the view model's selectedAddressComunaId.
 */
package com.solvelia.ui.customeraddress.addresslisting

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import app.ui.helpers.BottomSheetHelper
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.evdabex.model.SolveliaYa
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.addresslisting.adapter.AddressListAdapter
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.OutOfServiceCoverageNavigationInterface
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import common.collectLatestLifecycleFlow
import common.collectStateFlow
import app.config.CartScope
import app.config.ConfigRepository
import core.mobile.common.ResponseState
import app.handlers.CustomerViewModel
import app.databinding.AddressListBinding
import app.base.SpacingItemDecoration
import app.ui5.DialogDismissHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.evdabex.EvdaBexViewModel
import remoteconfig.RemoteConfigManager
import timber.log.Timber
import zone.selection.ZoneSelectionViewModel2

/**
 * Acts as both navigator and row-action listener, so the adapter's select, edit, delete, add and
 * confirm callbacks land on the overrides below.
 */
class AddressListFragment :
    BaseFragment3<AddressListBinding, AddressListViewModel>(), AddressListNavigator,
    AddressActionListener {

    var deliveryServiceResponse: DeliveryServiceResponse? = null
    private var displayAddressForComponent: String? = null

    /**
     * Implemented by the host and picked up in onAttach; isFromCart hands the host this fragment's
     * from_cart argument unchanged.
     */
    interface OnAddressClickListener {
        fun onAddressEditClick(addressViewState: AddressViewState, isFromCart: String?)
        fun onAddressItemClick(isFromCart: String?)
    }

    /**
     * Stays null when the host does not implement the interface, and the safe calls then drop edit
     * and add requests silently.
     */
    private var onAddressClickListener: OnAddressClickListener? = null

    @Inject
    lateinit var addressListingListAdapter: AddressListAdapter

    @Inject
    lateinit var addressListViewModel: AddressListViewModel

    @Inject
    lateinit var prefrenceHelper: PrefrenceHelper

    @Inject
    lateinit var ipreferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    @Inject
    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var addressAnalyticsHelper: AddressAnalyticsHelper

    @Inject
    lateinit var addressListViewModelV2: AddressListViewModelV2

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    /**
     * Display text of the row last tapped; navigateToOutOfCoverage prefers it over the saved
     * address text.
     */
    private var selectedAddress: String? = null
    /**
     * Copied from checkDeliveryAvailability's argument because the zone result arrives later in
     * observeLiveData, which uses it to choose between updating the cart and going home.
     */
    private var isNavigationFromDefaultAddress = false
    /**
     * Expected as "lat,lng"; while it is null, checkDeliveryAvailability does nothing.
     */
    var selectedGeocode: String? = null
    /**
     * The row chosen on this screen; back press, confirm and updateShippingAddress all prefer it
     * over the stored address.
     */
    var selectedNewAddress: AddressViewState? = null
    /**
     * True after a deleted selected address was replaced automatically, which keeps
     * updateShippingAddress from setting finishActivity or navigateHome so the user stays on the
     * list.
     */
    var isDeleteSelectedAddress = false
    /**
     * Non-null only between starting a delete here and receiving its result; observeDeleteAddress
     * ignores emissions while it is null.
     */
    private var pendingDeleteAddress: AddressViewState? = null
    /**
     * Enabled from creation, it keeps the user on the screen while the current address is flagged
     * invalid and sends them to edit it instead.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val current = selectedNewAddress ?: savedAddressObject

            if (current?.isInvalidAddress == true) {
                onAddressClickListener?.onAddressEditClick(current,isFromCart)
                return
            }

            // The callback removes itself before re-dispatching; while it is still enabled,
            // onBackPressed would call it again and loop.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * Scoped to this fragment through viewModels, so it is created with this fragment instance
     * rather than shared with the activity.
     */
    private val zoneSelectionViewModel: ZoneSelectionViewModel2 by viewModels { viewModelFactory }
    /**
     * Empty string when the argument is absent, including when the fragment was created without
     * any arguments bundle.
     */
    private val isFromCart: String by lazy {
        arguments?.getString(
            "from_cart", ""
        ) ?: ""
    }

    companion object {
        fun newInstance(): AddressListFragment {
            return AddressListFragment()
        }
    }


    override fun getViewModel(): AddressListViewModel {
        return addressListViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.addressListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shipping_address
    }

    /**
     * Read afresh from addressListViewModelV2 on each access, so it reflects saves made earlier in
     * the same method.
     */
    private val savedAddressObject: AddressViewState?
        get() = addressListViewModelV2.getSavedAddressObject()

    /**
     * Parts that do not parse become 0.0. For example, "-33.4,abc" gives lat -33.4 and lon 0.0,
     * while "-33.4" alone returns before the progress dialog is shown.
     */
    fun checkDeliveryAvailability(isNavigationFromDefaultAddress: Boolean = false) {
        selectedGeocode?.let { geoCode ->
            // Geocode holds both coordinates separated by a comma
            val splits = geoCode.split(",")
            if (splits.size < 2) return@let
            val lat = splits[0].toDoubleOrNull() ?: 0.0
            val lon = splits[1].toDoubleOrNull() ?: 0.0
            val comunaId = addressListViewModel.selectedAddressComunaId
            showProgressDialog()
            // Stored before the request so the flag is in place when observeLiveData handles the
            // asynchronous result.
            this.isNavigationFromDefaultAddress = isNavigationFromDefaultAddress
            zoneSelectionViewModel.fetchAvailability(
                comunaId = comunaId, lat = lat, lng = lon
            )
        }
    }

    private fun collectRegionComuna() {
        // On Success it acts on the flags set by updateShippingAddress, and finishActivity is
        // checked first, so if both flags are true only the back press happens.
        collectLatestLifecycleFlow(zoneSelectionViewModel.zoneEventsSource) { event ->
            when (event) {
                EmptyMarker -> showProgressDialog()
                is Success -> {
                    dismissProgressDialog()
                    when {
                        addressListViewModel.finishActivity -> {
                            activity?.onBackPressed()
                        }

                        addressListViewModel.navigateHome -> {
                            outOfCoverageNavigationInterface.backToHomeScreen()
                        }
                    }
                    // Clears the flags after each success so a later zone event does not repeat
                    // the navigation.
                    addressListViewModel.resetZoneNavigationFlags()
                }

                is ErrorResult -> {
                    dismissProgressDialog()
                    showSnackbar(R.string.general_error)
                }
            }
        }
    }

    /**
     * The progress dialog shown here is dismissed by observeAddresses on any state it receives.
     */
    private fun getSavedAddresses() {
        showProgressDialog()
        addressListViewModelV2.getAddressList()
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed; onDestroyView also removes it directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }


    private fun initRecyclerView() {
        mViewDataBinding?.addressList?.apply {
            addItemDecoration(SpacingItemDecoration(0, 20, 7))
            layoutManager = LinearLayoutManager(activity)
            // The listener is set before the adapter is attached, so rows bound on the first
            // layout already report to this fragment.
            addressListingListAdapter.addressActionListener = this@AddressListFragment
            adapter = addressListingListAdapter
        }
    }

    private fun observeAddresses() {
        val addressListViewState = addressListViewModelV2.addressListViewState
        // Picks the selection. A saved id that is found in the list marks that row. A saved id
        // that is missing re-marks and re-saves the stored object itself. With nothing saved, the
        // last row is picked and also becomes selectedNewAddress. An empty list clears the stored
        // address and opens the add sheet.
        collectStateFlow(addressListViewState) { state ->
            when (state) {
                is Success -> {
                    dismissProgressDialog()
                    val addressList = state.data as List<AddressViewState>
                    customerViewModel.logAddressListView("addaddress", addressList)
                    var savedAddress = savedAddressObject
                    when {
                        addressList.isEmpty() -> {
                            prefrenceHelper.clearSavedAddressObject()
                            DialogDismissHelper.openAddressSheet(this, null, 5)
                        }

                        savedAddress != null -> {
                            addressList.find { it.id == savedAddress?.id }?.let { match ->
                                match.isSelected = true
                                saveAddressObject(match)
                            } ?: run {
                                savedAddress?.let {
                                    it.isSelected = true
                                    saveAddressObject(it)
                                }
                            }
                        }

                        else -> addressList.lastOrNull()?.let {
                            it.isSelected = true
                            selectedNewAddress = it
                            saveAddressObject(it)
                        }
                    }
                    // Shown reversed, so the last element, which is the default pick, appears at
                    // the top.
                    addressListViewModel.updateAddressList(addressList.reversed())
                    // Covers the default-pick branch, which sets only selectedNewAddress. With an
                    // empty list both are null, and the geocode and comuna id keep their old
                    // values.
                    if (savedAddress == null) savedAddress = selectedNewAddress
                    savedAddress?.let {
                        selectedGeocode = it.geoCode
                        setSelectedAddressComunaId(it.municipalPoliticalId)
                    }
                }

                else -> dismissProgressDialog()
            }
        }
    }

    private fun observeLiveData() {
        // A non-empty zones list means the address is covered. Outside the default-address flow
        // that leads to updateShippingAddress, and inside it the user goes home. An empty list
        // opens the out-of-coverage sheet.
        zoneSelectionViewModel.zoneState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> {
                    if (state.response.zones.isNotEmpty()) {
                        if (!isNavigationFromDefaultAddress) {
                            cartViewModel.updateDefaultAddressStatus(isNavigationFromDefaultAddress)
                            updateShippingAddress()
                        } else {
                            cartViewModel.updateDefaultAddressStatus(isNavigationFromDefaultAddress)
                            outOfCoverageNavigationInterface.backToHomeScreen()
                        }
                    } else {
                        dismissProgressDialog()
                        navigateToOutOfCoverage()
                    }
                    // Logged after both covered and uncovered results.
                    sendLogsForSuccessSaveAddress()
                }

                is ResponseState.Error -> {
                    Timber.d("$TAG-> ${state.errorBody.firstOrNull()?.message.orEmpty()}")
                    dismissProgressDialog()
                }

                else -> Unit
            }
        }
    }

    private fun sendLogsForSuccessSaveAddress() {
        val analyticsBundle = bundleOf(
            "layer" to "mis direcciones",
            "label" to "Tu direccion se cambio con exito"
        )
        addressAnalyticsHelper.logEvent("address_success", analyticsBundle)
    }

    /**
     * Called with the delivery service response to refresh the zone configuration and the stored
     * channel id.
     */
    private fun setChannelId(deliveryServiceResponse: DeliveryServiceResponse?) {
        // A null or empty solveliaYa list yields an empty channel id string. Otherwise the ids are
        // comma-joined, for example "1,2".
        val solveliaYaList: List<SolveliaYa> =
            deliveryServiceResponse?.solveliaYa?.takeIf { it.isNotEmpty() } ?: emptyList()

        evdaBexViewModel.run {
            // The flag is raised inside updateZones' completion callback, which may run after the
            // channel id below has already been written.
            solveliaConfiguration.updateZones(deliveryServiceResponse) {
                cartWorker.newServiceIdFetchedFromAddress.value = true
            }
            preference.setChannelId(solveliaYaList.map { it.id }.toList().joinToString(","))
        }
    }

    /**
     * Persists through addressListViewModelV2 and mirrors to the zone view model. Every selection
     * change in this fragment goes through here so the two stay in step.
     */
    internal fun saveAddressObject(address: AddressViewState) {
        addressListViewModelV2.saveAddressObject(address)
        zoneSelectionViewModel.syncAddress(address)
    }

    /**
     * The default empty string clears the comuna id passed to the next availability check.
     */
    internal fun setSelectedAddressComunaId(mPoliticalId: String = "") {
        addressListViewModel.selectedAddressComunaId = mPoliticalId
    }

    /**
     * CartScope.NONE opens the out-of-coverage sheet with the saved address text. Any other scope
     * opens ServiceCoverageBottomSheet, carrying the scope as a serializable argument.
     */
    private fun showOutOfServicePopupBasedOnCoverageStatus(coverageStatus: CartScope) {
        if (coverageStatus == CartScope.NONE) {
            val bundle = Bundle().apply {
                putString(
                    "selected_address_text",
                    addressListViewModelV2.getSavedSelectedAddress()?.displayAddress
                )
                putString("className", "AddressListFragment")
            }
            BottomSheetHelper.showOutOfCoverageSheet(
                this@AddressListFragment, bundle
            )
        } else {
            val bundle = Bundle().apply {
                putSerializable("coverage_status", coverageStatus)
                putString("className", "AddressListFragment")
            }
            (activity as? BaseActivity)?.showBottomSheetFragment(
                ServiceCoverageBottomSheet.newInstance(bundle).apply {
                    arguments = bundle
                })
        }

    }

    /**
     * Each interface is checked on its own, so a host can implement any subset.
     * outOfCoverageNavigationInterface is lateinit, though, and reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAddressClickListener) {
            onAddressClickListener = context
        }
        if (context is OutOfServiceCoverageNavigationInterface) {
            outOfServiceCoverageNavigationInterface = context
        }
        if (context is OutOfCoverageNavigationInterface) outOfCoverageNavigationInterface = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressAnalyticsHelper.logScreenView(activity, "address")
        // The navigator is registered before any loading so callbacks from the view model can
        // reach this fragment.
        addressListViewModel.setNavigator(this)
        initRecyclerView()
        // Activity-scoped, so the same instance is shared with the activity's other fragments;
        // onAddAddressClick relies on it being set here.
        activity?.let { activity ->
            customerAddressSharedViewModel = ViewModelProvider(
                activity
            )[CustomerAddressSharedViewModel::class.java]
        }
        // The list collector is registered before getSavedAddresses starts the load.
        observeAddresses()
        getSavedAddresses()
        collectRegionComuna()
        observeDeleteAddress()
        handleBackPress()
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the list so a recreated view does not show the previous rows before the next
        // load finishes.
        addressListViewModel.updateAddressList(emptyList())
        backPressCallback.remove()
    }

    override fun onAddressDeleteClick(addressViewState: AddressViewState) {
        addressAnalyticsHelper.logUserInteractionEvent("click", "mis direcciones", "icon deleted")
        showProgressDialog()
        // Recorded before the request so observeDeleteAddress accepts the result.
        pendingDeleteAddress = addressViewState
        addressListViewModelV2.deleteAddress(addressViewState, addressViewState.id)
    }

    private fun observeDeleteAddress() {
        // When the deleted address was the stored selection, the last address in the returned list
        // becomes the new selection, is saved and is checked for coverage with
        // isDeleteSelectedAddress set, so a covered result does not close the screen. For example,
        // deleting the stored id 4 from [2, 4, 9] selects 9.
        collectLatestLifecycleFlow(addressListViewModelV2.deleteAddressViewState) { state ->
            // Only results for a delete started from this screen are handled, each one once.
            val addressViewState = pendingDeleteAddress ?: return@collectLatestLifecycleFlow
            when (state) {
                is EmptyMarker -> showProgressDialog()
                is Success -> {
                    // Cleared first so later emissions from the same flow are ignored.
                    pendingDeleteAddress = null
                    dismissProgressDialog()
                    showSnackbar(R.string.delete_address_success)
                    addressListViewModelV2.logAddressDeletedEvent(addressViewState, "mis direcciones")
                    (state.data as List<AddressViewState>).lastOrNull()?.let { address ->
                        if (prefrenceHelper.isAddressObjectSaved() && prefrenceHelper.getSavedAddressObject().id == addressViewState.id) {
                            selectedNewAddress = address
                            selectedGeocode = address.geoCode
                            setSelectedAddressComunaId(address.municipalPoliticalId)
                            saveAddressObject(address)
                            isDeleteSelectedAddress = true
                            checkDeliveryAvailability()
                        }
                    }
                    // Reloaded whether or not the selection changed, so the list drops the deleted
                    // row.
                    getSavedAddresses()
                }

                else -> {
                    pendingDeleteAddress = null
                    dismissProgressDialog()
                    showSnackbar(R.string.unable_to_delete_address)
                }
            }
        }
    }

    override fun onAddressEditClick(addressViewState: AddressViewState) {
        onAddressClickListener?.onAddressEditClick(addressViewState,isFromCart)
    }

    /**
     * Clears the shared selectedAddress before asking the host to open the add flow.
     */
    override fun onAddAddressClick() {
        customerAddressSharedViewModel.selectedAddress = null
        onAddressClickListener?.onAddressItemClick(isFromCart)
    }

    /**
     * Only records the tap. Nothing is saved or checked for coverage until confirm.
     */
    override fun onAddressSelected(addressViewState: AddressViewState) {
        selectedGeocode = addressViewState.geoCode
        setSelectedAddressComunaId(addressViewState.municipalPoliticalId)
        selectedNewAddress = addressViewState
        selectedAddress = addressViewState.displayAddress
        displayAddressForComponent = addressViewState.displayAddressForComponent
    }

    override fun onConfirmAddressClick() {
        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? = network?.let {
            connectivityManager.getNetworkCapabilities(network)
        }
        // Needs both INTERNET and VALIDATED, so a network that has not passed Android's
        // connectivity validation, such as a captive portal, counts as offline.
        val isConnected = network != null && networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (!isConnected) {
            showSnackbar(R.string.something_wrong_error_message_no_internet)
            return
        }
        // Falls back to the saved address when nothing is selected or no listener handles the edit
        selectedNewAddress?.let {
            if (it.isInvalidAddress) {
                onAddressClickListener?.onAddressEditClick(it,isFromCart)
            } else {
                // Reset so that a plain confirm lets updateShippingAddress set navigateHome or
                // finishActivity.
                isDeleteSelectedAddress = false
                checkDeliveryAvailability()
            }
        } ?: run {
            if (ipreferencesHelper.getSavedAddressObject().isInvalidAddress) {
                onAddressClickListener?.onAddressEditClick(ipreferencesHelper.getSavedAddressObject(),isFromCart)
                return
            }
            isDeleteSelectedAddress = false
            checkDeliveryAvailability()
        }
    }

    /**
     * With an empty customer id there is no cart call; the selection is saved and finishActivity
     * is set unless a deleted address was just replaced. Otherwise the stored address fills in for
     * a missing selection before the cart update.
     */
    fun updateShippingAddress(isNavigationFromDefaultAddress: Boolean = false) {
        // Runs on Main; only the customer id is read on IO.
        lifecycleScope.launch {
            val custNum = withContext(Dispatchers.IO) { prefrenceHelper.getCustomerId() }
            if (custNum.isEmpty()) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
                // Only sets the flag, which collectRegionComuna consumes on the next zone Success.
                addressListViewModel.finishActivity = !isDeleteSelectedAddress
                selectedNewAddress?.let { saveAddressObject(it) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                showProgressDialog()
            }
            // An earlier tap wins over the stored address, which is used only as a fallback.
            selectedNewAddress = selectedNewAddress ?: prefrenceHelper.getSavedAddressObject()
            if (selectedNewAddress == null) {
                withContext(Dispatchers.Main) { dismissProgressDialog() }
                return@launch
            }
            cartViewModel.updateShippingAddress(object : CartCallback<CartStatus> {
                override fun execute(cartStatus: CartStatus) {
                    // A false status shows an error and leaves the selection unsaved.
                    dismissProgressDialog()
                    if (!cartStatus.status) {
                        showSnackbar(R.string.general_error)
                        return
                    }
                    cartViewModel.updateDefaultAddressStatus(isNavigationFromDefaultAddress)
                    if (isNavigationFromDefaultAddress) {
                        // Switches to the remote-config default geocode and comuna and re-runs the
                        // check with the flag true, so observeLiveData then goes home instead of
                        // calling this method again.
                        selectedGeocode =
                            (remoteConfig.defaultAddressModel.value as DefaultAddressModel).geoCode
                        (remoteConfig.defaultAddressModel.value as DefaultAddressModel).comunaId?.let {
                            setSelectedAddressComunaId(it)
                        }
                        checkDeliveryAvailability(isNavigationFromDefaultAddress)
                    } else {
                        // Read by collectRegionComuna on the next zone Success.
                        addressListViewModel.navigateHome = !isDeleteSelectedAddress
                    }
                    // Saved only after a successful cart update, keeping the stored address in
                    // line with the cart.
                    selectedNewAddress?.let { saveAddressObject(it) }
                }
            }, selectedAddress = selectedNewAddress)
        }
    }

    /**
     * Does nothing once the fragment is detached. The address text prefers the tapped row's text
     * and falls back to the saved address.
     */
    fun navigateToOutOfCoverage() {
        activity?.let { activity ->
            val address = selectedAddress ?: savedAddressObject?.displayAddress
            val intent = OutOfCoverageActivity.newIntent(activity).apply {
                putExtra("selected_address_text", address)
                putExtra("layer", "CreateAddressFormFragment")
            }
            BottomSheetHelper.showOutOfCoverageSheet(
                this@AddressListFragment,
                Bundle().apply {
                    putString("selected_address_text", address)
                    putString("className", "DashBoardActivity")
                }
            )
        }
    }

    /**
     * Set in onViewCreated; onAddAddressClick reads it, so it must not be called before the view
     * exists.
     */
    private lateinit var customerAddressSharedViewModel: CustomerAddressSharedViewModel

    /**
     * Assigned only in onAttach, when the host implements OutOfCoverageNavigationInterface; both
     * home navigations and collectRegionComuna read it.
     */
    private lateinit var outOfCoverageNavigationInterface: OutOfCoverageNavigationInterface


    private var outOfServiceCoverageNavigationInterface: OutOfServiceCoverageNavigationInterface? =
        null
}
