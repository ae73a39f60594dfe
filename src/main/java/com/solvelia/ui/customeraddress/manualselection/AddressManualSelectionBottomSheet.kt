/*
 * Runs a bottom sheet where the user enters an address by hand (region and district dropdowns,
 * street, apartment), refines its position on a map and confirms it. On confirm it checks the
 * network, then asks EvdaBexViewModel for delivery services at the selected coordinates, and the
 * response chooses between the out-of-coverage screen, an out-of-service popup or saving. Saving
 * writes a UserAddress locally through CustomerViewModel and, when sync is enabled, also saves it
 * remotely and selects the last returned address. The fields selectedAddress and
 * deliveryServiceResponse carry state between the child-screen results (request codes 0, 100,
 * 101), the coverage check and the save. onViewCreated must run first, because it sets the
 * navigator and the lateinit shared view model.
 */
package com.solvelia.ui.customeraddress.manualselection

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.solvelia.R
import app.base.BaseBottomSheetFragment
import com.solvelia.customviews.CustomToolbar
import com.solvelia.database.local.model.UserAddress
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.model.ErrorModel
import com.solvelia.ui.customeraddress.AddressUtil
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressSelectionInterface
import com.solvelia.ui.customeraddress.customview.addressdropdown.AddressDropdown
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.model.Address
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity

import com.solvelia.geographics.GeographicViewModel

import app.config.CartScope as CoverageStatus
import app.config.ConfigRepository as SolveliaConfiguration

import app.database.HomeDataStore

import app.databinding.FragmentAddressManualBinding

import com.solvelia.ui.customeraddress.AddressNavigation as NavigationHelper

import network.NetworkUtils

import app.evdabex.CoverageCallback as DeliveryCallback
import app.evdabex.EvdaBexViewModel

import app.handlers.ResponseCallback as AddressCallback
import app.handlers.CustomerViewModel

import javax.inject.Inject

/**
 * The navigator overrides below are handed to the view model by setNavigator in onViewCreated; the
 * base class gets the same injected view model through getViewModel.
 */
