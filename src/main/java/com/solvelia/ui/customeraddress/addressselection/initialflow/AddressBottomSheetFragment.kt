/*
 * Shows a bottom sheet with a map and an address form, loads a starting address into it and
 * confirms that address against delivery coverage before saving it. Once the map is ready, the
 * address comes from a place id argument, from the host's held address, from the stored user
 * address or from the device location, in that order. Each source ends in selectedAddress, which
 * updateSelectedAddress copies into the view model and centers the map on. Clicks reach the
 * fragment through the navigator interface, and the autocomplete and refine screens answer through
 * onActivityResult. Confirming runs a coverage check that either saves the address locally (and
 * remotely when logged in) or routes to an out-of-coverage screen or popup.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.solvelia.geographics.GeographicCallback
import com.solvelia.geographics.GeographicViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.solvelia.R
import com.solvelia.core.base.BaseLocationActivity
import app.base.BaseBottomSheetFragment
import com.solvelia.customviews.CustomToolbar
import com.solvelia.database.local.model.UserAddress
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.GeocoderCallback
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.geographics.models.CommunaDistritoResponse
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.model.ErrorModel
import com.solvelia.ui.customeraddress.AddressUtil
import com.solvelia.ui.customeraddress.CustomArrayAdapter
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.customview.AddressCustomViewListener
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.model.Address as ApiAddress
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity

import app.config.CartScope as CoverageStatus
import app.config.ConfigRepository as SolveliaConfiguration

import app.database.HomeDataStore

import tracking.ScreenTracker
import tracking.ScreenType as ScreenName
import analytics2.AnalyticsTracker as TagsAnalyticsManager

import network.NetworkUtils

import app.databinding.AddressBottomSheetBinding

import app.alert2.ProgressDialogHelper

import logging.Logger

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import com.solvelia.ui.customeraddress.AddressNavigation as NavigationHelper

import app.evdabex.CoverageCallback as LogisticCallback
import app.evdabex.EvdaBexViewModel

import app.handlers.ResponseCallback as ApiCallback
import app.handlers.CustomerViewModel

import javax.inject.Inject

/**
 * The lint suppression covers the whole class. The class receives the map through getMapAsync in
 * onViewCreated and handles the clicks the view model forwards to it as navigator.
 */
