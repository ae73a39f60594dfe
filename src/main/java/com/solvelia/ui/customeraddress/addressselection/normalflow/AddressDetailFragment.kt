/*
 * Shows the address-detail form with a map and turns it into a saved or updated customer address.
 * An address is resolved from a place id (Places fetch), a reverse-geocoded current location, an
 * address handed over by the host, or the address being edited in the activity-shared view model.
 * Each result lands in `selectedAddress`, which is pushed into `addressDetailViewModel` and the
 * map camera. On confirm, the fragment asks `EvdaBexViewModel` for coverage at the address
 * coordinates. Depending on the SolveliaYa list and the coverage status, it opens out of coverage,
 * opens out of service, or saves or updates through `CustomerViewModel`. Address resolution starts
 * from `onMapReady`, and the autocomplete, refine and change-address screens report back through
 * `onActivityResult`.
 */
package com.solvelia.ui.customeraddress.addressselection.normalflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.solvelia.geographics.GeographicCallback as CommunaCallback
import com.solvelia.geographics.GeographicViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.solvelia.R
import com.solvelia.core.base.BaseLocationFragment
import com.solvelia.ui.customeraddress.onboarding.currentLocation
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
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.CustomerAddressEnum
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetNavigator
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel
import com.solvelia.ui.customeraddress.customview.AddressCustomViewListener
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.model.Address as ApiAddress
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import app.config.CartScope as CoverageStatus
import app.config.ConfigRepository as SolveliaConfiguration
import tracking.ScreenTracker
import analytics.AppAnalyticsManager
import tracking.ScreenType
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import network.NetworkUtils
import app.databinding.AddressDetailBinding
import logging.Logger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.solvelia.ui.customeraddress.AddressNavigation as Navigation
import app.evdabex.CoverageCallback as EvdaBexCallback
import app.evdabex.EvdaBexViewModel
import app.handlers.ResponseCallback as AddressCallback
import app.handlers.CustomerViewModel

/**
 * Acts as the navigator that `AddressBottomSheetViewModel` calls back into (confirm, address
 * click, spinners, districts, refine) and as the map-ready callback of the `MapView`.
 */