class AddressManualSelectionBottomSheet :
    BaseBottomSheetFragment<FragmentAddressManualBinding, AddressManualSelectionViewModel>(),
    AddressManualSelectionNavigator {
    @Inject
    lateinit var addressManualSelectionViewModel: AddressManualSelectionViewModel
    /**
     * Obtained from the host activity's ViewModelProvider in onViewCreated, so it is shared with
     * other fragments of that activity; it stays uninitialized if the activity was null there, and
     * updateShippingAddress then throws.
     */
    private lateinit var customerAddressSharedViewModel: CustomerAddressSharedViewModel
    /**
     * The geocoded address being confirmed; it is assigned only from the refine screen result
     * (request 100), and the coverage check and local save both need it to be non-null.
     */
    private var selectedAddress: GeocoderAddress? = null
    /**
     * Created on the first local save and reused afterwards, so a second save overwrites the
     * fields of the same object.
     */
    private var userAddress: UserAddress? = null

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var geographicViewModel: GeographicViewModel

    @Inject
    lateinit var dbHelper: HomeDataStore

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaConfiguration: SolveliaConfiguration

    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    /**
     * Kept from the latest successful coverage check so that updateShippingAddress can pass it on
     * to setChannelId.
     */
    private var deliveryServiceResponse: DeliveryServiceResponse? = null

    /**
     * The 500.0 default lasts only while there are no arguments; with arguments,
     * checkBundleForUserEnteredText replaces it, and Bundle.getDouble returns 0.0 when the key is
     * missing.
     */
    private var manualSelectionRadius: Double = 500.0
    /**
     * Set in onAttach only when the host activity implements the interface; while null, the
     * confirmation callback is skipped.
     */
    private var addressSelectionInterface: AddressSelectionInterface? = null
    private var onAddressSelectedListener: OnSelectedMapAddress? = null
    /**
     * Set to true only when the autocomplete screen is launched from here, and never reset; it
     * stops onDismiss from relaunching autocomplete and makes a cancelled autocomplete close this
     * sheet.
     */
    private var shouldDetailsBeDismissed = false

    /**
     * This method get the values from BottomSheet bundle and set it to current bottomSheet.
     */
    private fun checkBundleForUserEnteredText() {
        val bundle = this.arguments
        if (bundle != null) {
            val userEnteredText = bundle.getString("userEnteredKey")
            // A missing text keeps whatever the view model already holds instead of clearing it.
            if (userEnteredText != null) {
                addressManualSelectionViewModel.userEnteredText = userEnteredText
            }
            manualSelectionRadius = bundle.getDouble("manual_selection_radius")
        }
    }

    /**
     * this method updates the selected address to view model
     */
    private fun updateSelectedAddress() {
        if (selectedAddress != null) {
            addressManualSelectionViewModel.clearAddressDetails()
            addressManualSelectionViewModel.fillAddressDetails(selectedAddress!!)
        }
    }

    /**
     * This method checks if the address is with in the coverage or not
     * updateShippingAddress for in coverage
     * and for out of coverage, open new activity or show the out of service popup
     */
    private fun checkOutofCoverage() {
        if (selectedAddress != null) {
            // The progress dialog shown here is dismissed in every callback branch below.
            showProgressDialog()
            selectedAddress!!.latitude
            selectedAddress!!.longitude
            evdaBexViewModel.fetchDeliveryServices(selectedAddress!!.latitude, selectedAddress!!.longitude, object : DeliveryCallback<DeliveryServiceResponse?> {
                override fun onSuccess(response: DeliveryServiceResponse?) {
                    dismissProgressDialog()
                    deliveryServiceResponse = response
                    // Status is null when the response is null, and solveliaYa below is then false,
                    // so a null response ends in the out-of-coverage screen.
                    val status = response?.let { solveliaConfiguration.getCoverageStatus(it) }
                    val solveliaYaZones = response?.solveliaYaZones
                    if (solveliaYaZones != null) {
                        // Stored as one string joined with ", "; when the response has no zones,
                        // the previously stored value is left untouched.
                        preferencesHelper.setSolveliaYaZones(solveliaYaZones.joinToString { it })
                    }
                    // A non-empty solveliaYa list is required before the coverage status is looked
                    // at; otherwise the address is treated as out of coverage.
                    val solveliaYa = response?.solveliaYa?.isNotEmpty() == true
                    if (solveliaYa ) {
                        // Traced cases with a non-empty solveliaYa list: status ALL reaches the
                        // final else and saves; WEB with the feature enabled takes this branch;
                        // WEB with it disabled goes to the out-of-coverage screen; any other
                        // non-ALL status with it disabled also saves. If status is null in this
                        // branch, nothing further happens and the sheet stays open.
                        if (status != CoverageStatus.ALL && solveliaConfiguration.isSolveliaYaEnabled()) {
                            dismissProgressDialog()
                            if (status != null) {
                                showOutOfServicePopupBasedOnCoverageStatus(status)
                            }
                        } else if (status == CoverageStatus.WEB && !solveliaConfiguration.isSolveliaYaEnabled()) {
                            dismissProgressDialog()
                            navigateToOutOfCoverage()
                        } else {
                            updateShippingAddress()
                        }
                    } else {
                        dismissProgressDialog()
                        navigateToOutOfCoverage()
                    }
                }

                // Every failure is handled like an uncovered address; the error message and model
                // are not shown.
                override fun onFailure(errorMsg: String, errorModel: ErrorModel?) {
                    dismissProgressDialog()
                    navigateToOutOfCoverage()
                }
            })
        } else {
            // Without an address from the refine screen, no network request is made.
            showSnackbar(R.string.address_not_available)
        }
    }

    /**
     * This method sets the delivery service response and its solveliaYa list (empty when there is none)
     */
    private fun setChannelId(response: DeliveryServiceResponse?) {
        val solveliaYa = response?.solveliaYa?.isNotEmpty() == true
        // The response is non-null here, because solveliaYa is true only when response?.solveliaYa is
        // non-empty.
        val tottuYaList = if (solveliaYa) response!!.solveliaYa else emptyList()
        // The full response is stored even when the list passed next is empty.
        evdaBexViewModel.setDeliveryServiceResponse(response)
        evdaBexViewModel.setSolveliaYaList(tottuYaList)
        // SolveliaYa is marked enabled even when the list passed above is empty.
        evdaBexViewModel.setSolveliaYaEnabled(true)
    }

    /**
     * This method to show out of coverage activity when out of coverage.
     */
    fun navigateToOutOfCoverage() {
        // When the fragment is detached, activity is null and nothing is opened.
        val context = activity
        if (context != null) {
            val intent = OutOfCoverageActivity.newIntent(context)
            // With a null selectedAddress, Kotlin's toString on a nullable value puts the text
            // "null" into the extra.
            intent.putExtra("selected_address_text", selectedAddress.toString())
            intent.putExtra("layer", AddressBottomSheetFragment::class.java.simpleName)
            // Request code 101 routes the result to the matching branch of onActivityResult.
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Updates the channel when the shared selected address is the current one,
     * saves the selected address and notifies the selection listener.
     */
    fun updateShippingAddress(isFromDefaultNavigation: Boolean = false) {
        val sharedVM = customerAddressSharedViewModel
        val selectedAddress = sharedVM.selectedAddress
        // The channel is updated only when the shared selection matches CustomerViewModel's
        // selection by id; if the shared one is set while CustomerViewModel has none, the !!
        // throws.
        if (selectedAddress != null && customerViewModel.selectedAddress!!.addressId == selectedAddress.id) {
            setChannelId(deliveryServiceResponse)
        }
        // The local val above shadows the field, so this.selectedAddress is needed to reach the
        // geocoded address.
        val geocoderAddress = this.selectedAddress
        if (geocoderAddress != null) {
            saveAddressToDb(geocoderAddress, isFromDefaultNavigation)
        }
        if (addressSelectionInterface != null) {
            // The host gets the "className" argument, or null when the arguments lack it.
            addressSelectionInterface!!.onAddressSelectionConfirmed(arguments?.getString("className"))
        }
    }

    /**
     * This method clears the entered text and dismisses this bottom sheet
     */
    private fun moveBackToAddressDetail() {
        // Clearing the text makes the check in onDismiss fail, so dismissing here closes the sheet
        // instead of relaunching autocomplete.
        addressManualSelectionViewModel.userEnteredText = null
        dismiss()
    }

    /**
     * This method opens the autocomplete activity for selecting the address from suggestions.
     */
    private fun startAutoSuggestionIntent() {
        val bundle = Bundle()
        bundle.putString("userEnteredKey", addressManualSelectionViewModel.userEnteredText)
        // Set before launching so that a cancelled autocomplete and the later onDismiss both close
        // this sheet rather than reopening the search.
        shouldDetailsBeDismissed = true
        val context: Context = requireContext()
        startActivityForResult(AutocompleteActivity.newIntent(context, bundle), 0)
    }

    /**
     * This method handles the results of the autocomplete, refine address and out of coverage screens.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by result code first and then by the request code used when the child
        // screen was started.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    when (requestCode) {
                        0 -> {
                            // get the selected place id from the intent
                            val selectedPlaceId = data.getStringExtra("selected_place_id")
                            // A missing place id is passed on as an empty string.
                            showAddressDetailFragmentBasedOnFlow(selectedPlaceId ?: "")
                        }
                        100 -> {
                            val isInCircle = data.getBooleanExtra("is_address_in_circle", false)
                            // get selected address from the intent
                            if (isInCircle) {
                                // Only coordinates come under the "latitude" key; they are copied
                                // onto an existing address, so its street fields survive, and the
                                // full "selected_address" extra is used only when there was no
                                // address yet.
                                val selectedAddress : LatLng? = data.getParcelableExtra("latitude")
                                if (selectedAddress != null) {
                                    this.selectedAddress?.latitude = selectedAddress.latitude
                                    this.selectedAddress?.longitude = selectedAddress.longitude
                                }
                                if(this.selectedAddress == null) {
                                    this.selectedAddress = data.getParcelableExtra("selected_address")
                                }
                                // Inside the circle the coverage check starts at once, as if the
                                // user had pressed confirm.
                                onConfirmClick()
                            } else {
                                // Outside the circle the returned address, possibly null, replaces
                                // the current one and goes to the listener, and the sheet closes
                                // without a coverage check.
                                selectedAddress = data.getParcelableExtra("selected_address")
                                onAddressSelectedListener?.setGeoCoderAddress(selectedAddress)
                                moveBackToAddressDetail()
                            }
                        }
                        101 -> {
                            val isChangeAddress = data.getBooleanExtra("isChangeAddress", false)
                        }
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancelled autocomplete closes the sheet only if it was launched from here; a
                // cancelled refine screen only shows a message.
                if(requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
                    if (shouldDetailsBeDismissed) {
                        dismiss()
                    }
                } else if ((requestCode == 100) && resultCode == Activity.RESULT_CANCELED) {
                    showSnackbar(R.string.address_not_available)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddressSelectionInterface) {
            // The host activity is kept as the listener; a host that implements neither interface
            // gets no callbacks.
            addressSelectionInterface = context
        }
        if (context is OnSelectedMapAddress) {
            onAddressSelectedListener = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel (back press or outside touch) first navigates back to address selection, and
        // the dialog's dismiss and onDismiss follow.
        openAddressSelectionOnBackPress()
    }

    /**
     * Region loading needs no reaction in this fragment.
     */
    override fun onRegionFetched() {}
    override fun onConfirmClick() {
        if (NetworkUtils.isConnected(activity)) {
            // The address field loses focus before the coverage request starts.
            requireView().findViewById<AppCompatEditText>(R.id.addressEditText).clearFocus()
            checkOutofCoverage()
        } else {
            showSnackbar(R.string.no_internet_connection)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With entered text and details not to be dismissed, reopen the autocomplete screen;
        // otherwise close this bottom sheet
        if ((addressManualSelectionViewModel.userEnteredText != null)
                && (addressManualSelectionViewModel.userEnteredText?.isNotEmpty() == true)
                && !shouldDetailsBeDismissed) {
            addressManualSelectionViewModel.clearAddressDetails()
            startAutoSuggestionIntent()
        } else {
            // Closes without a state-loss exception even if the fragment's state is already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onRefineLocationClick() {
        val context = activity
        if (context != null) {
            if (NetworkUtils.isConnected(context)) {
                val intent = RefineAddressActivity.newIntent(context)
                val bundle = Bundle()
                // The extras are nested in one bundle under "key", with the radius read from the
                // arguments and a flag telling the refine screen it was opened from manual entry.
                bundle.putString("selected_address_text", addressManualSelectionViewModel.getStringAddress())
                bundle.putDouble("manual_selection_radius", manualSelectionRadius)
                bundle.putBoolean("is_from_manual", true)
                intent.putExtra("key", bundle)
                // Request code 100 brings the refined location back to onActivityResult.
                startActivityForResult(intent, 100)
            } else {
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This method sets up the view model, regions, toolbar and shared view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressManualSelectionViewModel.setNavigator(this)
        addressManualSelectionViewModel.clearAddressDetails()

        // country code 1 for "cl", 2 otherwise
        val countryName = preferencesHelper.getCountryName()
        addressManualSelectionViewModel.selectedCountryCode = if (countryName == "cl") 1 else 2
        // Regions are requested for the country code chosen just above.
        addressManualSelectionViewModel.getRegions(addressManualSelectionViewModel.selectedCountryCode)
        val toolBar = requireView().findViewById<CustomToolbar>(R.id.toolbar)
        toolBar.visibility = View.VISIBLE
        val context = activity
        if (context != null) {
            // Activity scope gives this fragment the same instance as its sibling fragments.
            customerAddressSharedViewModel = ViewModelProvider(context).get(CustomerAddressSharedViewModel::class.java)
            customerAddressSharedViewModel = ViewModelProvider(context).get(CustomerAddressSharedViewModel::class.java)
        }
        // Both the listener setup and the later view lookups use requireView, so they must run
        // here after the view exists.
        addToolbarBackClickListener()
        checkBundleForUserEnteredText()
        setBottomSheetFullScreen()
    }

    /**
     * This method set selected values to UI dropdown
     */
    override fun setSpinnerSelection(position: Int?, isRegion: Boolean) {
        if (isRegion) {
            if (position != null) {
                // Passing false sets the selection without animation; a null position leaves the
                // dropdown as it is.
                requireView().findViewById<AddressDropdown>(R.id.regionDropdown).binding.spinner.setSelection(position, false)
            }
        } else {
            if (position != null) {
                requireView().findViewById<AddressDropdown>(R.id.districtDropdown).binding.spinner.setSelection(position, false)
            }
        }
    }

    /**
     * This method finds the toolbar and add back click listener.
     */
    private fun addToolbarBackClickListener() {
        val toolBar = requireView().findViewById<CustomToolbar>(R.id.toolbar)
        val backButton = toolBar.findViewById<ImageView>(R.id.img_back)
        backButton.setOnClickListener { v: View? ->
            if ((addressManualSelectionViewModel.userEnteredText != null)
                    && (addressManualSelectionViewModel.userEnteredText?.isNotEmpty() == true)) {
                // With text entered, back returns to the search screen; with none, it navigates to
                // address selection and closes this sheet.
                startAutoSuggestionIntent()
            } else {
                openAddressSelectionOnBackPress()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun openAddressSelectionOnBackPress() {
        val bundle = Bundle()
        // The flag is true when the local store has no selected address yet.
        bundle.putBoolean("isFromOnboarding", dbHelper.selectedAddress == null)
        NavigationHelper.navigate(this, bundle)
    }

    private fun showAddressDetailFragmentBasedOnFlow(selectedPlaceId: String) {
        // The sheet is dismissed before navigating, and the chosen place id is handed to the next
        // screen.
        dismiss()
        val bundle = Bundle()
        bundle.putString("selected_place_id", selectedPlaceId)
        NavigationHelper.navigate(this, bundle)
    }

    override fun getViewModel(): AddressManualSelectionViewModel {
        return addressManualSelectionViewModel
    }

    override fun getBindingVariable(): Int {
        return 10
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_manual
    }

    /**
     * This method saves the address through the customer view model and selects the saved one
     */
    private fun saveAddress(address: UserAddress?) {
        if (address != null) {
            val apiAddress = AddressUtil.getApiAddress(address)
            // The three manual fields replace the converted values, and null fields become empty
            // strings; streetName takes the value of streetNumberNumero as the code stands.
            apiAddress.apartment = addressManualSelectionViewModel.apartmentNo.get()
                    ?: ""
            apiAddress.streetName = addressManualSelectionViewModel.streetNumberNumero.get()
                    ?: ""
            apiAddress.streetNumber = addressManualSelectionViewModel.streetNumber.get()
                    ?: ""
            showProgressDialog()
            customerViewModel.saveAddress(apiAddress, object : AddressCallback<List<Address>?> {
                override fun onSuccess(addresses: List<Address>?) {
                    dismissProgressDialog()
                    showSnackbar(R.string.address_save_success_msg)
                    if (addresses != null) {
                        // The cached list is replaced by only the last returned address, which is
                        // also selected; an empty non-null list makes last() throw
                        // NoSuchElementException.
                        customerViewModel.addresses = arrayListOf(addresses.last())
                        customerViewModel.setSelectedAddress(addresses.last().id)
                    }
                    // The sheet is dismissed on success only; on failure it stays with an error
                    // message.
                    dismiss()
                }

                override fun onFailure(errorMsg: String) {
                    dismissProgressDialog()
                    showSnackbar(R.string.save_address_error)
                }
            })
        }
    }

    /**
     * This method set address to local db
     */
    private fun saveAddressToDb(address: GeocoderAddress, isFromDefaultNavigation: Boolean = false) {
        if (userAddress == null) {
            userAddress = UserAddress()
        }
        // The default-address flag is stored before any address field is written.
        preferencesHelper.setIsDefaultAddressActive(isFromDefaultNavigation)
        if (userAddress != null) {
            userAddress!!.apartmentNo = addressManualSelectionViewModel.apartmentNo.get() ?: ""
            userAddress!!.streetNumber = addressManualSelectionViewModel.streetNumber.get()
            userAddress!!.streetName = addressManualSelectionViewModel.streetNumberNumero.get()
            userAddress!!.region = addressManualSelectionViewModel.region.get()
            userAddress!!.additionalStreetInfo = addressManualSelectionViewModel.apartmentNo.get()

            // The district name is saved as the city
            userAddress!!.city = addressManualSelectionViewModel.district.get()
            userAddress!!.state = address.state
            userAddress!!.country = address.country
            userAddress!!.postalCode = address.postalCode
            userAddress!!.formatedAddress = address.formattedAddress
            // Stored as latitude and longitude joined by a comma, so -33.45 and -70.66 become
            // "-33.45,-70.66".
            userAddress!!.geoCode = address.latitude.toString() + "," +address.longitude.toString()
            userAddress!!.isSelected = true
            // The cached addresses are cleared before the new one is saved locally and marked
            // selected.
            customerViewModel.clearAddresses()
            this.customerViewModel.saveUserAddress(this.userAddress)
            // Clearing the entered text before dismiss keeps onDismiss from reopening
            // autocomplete.
            addressManualSelectionViewModel.userEnteredText = null
            dismiss()
            if (customerViewModel.isSyncEnabled) {
                // The remote save starts after the sheet is dismissed, so its progress dialog and
                // messages come after the sheet closes.
                saveAddress(userAddress)
            }
        }
    }

    private fun showOutOfServicePopupBasedOnCoverageStatus(status: CoverageStatus) {
        // NONE opens the full out-of-coverage screen; every other status reaching here gets the
        // popup, which is given the status and this class name.
        if (status == CoverageStatus.NONE) {
            navigateToOutOfCoverage()
        } else {
            val bundle = Bundle()
            bundle.putSerializable("coverage_status", status)
            bundle.putString("className", AddressManualSelectionBottomSheet::class.java.simpleName)
            NavigationHelper.showOutOfServicePopup(this, bundle)
        }
    }

    companion object {
        /**
         * No arguments are set here, so the entered text and radius are read only when a caller
         * supplies arguments before the sheet is shown.
         */
        fun newInstance(): AddressManualSelectionBottomSheet {
            return AddressManualSelectionBottomSheet()
        }
    }
}
