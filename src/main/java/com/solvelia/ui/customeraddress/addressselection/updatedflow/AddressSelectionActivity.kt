/*
 * Runs the screen where the user picks a delivery address on a map, confirms it, and has it
 * checked for coverage, saved and returned. The starting address is chosen in onMapReady from the
 * launching intent: a place id fetched from Places, a parcelled GeocoderAddress, typed text to
 * geocode, the address being edited, the customer's selected address or the device location. Every
 * path writes the shared selectedAddress field and then calls updateSelectedAddress, which fills
 * the form and, depending on the shouldMoveCamera and shouldDrawCircle flags set just before,
 * moves the camera and draws the radius circle. Dragging the map outside that circle
 * reverse-geocodes the new camera target. Confirming runs the coverage check, then either updates
 * an existing address or saves a new one locally and on the server, optionally pushes it to the
 * cart, and finally returns a result or opens a destination screen.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.solvelia.geographics.GeographicViewModel

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.solvelia.R
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseLocationActivity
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
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.OutOfServiceCoverageNavigationInterface

import analytics2.AnalyticsLogger
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager
import analytics2.AnalyticsTracker

import javax.inject.Inject


import com.google.android.gms.maps.OnMapReadyCallback

import app.evdabex.EvdaBexViewModel

import app.handlers.CustomerViewModel

import dagger.android.HasAndroidInjector
import app.databinding.ActivityAddressSelectionBinding

/**
 * Acts as the map's ready, camera-move and camera-idle listener, as the view model's navigator,
 * and as the receiver of the out-of-coverage and out-of-service sheet callbacks, so most user
 * actions arrive as overrides in this class.
 */