class AddressDetailFragment : BaseLocationFragment<AddressDetailBinding, AddressBottomSheetViewModel>(),
        AddressBottomSheetNavigator, OnMapReadyCallback {

    companion object {
        /**
         * Every camera move in this class uses this zoom, both for resolved addresses and for
         * refine results.
         */
        private const val ZOOM_LEVEL = 15F

        fun newInstance(): AddressDetailFragment {
            return AddressDetailFragment()
        }
    }

    /**
     * None of the public lateinit fields is assigned in this class, so they must be set before
     * `onViewCreated`; reading an unassigned lateinit property throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var preferencesHelper: IPrefrenceHelper

    lateinit var tagsAnalyticsManager: TagsAnalyticsManager

    lateinit var customerViewModel: CustomerViewModel

    lateinit var evdaBexViewModel: EvdaBexViewModel

    lateinit var geographicViewModel: GeographicViewModel

    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory

    lateinit var appAnalyticsManager: AppAnalyticsManager

    /**
     * Returned by `getViewModel` and given this fragment as navigator; each geocoder, Places and
     * district request wraps its work in this view model's `showProgressBar`/`dismissProgressBar`
     * pair.
     */
    lateinit var addressDetailViewModel: AddressBottomSheetViewModel

    lateinit var solveliaConfiguration: SolveliaConfiguration

    /**
     * Activity-scoped, so it is shared with the other screens of the same activity. A non-null
     * `selectedAddress` inside it means an existing address is being edited, which makes
     * `updateShippingAddress` update instead of save. It is only assigned when `activity` is
     * non-null in `onViewCreated`.
     */
    private lateinit var customerAddressSharedViewModel: CustomerAddressSharedViewModel

    /**
     * Scoped to this fragment and built with the injected factory in `onViewCreated`; only
     * `getAddressFromLatLong` uses it.
     */
    lateinit var geoCoderViewModel: GeoCoderViewModel

    /**
     * Central state of the screen. It is written by reverse geocoding, place fetches, the host
     * listener, prefill and refine results. It is read by the map, the district spinner, refine,
     * coverage and saving. While it is null, the `let` blocks in coverage, save and update skip
     * their requests.
     */
    private var selectedAddress: GeocoderAddress? = null

    /**
     * Non-null only when the host context implements `OnSelectedMapAddress`; it hands over a place
     * id or a geocoder address that this fragment consumes and then clears.
     */
    private var onAddressSelectedListener: OnSelectedMapAddress? = null

    /**
     * Null until `onMapReady` and again after `onDestroyView`, so the `?.` camera calls do nothing
     * while no map is attached.
     */
    private var googleMap: GoogleMap? = null

    private var regionSpinnerAdapter: CustomArrayAdapter<String>? = null

    /**
     * True only when autocomplete was opened from the back press; a cancelled autocomplete result
     * then pops this fragment. `onAddressClick` resets it, so cancelling there keeps the form.
     */
    var shouldDetailsBeDismissed = false

    private var outOfCoverageNavigationInterface: OutOfCoverageNavigationInterface? = null

    /**
     * The last coverage response, kept so that `updateShippingAddress` can decide whether to
     * refresh channel data after the asynchronous check returns.
     */
    private var deliveryServiceResponse: DeliveryServiceResponse? = null

    /**
     * Set only by `prefillAddress`; its `addressId` becomes the id sent by `updateAddress`.
     */
    private var userAddress: UserAddress? = null

    override fun getBindingVariable(): Int {
        // Data binding id of the view model variable
        return 7
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_detail
    }

    override fun getViewModel(): AddressBottomSheetViewModel = addressDetailViewModel

    /**
     * Reached from the confirm button through the view model, and directly after an in-circle
     * refine result. Offline, only a snackbar is shown and no coverage request is made.
     */
    override fun onConfirmClick() {
        if (NetworkUtils.isConnected(activity)) {
            mViewDataBinding?.streetNumberEditText?.binding?.editText?.clearFocus()
            checkOutofCoverage()
        } else {
            showSnackbar(R.string.no_internet_connection)
        }
    }

    /**
     * Opens autocomplete with request code 0, passing the typed text under `"userEnteredKey"`; the
     * chosen place id comes back in `onActivityResult`.
     */
    override fun onAddressClick() {
        activity?.let {
            if (NetworkUtils.isConnected(it)) {
                shouldDetailsBeDismissed = false
                val bundle = Bundle()
                bundle.putString("userEnteredKey", addressDetailViewModel.userEnteredText)
                startActivityForResult(AutocompleteActivity.newIntent(it, bundle), 0)
            } else {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Position 0 is treated as "no selection" by the region listener, so selecting 1 picks the
     * first real entry after the list changes.
     */
    override fun updateRegionSpinner() {
        regionSpinnerAdapter?.notifyDataSetChanged()
        mViewDataBinding?.regionSpinner?.setSelection(1)
    }

    /**
     * Only re-runs the view model's text validation; the district list itself is replaced by
     * `updateDistrictItems` in `getDistricts`.
     */
    override fun updateDistictSpinner() {
        addressDetailViewModel.onTextChanged()
    }

    /**
     * Builds the dialog only when an activity is attached; otherwise the builder is null and
     * nothing is shown. The positive button opens the refine flow.
     */
    override fun showRefinePopup() {
        activity.let {
            val builder = it?.let { activity -> AlertDialog.Builder(activity) }
            builder?.setMessage(R.string.do_you_wish_to_refine)
            builder?.setTitle(R.string.refine_your_location)
            builder?.setPositiveButton(R.string.okay) { dialog, which ->
                onRefineLocationClick()
            }

            builder?.setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            builder
        }.run { this }
                ?.show()
    }

    /**
     * Wires the form, the map and the back handling. The view models created here are read later
     * by address resolution, which starts from `onMapReady`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before anything can trigger view-model callbacks, so confirm, address click and
        // district updates reach this fragment.
        addressDetailViewModel.setNavigator(this)

        ScreenTracker.trackScreen(activity, ScreenType.ADD_ADDRESS_SCREEN.screenName())

        // Reads `preferencesHelper` and `addressDetailViewModel`, so both must already be
        // injected.
        initDistrictoSpinner()
        setOnEditTextClickListener(this)
        // The button goes through the view model, which calls back `onConfirmClick` as navigator.
        view.findViewById<View>(R.id.confirm_button).setOnClickListener { addressDetailViewModel.onConfirmClick() }
        // MapView must receive the host's lifecycle calls. onCreate has to run before getMapAsync,
        // and the start, pause, resume, stop, destroy-view, save and low-memory overrides below
        // forward the rest.
        mViewDataBinding?.mapView?.onCreate(savedInstanceState)
        mViewDataBinding?.mapView?.getMapAsync(this)

        activity?.let {
            // Obtained from the activity so the same instance is seen by the other address
            // screens.
            customerAddressSharedViewModel = ViewModelProvider(it).get(CustomerAddressSharedViewModel::class.java)
            geoCoderViewModel = ViewModelProvider(this, geoCoderViewModelFactory).get(GeoCoderViewModel::class.java)
        }

        activity?.let {
            // Bound to `viewLifecycleOwner`, so the callback is removed together with the view.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // With typed text, back reopens autocomplete and marks this screen for
                            // dismissal if that is cancelled; with no text, it tracks the event
                            // and pops this fragment.
                            if (!addressDetailViewModel.userEnteredText.isNullOrEmpty()) {
                                startAutoSuggestionIntent()
                            } else {
                                tagsAnalyticsManager.trackEvent("click", "agregar direccion", "atras")
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }
                    })
        }
    }

    /**
     * Unlike `onAddressClick`, this sets the dismiss flag, so a cancelled autocomplete also closes
     * the detail screen.
     */
    private fun startAutoSuggestionIntent() {
        val bundle = Bundle()
        bundle.putString("userEnteredKey", addressDetailViewModel.userEnteredText)
        shouldDetailsBeDismissed = true
        startActivityForResult(AutocompleteActivity.newIntent(requireContext(), bundle), 0)
    }

    /**
     * Forwards low-memory to the `MapView`, as the map lifecycle comment in `onViewCreated`
     * requires.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mViewDataBinding?.mapView?.onLowMemory()
    }

    /**
     * Opens the refine screen with request code 100; its result is handled in `onActivityResult`.
     */
    override fun onRefineLocationClick() {
        activity?.let {
            if (NetworkUtils.isConnected(activity)) {
                tagsAnalyticsManager.trackEvent("click", "agregar direccion", "guardar", infoPage = selectedAddress?.region)
                val intent = RefineAddressActivity.newIntent(it)
                val selectedAddress = this.selectedAddress
                // The coordinates and the full address go in a bundle under the extra `"key"`.
                // When `selectedAddress` is null, the `let` yields null, so a null bundle is put
                // and the refine screen still starts.
                selectedAddress?.let {
                    Bundle().run {
                        putDouble("latitude", selectedAddress.latitude)
                        putDouble("longitude", selectedAddress.longitude)
                        putParcelable("selected_address", selectedAddress)
                        putBoolean("is_from_manual", false)
                        this
                    }
                }.also {
                    intent.putExtra("key", it)
                }
                startActivityForResult(intent, 100)
            } else {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onLoginClick() {}

    /**
     * Runs once the `MapView` has a map. It places a marker at 0,0, stores the map, resolves the
     * address and then applies UI settings.
     */
    override fun onMapReady(map: GoogleMap) {

        // Creating a marker
        val markerOptions = MarkerOptions()

        // Sets the lat/ang position for the marker
        markerOptions.position(LatLng(0.0, 0.0))

        // Sets the mMarker title
        markerOptions.title("Marker")

        // Always keeps the latest map instance, so a recreated view replaces the stored map.
        googleMap = map

        map.addMarker(markerOptions)

        // Resolution starts only here, so `googleMap` is already set when synchronous paths (host
        // address, prefill) call `updateSelectedAddress` and move the camera.
        checkForBundlePlaceId()

        initGoogleMap()
    }

    /**
     * Uses the same one-shot location observer as the initial fallback.
     */
    override fun onMyLocationClick() {
        observeUserLocation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both host interfaces are optional; a host that implements neither leaves both listeners
        // null and their calls become no-ops.
        if (context is OnSelectedMapAddress)
            onAddressSelectedListener = context

        if (context is OutOfCoverageNavigationInterface) {
            outOfCoverageNavigationInterface = context
        }
    }

    override fun onPause() {
        super.onPause()
        mViewDataBinding?.mapView?.onPause()
    }

    /**
     * Forwards resume to the `MapView`, then picks up a place id left by the host.
     */
    override fun onResume() {
        super.onResume()
        mViewDataBinding?.mapView?.onResume()
        val placeId = onAddressSelectedListener?.getPlaceId()
        // The id is also written into the arguments so a later `onMapReady` (for example after
        // view recreation) resolves the same place. It is then reset on the listener so the next
        // resume does not fetch it again.
        if (!placeId.isNullOrEmpty()) {
            arguments?.putString("selected_place_id", onAddressSelectedListener?.getPlaceId())
            getAddressFromPlaceId(onAddressSelectedListener?.getPlaceId())
            onAddressSelectedListener?.setPlaceId("")
        }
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
     * The `MapView` is destroyed before `super`, and the map reference is dropped so later
     * callbacks cannot touch a map of a destroyed view.
     */
    override fun onDestroyView() {
        mViewDataBinding?.mapView?.onDestroy()
        googleMap = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewDataBinding?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Observes the shared `currentLocation` LiveData with this fragment as owner. Null values are
     * ignored and the observer keeps waiting. The first non-null location starts reverse geocoding
     * and removes this fragment's observers, so each call handles at most one fix.
     */
    private fun observeUserLocation() {
        currentLocation.observe(this) {
            if (it != null) {
                getAddressFromLatLong(LatLng(it.latitude, it.longitude))
                currentLocation.removeObservers(this)
            }
        }
    }

    /**
     * Pops the topmost back-stack entry and everything above it, immediately. Example: with 3
     * entries, `lastIndex` is 2 and entry 2 is popped inclusively.
     */
    private fun removeOnboardingFragment() {
        activity?.let {
            val lastIndex = it.supportFragmentManager.backStackEntryCount - 1

            activity?.let { activity ->
                activity.supportFragmentManager.getBackStackEntryAt(lastIndex)?.let { fragment ->
                    activity.supportFragmentManager.popBackStackImmediate(fragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    /**
     * A place id in the arguments takes priority; otherwise `isAddressSelected` chooses among the
     * host address, the edited address and the current location.
     */
    private fun checkForBundlePlaceId() {
        if (arguments?.getString("selected_place_id") != null) {
            getAddressFromPlaceId(arguments?.getString("selected_place_id"))
        } else {
            isAddressSelected()
        }

        // Restores the typed text, which the back-press callback and the autocomplete launches
        // read.
        arguments?.let {
            it.getString("userEnteredKey")?.let { userEnteredText ->
                addressDetailViewModel.userEnteredText = userEnteredText
            }
        }
    }

    /**
     * A null `latLong` does nothing. Otherwise the first geocoder match becomes `selectedAddress`.
     * An empty list is routed to `onFailure`, which clears the form. A null response only
     * dismisses the progress bar.
     */
    private fun getAddressFromLatLong(latLong: LatLng?) {
        if (latLong != null) {
            addressDetailViewModel.showProgressBar()
            geoCoderViewModel.getAddressFromLatLng(latLong.latitude, latLong.longitude, object : GeocoderCallback<List<Address>> {
                override fun onSuccess(geoCoderResponse: List<Address>?) {
                    addressDetailViewModel.dismissProgressBar()
                    if (geoCoderResponse != null) {
                        if (geoCoderResponse.isNotEmpty()) {
                            selectedAddress = addressDetailViewModel.getGeocoderAddress(geoCoderResponse[0])
                            updateSelectedAddress()
                        } else {
                            onFailure("")
                        }
                    }
                }

                override fun onFailure(errorMsg: String) {
                    showSnackbar(errorMsg)
                    addressDetailViewModel.dismissProgressBar()
                    addressDetailViewModel.clearAddressDetails()
                }
            })
        }
    }

    /**
     * Fetches the place with a fixed field list and converts it through the view model. On
     * failure, it clears the form and falls back to `isAddressSelected`, so the user still ends up
     * with a host, edited or current-location address.
     */
    private fun getAddressFromPlaceId(placeId: String?) {
        // Specify the fields to return.
        val placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG, Place.Field.ADDRESS)

        val request: FetchPlaceRequest = FetchPlaceRequest.newInstance(placeId, placeFields)
        addressDetailViewModel.showProgressBar()
        activity?.let {
            Places.createClient(it).fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                addressDetailViewModel.dismissProgressBar()
                selectedAddress = addressDetailViewModel.getGeocoderAddress(place)
                updateSelectedAddress()
            }.addOnFailureListener { exception: Exception ->
                showSnackbar(R.string.no_results_display)
                addressDetailViewModel.dismissProgressBar()
                addressDetailViewModel.clearAddressDetails()
                isAddressSelected()
            }
        }
    }

    /**
     * Configures the region and district spinners and the containers around them. Example: country
     * `"pe"` gives `"PET"` and the Peru district label; any other value, including `"cl"`, gives
     * `"CLT"` and the Chile label.
     */
    private fun initDistrictoSpinner() {

        val countryCode = if ((preferencesHelper.getCountryName() == "pe")) "PET" else "CLT"
        val subLocality = when (countryCode) {
            "CLT" -> getString(R.string.district_chile)
            else -> getString(R.string.district_peru)
        }

        // Seeds the district list with a single placeholder at index 0, which the listeners below
        // treat as "nothing chosen" and the touch checks treat as "no districts".
        addressDetailViewModel.districtItems.set(arrayListOf<String>(getString(R.string.selection) + " " + subLocality))

        mViewDataBinding?.districtLabel?.text = subLocality
        mViewDataBinding?.regionSpinner?.adapter = regionSpinnerAdapter
        // A real district choice is copied into both the view model and `selectedAddress.city`, so
        // the saved address uses what the user picked, and the form is revalidated.
        mViewDataBinding?.districtSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    val item = addressDetailViewModel.districtItems.get()?.get(position)
                    addressDetailViewModel.district.set(item)
                    selectedAddress?.city = item
                    addressDetailViewModel.onTextChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        mViewDataBinding?.regionSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    mViewDataBinding?.regionSpinner?.clearFocus()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // With only the placeholder (size 1 or less), releasing a touch offers the refine popup.
        // Returning false lets the spinner still handle the touch.
        mViewDataBinding?.districtSpinner?.setOnTouchListener { _, motionEvent ->
            if (addressDetailViewModel.districtItems.get()?.let { it.size <= 1 } == true) {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    showRefinePopup()
                }
            }
            false
        }

        // Returns true while the region list is empty, consuming the touch so the empty spinner
        // does not open; a null list returns false.
        mViewDataBinding?.regionSpinner?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (addressDetailViewModel.regionItems.get()?.isEmpty() == true) {
                    showRefinePopup()
                }
            }
            addressDetailViewModel.regionItems.get()?.isEmpty() == true
        }

        // The containers mirror the spinner rules: refine popup when there is nothing to pick,
        // otherwise the spinner opens as if tapped.
        mViewDataBinding?.districtContainer?.setOnClickListener {
            if (addressDetailViewModel.districtItems.get()?.let { it.size <= 1 } == true) {
                showRefinePopup()
            } else {
                mViewDataBinding?.districtSpinner?.performClick()
            }
        }

        mViewDataBinding?.regionContainer?.setOnClickListener {
            if (addressDetailViewModel.regionItems.get()?.isEmpty() == true) {
                showRefinePopup()
            } else {
                mViewDataBinding?.regionSpinner?.performClick()
            }
        }

        // The address field routes its click through the view model rather than calling
        // `onAddressClick` directly.
        mViewDataBinding?.addressEditText?.binding?.editText?.setOnClickListener {
            addressDetailViewModel.onAddressClick()
        }
    }

    /**
     * `run` on a nullable receiver keeps this a no-op when there is no map. It hides the compass,
     * zoom controls and toolbar and keeps the my-location button.
     */
    private fun initGoogleMap() {
        googleMap?.uiSettings.run {
            this?.isCompassEnabled = false
            this?.isMyLocationButtonEnabled = true
            this?.isZoomControlsEnabled = false
            this?.isMapToolbarEnabled = false
        }
    }

    /**
     * Priority is host-provided geocoder address, then the shared edited address, then current
     * location. The host address is cleared after use so it is applied only once.
     */
    private fun isAddressSelected() {
        if (onAddressSelectedListener?.getGeoCoderAddress() != null) {
            selectedAddress = onAddressSelectedListener?.getGeoCoderAddress()
            updateSelectedAddress()
            onAddressSelectedListener?.setGeoCoderAddress(null)
        } else if (customerAddressSharedViewModel.selectedAddress != null) {
            prefillAddress()
        } else {
            observeUserLocation()
        }
    }


    /**
     * Used when no district list is available. It fills a missing city or state with fixed
     * defaults for `"cl"` or `"pe"` (case-insensitive) and only logs for other countries. It then
     * hides the district field and shows `selectedAddress.toString()` as the shipping address.
     * With a null `selectedAddress`, the district is set to null.
     */
    private fun populateDummyCommuna() {
        selectedAddress?.let {
            val country = it.country
            val city = it.city
            val state = it.state
            if (city.isNullOrEmpty()) {
                when {
                    country.equals("cl", ignoreCase = true) -> it.city = "Santiago"
                    country.equals("pe", ignoreCase = true) -> it.city = "Cercado de Lima"
                    else -> Logger.d(TAG, "Invalid country")
                }
            }

            if (state.isNullOrEmpty()) {
                when {
                    country.equals("cl", ignoreCase = true) -> it.state = "Región Metropolitana"
                    country.equals("pe", ignoreCase = true) -> it.state = "Cercado de Lima"

                    else -> Logger.d(TAG, "Invalid country")
                }
            }
        }

        addressDetailViewModel.district.set(selectedAddress?.city)
        addressDetailViewModel.onTextChanged()
        addressDetailViewModel.isDistrictFieldVisible.set(false)
        addressDetailViewModel.shippingAddress.set(selectedAddress.toString())
    }

    /**
     * Converts the shared edited address to a `UserAddress` (kept for its id) and then to a
     * geocoder address. The apartment number is restored after `updateSelectedAddress`, which
     * clears and refills the details first.
     */
    private fun prefillAddress() {
        userAddress = customerAddressSharedViewModel.selectedAddress?.let(AddressUtil::getUserAddress)
        userAddress?.let {
            selectedAddress = AddressUtil.getGeocoderAddress(it)
            updateSelectedAddress()
            addressDetailViewModel.apartmentNo.set(userAddress?.apartmentNo)
        }
    }

    /**
     * Clearing before filling keeps values from a previous address out of the form; the camera
     * moves only if a map is attached.
     */
    private fun updateSelectedAddress() {
        selectedAddress?.let {
            // Update the address layout
            addressDetailViewModel.clearAddressDetails()
            addressDetailViewModel.fillAddressDetails(it)

            // Update the google map
            val lng = LatLng(it.latitude, it.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, ZOOM_LEVEL))
        }
    }

    /**
     * A null region does nothing. On success, district names are collected in response order. An
     * empty list falls back to `populateDummyCommuna` and then still passes an empty list to
     * `updateDistrictItems`. A null list passes an empty list without the fallback. On failure,
     * only the fallback runs.
     */
    override fun getDistricts(region: String?) {
        region?.let {
            addressDetailViewModel.showProgressBar()
            geographicViewModel.getCommunas(it, object : CommunaCallback<List<CommunaDistritoResponse>> {
                override fun onSuccess(communaDistritoResponse: List<CommunaDistritoResponse>?) {
                    addressDetailViewModel.dismissProgressBar()
                    val districtList = ArrayList<String>()
                    communaDistritoResponse?.let {
                        if (it.isEmpty()) {
                            populateDummyCommuna()
                        } else {
                            for (response in it) {
                                districtList.add(response.name)
                            }
                        }
                    }
                    addressDetailViewModel.updateDistrictItems(districtList)
                }

                override fun onFailure(errorMsg: String) {
                    populateDummyCommuna()
                    addressDetailViewModel.dismissProgressBar()
                }

            })
        }
    }

    /**
     * One listener is shared by the street-number and apartment fields. On focus change, it
     * scrolls to y=100 after a 100 ms delay. Each field is registered as an observer of the
     * fragment lifecycle. The apartment keyboard gets a Done action.
     */
    private fun setOnEditTextClickListener(addressDetailFragment: AddressDetailFragment) {
        val customListener = object : AddressCustomViewListener {
            override fun onFocusChanged() {
                view?.postDelayed(kotlinx.coroutines.Runnable { mViewDataBinding?.scrollView?.smoothScrollTo(0, 100) }, 100)
            }

            override fun onTextChanged() {
            }

            override fun addLifeCycleObserver(addressEditText: AddressEditText) {
                lifecycle.addObserver(addressEditText)
            }

            override fun getLifeCycleOwner(): LifecycleOwner {
                return addressDetailFragment
            }
        }

        mViewDataBinding?.streetNumberEditText?.setStateChangeListener(customListener)
        mViewDataBinding?.apartmentEditText?.setStateChangeListener(customListener)
        mViewDataBinding?.apartmentEditText?.binding?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Only `RESULT_OK` with data is routed by request code; the checks for a cancelled or manual
     * autocomplete below run regardless.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {

                    // Autocomplete result
                    0 -> {
                        getAddressFromPlaceId(data.getStringExtra("selected_place_id"))
                    }

                    // Refine address case
                    100 -> {
                        // An in-circle refine moves the camera to the returned point, updates the
                        // coordinates of the current address and confirms straight away. Otherwise
                        // the refine screen's address replaces the current one.
                        val isAddressInCircle = data.getBooleanExtra("is_address_in_circle", false)

                        if (isAddressInCircle) {
                            val currentLatLng = data.getParcelableExtra<LatLng>("latitude")
                            if (currentLatLng != null) {
                                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, ZOOM_LEVEL))
                                selectedAddress?.latitude = currentLatLng.latitude
                                selectedAddress?.longitude = currentLatLng.longitude
                            }
                            onConfirmClick()
                        } else {
                            selectedAddress = data.getParcelableExtra("selected_address")
                            updateSelectedAddress()
                        }
                    }

                    // Change address case
                    101 -> {
                        // A change-address result restarts the one-shot current-location lookup.
                        if (data.getBooleanExtra("isChangeAddress", false)) {
                            observeUserLocation()
                        }
                    }
                }
            }
        }

        // A cancelled autocomplete closes this screen only when it was launched by the back press.
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED && shouldDetailsBeDismissed) {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Manual entry switches to the manual fragment with the typed text and a radius that
        // defaults to 500.0 when the extra is missing. The cast requires the host to be
        // `CustomerAddressActivity` and throws `ClassCastException` otherwise.
        if (requestCode == 0 && resultCode == AutocompleteActivity.RESULT_MANUAL) {
            val bundle = Bundle()
            bundle.putString("userEnteredKey", data?.getStringExtra("userEnteredKey"))
            data?.let {
                bundle.putDouble("manual_selection_radius", it.getDoubleExtra("manual_selection_radius", 500.0))
            }
            (activity as CustomerAddressActivity).loadFragment(CustomerAddressEnum.ADDRESS_MANUAL, true, bundle)
        }
    }

    /**
     * Coverage rules: no SolveliaYa entries, a failed call, or WEB status with multichannel off all
     * go to out of coverage. With multichannel on, any status other than ALL shows the status
     * popup. Everything else saves or updates the address.
     */
    private fun checkOutofCoverage() {
        // Shown before the request and dismissed on every branch of both callbacks.
        showProgressDialog()
        val bundle = Bundle()
        bundle.putString("className", AddressDetailFragment::class.java.simpleName)
        selectedAddress?.let {
            evdaBexViewModel.checkCoverage(it.latitude, it.longitude, object : EvdaBexCallback<DeliveryServiceResponse> {
                override fun onSuccess(deliveryServiceResponse: DeliveryServiceResponse?) {
                    dismissProgressDialog()
                    // Kept for `updateShippingAddress`, which reads it after this callback to
                    // decide on the channel refresh.
                    this@AddressDetailFragment.deliveryServiceResponse = deliveryServiceResponse

                    // A null response leaves the status null; with multichannel on, that status is
                    // not `ALL`, the `let` below skips, and nothing is shown.
                    val coverageStatus = deliveryServiceResponse?.let { response ->
                        solveliaConfiguration.coverageStatusFor(response)
                    }

                    // Zones are stored as one string joined with the default `", "` separator.
                    // Example: `["a","b"]` becomes `"a, b"`.
                    deliveryServiceResponse?.solveliaYaZones?.let { solveliaYaZones ->
                        preferencesHelper.setSolveliaYaZones(solveliaYaZones.joinToString { it })
                    }

                    val hasSolveliaYa: Boolean = (deliveryServiceResponse?.solveliaYa?.isNotEmpty() == true)

                    if (hasSolveliaYa) {
                        if (coverageStatus != CoverageStatus.ALL &&
                                solveliaConfiguration.isMultiChannelEnabled()) {
                            dismissProgressDialog()
                            coverageStatus?.let { coverageStatusLetv ->
                                showOutOfServicePopupBasedOnCoverageStatus(coverageStatusLetv)
                            }
                        } else if (coverageStatus == CoverageStatus.WEB &&
                                !solveliaConfiguration.isMultiChannelEnabled()) {
                            dismissProgressDialog()
                            navigateToOutOfCoverage(bundle)
                        } else {
                            updateShippingAddress()
                        }
                    } else {
                        dismissProgressDialog()
                        navigateToOutOfCoverage(bundle)
                    }
                }

                override fun onFailure(errorMsg: String, tyApiErrorModel: ErrorModel?) {
                    dismissProgressDialog()
                    navigateToOutOfCoverage(bundle)
                }
            })
        }
    }

    /**
     * `NONE` goes to the out-of-coverage screen; any other status is passed as a serializable
     * `"coverage_status"` to the out-of-service screen.
     */
    private fun showOutOfServicePopupBasedOnCoverageStatus(coverageStatus: CoverageStatus) {
        val bundle = Bundle()
        bundle.putString("className", AddressDetailFragment::class.java.simpleName)

        if (coverageStatus == CoverageStatus.NONE) {
            navigateToOutOfCoverage(bundle)
        } else {
            bundle.putSerializable("coverage_status", coverageStatus)
            Navigation.openOutOfService(this, bundle)
        }
    }

    /**
     * The navigation receives the bundle, to which the address text
     * (`selectedAddress.toString()`), its region and this class name are added.
     */
    fun navigateToOutOfCoverage(bundle: Bundle) {
        activity?.let {
            val intent = OutOfCoverageActivity.newIntent(it)
            intent.putExtra("selected_address_text", selectedAddress.toString())
            intent.putExtra("layer", AddressBottomSheetFragment::class.java.simpleName)
            bundle.putString("selected_address_text", selectedAddress.toString())
            bundle.putString("selected_region", selectedAddress?.region)
            bundle.putString("className", AddressDetailFragment::class.java.simpleName)
            Navigation.openOutOfCoverage(this, bundle)
        }
    }

    /**
     * Decides between refreshing channel data, updating the edited address and saving a new one.
     * It is public and reads the stored coverage response, so a call before any coverage check
     * sees no SolveliaYa coverage.
     */
    fun updateShippingAddress(isFromNavigationToDefaultAddress: Boolean = false) {
        val hasSolveliaYa: Boolean = (deliveryServiceResponse?.solveliaYa?.isNotEmpty() == true)

        // Channel data is refreshed only when the edited address is the one currently selected and
        // SolveliaYa coverage exists.
        if (customerAddressSharedViewModel.selectedAddress != null &&
                customerViewModel.getSelectedAddress()?.addressId == customerAddressSharedViewModel.selectedAddress!!.id && hasSolveliaYa) {

            setChannelId(deliveryServiceResponse)
        }

        // When the geocoded address has no street number, the number typed in the form is used
        // instead.
        if (selectedAddress?.streetNumber == null) {
            selectedAddress?.streetNumber = addressDetailViewModel.streetNumber.get()
        }

        // A shared edited address means update; otherwise a new address is saved.
        if (customerAddressSharedViewModel.selectedAddress != null) {
            updateAddress(isFromNavigationToDefaultAddress)
        } else {
            saveAddress(isFromNavigationToDefaultAddress)
        }
    }

    /**
     * Converts `selectedAddress` to the API model and falls back to the form's apartment number
     * when none is set. On success, the last returned address becomes the only stored address and
     * the selected one.
     */
    private fun saveAddress(isFromNavigationToDefaultAddress: Boolean) {
        selectedAddress?.let { address ->
            val apiAddress = AddressUtil.getApiAddress(address)
            if (apiAddress.apartment.isNullOrEmpty()) apiAddress.apartment = addressDetailViewModel.apartmentNo.get()
            showProgressDialog()
            customerViewModel.saveAddress(apiAddress,
                    object : AddressCallback<List<ApiAddress>> {
                        override fun onSuccess(addressesList: List<ApiAddress>?) {
                            dismissProgressDialog()
                            showSnackbar(R.string.address_save_success_msg)

                            addressesList?.let {
                                customerViewModel.setAddresses(arrayListOf(it.last()))
                                customerViewModel.setSelectedAddress(it.last().id)
                            }

                            // dismiss address fragment and remove it from backstack
                            addressDetailViewModel.userEnteredText = null
                            // The host is kept: once this fragment is popped it has no activity, and the back press
                            // that leaves the onboarding for the list would be lost.
                            val host = activity
                            removeOnboardingFragment()
                            host?.onBackPressed()
                        }

                        override fun onFailure(errorMsg: String) {
                            dismissProgressDialog()
                            showSnackbar(R.string.save_address_error)
                        }
                    })
        }
    }

    /**
     * Sends the edited address with the id of the prefilled `UserAddress`. On success, the changes
     * are copied into the shared address object so the previous screen sees them without a reload,
     * then back is pressed.
     */
    private fun updateAddress(isFromNavigationToDefaultAddress: Boolean) {
        selectedAddress?.let { address ->
            val updateAddress = AddressUtil.getApiAddress(address)
            if (updateAddress.apartment.isNullOrEmpty()) updateAddress.apartment = addressDetailViewModel.apartmentNo.get()

            updateAddress.id = userAddress?.addressId.toString()
            showProgressDialog()

            customerViewModel.updateAddress(updateAddress,
                    object : AddressCallback<List<ApiAddress>> {
                        override fun onSuccess(addressesList: List<ApiAddress>?) {
                            dismissProgressDialog()
                            showSnackbar(R.string.address_update_success_msg)
                            customerAddressSharedViewModel.selectedAddress?.let {
                                it.apartmentNo = addressDetailViewModel.apartmentNo.get()
                                it.streetNumber = updateAddress.streetNumber
                                it.streetName = updateAddress.streetName
                                it.region = updateAddress.region
                                it.additionalStreetInfo = updateAddress.additionalStreetInfo
                                // The formatted address comes from the geocoder address, not the
                                // API model; every other field comes from the API model, and the
                                // apartment comes from the form.
                                it.formatedAddress = address.formattedAddress
                                it.city = updateAddress.city
                                it.state = updateAddress.state
                                it.country = updateAddress.country
                                it.geoCode = updateAddress.geoCode
                            }
                            activity?.onBackPressed()
                        }

                        override fun onFailure(errorMsg: String) {
                            dismissProgressDialog()
                            showSnackbar(R.string.updated_address_error)
                        }
                    })
        }
    }

    /**
     * Pushes the coverage response, the SolveliaYa list and a channel-updated flag into
     * `EvdaBexViewModel`, in that order.
     */
    private fun setChannelId(deliveryServiceResponse: DeliveryServiceResponse?) {
        val hasSolveliaYa: Boolean = (deliveryServiceResponse?.solveliaYa?.isNotEmpty() == true)
        // Stores the SolveliaYa list only when it is non-empty, otherwise an empty list.
        val solveliaYaCoverage = if (hasSolveliaYa) deliveryServiceResponse?.solveliaYa else emptyList()
        evdaBexViewModel.setDeliveryServiceResponse(deliveryServiceResponse)
        evdaBexViewModel.setSolveliaYaCoverage(solveliaYaCoverage)
        evdaBexViewModel.setChannelUpdated(true)
    }
}