@SuppressLint("MissingPermission")
class AddressBottomSheetFragment :
    BaseBottomSheetFragment<AddressBottomSheetBinding, AddressBottomSheetViewModel>(), OnMapReadyCallback,
    AddressBottomSheetNavigator {

    /**
     * Form state lives here. This instance is also returned by getViewModel, and onViewCreated
     * sets this fragment as its navigator.
     */
    @Inject
    lateinit var addressBottomSheetViewModel: AddressBottomSheetViewModel

    @Inject
    lateinit var dbHelper: HomeDataStore

    @Inject
    lateinit var tagsAnalyticsManager: TagsAnalyticsManager

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var geographicViewModel: GeographicViewModel

    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    @Inject
    lateinit var solveliaConfiguration: SolveliaConfiguration

    @Inject
    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory

    /**
     * Built from the factory in onViewCreated, before the map can become ready. Any geocoding that
     * ran earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var geoCoderViewModel: GeoCoderViewModel

    /**
     * Holds the stored address from the customer live data, or a new one created by
     * saveAddressToDb. Reusing it means saving overwrites this record's fields instead of starting
     * from an empty object.
     */
    private var userAddress: UserAddress? = null
    /**
     * The address currently shown. Place ids, reverse geocoding, the host listener, the refine
     * screen and the stored address all write it. The district spinner and the refine result also
     * change its fields in place, and the coverage check and the save both read it.
     */
    private var selectedAddress: GeocoderAddress? = null
    /**
     * Null until onMapReady and again after onDestroyView, so any camera move attempted outside
     * that window is skipped.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Read from the arguments in onViewCreated. When it is true and a selected address is stored,
     * back and cancel just close the sheet.
     */
    private var isFromAddress: Boolean = false
    /**
     * Set only when the host activity implements OnSelectedMapAddress. It keeps a selected address
     * that onResume and isAddressSelected can pick up again.
     */
    private var onAddressSelectedListener: OnSelectedMapAddress? = null
    private var progressDialogHelper: ProgressDialogHelper? = null
    private var regionSpinnerAdapter: CustomArrayAdapter<String>? = null
    private var outOfCoverageNavigationInterface: OutOfCoverageNavigationInterface? = null
    /**
     * True only when back or cancel reopened autocomplete. If that screen then returns cancelled,
     * onActivityResult closes the sheet as well. Opening autocomplete from the address field
     * resets it to false.
     */
    private var shouldDetailsBeDismissed: Boolean = false
    /**
     * Last coverage response. The public saveAddressToDb(Boolean) reuses it to set the channel
     * without calling the service again.
     */
    var deliveryServiceResponse: DeliveryServiceResponse ?= null
    private var addressSelectionInterface: AddressSelectionInterface?= null

    companion object {
        /**
         * Zoom used for every camera move in this class.
         */
        private const val ZOOM_LEVEL = 15f
        fun newInstance(): AddressBottomSheetFragment {
            return AddressBottomSheetFragment()
        }
    }

    /**
     * A place id in the arguments takes priority and is resolved through the Places API. Without
     * one, the held, stored or current-location address is used instead. Any text the user typed
     * earlier is then copied into the view model so it can be sent back to autocomplete.
     */
    private fun checkForBundlePlaceId() {
        if (arguments?.getString("selected_place_id") != null) {
            getAddressFromPlaceId(arguments?.getString("selected_place_id"))
        } else {
            isAddressSelected()
        }
        arguments?.let {
            it.getString("userEnteredKey")?.let { userEnteredText ->
                addressBottomSheetViewModel.userEnteredText = userEnteredText
            }
        }
    }

    /**
     * Sends the selected coordinates to the coverage service. A failed call always goes to the
     * out-of-coverage screen, and a success goes through the branches below. When selectedAddress
     * is null, no request is sent.
     */
    private fun checkOutofCoverage() {
        showProgressDialog()
        selectedAddress?.let { address ->
            address.latitude
            address.longitude
            evdaBexViewModel.checkCoverage(address.latitude, address.longitude, object :
                LogisticCallback<DeliveryServiceResponse> {
                override fun onFailure(errorMsg: String, errorModel: ErrorModel?) {
                    dismissProgressDialog()
                    navigateToOutOfCoverage()
                }

                override fun onSuccess(response: DeliveryServiceResponse?) {
                    dismissProgressDialog()
                    deliveryServiceResponse = response
                    val coverageStatus = response?.let {
                        solveliaConfiguration.getCoverageStatus(it)
                    }
                    // The zones are stored as one string using joinToString's default ", "
                    // separator, so ["a", "b"] becomes "a, b".
                    response?.solveliaYaZones?.let { preferencesHelper.setSolveliaYaZones(it.joinToString { zone -> zone }) }
                    // An empty or missing solveliaYa list counts as out of coverage, whatever the
                    // coverage status says.
                    if (response?.solveliaYa?.isNotEmpty() == true) {
                        // Branch order matters. With SolveliaYa enabled, any status short of ALL
                        // shows the coverage popup. With it disabled, only WEB is turned away.
                        // Every other combination saves the address and closes the sheet.
                        if ((coverageStatus != CoverageStatus.ALL && solveliaConfiguration.isSolveliaYaEnabled())) {
                            dismissProgressDialog()
                            coverageStatus?.let {
                                // Example: status WEB with SolveliaYa enabled reaches this point
                                // and shows the popup, because WEB is not NONE. Status NONE is
                                // sent to the out-of-coverage screen instead.
                                showOutOfServicePopupBasedOnCoverageStatus(
                                    coverageStatus
                                )
                            }
                        } else if ((coverageStatus == CoverageStatus.WEB) && !solveliaConfiguration.isSolveliaYaEnabled()) {
                            dismissProgressDialog()
                            navigateToOutOfCoverage()
                        } else {
                            // Accepted path. The default-address flag is cleared, the channel is
                            // set from the response and the address is saved. The caller named in
                            // the className argument is then told before the sheet closes.
                            preferencesHelper.setIsDefaultAddressActive(false)
                            setChannelId(response)
                            saveAddressToDb(address)
                            addressSelectionInterface?.onAddressSelectionConfirmed(arguments?.getString("className"))
                            dismiss()
                        }
                    } else {
                        dismissProgressDialog()
                        navigateToOutOfCoverage()
                    }
                }
            })
        }
    }

    /**
     * Observes for the lifetime of the fragment's view, so every new emission repeats this choice.
     * A stored address is prefilled, and no address falls back to the device location. The sheet
     * becomes cancelable in both cases.
     */
    private fun getAddress() {
        customerViewModel.getUserAddressLiveData().observe(viewLifecycleOwner) { userAddress ->
            userAddress?.let {
                this.userAddress = it
                isCancelable = true
                prefillAddress()

            } ?: run {
                observeUserLocation()
                isCancelable = true
            }
        }
    }

    /**
     * Reverse-geocodes a point and uses only the first result. A null point does nothing. A null
     * result list only hides the progress bar, with no message and the form left as it was.
     */
    private fun getAddressFromLatLong(latLong: LatLng?) {
        latLong?.let { location ->
            addressBottomSheetViewModel.showProgressBar()
            geoCoderViewModel.getAddressFromLatLng(
                location.latitude,
                location.longitude,
                object : GeocoderCallback<List<Address>> {
                    override fun onSuccess(geoCoderResponse: List<Address>?) {
                        addressBottomSheetViewModel.dismissProgressBar()
                        geoCoderResponse?.let {
                            if (geoCoderResponse.isNotEmpty()) {
                                this@AddressBottomSheetFragment.selectedAddress = addressBottomSheetViewModel.getGeocoderAddress(it[0])
                                updateSelectedAddress()
                            } else {
                                // An empty list is handled like an error: a snackbar is shown and
                                // the address details are cleared.
                                onFailure("")
                            }
                        }
                    }

                    override fun onFailure(errorMsg: String) {
                        showSnackbar(R.string.no_results_display)
                        addressBottomSheetViewModel.dismissProgressBar()
                        addressBottomSheetViewModel.clearAddressDetails()
                    }
                }
            )
        }
    }

    /**
     * Fetches only the five listed fields, and getGeocoderAddress builds the address from those.
     * Places.createClient needs the Places SDK to be initialized for the app beforehand. Failure
     * clears the form the same way reverse geocoding does.
     */
    private fun getAddressFromPlaceId(placeId: String?) {
        addressBottomSheetViewModel.showProgressBar()
        val fields =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        val request = FetchPlaceRequest.newInstance(placeId, fields)
        activity?.let {
            val placesClient = Places.createClient(it)
            placesClient.fetchPlace(request).addOnSuccessListener {
                val place = it.place
                addressBottomSheetViewModel.dismissProgressBar()
                selectedAddress = addressBottomSheetViewModel.getGeocoderAddress(place)
                updateSelectedAddress()
            }.addOnFailureListener {
                showSnackbar(R.string.no_results_display)
                addressBottomSheetViewModel.dismissProgressBar()
                addressBottomSheetViewModel.clearAddressDetails()
            }
        }
    }

    /**
     * Every district list starts with one placeholder entry, "selection" plus the title. That is
     * why both listeners ignore position 0 and why a size of 1 or less means no real districts are
     * loaded. Only an exact, case-sensitive "pe" country name picks the Peru title; any other
     * value gets the Chile title.
     */
    private fun initDistrictoSpinner() {
        val selectedCountry = if (preferencesHelper.getCountryName().equals("pe")) "PET" else "CLT"
        val spinnerTitle = if (selectedCountry == "CLT") {
            getString(R.string.district_chile)
        } else {
            getString(R.string.district_peru)
        }
        addressBottomSheetViewModel.districtItems.set(arrayListOf(getString(R.string.selection) + " " + spinnerTitle))
        requireView().findViewById<TextView>(R.id.district_title).text = spinnerTitle
        requireView().findViewById<AppCompatSpinner>(R.id.region_spinner).adapter = regionSpinnerAdapter
        mViewDataBinding?.districtSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder. A real choice is written both to the form and
                    // into selectedAddress.city, so the saved address carries the chosen district.
                    if (position != 0) {
                        val communaName = addressBottomSheetViewModel.districtItems.get()?.get(position)
                        addressBottomSheetViewModel.district.set(communaName)
                        selectedAddress?.city = communaName
                        addressBottomSheetViewModel.onTextChanged()
                    }
                }

            }
        mViewDataBinding?.regionSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A real region choice only clears focus; the region value is not copied into
                    // selectedAddress here.
                    if (position != 0) {
                        requireView().findViewById<AppCompatSpinner>(R.id.region_spinner).clearFocus()
                    }
                }

            }

        // Returns false so the spinner still handles the touch normally. When only the placeholder
        // exists, lifting the finger also offers the refine popup.
        mViewDataBinding?.districtSpinner?.setOnTouchListener { _, event ->
            if (addressBottomSheetViewModel.districtItems.get()?.size?.let { it <= 1 } == true) {
                if (event.action == MotionEvent.ACTION_UP) {
                    showRefinePopup()
                }
            }
            false
        }

        // Returns true only when the region list is empty, which consumes the touch so the empty
        // spinner does not open and the refine popup is shown on ACTION_UP instead. A null list
        // returns false.
        mViewDataBinding?.regionSpinner?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (addressBottomSheetViewModel.regionItems.get()?.isEmpty() == true) {
                    showRefinePopup()
                }
            }
            addressBottomSheetViewModel.regionItems.get()?.isEmpty() == true
        }

        // Tapping the surrounding layout follows the same rule as touching the spinner: it offers
        // the refine popup when there are no districts and opens the spinner otherwise.
        mViewDataBinding?.districtLayout?.setOnClickListener {
            if (addressBottomSheetViewModel.districtItems.get()?.size?.let { it <= 1 } == true) {
                showRefinePopup()
            } else {
                mViewDataBinding?.districtSpinner?.performClick()
            }
        }

        mViewDataBinding?.regionLayout?.setOnClickListener {
            if (addressBottomSheetViewModel.regionItems.get()?.isEmpty() == true) {
                showRefinePopup()
            } else {
                requireView().findViewById<AppCompatSpinner>(R.id.region_spinner).performClick()
            }
        }
    }

    /**
     * This is the only place where address loading starts, and it is reached only from onMapReady.
     * The map therefore already exists when the first result moves the camera.
     */
    private fun initGoogleMap() {
        checkForBundlePlaceId()
        googleMap?.let { map ->
            with(map) {
                uiSettings.apply {
                    isCompassEnabled = false
                    isMyLocationButtonEnabled = true
                    isMapToolbarEnabled = false
                    isZoomControlsEnabled = false
                }
            }
        }
    }

    /**
     * An address held by the host listener wins over the stored address and the device location.
     */
    private fun isAddressSelected() {
        if (onAddressSelectedListener?.getGeoCoderAddress() != null) {
            selectedAddress = onAddressSelectedListener?.getGeoCoderAddress()
            updateSelectedAddress()
        } else {
            getAddress()
        }
    }

    /**
     * Works only when the host is a BaseLocationActivity. The observer removes itself after the
     * first non-null location, so each call triggers at most one geocoding. Null locations are
     * ignored and leave the observer attached.
     */
    private fun observeUserLocation() {
        (activity as? BaseLocationActivity)?.getCurrentLocation()?.let {
            val liveLocation = it
            val observer = object : Observer<Location?> {
                override fun onChanged(t: Location?) {
                    t?.let { location ->
                        getAddressFromLatLong(LatLng(location.latitude, location.longitude))
                        liveLocation.removeObserver(this)
                    }
                }
            }
            it.observe(viewLifecycleOwner, observer)

        }

    }

    /**
     * Triggered from the view model; re-reads the device location and geocodes it.
     */
    override fun onMyLocationClick() {
        observeUserLocation()
    }

    /**
     * Used when no district list is available. For country "cl" or "pe" (case ignored), an empty
     * city or state is filled with a fixed default; for example, country "CL" with an empty city
     * gets "Santiago". Other countries are only logged. The district field is then hidden and the
     * shipping text is rebuilt from selectedAddress.
     */
    private fun populateDummyCommuna() {
        selectedAddress?.let {
            val country = it.country
            if (it.city.isNullOrEmpty()) {
                when {
                    country.equals("cl", true) -> {
                        it.city = "Santiago"
                    }

                    country.equals("pe", true) -> {
                        it.city = "Cercado de Lima"
                    }

                    else -> Logger.d(TAG, "Invalid country")
                }
            }
            if (it.state.isNullOrEmpty()) {
                when {
                    country.equals("cl", true) -> {
                        it.state = "Región Metropolitana"
                    }

                    country.equals("pe", true) -> {
                        it.state = "Cercado de Lima"
                    }

                    else -> Logger.d(TAG, "Invalid country")
                }
            }
        }
        with(addressBottomSheetViewModel) {
            district.set(selectedAddress?.city)
            onTextChanged()
            isDistrictFieldVisible.set(false)
            shippingAddress.set(selectedAddress.toString())
        }
    }

    /**
     * Converts the stored address into the form's address type and shows it. The apartment number
     * is copied from the stored record separately.
     */
    private fun prefillAddress() {
        userAddress?.let {
            selectedAddress = AddressUtil.getGeocoderAddress(it)
            updateSelectedAddress()
            addressBottomSheetViewModel.apartmentNo.set(it.apartmentNo)
        }
    }

    /**
     * Sends the address to the server and shows a progress dialog meanwhile. On success the cached
     * list is replaced and the last returned entry's id becomes the selected address. A failure
     * only hides the dialog.
     */
    private fun saveAddress(customerAddress: UserAddress) {
        val address: ApiAddress = AddressUtil.getApiAddress(customerAddress)
        showProgressDialog()
        customerViewModel.addAddress(address, object : ApiCallback<List<ApiAddress>> {
            override fun onSuccess(addresses: List<ApiAddress>?) {
                dismissProgressDialog()
                addresses?.let {
                    customerViewModel.setAddresses(addresses)
                    customerViewModel.setSelectedAddress(addresses.last().id)

                }
            }

            override fun onFailure(errorMsg: String) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Copies the confirmed address into userAddress, creating one if none is stored. The street
     * number falls back to the form value when the geocoder has none. geoCode joins the
     * coordinates with a comma, so 1.5 and 2.25 become "1.5,2.25". The address is always saved
     * locally after the cache is cleared, and is posted to the server only when the user is logged
     * in.
     */
    private fun saveAddressToDb(address: GeocoderAddress, isFromDefaultNavigation: Boolean = false) {
        if (userAddress == null) {
            userAddress = UserAddress()
        }
        preferencesHelper.setIsDefaultAddressActive(isFromDefaultNavigation)
        userAddress?.apply {
            apartmentNo = addressBottomSheetViewModel.apartmentNo.get()
            streetNumber = address.streetNumber ?: addressBottomSheetViewModel.streetNumber.get()
            streetName = address.streetName
            region = address.region
            additionalStreetInfo = address.additionalStreetInfo
            city = address.city
            state = address.state
            country = address.country
            postalCode = address.postalCode
            formatedAddress = address.formattedAddress
            geoCode = address.latitude.toString() + "," + address.longitude
            isSelected = true
            customerViewModel.clearCache()
            customerViewModel.saveUserAddress(this)
            if (customerViewModel.isLoggedIn()) {
                saveAddress(this)
            }
        }
    }

    /**
     * Set the channel id based on the delivery service response.
     */
    private fun setChannelId(response: DeliveryServiceResponse?) {
        // A missing or empty solveliaYa list is stored as an empty list rather than null, and the
        // channel is enabled either way.
        val isSolveliaYaAvailable =  response?.solveliaYa?.let { it.isNotEmpty() } ?: false
        val solveliaYaList = if (isSolveliaYaAvailable) response?.solveliaYa else listOf()
        // The whole response is stored, including null, before the derived list is set.
        evdaBexViewModel.saveResponse(response)
        evdaBexViewModel.solveliaYaList = solveliaYaList
        evdaBexViewModel.isChannelEnabled = true
    }

    /**
     * One listener is shared by the street number and apartment fields. Each field joins this
     * fragment's lifecycle, and 100 ms after a focus change the scroll view moves 100 pixels down,
     * which is skipped if the view is gone.
     */
    private fun setOnEditTextClickListener(addressBottomSheetFragment: AddressBottomSheetFragment) {
        val mAddressCustomViewListener = object : AddressCustomViewListener {
            override fun addLifeCycleObserver(addressEditText: AddressEditText) {
                lifecycle.addObserver(addressEditText)
            }

            override fun getLifeCycleOwner(): LifecycleOwner {
                return addressBottomSheetFragment
            }

            override fun onFocusChanged() {
                view?.postDelayed({
                    mViewDataBinding?.scrollView?.smoothScrollBy(0, 100)
                }, 100)

            }

            override fun onTextChanged() {
            }
        }
        mViewDataBinding?.streetNumberField?.setStateChangeListener(mAddressCustomViewListener)
        mViewDataBinding?.apartmentField?.setStateChangeListener(mAddressCustomViewListener)
        // Set the keyboard action of the last field to "done".
        mViewDataBinding?.apartmentField?.binding?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * NONE always goes to the out-of-coverage screen. Any other status opens the popup, which
     * receives that status and this class's name.
     */
    private fun showOutOfServicePopupBasedOnCoverageStatus(coverageStatus: CoverageStatus) {
        if (coverageStatus == CoverageStatus.NONE) {
            navigateToOutOfCoverage()
        } else {
            val bundle = Bundle().apply {
                putSerializable("coverage_status",coverageStatus)
                putString("className",AddressBottomSheetFragment::class.java.simpleName)
            }
            NavigationHelper.showOutOfServicePopup(this, bundle)
        }
    }

    /**
     * Request code 0 ties the result to the autocomplete branch in onActivityResult. The typed
     * text is passed so that screen can restore it.
     */
    private fun startAutoSuggestionIntent() {
        val bundle = Bundle()
        bundle.putString("userEnteredKey", addressBottomSheetViewModel.userEnteredText)
        startActivityForResult(
            AutocompleteActivity.newIntent(requireContext(), bundle),
            0
        )
    }

    /**
     * Clearing before filling stops fields that the new address lacks from keeping values from the
     * previous one. The camera moves only if the map is ready.
     */
    private fun updateSelectedAddress() {
        selectedAddress?.let {
            addressBottomSheetViewModel.clearAddressDetails()
            addressBottomSheetViewModel.fillAddressDetails(it)
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    ZOOM_LEVEL
                )
            )
        }
    }

    /**
     * A null region does nothing. An empty or failed response falls back to populateDummyCommuna.
     * The names list, which is empty in those cases, is still passed to the view model, except on
     * failure.
     */
    override fun getDistricts(region: String?) {
        region?.let {
            addressBottomSheetViewModel.showProgressBar()
            geographicViewModel.fetchDistricts(it,
                object : GeographicCallback<List<CommunaDistritoResponse>> {
                    override fun onSuccess(communaDistritoResponse: List<CommunaDistritoResponse>?) {
                        addressBottomSheetViewModel.dismissProgressBar()
                        val districts: ArrayList<String> = ArrayList()
                        communaDistritoResponse?.let { communaDistritoResponse ->
                            if (communaDistritoResponse.isEmpty()) {
                                populateDummyCommuna()
                            } else {
                                communaDistritoResponse.forEach {
                                    districts.add(it.name)
                                }

                            }
                        }
                        addressBottomSheetViewModel.updateDistrictItems(districts)
                    }

                    override fun onFailure(errorMsg: String) {
                        addressBottomSheetViewModel.dismissProgressBar()
                        populateDummyCommuna()
                    }
                })
        }
    }

    /**
     * Does nothing without an activity. The bundle carries the address text, its region and this
     * class's name to the out-of-coverage screen.
     */
    fun navigateToOutOfCoverage() {
        activity?.let {
            val intent =
                OutOfCoverageActivity.newIntent(it).apply {
                    putExtra("selected_address_text", selectedAddress.toString())
                    putExtra(
                        "layer",
                        AddressBottomSheetFragment::class.java.simpleName,
                    )
                }
            val bundle = Bundle().apply {
                putString("selected_address_text", selectedAddress.toString())
                putString("selected_region", selectedAddress?.region)
                putString("className", AddressBottomSheetFragment::class.java.simpleName)
            }
            NavigationHelper.showOutOfCoverage(this, bundle)
        }
    }

    /**
     * Code 0 is autocomplete and 100 is the refine screen. A 101 result with isChangeAddress set
     * re-reads the device location. These branches run only for RESULT_OK with data; the checks
     * after them also see other result codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && null != data) {
            when (requestCode) {
                //0  -> AutoComplete Screen  Back from AutoCompleteActivitiy
                0 -> {
                    val selectedPlaceId = data.getStringExtra("selected_place_id")
                    onAddressSelectedListener?.setPlaceId(selectedPlaceId)
                    getAddressFromPlaceId(selectedPlaceId)
                }
                //100 -> RefineAddress Screen  Back from RefineAddressActivity
                100 -> {
                    // Inside the circle, only the coordinates of the current address move, and the
                    // address is confirmed straight away. Otherwise the refine screen's address
                    // replaces it and is shown.
                    if (data.getBooleanExtra("is_address_in_circle", false)) {
                        val latLng = data.getParcelableExtra<LatLng>("latitude")
                        latLng?.let {
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM_LEVEL))
                            selectedAddress?.latitude = it.latitude
                            selectedAddress?.longitude = it.longitude
                        }
                        onAddressSelectedListener?.setGeoCoderAddress(null)
                        onConfirmClick()
                    } else {
                        val address = data.getParcelableExtra<GeocoderAddress>("selected_address")
                        selectedAddress = address
                        onAddressSelectedListener?.setGeoCoderAddress(address)
                        updateSelectedAddress()
                    }
                }
                101 -> {
                    val isChangeAddress = data.getBooleanExtra("isChangeAddress", false)
                    if (isChangeAddress) {
                        observeUserLocation()
                    }
                }
            }

        }
        // A cancelled autocomplete that back or cancel had reopened also closes this sheet.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_CANCELED && shouldDetailsBeDismissed) {
                dismiss()
            }
        }

        // The manual-entry result forwards the typed text and a radius, which is 500 when the
        // extra is absent. With no data, the bundle holds a null text and no radius.
        if (requestCode == 0 && resultCode == AutocompleteActivity.RESULT_MANUAL) {
            val bundle = Bundle()
            bundle.putString("userEnteredKey", data?.getStringExtra("userEnteredKey"))
            data?.let {
                bundle.putDouble(
                    "manual_selection_radius",
                    it.getDoubleExtra("manual_selection_radius", 500.toDouble())
                )
            }
            activity?.let { NavigationHelper.navigateToManualAddress(it, bundle) }
        }
        // Runs after every result, including the refine branch that just set it, so the host
        // listener never keeps an address past this point.
        onAddressSelectedListener?.setGeoCoderAddress(null)
    }

    /**
     * Offline, only a toast is shown and shouldDetailsBeDismissed is left unchanged.
     */
    override fun onAddressClick() {
        activity?.let {
            if (NetworkUtils.isConnected(it)) {
                shouldDetailsBeDismissed = false
                startAutoSuggestionIntent()
            } else {
                Toast.makeText(it, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The host may implement any of the three interfaces. Each one it lacks stays null, and calls
     * made through it are then skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
       if (context is AddressSelectionInterface) {
            this.addressSelectionInterface = context
        }
        if (context is OnSelectedMapAddress) {
            onAddressSelectedListener = context
        }
        if (context is OutOfCoverageNavigationInterface) {
            outOfCoverageNavigationInterface = context
        }
    }

    /**
     * Both steps can run: autocomplete may be reopened and the sheet then still closes or
     * navigates. The condition groups as (isFromAddress && stored address) || default address
     * active.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!addressBottomSheetViewModel.userEnteredText.isNullOrEmpty()) {
            // Show auto suggestion if entered text is not empty.
            shouldDetailsBeDismissed = true
            startAutoSuggestionIntent()
        }
        if (isFromAddress && dbHelper.getSelectedAddress() != null || preferencesHelper.getIsDefaultAddressActive()) {
            dismiss()
        } else {
            NavigationHelper.navigateOnAddressCancel(this)
        }
    }

    /**
     * Also called directly by a refine result that lands inside the circle. Offline, only a
     * snackbar is shown.
     */
    override fun onConfirmClick() {
        if (NetworkUtils.isConnected(activity)) {
            mViewDataBinding?.rootLayout?.clearFocus()
            checkOutofCoverage()
        } else {
            showSnackbar(R.string.no_internet_connection)
        }
    }

    /**
     * Marks the login as coming from the address flow. The sheet closes even when there is no
     * activity to navigate from.
     */
    override fun onLoginClick() {
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", true)
        bundle.putString("layer", "inicio")
        mActivity?.let { NavigationHelper.navigateToLogin(it, bundle = bundle) }
        dismiss()
    }

    /**
     * MapView needs every host lifecycle event forwarded; this override and the ones below do
     * that.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mViewDataBinding?.mapView?.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        // Always keeps the latest map instance, so a recreated view replaces the stored map.
        googleMap = map
        // Address loading reads the arguments and the host, so it starts only while the fragment
        // is attached.
        if (isAdded && activity != null) {
            initGoogleMap()
        }
    }

    override fun onPause() {
        super.onPause()
        mViewDataBinding?.mapView?.onPause()
    }

    /**
     * Offline, only a toast is shown. The current address travels to the refine screen inside a
     * Bundle stored under the "key" extra, and request code 100 routes the answer back.
     */
    override fun onRefineLocationClick() {
        activity?.let { act ->
            if (NetworkUtils.isConnected(act)) {
                tagsAnalyticsManager.trackEvent(
                    tagAction = "click",
                    screenName = "agregar direccion",
                    tagData = "guardar",
                    infoPage = selectedAddress?.region
                )
                val intent = RefineAddressActivity.newIntent(act)
                selectedAddress?.let { address ->
                    val extras = Bundle().apply {
                        putParcelable("selected_address", address)
                    }
                    intent.putExtra("key", extras)
                }
                startActivityForResult(intent, 100)
            } else {
                Toast.makeText(act, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Re-applies a held address each time the fragment resumes, if the host still holds one.
     */
    override fun onResume() {
        super.onResume()
        mViewDataBinding?.mapView?.onResume()
        if (onAddressSelectedListener?.getGeoCoderAddress() != null) {
            isAddressSelected()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewDataBinding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mViewDataBinding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mViewDataBinding?.mapView?.onStop()
    }

    /**
     * The map is destroyed and its reference dropped before the view goes away, so later callbacks
     * cannot move the camera of a dead map.
     */
    override fun onDestroyView() {
        mViewDataBinding?.mapView?.onDestroy()
        googleMap = null
        super.onDestroyView()
    }

    override fun getViewModel(): AddressBottomSheetViewModel = addressBottomSheetViewModel
    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_address_bottom_sheet

    /**
     * The navigator and geoCoderViewModel are set before getMapAsync, because the map callback
     * starts loading and geocoding. The MapView gets onCreate before getMapAsync, as MapView
     * requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.trackScreen(activity, ScreenName.ADD_ADDRESS_SCREEN.value)

        addressBottomSheetViewModel.navigator = this
        geoCoderViewModel =
            ViewModelProvider(this, geoCoderViewModelFactory)[GeoCoderViewModel::class.java]
        isFromAddress = arguments?.getBoolean("isFromAddress", false) ?: false
        mViewDataBinding?.mapView?.onCreate(savedInstanceState)
        mViewDataBinding?.mapView?.getMapAsync(this)
        setOnEditTextClickListener(this)
        initDistrictoSpinner()

        addressBottomSheetViewModel.isLoggedIn.set(customerViewModel.isLoggedIn())
        progressDialogHelper = ProgressDialogHelper(activity)
            view.findViewById<AddressEditText>(R.id.address_edit_text).binding.editText.setOnClickListener {
            addressBottomSheetViewModel.onAddressClick()
            }
        view.findViewById<CustomToolbar>(R.id.toolbar)
            .findViewById<ImageView>(R.id.back_button).setOnClickListener {
            tagsAnalyticsManager.trackEvent(
                "click",
                "agregar direccion",
                "atras"
            )

            // Back uses the address DAO's selected address, whereas onCancel asks dbHelper
            // directly. With text typed, back reopens autocomplete; otherwise it closes the sheet
            // and navigates away.
            if (isFromAddress && dbHelper.getAddressDao().getSelectedAddress() != null) {
                dismiss()
            } else {
                when {
                    !addressBottomSheetViewModel.userEnteredText.isNullOrEmpty() -> {
                        // Show auto suggestion if entered text is not empty.
                        shouldDetailsBeDismissed = true
                        startAutoSuggestionIntent()
                    }
                    else -> {
                        dismiss()
                        NavigationHelper.navigateOnAddressCancel(this)
                    }
                }
            }

        }
       setBottomSheetFullScreen()
    }

    /**
     * OK opens the refine screen and Cancel only closes the dialog. Without an activity, nothing
     * is shown.
     */
    override fun showRefinePopup() {
        activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.do_you_wish_to_refine)
                setMessage(R.string.refine_your_location)
                setPositiveButton(R.string.okay) { _, _ ->
                    onRefineLocationClick()
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }?.show()
    }

   /**
    * Returns the district spinner to the placeholder and re-runs the form's text-change logic.
    */
   override fun updateDistictSpinner() {
        mViewDataBinding?.districtSpinner?.setSelection(0)
        addressBottomSheetViewModel.onTextChanged()
    }

   /**
    * Selects position 1, the first entry after position 0. The region listener treats it as a real
    * choice because it ignores only position 0.
    */
   override fun updateRegionSpinner() {
        regionSpinnerAdapter?.notifyDataSetChanged()
        requireView().findViewById<AppCompatSpinner>(R.id.region_spinner).setSelection(1)
    }

    /**
     * Saves using the coverage response stored by checkOutofCoverage instead of calling the
     * service again, and does nothing with the address when none is selected.
     * dismissAllowingStateLoss lets the sheet close even after its state has been saved, and the
     * caller is notified after the dismiss.
     */
    fun saveAddressToDb(isFromDefaultNavigation: Boolean = false) {
        preferencesHelper.setIsDefaultAddressActive(isFromDefaultNavigation)
        setChannelId(deliveryServiceResponse)
        selectedAddress?.let {
            saveAddressToDb(it, isFromDefaultNavigation)
        }
        dismissAllowingStateLoss()
        addressSelectionInterface?.onAddressSelectionConfirmed(arguments?.getString("className"))

    }
}