class AddressSelectionActivity : BaseLocationActivity(), HasAndroidInjector, OnMapReadyCallback,
    com.google.android.gms.maps.GoogleMap.OnCameraMoveListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, AddressSelectionNavigator, OutOfCoverageNavigationInterface,
    OutOfServiceCoverageNavigationInterface {

    // The screen's binding under its own type (as BaseDataBindingActivity gives it).
    override val mViewDataBinding: app.databinding.ActivityAddressSelectionBinding?
        get() = super.mViewDataBinding as app.databinding.ActivityAddressSelectionBinding?

    companion object {
        // Carries no extras. In that case getAddressFromBundle finds no place id and calls
        // isAddressSelected, then finds no parcel and sets an empty shipping text, which makes
        // getAddressDetail fall back to the device location.
        fun newIntent(context: Context): Intent {
            return Intent(context, AddressSelectionActivity::class.java)
        }
    }

    /**
     * Returned by androidInjector so fragments hosted here can be injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: dagger.android.DispatchingAndroidInjector<Any>
    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger
    /**
     * Holds the form fields, the shipping text, the district list and the one-shot addresses. It
     * is given this activity as navigator in onCreate.
     */
    @Inject
    lateinit var addressSelectionViewModel: AddressSelectionViewModel
    @Inject
    lateinit var geographicViewModel: GeographicViewModel
    @Inject
    lateinit var customerViewModel: CustomerViewModel
    @Inject
    lateinit var cartViewModel: CartViewModel
    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel
    /**
     * Used once in onCreate to build geoCoderViewModel scoped to this activity.
     */
    @Inject
    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory
    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper
    @Inject
    lateinit var solveliaConfiguration: app.config.ConfigRepository
    @Inject
    lateinit var solveliaRemoteConfig: remoteconfig.RemoteConfigManager
    @Inject
    lateinit var eventTracker: AddressAnalyticsManager
    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    /**
     * Set to false when the autocomplete screen is opened from the address field and to true when
     * it is reopened from a back press. Nothing in this class reads it.
     */
    var shouldDetailsBeDismissed: Boolean = false
    /**
     * Read from the "isBackDisable" flag of the "key" bundle and passed, inverted, to K's
     * setBackButton.
     */
    private var isBackPressDisabled: Boolean = false
    /**
     * The address the whole screen works on. It is replaced by geocoding, place fetches, intent
     * extras and refine results, and mutated in place for the city, coordinates and street number
     * before saving.
     */
    private var selectedAddress: GeocoderAddress? = null
    private var googleMap: com.google.android.gms.maps.GoogleMap? = null
    private var regionSpinnerAdapter: CustomArrayAdapter<String>? = null
    private var deliveryServiceResponse: DeliveryServiceResponse? = null
    /**
     * Read only by updateSelectedAddress. Loaders set it to true so the camera jumps to the new
     * address; onCameraIdle sets it to false so the map is not pulled away from where the user
     * dragged it.
     */
    private var shouldMoveCamera = false
    /**
     * Decides whether updateSelectedAddress redraws the circle or removes the existing one.
     */
    private var shouldDrawCircle = true
    /**
     * The last drawn circle. Its center is the reference point for isAddressInsideCircle; while it
     * is null, every camera idle counts as outside.
     */
    private var circle: com.google.android.gms.maps.model.Circle? = null
    /**
     * Zoom passed to every newLatLngZoom camera move in this class.
     */
    private var ZOOM_LEVEL = 17f
    /**
     * Set by onCameraMove and cleared in onCameraIdle, so only an idle event that follows real
     * movement can trigger reverse geocoding.
     */
    private var isCameraMoving = false
    private var isFromOnboarding: Boolean = false
    /**
     * In metres, since both Circle.radius and Location.distanceBetween use metres; 50.0 gives a
     * 100 m wide circle.
     */
    private var mapRadius = 50.0
    /**
     * Snapshot of the address loaded from the intent or the typed text. onAddressSelected compares
     * it with selectedAddress using == to report whether the user kept it.
     */
    private var preSelectedAddress: GeocoderAddress? = null
    /**
     * The UserAddress that was prefilled. saveAddressToDb creates a new one when this is null and
     * otherwise overwrites this same object.
     */
    private var userAddress: UserAddress? = null
    /**
     * Lazy, so the error stream is subscribed only when the first coverage check runs. onDestroy
     * disposes it only if it was ever initialized, which avoids subscribing just to dispose.
     */
    private val deliveryServicesErrorsSubscription = lazy {
        evdaBexViewModel.deliveryServicesErrors().subscribe({ logDeliveryServicesErrorEvent(it) })
    }
    /**
     * Assigned in onCreate; any geocoding call made before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var geoCoderViewModel: GeoCoderViewModel

    /**
     * Not cancelable, so the only way out of the dialog is the Settings button, which opens the
     * app settings.
     */
    private val dialogueBuilder by lazy {
        androidx.appcompat.app.AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.location_permission_required_alert_desc))
            setCancelable(false)
            setPositiveButton(R.string.settings) { _, _ ->
                navigateToAppSettings()
            }
        }
    }

    /**
     * A single lazy instance, so the isShowing checks in onStart and in the permission observer
     * all act on the same dialog.
     */
    private val alertDialog: androidx.appcompat.app.AlertDialog by lazy {
        dialogueBuilder.create().apply {
            setTitle(getString(R.string.location_permission_required_alert_title))
        }
    }


    override fun androidInjector(): dagger.android.AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * A null region does nothing, and no loader is shown. On success the district names are
     * collected in response order and handed to the view model.
     */
    override fun getDistricts(region: String?) {
        if (region != null) {
            addressSelectionViewModel.showProgressLoader()
            geographicViewModel.fetchDistricts(region, object : com.solvelia.geographics.GeographicCallback<List<CommunaDistritoResponse>> {
                override fun onSuccess(response: List<CommunaDistritoResponse>?) {
                    addressSelectionViewModel.hideProgressLoader()
                    val districts = ArrayList<String>()
                    response?.let {
                        if (response.isEmpty()) {
                            // An empty list fills in the default city and state and hides the
                            // district field; the empty districts list is still passed to
                            // updateDistrictItems below.
                            populateDummyCommuna()
                        } else {
                            response.forEach {
                                districts.add(it.name)
                            }
                        }
                    }
                    // A null response also reaches here, with an empty list and without the
                    // default fill.
                    addressSelectionViewModel.updateDistrictItems(districts)
                }

                // On failure only the defaults are applied and the district items are left
                // unchanged.
                override fun onFailure(errorMsg: String) {
                    populateDummyCommuna()
                    addressSelectionViewModel.hideProgressLoader()
                }
            })
        }
    }

    /**
     * verify address coverage status while saving
     */
    private fun checkOutofCoverage() {
        // className is forwarded to the out-of-coverage screen so it knows which screen opened it.
        val bundle = Bundle().apply {
            putString("className", AddressSelectionActivity::class.java.simpleName)
        }
        // Without a selected address nothing is checked and no dialog is shown.
        selectedAddress?.let {
            it.latitude
            it.longitude
            showProgressDialog()
            evdaBexViewModel.checkCoverage(
                it.latitude,
                it.longitude,
                object : app.evdabex.CoverageCallback<DeliveryServiceResponse> {
                    // The response is kept in deliveryServiceResponse because setChannelId reads
                    // it later during saving.
                    override fun onSuccess(response: DeliveryServiceResponse?) {
                        dismissProgressDialog()
                        deliveryServiceResponse = response
                        // coverageStatus stays null when the response is null.
                        val coverageStatus: app.config.CartScope? =
                            deliveryServiceResponse?.let { serviceResponse ->
                                solveliaConfiguration.coverageStatusFor(
                                    serviceResponse
                                )
                            }
                        //store solveliaYa zones as one string in preferences
                        deliveryServiceResponse?.solveliaYaZones?.also {
                            // joinToString uses its default ", " separator, so zones ["A","B"] are
                            // stored as "A, B".
                            preferencesHelper.setSolveliaYaZones(it.joinToString(transform = {
                                it // each zone as it is (as AddressManualSelectionBottomSheet stores them)
                            }))
                        }

                        // An empty or missing solveliaYa list always leads to the out-of-coverage
                        // screen, whatever the coverage status.
                        val isHaveServiceCapacity = deliveryServiceResponse?.solveliaYa.isNullOrEmpty().not()
                        if(isHaveServiceCapacity) {
                            // With isSolveliaYaEnabled() true, any status other than ALL goes to the popup. A null
                            // status also enters this branch, and then only dismisses the dialog:
                            // nothing is saved and nothing is shown. With isSolveliaYaEnabled() false, only WEB is
                            // blocked, and every other status saves.
                            if (coverageStatus != app.config.CartScope.ALL && solveliaConfiguration.isSolveliaYaEnabled()) {
                                dismissProgressDialog()
                                coverageStatus?.apply {
                                    showOutOfServicePopupBasedOnCoverageStatus(this)
                                }
                            } else if (coverageStatus == app.config.CartScope.WEB && !solveliaConfiguration.isSolveliaYaEnabled()) {
                                dismissProgressDialog()
                                navigateToOutOfCoverage(bundle)
                            }else{
                                // Reached with the progress dialog still open. The dismissal is
                                // left to the later update, save or cart callbacks.
                                updateShippingAddress()
                            }
                        }else{
                            dismissProgressDialog()
                            navigateToOutOfCoverage(bundle)
                        }
                    }

                    // Any failure, network or server, is treated as out of coverage.
                    override fun onFailure(errorMsg: String, errorModel: ErrorModel?) {
                        dismissProgressDialog()
                        navigateToOutOfCoverage(bundle)
                    }
                })
            // Reading the value creates the error subscription on the first check; later checks
            // reuse the same one.
            deliveryServicesErrorsSubscription.value
        }

    }

    /**
     * Draws the coverage circle around the current camera target
     * */
    private fun drawCircle() {
        // The circle follows the camera target, not the address coordinates. It matches the
        // address only when updateSelectedAddress has just moved the camera there.
        val currentLatLng = googleMap?.cameraPosition?.target
        // Removing the previous circle first keeps at most one on the map.
        circle?.remove()
        currentLatLng?.let {
            circle = googleMap?.addCircle(
                com.google.android.gms.maps.model.CircleOptions().center(LatLng(it.latitude, it.longitude)).radius(mapRadius)
                    .strokeColor(resources.getColor(R.color.green)).strokeWidth(2.0f)
                    .fillColor(
                        androidx.core.content.ContextCompat.getColor(
                            this, R.color
                                .MapCircleColor
                        )
                    )
            )
        }
    }

    /**
     * Forward-geocodes the shipping text held by the view model and uses the first match as the
     * new selected address.
     */
    private fun getAddressDetail() {
        val shippingAddress = addressSelectionViewModel.shippingAddress.get()
        // Empty text means nothing to geocode, so the device location is used instead.
        if(shippingAddress.isNullOrEmpty()) {
            observeUserLocation()
            return
        }
        shippingAddress?.apply {
            addressSelectionViewModel.showProgressLoader()
            geoCoderViewModel.getAddress(this, object : GeocoderCallback<List<Address>> {

                override fun onFailure(errorMsg: String) {
                    showSnackbar(R.string.no_results_display)
                    addressSelectionViewModel.hideProgressLoader()
                }

                override fun onSuccess(geoCoderResponse: List<Address>?) {
                    if (!geoCoderResponse.isNullOrEmpty()) {
                        addressSelectionViewModel.hideProgressLoader()
                        geoCoderResponse?.takeIf { it.isNotEmpty() }?.let {
                            selectedAddress =
                                addressSelectionViewModel.getGeocoderAddress(geoCoderResponse[0])
                        } ?: onFailure("")
                        // Remembering this address lets onAddressSelected report
                        // is_address_in_circle as true if the user saves without moving the map.
                        preSelectedAddress = selectedAddress
                        shouldMoveCamera = true
                        shouldDrawCircle = true
                        updateSelectedAddress()
                    } else {
                        addressSelectionViewModel.hideProgressLoader()
                        // An empty result only sets the result code; the activity stays open with
                        // the previous selection.
                        setResult(RESULT_CANCELED)
                    }
                }
            })
        }
    }

    /**
     * Reverse-geocodes a point and takes the first match. It leaves preSelectedAddress alone, so
     * an address picked by dragging no longer equals it. Callers set the camera and circle flags
     * beforehand.
     */
    private fun getAddressFromLatLong(latitude: Double, longitude: Double) {
        addressSelectionViewModel.showProgressLoader()
        geoCoderViewModel.getAddressFromLatLng(latitude, longitude, object : GeocoderCallback<List<Address>> {

            override fun onFailure(errorMsg: String) {
                showSnackbar(R.string.no_results_display)
                addressSelectionViewModel.hideProgressLoader()
            }

            override fun onSuccess(geoCoderResponse: List<Address>?) {
                addressSelectionViewModel.hideProgressLoader()
                geoCoderResponse?.let {
                    if (it.isNotEmpty()) {
                        selectedAddress = addressSelectionViewModel.getGeocoderAddress(it[0])
                        updateSelectedAddress()
                        addressSelectionViewModel.hideProgressLoader()
                    } else {
                        // An empty list reports through onFailure with the no-results snackbar; a
                        // null list only hides the loader.
                        onFailure("")
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracking.ScreenTracker.trackScreen(this, tracking.ScreenType.ADD_ADDRESS_SCREEN.screenName())
        // Set before the listeners below, which call back into the navigator methods.
        addressSelectionViewModel.setNavigator(this)
        inAppUpdateManager = app.update.InAppUpdateManager(solveliaRemoteConfig, this)
        val mapFragment =
            supportFragmentManager.findFragmentById(com.solvelia.R.id.map) as SupportMapFragment
        // Initial address loading starts from onMapReady, once the map is available.
        mapFragment.getMapAsync(this)
        initDistrictoSpinner()
        setOnEditTextClickListener(this)
        geoCoderViewModel = ViewModelProvider(this,geoCoderViewModelFactory).get(GeoCoderViewModel::class.java)
        // The pair carries the grant flag first and a label second. A grant closes the settings
        // dialog; a denial opens it if it is not already visible. Each case also logs its own
        // analytics event.
        getLocationPermissionLiveData().observe(this){
            if (it.first){
                if (alertDialog.isShowing) alertDialog.cancel()
                tagsAnalyticsManager.logPopupView("permitir utilizar ubicacion", "agregar direccion", "")
            }else {
                if (alertDialog.isShowing.not()) alertDialog.show()
                tagsAnalyticsManager.logPopupSelect("permitir utilizar ubicacion", "click", "agregar direccion", it.second)
            }
        }
    }

    /**
     * x2 and L share one listener. It ties each AddressEditText to this activity's lifecycle and,
     * on focus change, scrolls F to y=100 after a 100 ms delay so the scroll happens once the new
     * layout is in place.
     */
    private fun setOnEditTextClickListener(lifecycleOwner: LifecycleOwner) {
        val listener = object : AddressCustomViewListener {
            override fun getLifeCycleOwner(): LifecycleOwner {
                return lifecycleOwner
            }

            override fun addLifeCycleObserver(addressEditText: AddressEditText) {
                lifecycle.addObserver(addressEditText)
            }

            override fun onFocusChanged() {
                mViewDataBinding?.root?.postDelayed({
                    // scroll the form once the focus change has been laid out
                    mViewDataBinding?.F?.smoothScrollTo(0, 100)
                }, 100)

            }

            override fun onTextChanged() {
            }

        }

        mViewDataBinding?.x2?.setStateChangeListener(listener)
        mViewDataBinding?.L?.setStateChangeListener(listener)
        // Gives L's input field a Done action on the soft keyboard.
        mViewDataBinding?.L?.binding?.inputField?.setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    private fun initDistrictoSpinner() {
        // Only the country code "CLT" selects the Chile label; every other value, including null,
        // uses the Peru label.
        val districtLabel = if (addressSelectionViewModel.countryCode.get() == "CLT")
            getString(R.string.district_chile)
        else getString(R.string.district_peru)
        // Seeds the list with a single prompt item, so position 0 is never a real district.
        // updateDistictSpinner skips it.
        addressSelectionViewModel.districtItems.set(arrayListOf(getString(R.string.selection) + " " + districtLabel))
        mViewDataBinding?.N?.setText(districtLabel)
        mViewDataBinding?.w2?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                updateDistictSpinner(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })

        // While only the prompt item exists there is nothing to choose, so releasing a touch
        // offers the refine dialog instead. Returning false lets w2 still handle the touch itself.
        mViewDataBinding?.w2?.setOnTouchListener { view, motionEvent ->
            val itemCount = addressSelectionViewModel.districtItems.get()?.size
            if (itemCount != null && itemCount <= 1) {
                if (motionEvent.action == MotionEvent.ACTION_UP) showRefinePopup()
            }
            false
        }

        // Same rule for W: with at most one item it offers refining, otherwise it forwards the
        // click to w2.
        mViewDataBinding?.W?.setOnClickListener {
            val itemCount = addressSelectionViewModel.districtItems.get()?.size
            if (itemCount != null && itemCount <= 1) showRefinePopup()
            else {
                mViewDataBinding?.w2?.performClick()
            }
        }

        mViewDataBinding?.P?.setOnClickListener {
            addressSelectionViewModel.onAddressClick()
        }

        addressSelectionViewModel.onTextChanged()

    }

    /**
     * Example: items ["Select district","A","B"] and pos 2 set both the form district and
     * selectedAddress.city to "B". Pos 0 only re-runs validation. A list that is not an ArrayList
     * makes the cast null, so nothing runs at all.
     */
    override fun updateDistictSpinner(pos: Int) {
        val items = addressSelectionViewModel.districtItems.get() as? ArrayList<String>
        items?.also {
            if (pos > 0 && pos < it.size) {
                it[pos].also { districtName ->
                    addressSelectionViewModel.district.set(districtName)
                    selectedAddress?.city = districtName
                }
            }
            addressSelectionViewModel.onTextChanged()
        }

    }

    /**
     * Builds a new dialog on every call. OK leads to the refine screen; Cancel only dismisses.
     */
    override fun showRefinePopup() {
        androidx.appcompat.app.AlertDialog.Builder(this).apply {
            setMessage(R.string.do_you_wish_to_refine)
            setTitle(R.string.refine_your_location)
            setPositiveButton(
                R.string.okay
            ) { _, _ ->
                onRefineLocationClick()
            }
            setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
            show()
        }

    }

    /**
     * This function registers Search Address EditText
     */
    private fun registerSearchAddressListener() {
        // Only the keyboard's search action is consumed. It geocodes the typed text with both
        // camera flags on and then hides the keyboard; other actions return false and are left to
        // the view.
        mViewDataBinding?.P?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                shouldMoveCamera = true
                shouldDrawCircle = true
                getAddressDetail()
                utils.ViewUtils.hideKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * This function initializes the Google Map
     */
    private fun initGoogleMap() {
        // Does nothing while googleMap is null, so the camera listeners exist only after
        // onMapReady.
        googleMap?.run {
            uiSettings.isCompassEnabled = false
            setOnCameraMoveListener(this@AddressSelectionActivity)
            setOnCameraIdleListener(this@AddressSelectionActivity)
        }
    }

    /**
     * Example with mapRadius 50: a target 30 m from the center returns true, while one exactly 50
     * m or more away returns false. With no circle it always returns false.
     */
    private fun isAddressInsideCircle(latitude: Double, longitude: Double): Boolean {
        val results = FloatArray(2)
        val center = circle?.center
        var isInside = false
        center?.let {
            Location.distanceBetween(it.latitude, it.longitude, latitude, longitude, results)
            if (results[0] < mapRadius) {
                isInside = true
            }
        }
        return isInside
    }

    override fun getLayoutId() = R.layout.activity_address_selection

    override fun getBindingVariable() = 12

    override fun getViewModel() = addressSelectionViewModel

    /**
     * Keeps only the first map instance, then registers the listeners before loading the starting
     * address and enabling search, since both move the camera.
     */
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {

        if (googleMap == null)
            googleMap = map
        initGoogleMap()
        getAddressFromBundle()
        registerSearchAddressListener()
    }

    /**
     * This handles address from Bundle
     */
    private fun getAddressFromBundle() {
        // The place id is a top-level extra, while the other values come from the nested "key"
        // bundle.
        val bundle = intent.getBundleExtra("key")
        val placeId = intent.extras?.getString("selected_place_id")
        if (placeId.isNullOrEmpty().not())
            // The place fetch is asynchronous, while the parcel path further down updates the form
            // at once, so with both present the fetched place is applied later and replaces it.
            getAddressFromPlaceId(placeId)
        else{
            isAddressSelected()
        }
        // A non-empty userEnteredKey makes a later back press reopen autocomplete instead of
        // leaving.
        intent?.extras?.getString("userEnteredKey")?.let {
            addressSelectionViewModel.userEnteredText = it
        }

        isFromOnboarding = bundle?.getBoolean("isFromOnboarding") ?: false

        // hide back arrow when back press is disabled
        isBackPressDisabled = bundle?.getBoolean("isBackDisable") ?: false

        mViewDataBinding?.K?.setBackButton(!isBackPressDisabled)

        // In edit mode the id and addressId are copied onto selectedUserAddress. Its presence
        // later routes confirmation to updateAddress instead of saveAddress.
        val address = bundle?.getParcelable<GeocoderAddress?>("selected_address")
        address?.apply {
            addressSelectionViewModel.geoCoderAddress = this
            if (bundle!!.getBoolean("isEditAddress")){
                addressSelectionViewModel.selectedUserAddress = AddressUtil.getUserAddress(this)
                addressSelectionViewModel.selectedUserAddress?.id = bundle.getLong("address_id")
                addressSelectionViewModel.selectedUserAddress?.addressId = bundle.getString("selected_address_id") ?: ""
            }
            selectedAddress = this
            preSelectedAddress = selectedAddress
            shouldMoveCamera = true
            shouldDrawCircle = true
            updateSelectedAddress()
        } ?: run {
            // Without a parcel the passed text, or "", is geocoded; an empty value ends in the
            // device-location path.
            addressSelectionViewModel.shippingAddress.set(bundle?.getString("selected_address_text") ?: "")
            getAddressDetail()
        }

    }

    /**
     * Sets the selected address from the view model, the user's selected address
     * or the current location
     */
    private fun isAddressSelected() {
        // Order of preference: the one-shot address held by the view model, which is cleared after
        // use so it is not reapplied; then the user address being edited; then the customer's
        // address from customerViewModel.getSelectedAddress(); finally the device location.
        if (addressSelectionViewModel.geoCoderAddress != null) {
            selectedAddress = addressSelectionViewModel.geoCoderAddress
            updateSelectedAddress()
            addressSelectionViewModel.geoCoderAddress = null
        } else if (addressSelectionViewModel.selectedUserAddress != null) {
            prefillAddress(addressSelectionViewModel.selectedUserAddress)
        } else if (customerViewModel.getSelectedAddress() != null)
            prefillAddress(customerViewModel.getSelectedAddress())
        else {
            observeUserLocation()
        }
    }

    /**
     * Logs a backend error event with the fixed action "click" and screen "addaddress"; missing
     * error-model fields are sent as empty strings.
     */
    private fun logDeliveryServicesErrorEvent(error: app.evdabex.ErrorState) {
        appAnalyticsManager.logBackendError(
            "click",
            "addaddress",
            getString(error.type.errorCauseString),
            error.errorModel?.code ?: "",
            error.errorModel?.title ?: "",
            error.errorModel?.requestUrl ?: "",
            error.errorModel?.httpMethod ?: ""
        )
    }

    /**
     * Fills a missing city or state from fixed values for country "cl" or "pe", ignoring case;
     * other countries are only logged. Example: country "CL" with an empty city and state "X" gets
     * city "Santiago" and keeps "X". It then uses the city as the district and hides the district
     * field.
     */
    private fun populateDummyCommuna() {
        selectedAddress?.let {
            val country = it.country
            var city = it.city
            var state = it.state

            if (city.isNullOrEmpty()) {
                when {
                    country.equals("cl", true) -> {
                        city = "Santiago"
                        it.city = city
                    }
                    country.equals("pe", true) -> {
                        city = "Cercado de Lima"
                        it.city = city
                    }
                    else -> {
                        logging.Logger.d(TAG, "Invalid country")
                    }
                }
            }

            if (state.isNullOrEmpty()) {
                when {
                    country.equals("cl", true) -> {
                        state = "Región Metropolitana"
                        it.state = state
                    }
                    country.equals("pe", true) -> {
                        state = "Cercado de Lima"
                        it.state = state
                    }
                    else -> {
                        logging.Logger.d(TAG, "Invalid country")
                    }
                }
            }
        }

        addressSelectionViewModel.district.set(selectedAddress?.city)
        addressSelectionViewModel.onTextChanged()
        addressSelectionViewModel.isDistrictFieldVisible.set(false)
        addressSelectionViewModel.shippingAddress.set(selectedAddress.toString())
    }

    /**
     * pre-fill default address entered by the user
     */
    private fun prefillAddress(address: UserAddress?) {
        userAddress = address
        userAddress?.let {
            selectedAddress = AddressUtil.getGeocoderAddress(it)
            updateSelectedAddress()
            addressSelectionViewModel.apartmentNo.set(userAddress?.apartmentNo)
        }
    }

        /**
         * Shows the selected address in the form and moves the map to it
         */
        private fun updateSelectedAddress() {
            // Nothing happens without an address. The form is cleared before filling so fields
            // missing from the new address do not keep old values.
            if (selectedAddress != null) {
                addressSelectionViewModel.clearAddressDetails()
                addressSelectionViewModel.fillAddressDetails(selectedAddress!!)

                if (shouldMoveCamera) {
                    val latLng = LatLng(selectedAddress!!.latitude, selectedAddress!!.longitude)
                    googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
                }

                if (shouldDrawCircle) {
                    drawCircle()
                } else {
                    circle?.remove()
                }
            }
        }


        /**
         * Adds the address text, region and className to the caller's bundle, mutating it, before
         * handing it to AddressNavigation.openOutOfCoverage.
         */
        fun navigateToOutOfCoverage(bundle: Bundle) {
            val intent = OutOfCoverageActivity.newIntent(this).apply {
                putExtra("selected_address_text", selectedAddress.toString())
                putExtra("layer", AddressSelectionActivity::class.java.simpleName)
            }
            bundle.putString("selected_address_text", selectedAddress.toString())
            bundle.putString("selected_region", selectedAddress?.region)
            bundle.putString("className", AddressSelectionActivity::class.java.simpleName)
            logging.Logger.d(TAG, "outOfCoverage -> $selectedAddress")
            com.solvelia.ui.customeraddress.AddressNavigation.openOutOfCoverage(this, bundle)
        }




        /**
         * Pending typed text reopens autocomplete. Otherwise the screen closes with
         * RESULT_CANCELED when opened from onboarding, or with RESULT_OK in every other case.
         */
        override fun onBackPressed() {
            if (!addressSelectionViewModel.userEnteredText.isNullOrEmpty()) {
                startAutoSuggestionIntent()
            } else {
                if (isFromOnboarding) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    setResult(RESULT_OK)
                    super.onBackPressed()
                }
            }
        }

        /**
         * Only RESULT_OK with data is handled, apart from the manual-entry case handled further
         * down.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    when (requestCode) {
                        /*Result -> Autocomplete Address Search Activity*/
                        0 -> {
                            getAddressFromPlaceId(data.getStringExtra("selected_place_id"))
                        }
                        /*Result -> Refine Address Activity*/
                        100 -> {
                            // Here the refine screen kept the point inside the circle. The map
                            // moves to the returned coordinates, which are copied onto the current
                            // address, and confirmation starts straight away.
                            if (data.getBooleanExtra("is_address_in_circle", false)) {
                                val latLng = data.getParcelableExtra<LatLng>("latitude")
                                latLng?.let {
                                    googleMap?.moveCamera(
                                        com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                                            it,
                                            ZOOM_LEVEL
                                        )
                                    )
                                    selectedAddress?.latitude = it.latitude
                                    selectedAddress?.longitude = it.longitude
                                }
                                onConfirmClick()
                            } else {
                                // Otherwise the refine screen's address replaces the current one
                                // with the flags unchanged.
                                selectedAddress =
                                    data.getParcelableExtra("selected_address")

                                updateSelectedAddress()
                            }
                        }
                        101 -> {
                            if (data.getBooleanExtra("isChangeAddress", false))
                                observeUserLocation()
                        }
                    }
                }
            } else {
                // Manual entry chosen in autocomplete is passed straight back to this screen's
                // caller along with the original intent.
                if (requestCode == 0 && resultCode == AutocompleteActivity.RESULT_MANUAL) {
                    setResult(AutocompleteActivity.RESULT_MANUAL, intent)
                    finish()
                }
            }
        }

        /**
         * Request code 0 routes the chosen place id back through onActivityResult.
         */
        override fun onAddressClick() {
            if (network.NetworkUtils.isConnected(this)) {
                shouldDetailsBeDismissed = false
                val bundle = Bundle().apply {
                    putString("userEnteredKey", addressSelectionViewModel.userEnteredText)
                }
                startActivityForResult(AutocompleteActivity.newIntent(this, bundle), 0)
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Works in two stages. While the initial view is not yet toggled, a click only toggles it
         * and logs "continuar"; once it is visible, a click runs the coverage check, which leads
         * to saving.
         */
        override fun onConfirmClick() {
            if (network.NetworkUtils.isConnected(this)) {
                if (addressSelectionViewModel.initialViewToggleVisibility
                        .get() == true
                ) {
                    mViewDataBinding?.x2?.binding?.inputField?.clearFocus()
                    checkOutofCoverage()
                    eventTracker.trackUserInteractionAddressClick(
                        analytics2.AddressClickEvent(
                            addressSelectionViewModel.geoCoderAddress?.region.toString(),
                            addressSelectionViewModel.district.get().toString()
                        )
                    )
                } else {
                    addressSelectionViewModel.initialViewToggle()
                    eventTracker.trackUserInteractionEvent(
                        analytics2.ExpressActionEvent(
                            "click",
                            "onboarding",
                            "agregar direccion",
                            "continuar"
                        )
                    )
                }

            } else {
                showSnackbar(R.string.no_internet_connection)
            }
        }

        /**
         * Request code 100 is the one handled as the refine result. With no selected address the
         * "key" extra is null.
         */
        override fun onRefineLocationClick() {
            if (network.NetworkUtils.isConnected(this)) {
                tagsAnalyticsManager.logUserInteraction(
                    "click",
                    "agregar direccion",
                    "guardar",
                    region = selectedAddress?.region
                )
                val intent = RefineAddressActivity.newIntent(this).apply {
                    val bundle = selectedAddress?.let { selectedAddress ->
                        Bundle().apply {
                            putDouble("latitude", selectedAddress.latitude)
                            putDouble("longitude", selectedAddress.longitude)
                            putParcelable("selected_address", selectedAddress)
                            putBoolean("is_from_manual", false)
                        }
                    }
                    putExtra("key", bundle)
                }
                startActivityForResult(intent, 100)
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }

        }

        /**
         * Collapsing the sheet always enables confirm; expanding re-runs the view model's text
         * validation instead.
         */
        override fun addressBottomSheetExpandCollapse(isExpand: Boolean) {
            if (!isExpand)
                addressSelectionViewModel.isConfirmEnabled.set(true)
            else addressSelectionViewModel.onTextChanged()
        }

        /**
         * Returns result code 102 together with the launching intent.
         */
        override fun backToHomeScreen() {
            setResult(102, intent)
            finish()
        }

        override fun updateRegionSpinner() {
            regionSpinnerAdapter?.notifyDataSetChanged()
        }

        override fun initialViewToggleVisibility() {
            addressSelectionViewModel.initialViewToggle()
        }

        /**
         * The dialog appears when permission is missing and closes when permission is granted
         * while it is showing; both cases request the location. When the permission is granted and
         * the dialog is hidden, nothing happens.
         */
        override fun onStart() {
            super.onStart()
            if (!isLocationPermissionGranted() && !alertDialog.isShowing) {
                alertDialog.show()
                getCurrentLocation()
            }

            else if (isLocationPermissionGranted() && alertDialog.isShowing) {
                alertDialog.cancel()
                getCurrentLocation()
            }

        }

        override fun onResume() {
            super.onResume()
            // A place id stored on the view model is used once and then cleared. It is also
            // written into the intent extras so later reads see it.
            if (addressSelectionViewModel.placeId.isNullOrEmpty().not()) {
                intent.putExtra("selected_place_id", addressSelectionViewModel.placeId)
                getAddressFromPlaceId(addressSelectionViewModel.placeId)
                addressSelectionViewModel.placeId = ""
            }
            if (isNetworkConnected().not())
                showSnackbar(R.string.no_internet_connection)
        }

        override fun onDestroy() {
            // isInitialized prevents the lazy subscription from being created here just to be
            // disposed.
            if (deliveryServicesErrorsSubscription.isInitialized()) deliveryServicesErrorsSubscription.value.dispose()
            super.onDestroy()
        }

            /**
             * This throws up the Address Details when a place is selected from Google Autocomplete Address Search
             * and also calls update view method.
             */
            private fun getAddressFromPlaceId(placeId: String?) {
                // Places.createClient requires the Places SDK to be initialized, otherwise it
                // throws. Only the listed fields are requested, and the coordinates and address
                // components feed getGeocoderAddress.
                addressSelectionViewModel.showProgressLoader()

                val fields = listOf(
                    Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG, Place.Field.ADDRESS
                )

                val request = FetchPlaceRequest.newInstance(placeId, fields)

                val placesClient = Places.createClient(this)
                placesClient.fetchPlace(request).addOnSuccessListener { response ->
                    val place = response.place
                    addressSelectionViewModel.hideProgressLoader()
                    selectedAddress = addressSelectionViewModel.getGeocoderAddress(place)
                    shouldMoveCamera = true
                    shouldDrawCircle = true
                    updateSelectedAddress()
                }.addOnFailureListener {
                    showSnackbar(R.string.no_results_display)
                    addressSelectionViewModel.hideProgressLoader()
                    addressSelectionViewModel.clearAddressDetails()
                    isAddressSelected()
                }

            }

            /**
             * Update existing User address with the selected one
             */
            private fun updateAddress(isFromNavigationToDefaultAddress: Boolean) {
                selectedAddress?.let {
                    val address = AddressUtil.getApiAddress(it)
                    if (address.apartment.isNullOrEmpty()) {
                        address.apartment = addressSelectionViewModel.apartmentNo.get()
                    }
                    address.id = addressSelectionViewModel.selectedUserAddress?.addressId ?: ""

                    if (addressSelectionViewModel.isLoggedIn.get()) {
                        showProgressDialog()
                        customerViewModel.updateAddress(address, object : app.handlers.ResponseCallback<List<com.solvelia.ui.customeraddress.model.Address>> {
                            override fun onSuccess(response: List<com.solvelia.ui.customeraddress.model.Address>?) {
                                dismissProgressDialog()
                                showSnackbar(
                                    R.string.address_update_success_msg
                                )
                                // The server's reply is not used. The local record is refreshed
                                // from the sent address, except the formatted text, which comes
                                // from the selected GeocoderAddress.
                                addressSelectionViewModel.selectedUserAddress?.apply {
                                    apartmentNo = addressSelectionViewModel.apartmentNo.get()
                                    streetNumber = address.streetNumber
                                    streetName = address.streetName
                                    region = address.region
                                    additionalStreetInfo = address.additionalStreetInfo
                                    formatedAddress = it.formattedAddress
                                    city = address.city
                                    state = address.state
                                    country = address.country
                                    postalCode = address.postalCode
                                    geoCode = address.geoCode
                                    customerViewModel.saveUserAddress(this)
                                    // The address is marked as selected when it is the one that
                                    // was prefilled. It is also marked when customerViewModel.isSyncEnabled
                                    // is true, which in addition pushes it to the cart.
                                    if (this.addressId == this@AddressSelectionActivity.userAddress?.addressId)
                                        customerViewModel.setSelectedAddress(this.addressId)
                                    if (customerViewModel.isSyncEnabled) {
                                        customerViewModel.setSelectedAddress(this.addressId)
                                        updateShippingAddressIfIsCartPresent()
                                    }
                                }

                                logging.Logger.d(TAG, "Address updated")
                                onAddressSelected()
                            }

                            override fun onFailure(errorMsg: String) {
                                dismissProgressDialog()
                                showSnackbar(R.string.updated_address_error)
                            }
                        })
                    } else {
                        onAddressSelected()
                    }
                }

            }

            /**
             * call confirm address api with new address
             */
            private fun saveAddress(isFromNavigationToDefaultAddress: Boolean) {
                selectedAddress?.run {
                    var address = AddressUtil.getApiAddress(this)
                    if (address.apartment.isNullOrEmpty()) {
                        address.apartment = addressSelectionViewModel.apartmentNo.get()
                    }
                    if (addressSelectionViewModel.isLoggedIn.get()) {
                        showProgressDialog()
                        customerViewModel.saveAddress(address, object : app.handlers.ResponseCallback<List<com.solvelia.ui.customeraddress.model.Address>> {
                            override fun onSuccess(response: List<com.solvelia.ui.customeraddress.model.Address>?) {
                                dismissProgressDialog()
                                showSnackbar(
                                    R.string.address_save_success_msg
                                )
                                // The last element of the reply becomes the only cached address
                                // and the selected one. The cart is pushed only when sync is on
                                // and the call did not come from the navigation-app path.
                                response?.let {
                                    customerViewModel.setAddresses(arrayListOf(it.last()))
                                    customerViewModel.setSelectedAddress(it.last().id)
                                    if (customerViewModel.isSyncEnabled && !isFromNavigationToDefaultAddress) {
                                        updateShippingAddressIfIsCartPresent()
                                    }
                                }
                                addressSelectionViewModel.userEnteredText = null
                                logging.Logger.d(TAG, "Address saved")
                                onAddressSelected()
                            }

                            override fun onFailure(errorMsg: String) {
                                dismissProgressDialog()
                                showSnackbar(R.string.save_address_error)

                            }
                        })
                    } else {
                        onAddressSelected()
                    }
                }
            }

    /**
     * If the address being edited is the customer's current one and has solveliaYa capacity, the
     * channel is set before saving. A street number typed in the form overrides the geocoded one.
     */
    fun updateShippingAddress(isFromNavigationToDefaultAddress: Boolean = false) {
        val selectedUserAddress = addressSelectionViewModel.selectedUserAddress
        // This local name holds the customer view model's address and shadows the activity field,
        // which is why the street-number step below writes through this.selectedAddress.
        val selectedAddress = customerViewModel.selectedAddress
        if (selectedAddress != null && selectedUserAddress != null &&
            selectedAddress.id == selectedUserAddress.id) {

            if (deliveryServiceResponse?.solveliaYa.isNullOrEmpty().not()) {
                setChannelId(deliveryServiceResponse)
            }
        }

        if (addressSelectionViewModel.streetNumber.get() != null) {
            this.selectedAddress?.streetNumber = addressSelectionViewModel.streetNumber.get()
        }
        if (addressSelectionViewModel.selectedUserAddress != null)
            updateAddress(isFromNavigationToDefaultAddress)
        else {
            // The local record is written before the server call, so it exists even if saveAddress
            // later fails.
            saveAddressToDb(isFromNavigationToDefaultAddress)
            saveAddress(isFromNavigationToDefaultAddress)
        }
    }


        /**
         * function to set channelId on the basis on service capacity.
         */
        private fun setChannelId(deliveryServiceResponse: DeliveryServiceResponse?) {
            // A null or empty solveliaYa list is passed on as an empty list, never null.
            val serviceCapacity = deliveryServiceResponse?.solveliaYa.takeIf { it.isNullOrEmpty().not() }
                ?: let { emptyList() }
            // Stores the response, then the service list, then marks the channel as updated, all
            // on the shared evdaBexViewModel.
            evdaBexViewModel.setDeliveryServiceResponse(deliveryServiceResponse)
            evdaBexViewModel.setSolveliaYaCoverage(serviceCapacity)
            evdaBexViewModel.setChannelUpdated(true)
        }

        /**
         * Stores the selected address as the customer's selected address
         */
        private fun saveAddressToDb(isFromDefaultNavigation: Boolean = false) {
            // Reuses the prefilled record when there is one, so its fields are overwritten rather
            // than duplicated.
            if (userAddress == null) userAddress = UserAddress()
            setChannelId(deliveryServiceResponse = deliveryServiceResponse)
            // The flag is stored on the view model before the record is built.
            addressSelectionViewModel.setIsDefaultAddressActive(isFromDefaultNavigation)
            userAddress?.apply {
                val selectedAddress = selectedAddress
                this.apartmentNo = addressSelectionViewModel.apartmentNo.get()

                // A street number typed in the form wins over the geocoded one.
                this.streetNumber = addressSelectionViewModel.streetNumber.get()
                    ?: selectedAddress?.streetNumber

                this.streetName = selectedAddress?.streetName

                this.region = selectedAddress?.region

                this.additionalStreetInfo = selectedAddress?.additionalStreetInfo

                this.city = selectedAddress?.city

                this.state = selectedAddress?.state

                this.country = selectedAddress?.country

                this.postalCode = selectedAddress?.postalCode

                this.formatedAddress = selectedAddress?.formattedAddress

                // Stored as "latitude,longitude" text; for example -12.05 and -77.04 become
                // "-12.05,-77.04".
                this.geoCode = "${selectedAddress?.latitude},${selectedAddress?.longitude}"

                this.isSelected = true

                // The cache is cleared before saving so the new selected record replaces what was
                // cached.
                customerViewModel.clearCache()

                customerViewModel.saveUserAddress(this)


            }

        }


        /**
         * Returns the selected address to the caller or opens the destination screen
         */
        private fun onAddressSelected() {

            // Example: with no drag or search since loading, preSelectedAddress ==
            // selectedAddress, so the bundle carries is_address_in_circle true and the camera
            // target.
            tagsAnalyticsManager.logUserInteraction(
                "click",
                "agregar direccion",
                "guardar",
                region = selectedAddress?.region
            )
            val bundle = Bundle().apply {
                if (preSelectedAddress == selectedAddress) {
                    putBoolean("is_address_in_circle", true)
                    val latLng = googleMap?.cameraPosition?.target
                    putParcelable("latitude", latLng)
                    putParcelable("selected_address", selectedAddress)
                } else {
                    putBoolean("is_address_in_circle", false)
                    putParcelable("selected_address", selectedAddress)
                }
            }
            logging.Logger.d(TAG, "selected Address: $selectedAddress, isInsideCircle: ${preSelectedAddress == selectedAddress}")
            // A non-empty "destination" class name in the "key" bundle opens that screen and
            // finishes without setting a result. Otherwise the caller receives RESULT_OK with the
            // bundle.
            if (intent.getBundleExtra("key") != null && intent.getBundleExtra("key")
                    ?.getString("destination").isNullOrEmpty().not()
            ) {
                val activityName = intent.getBundleExtra("key")?.getString("destination")
                logging.Logger.d(TAG, "destination: $activityName")
                startActivity(Intent().setClassName(this, activityName.orEmpty()))
                finish()
            } else setResult(RESULT_OK, Intent().also { it.putExtras(bundle) }).also { finish() }
        }


        override fun onCameraMove() {
            isCameraMoving = true
        }

        /**
         * Example: a drag ending 30 m from the circle center changes nothing, while one ending 80
         * m away reverse-geocodes the new target without moving the camera. In both cases the move
         * flag is reset afterwards.
         */
        override fun onCameraIdle() {
            val currentLatLng = googleMap?.cameraPosition?.target
            currentLatLng?.let {
                val isInsideCircle = isAddressInsideCircle(it.latitude, it.longitude)
                if (isCameraMoving && !isInsideCircle) {
                    shouldMoveCamera = false
                    shouldDrawCircle = true
                    getAddressFromLatLong(it.latitude, it.longitude)
                    addressSelectionViewModel.isLocationUpdate.set(true)
                }
                isCameraMoving = false
            }
        }

        /**
         * Saves directly, without another coverage check.
         */
        override fun onConfirmDirectionClick(fromOOB: String?) {
            updateShippingAddress()
        }

        override fun onMyLocationClick() {
            observeUserLocation()
        }

        override fun onGoBackClick() {
            onBackPressed()
        }

        override fun onOutOfStockOtraDirectionClick() {
        }

        private fun setRemoteConfigBasedOnAddressFlow(remoteConfigEnum: com.solvelia.ui.customeraddress.CustomerAddressEnum) {
            val bufferRadius: String = solveliaRemoteConfig.freeDeliveryConfig
            if (bufferRadius.isNotEmpty()) {
                mapRadius = bufferRadius.toDouble()
            }
        }

        /**
         * updateShippingAddress finishes asynchronously for signed-in users, so code 103 is set
         * first and may later be replaced by the RESULT_OK from onAddressSelected.
         */
        override fun onNavigationAppClick(navigationApp: String?) {
            addressSelectionViewModel.setIsDefaultAddressActive(true)
            updateShippingAddress(true)
            setResult(103)
        }

        /**
         * Each call adds an observer tied to this activity. A non-null location is
         * reverse-geocoded with both flags on; every emission resets isLocationUpdate to false.
         */
        private fun observeUserLocation() {
            getCurrentLocation().observe(this) {
                it?.apply {
                    addressSelectionViewModel.showProgressLoader()
                    shouldMoveCamera = true
                    shouldDrawCircle = true
                    getAddressFromLatLong(latitude, longitude)
                }
                addressSelectionViewModel.isLocationUpdate.set(false)
            }
        }

        /**
         * Updates the cart's shipping address with the customer's selected address.
         */

        fun updateShippingAddressIfIsCartPresent(isNavigationFromDefaultAddress: Boolean = false) {
            setChannelId(deliveryServiceResponse)
            // This version's cart sends the selected/saved address itself (JUDGEMENT: no address argument).
            cartViewModel.updateShippingAddress(object : CartCallback<CartStatus> {
                override fun execute(response: CartStatus) {
                    dismissProgressDialog()
                    // A false status only shows a snackbar; the default-address status is updated
                    // either way.
                    if (!response.status) {
                        showSnackbar(
                            R.string.shipping_address_update_error
                        )
                    }
                    cartViewModel.updateDefaultAddressStatus(isNavigationFromDefaultAddress)
                }
            })
        }

        /**
         * NONE is treated as no coverage at all. Any other partial status opens the out-of-service
         * popup with the status attached.
         */
        private fun showOutOfServicePopupBasedOnCoverageStatus(coverageStatus: app.config.CartScope) {
            val bundle = Bundle()
            bundle.putString("className", AddressSelectionActivity::class.java.simpleName)
            if (coverageStatus == app.config.CartScope.NONE) {
                navigateToOutOfCoverage(bundle)
            } else {
                bundle.putSerializable("coverage_status", coverageStatus)
                logging.Logger.d(TAG, "outOfService -> $selectedAddress")

                com.solvelia.ui.customeraddress.AddressNavigation.openOutOfService(this, bundle)
            }
        }

        /**
         * Uses request code 0, so the place picked there comes back through the same branch as a
         * normal address click.
         */
        private fun startAutoSuggestionIntent() {
            val bundle = Bundle().apply {
                putString("userEnteredKey", addressSelectionViewModel.userEnteredText)
            }
            shouldDetailsBeDismissed = true
            startActivityForResult(AutocompleteActivity.newIntent(this, bundle), 0)
        }


}
