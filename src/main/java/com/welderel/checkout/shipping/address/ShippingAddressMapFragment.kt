/*
 * Shows the chosen shipping address on a Google map with a marker image, lets the user adjust the
 * point by panning, and saves or applies the address on confirm. onViewCreated reads the nav args
 * and radius config and stores the address with its two lines swapped, then initViews fills the
 * fields and requests the map. onMapReady centres the camera, may draw a restriction circle and
 * wires camera listeners that jump back when the centre leaves that circle. On confirm, qualifying
 * signed-in users post the address and, on success, may resolve zone ids before going to shipping
 * home; other users get a locally built address set on the shared delivery options view model.
 */
package com.welderel.checkout.shipping.address

import android.location.Location
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentShippingAddressMapCcBinding
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.address.customviews.CustomEditText
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.address.model.apirequest.ApiCustomInfo
import core.mobile.address.model.apirequest.ApiSaveAddress
import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apirequest.Data
import core.mobile.address.model.apirequest.PhoneNumber
import core.mobile.address.model.apirequest.Recipient
import core.mobile.address.viewstate.FASaveAddressViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.ln

/**
 * Same value as the comuna-branch zoom in onViewCreated; enableContinueButton uses it as the
 * lowest zoom at which the select button can be enabled.
 */
const val COMUNA_ZOOM_LEVEL = 11f
/**
 * Same value as the initial zoomLevel field and the non-comuna branch in onViewCreated.
 */
const val DEFAULT_ZOOM_LEVEL = 15.687058f
const val EMPTY_DOUBLE = 0.0
/**
 * Same value as the fallback string getFirstZoomLevel returns when no first zoom radius is
 * configured.
 */
const val FIRST_ZOOM_LEVEL = 500.0

class ShippingAddressMapFragment : BaseMvvmFragmentCC<FragmentShippingAddressMapCcBinding, ShippingAddressMapViewModel>(),
    BaseCustomEditText.CustomEditTextListener,
    View.OnClickListener, CustomEditText.CustomEditTextListener, OnMapReadyCallback {

    /**
     * Null until onMapReady; every map access uses a safe call, so camera reads before then yield
     * null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set in initViews from the child fragment manager; the cast throws if the googleMap id does
     * not hold a SupportMapFragment.
     */
    private lateinit var mapFragment: SupportMapFragment

    @Inject
    lateinit var preSchedulingAnalyticsHelper: PreSchedulingAnalyticsHelper

    @Inject
    lateinit var zoneManagerHelper: CheckoutZoneManagerHelper

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * Circle drawn by drawCircle; while null, isAddressInsideCircle returns false and onCameraIdle
     * accepts any camera centre.
     */
    private var circle: Circle? = null
    val args: ShippingAddressMapFragmentArgs by navArgs()
    /**
     * Copied from the nav args in onViewCreated; when true the comuna zoom and comuna radius
     * replace the defaults.
     */
    private var isComunaLatAndLng: Boolean = false

    /* The radius limits how far the map can be panned away from the selected location.
       It is read from the address autocomplete config. */
    private var mapRadius: Double = 0.0

    /**
     * Also returned by getViewModel, so every caller of getViewModel works on this same instance.
     */
    private val shippingAddressViewModel: ShippingAddressMapViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Used here only by saveAddress to post the address request.
     */
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the shipping nav graph's back stack entry, so the address and flags set here
     * outlive this fragment and reach other fragments using the same graph scope.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(R.id.shipping_nav_graph_cc)

    /**
     * Used only after a successful save with marketplace checkout enabled, to resolve region and
     * comuna ids.
     */
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Returns the default radius first and the comuna radius second, both as unparsed strings;
     * onViewCreated picks one and parses it.
     */
    private fun getMapRadius(): Pair<String, String> {
        val addressAutocompleteConfig = checkoutFirebaseHelper.addressAutocompleteConfig()
        val defaultData =
            addressAutocompleteConfig.mapRadiusDefault.orEmpty()
        val comunalData =
            addressAutocompleteConfig.mapRadiusComuna.orEmpty()
        return Pair(defaultData, comunalData)
    }

    /**
     * The value is a radius, not a zoom; getZoomLevel turns the "500.0" fallback into zoom 16.
     */
    private fun getFirstZoomLevel(): String {
        var zoomLevel = checkoutFirebaseHelper.addressAutocompleteConfig().firstZoomLevel.orEmpty()
        if (zoomLevel.isEmpty()) zoomLevel = "500.0"
        return zoomLevel
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(7)
            .withTitle(R.string.confirm_address_title_map)
            .build()
    }

    override fun getBindingVariable(): Int =
        BR.shippingAddressMapViewModel
    override fun getLayoutId(): Int =
        R.layout.fragment_shipping_address_map_cc

    /**
     * Only the address field is checked; the house or office field is optional.
     */
    private fun isAllFieldsValid(): Boolean {
        return viewDataBinding?.enterAddress?.getText()?.isNotEmpty().orFalse()
    }

    /**
     * When the who-receives fields are hidden there is nothing to check, so this passes.
     */
    private fun isWhoReceivesFieldsValid(): Boolean {
        if (shippingAddressViewModel.showWhoReceivesFields()) {
            return viewDataBinding?.informationWhoReceivesLayout?.isValidPhoneNumber().orFalse()
        }
        return true
    }

    /**
     * Zoom used by showMarker; onViewCreated overwrites it, showMarker may replace it with the
     * radius-based zoom, and onCameraIdle keeps it in step with the camera so a jump back keeps
     * the user's zoom.
     */
    private var zoomLevel: Float = 15.687058f
    /**
     * Last camera centre known to lie inside the circle; onCameraIdle moves back here when the
     * user pans outside.
     */
    private var lastValidCenter: LatLng = LatLng(0.0, 0.0)
    /**
     * A radius of 0 or below means no circle and no pan limit.
     */
    private fun isRestrictionON(mapRadius: Double) = mapRadius > 0.0

    /**
     * Must run after selectedAddress is set, since it reads its custom info and address parts; it
     * ends by requesting the map, so onMapReady always comes after this.
     */
    private fun initViews() {
        viewDataBinding?.apply {
            // Debounced taps on both views arrive in onClick.
            btnSelect.clickWithDebounce(this@ShippingAddressMapFragment)
            enterAddress.clickWithDebounce(this@ShippingAddressMapFragment)
        }
        // The door or apartment number comes from the custom info entry named "department" and
        // pre-fills the house or office field, empty when that entry is missing.
        val department = shippingAddressViewModel.selectedAddress.customInfo.find { it.name == "department" }
        val doorAptNum = department?.value.orEmpty()
        val selectedAddress = shippingAddressViewModel.selectedAddress
        val addressString = checkoutUtility.join(
            ", ", arrayListOf(
                selectedAddress.addressLine1, selectedAddress.addressLine2,
                selectedAddress.municipal, selectedAddress.state
            )
        )
        viewDataBinding?.enterAddress?.apply {
            isMandatory = true
            setNonEditable()
            setKeyListener()
            setText(addressString)
            setAlertAddressText()
            setRightIcon(R.drawable.ic_edit_address)
            setHintSize(14)
            setHintColor(R.color.gray_400)
            // The edit icon pops this screen so the user can change the address on the previous
            // one.
            setOnRightIconClickListener {
                NavHostFragment.findNavController(this@ShippingAddressMapFragment).popBackStack()
            }
            setListener(this@ShippingAddressMapFragment)
            setTheme()
        }
        viewDataBinding?.addressHouseOffice?.apply {
            isMandatory = false
            // When the profile country code is "CO", the field accepts at most 30 characters.
            if (getCountryCode() == "CO") {
                setMaxChars(30)
            }
            setText(doorAptNum)
            setRightIcon(R.drawable.ic_edit_address)
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setEmojiFilterEdittext()
            setOnRightIconClickListener {
                NavHostFragment.findNavController(this@ShippingAddressMapFragment).popBackStack()
            }
            setHintSize(14)
            setHintColor(R.color.gray_400)
            setListener(this@ShippingAddressMapFragment)

            setTheme()
        }

        // Posted so the cursor is placed after the view has processed the text just set.
        viewDataBinding?.enterAddress?.post {
            viewDataBinding?.enterAddress?.apply {
                setCursorPosition(0)
            }
        }
        // The recipient layout and instructions field appear only when the view model allows them;
        // otherwise isWhoReceivesFieldsValid passes without checking.
        if (shippingAddressViewModel.showWhoReceivesFields()) {
            viewDataBinding?.informationWhoReceivesLayout?.apply {
                visibility = View.VISIBLE
                setListener(this@ShippingAddressMapFragment)
            }
            viewDataBinding?.edtInstructions?.apply {
                setHintSize(14)
                setHintColor(R.color.gray_400)
                visibility = View.VISIBLE
            }
        }
        mapFragment =
            childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        // Asynchronous; onMapReady is called once the map is ready.
        mapFragment.getMapAsync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        // Added Analytics Page Name
        val sessionData = checkoutSessionDataRepository.getCheckoutSessionData()
        // Rewrites the session data's first two fields with the current page and PRESCHEDULING.
        checkoutSessionDataRepository.updateCheckoutSessionData(
            sessionData.copy(sessionData.currentPage, CheckoutAnalyticsPageName.PRESCHEDULING)
        )

        // isFromAutoCompleteFragment later decides where recipient details come from and whether
        // tapping the address goes back.
        shippingAddressViewModel.setArguments(args.isFromAutoCompleteFragment)
        isComunaLatAndLng = args.isComaLatLng
        val circleRaidusData = getMapRadius()
        // These fields must be set before initViews, since that call starts getMapAsync and
        // onMapReady reads zoomLevel and mapRadius. A config string that does not parse as a
        // Double, or a value of 0 or below, turns the circle restriction off.
        if (isComunaLatAndLng) {
            zoomLevel = 11.0f
            mapRadius = circleRaidusData.second.toDoubleOrNull() ?: 0.0
        } else {
            zoomLevel = 15.687058f
            mapRadius = circleRaidusData.first.toDoubleOrNull() ?: 0.0
        }

        // Swap addressLine1 and addressLine2 before storing the selected address.
        val addressDetail = args.addressDetail
        val addressLine1Temp = addressDetail.addressLine1
        addressDetail.addressLine1 = addressDetail.addressLine2
        addressDetail.addressLine2 = addressLine1Temp
        shippingAddressViewModel.selectedAddress =
            addressDetail.copy(locationType = args.addressDetail.locationType)
        initViews()
        // Sets the valid flag once the address text is in place, before any text or focus event.
        getViewModel().isAllFieldsValid.set(isAllFieldsValid())
    }

    override fun getViewModel() = shippingAddressViewModel

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSelect -> {
                // Updating updated location in case user draged
                shippingAddressViewModel.updateSelectedAddressWithGoogleMapLatLng(googleMap?.cameraPosition?.target)
                // Captures the house or office text at the moment of the tap, so later edits are
                // not saved.
                shippingAddressViewModel.selectedAddress.addressLine3 =
                    viewDataBinding?.addressHouseOffice?.getText()?.nullIfEmpty()
                // Posts the address only for a signed-in user whose cart is not CC-only or is
                // CC-only with HD; every other case builds the address locally and leaves at once.
                if (isUserLoggedIn() && (!deliveryOptionsViewModel.isCCProductsOnly || deliveryOptionsViewModel.isCCProductsOnlyHaveHD)) {
                    saveAddress()
                } else {
                    // Create address for guest user
                    viewDataBinding?.addressHouseOffice?.getText()?.let { newAddress ->
                        deliveryOptionsViewModel.setDefaultAddress(
                            shippingAddressViewModel.getAddressForGuestUser(newAddress)
                        )
                        // GEO_BASED when the new address's municipal code equals the current
                        // political area id; otherwise NON_GEO_BASED if the
                        // isNonGeoBasedAddressFlow argument is true, else CHANGE_GEO.
                        deliveryOptionsViewModel.setGeoFinderAddress(
                            if (deliveryOptionsViewModel.defaultAddress?.municipalCode ==
                                deliveryOptionsViewModel.politicalAreaId()
                            )
                                AddressTypeEnum.GEO_BASED_ADDRESS else
                                if (arguments?.getBoolean("isNonGeoBasedAddressFlow") == true)
                                    AddressTypeEnum.NON_GEO_BASED_ADDRESS else AddressTypeEnum.CHANGE_GEO_ADDRESS
                        )
                    }
                    // Runs even when the house field text is null and the address step above is
                    // skipped, so this path always reaches shipping home.
                    deliveryOptionsViewModel.clearDeliveryGroups()
                    deliveryOptionsViewModel.setFromSchedulingPage(true)
                    findNavController().navigate(R.id.action_shippingAddressMapFragment_to_shippingHomeFragment)
                }
            }

            R.id.enter_address -> {
                // Tapping the address goes back only when this screen was opened from
                // autocomplete; otherwise the tap does nothing.
                if (shippingAddressViewModel.isFromAutoCompleteFragment) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * If either coordinate string is null or empty the camera stays where the map placed it, no
     * marker image shows and no circle is drawn, but the camera listeners are still wired.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        (shippingAddressViewModel.selectedAddress.let {
            if (!it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()) {
                LatLng(it.latitude.orEmpty().toDouble(), it.longitude.orEmpty().toDouble())
            } else {
                null
            }
        })?.let {
            showMarker(it)
        }
        dragListener()
    }

    /**
     * Centres the camera on the address at the current zoom, records it as the last valid centre
     * and shows the marker image; with a restriction it then draws the circle and re-zooms to fit
     * the configured first zoom radius.
     */
    private fun showMarker(latlng: LatLng) {
        googleMap?.let { map ->
            lastValidCenter = latlng
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel))
            viewDataBinding?.let {
                it.ivGif?.let {
                    Glide.with(it)
                        .load(R.drawable.ic_show_address)
                        .into(it)
                    it.visibility = View.VISIBLE
                }
            }

            if (isRestrictionON(mapRadius)) {
                // drawCircle reads the camera target, so it must follow moveCamera for the circle
                // to be centred on the address.
                drawCircle()
                zoomLevel = getZoomLevel(circle).toFloat()
                checkoutLoggerHelper.d("MAP ZOOM", "zoom level $zoomLevel")
                // Animates only for whole zooms 2 through 21, so the 0 returned without a circle
                // is skipped; zoomLevel keeps the computed value in both cases.
                if ((2..21).contains(zoomLevel.toInt())) {
                    map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
                }
            }
        }
    }

    // Derives the zoom level from the configured first zoom radius (500 m maps to zoom 16).
    private fun getZoomLevel(circle: Circle?): Int {
        val radius = getFirstZoomLevel().toDouble()
        // Stays 0 when no circle was drawn, which the range check in showMarker rejects.
        var zoomLevel = 0
        if (circle != null) {
            val scale = radius / 500
            // Each doubling of the radius lowers the zoom by one: 1000 gives scale 2 and zoom 15,
            // 250 gives scale 0.5 and zoom 17, and 700 gives 16 minus about 0.485, floored to 15.
            zoomLevel = floor(16 - ln(scale) / ln(2.0)).toInt()
        }
        return zoomLevel
    }

    private fun dragListener() {
        // Each time the camera settles, onCameraIdle checks the centre against the circle.
        googleMap?.setOnCameraIdleListener { onCameraIdle() }
        googleMap?.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                viewDataBinding?.let {
                    it.ivGif?.visibility = View.GONE
                }
                shippingAddressViewModel.setHasDefaultCoordinates(false)
            }
        }
    }

    private fun drawCircle() {
        // Centres on the current camera target rather than the stored address; the old circle is
        // removed first so only one circle is on the map.
        val latLng = googleMap?.cameraPosition?.target
        circle?.remove()
        if (latLng != null) {
            googleMap?.let { map ->
                activity?.let { activity ->
                    val color = ContextCompat.getColor(activity, R.color.gmap_circle_bg_transparent)
                    val circleOptions = CircleOptions()
                        .center(LatLng(latLng.latitude, latLng.longitude))
                        .radius(mapRadius)
                        .strokeWidth(0f)
                        .fillColor(color)
                    circle = map.addCircle(circleOptions)
                }
            }
        }
    }

    /**
     * Defaults to the live camera zoom; with no map or a detached fragment the button keeps its
     * current state.
     */
    private fun enableContinueButton(zoomLevel: Float? = googleMap?.cameraPosition?.zoom) {
        if (zoomLevel != null && isAdded) {
            viewDataBinding?.apply {
                // Continue is open from the comuna view (zoom 11) up to the map's closest zoom (21).
                btnSelect.isEnabled = (COMUNA_ZOOM_LEVEL..21f).contains(zoomLevel) && isWhoReceivesFieldsValid()
            }
        }
    }

    /**
     * Text and focus changes both refresh the valid flag and the select button.
     */
    override fun onTextChanged(label: String) {
        getViewModel().isAllFieldsValid.set(isAllFieldsValid())
        enableContinueButton()
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        getViewModel().isAllFieldsValid.set(isAllFieldsValid())
        enableContinueButton()
    }

    private fun onCameraIdle() {
        // Keeps the camera inside the restriction circle once it stops moving.
        if (isRestrictionON(mapRadius)) {
            val latLng = googleMap?.cameraPosition?.target
            if (latLng != null) {
                val lng = latLng.longitude
                val lat = latLng.latitude
                googleMap?.cameraPosition?.let {
                    // Stores the user's zoom so a jump back keeps it; this runs only with a
                    // restriction, so without one the button updates only on text and focus
                    // events.
                    zoomLevel = it.zoom
                    enableContinueButton(zoomLevel)
                }
                // A centre inside the circle becomes the new fallback; one outside jumps back
                // without animation to the last inside centre at the current zoom.
                if (circle == null || isAddressInsideCircle(lat, lng)) {
                    lastValidCenter = LatLng(lat, lng)
                } else {
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lastValidCenter, zoomLevel))
                }
            }
        }
    }

    private fun isAddressInsideCircle(lat: Double, lng: Double): Boolean {
        // Index 0 receives the distance and index 1 the initial bearing, which is not read.
        val distanceArray = FloatArray(2)
        val circleCenter = circle?.center
        if (circleCenter != null) {
            Location.distanceBetween(circleCenter.latitude, circleCenter.longitude, lat, lng, distanceArray)
            // Distances are in metres, matching CircleOptions.radius. The comparison is strict, so
            // a point exactly on the edge counts as outside. With no circle this returns false,
            // and onCameraIdle then does not snap the camera back.
            if (distanceArray[0] < mapRadius) return true
        }
        return false
    }

    private fun setAlertAddressText() {
        // Exactly one of the two alerts is visible after this runs.
        viewDataBinding?.let { binding ->
            if (shippingAddressViewModel.checkAlertForNonRoofTopLocation(args.addressDetail.locationType)) {
                binding.tvAlertNonRooftop.visibility = View.GONE
                binding.tvAlert.visibility = View.VISIBLE
            } else {
                binding.tvAlertNonRooftop.visibility = View.VISIBLE
                binding.tvAlert.visibility = View.GONE
            }
        }
    }

    /**
     * From autocomplete the recipient comes from the on-screen fields, otherwise from the
     * pickUpPersonName and pickUpPersonPhone arguments. A missing name gives a null Recipient and
     * a missing number a null PhoneNumber; a present number is paired with ShippingHelper's code
     * for the profile country.
     */
    private fun getWhoReceivesDetails(): Pair<Recipient?, PhoneNumber?> {
        val whoReceivesName = if (shippingAddressViewModel.isFromAutoCompleteFragment)
            viewDataBinding?.informationWhoReceivesLayout?.getName()?.nullIfEmpty() else
            arguments?.getString("pickUpPersonName")
        val whoReceivesNumber = if (shippingAddressViewModel.isFromAutoCompleteFragment)
            viewDataBinding?.informationWhoReceivesLayout?.getPhone()?.nullIfEmpty() else
            arguments?.getString("pickUpPersonPhone")
        val phoneNumber = whoReceivesNumber?.let {
            PhoneNumber(
                countryCode = ShippingHelper.getPhoneNumberCode(coreUserProfileHelper.countryCode()),
                internationalPhoneNumber = it
            )
        }

        return Pair(whoReceivesName?.let { Recipient(it) }, phoneNumber)
    }

    private fun saveAddress() {
        // Also the retry target after login and after an error, so the request is rebuilt from
        // selectedAddress on every call.
        val selectedAddress = shippingAddressViewModel.selectedAddress
        val customInfo = shippingAddressViewModel.getCustomInfoAddress(selectedAddress.customInfo)

        val address = selectedAddress.run {
            // municipalCode is sent as an empty string when missing, unlike the nullable fields;
            // the zone codes come from zoneManagerHelper for the selected address, and
            // getWhoReceivesDetails runs once per field.
            ApiSaveAddress(
                addressLine1 = addressLine1?.nullIfEmpty(),
                countryCode = coreUserProfileHelper.countryCode(),
                stateName = state?.nullIfEmpty(),
                cityName = city?.nullIfEmpty(),
                latitude = latitude?.nullIfEmpty(),
                longitude = longitude?.nullIfEmpty(),
                municipalCode = municipal?.nullIfEmpty() ?: "",
                addressLine2 = addressLine2?.nullIfEmpty(),
                addressLine3 = addressLine3?.nullIfEmpty(),
                recipient = getWhoReceivesDetails().first,
                phoneNumber = getWhoReceivesDetails().second,
                regionCode = zoneManagerHelper.getZoneStateCodeForMarketPlaceFlow(this),
                comunaCode = zoneManagerHelper.getZoneMunicipalCodeForMarketPlaceFlow(this),
                stateCode = zoneManagerHelper.getZoneCityCodeForMarketPlaceFlow(this),
                countryNumericCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                customInfo = customInfo,
            )
        }
        val data = Data(address)
        val request = ApiSaveAddressRequest(data)
        // The request is sent only once a connection is available; each state the save emits goes
        // to handleSaveAddressState while the view lifecycle is active.
        doOnNetworkConnected {
            deliveryAddressViewModel.saveShippingAddress(request).observe(viewLifecycleOwner) { state ->
                handleSaveAddressState(request, state)
            }
        }
    }

    private fun handleSaveAddressState(apiSaveAddressRequest: ApiSaveAddressRequest, state: ResponseState<*>) {
        when (state) {
            is ResponseState.Loading -> showProgressDialog()

            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // Stores the saved address with its new id on the shared view model, using the
                // same GEO, NON_GEO or CHANGE_GEO rule as the local path but comparing the
                // request's municipal code.
                viewDataBinding?.addressHouseOffice?.getText()?.let { newAddress ->
                    deliveryOptionsViewModel.setDefaultAddress(
                        shippingAddressViewModel.getAddressForGuestUser(
                            newAddress, (state.response as FASaveAddressViewState).addressId
                        )
                    )
                    deliveryOptionsViewModel.setGeoFinderAddress(
                        if (apiSaveAddressRequest.data.address.municipalCode ==
                            deliveryOptionsViewModel.politicalAreaId())
                            AddressTypeEnum.GEO_BASED_ADDRESS else
                            if (arguments?.getBoolean("isNonGeoBasedAddressFlow") == true)
                                AddressTypeEnum.NON_GEO_BASED_ADDRESS else AddressTypeEnum.CHANGE_GEO_ADDRESS)
                }
                deliveryOptionsViewModel.setIsAddressChanged(true)
                deliveryOptionsViewModel.clearDeliveryGroups()
                preSchedulingAnalyticsHelper.addNewAddress(
                    deliveryOptionsViewModel.fetchCartId(),
                    listOf(),
                    deliveryOptionsViewModel.cartProducts,
                    deliveryOptionsViewModel.cartPriceDetails
                )
                deliveryOptionsViewModel.setFromSchedulingPage(true)
                // With marketplace checkout on, zone ids are resolved before leaving; otherwise it
                // goes straight to shipping home.
                if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                    getSelectedRegionCoumnaId(
                        apiSaveAddressRequest.data.address,
                        (state.response as FASaveAddressViewState).addressId
                    )
                } else {
                    findNavController().navigate(R.id.action_shippingAddressMapFragment_to_shippingHomeFragment)
                }
            }

            is ResponseState.Error -> {
                shippingAnalyticsHelper.logShippingErrorAnalytics(
                    "SHIPPING_POST_USER_ADDRESS", state.httpErrorCode, state.errorBody
                )
                if (state.errorType == ErrorType.UNAUTHORIZED) {
                    // An unauthorized save opens login, repeats the whole save on success, and
                    // goes home if login is closed.
                    loginAndContinue(
                        loginSuccessCallback = { saveAddress() },
                        loginClosedCallback = { navigateToHome() }
                    )
                } else {
                    dismissProgressDialog()
                    checkoutLoggerHelper.e(ShippingAddressMapFragment::class.java.simpleName, state.errorType.error.message)
                    // Other errors are logged and shown with a retry that calls saveAddress again,
                    // along with the cart id and a timestamp formatted as "MMMM dd, yyyy
                    // HH:mm:ss".
                    showErrorWithRetry(
                        requireContext(),
                        { saveAddress() },
                        cartId = coreUserProfileHelper.getCartId(),
                        currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Takes the first value of the stateCode, cityCode and municipalCode custom info entries,
     * empty when absent. The zone lookup needs both region and comuna codes; without either it
     * navigates home at once, while the province code and the names may be empty.
     */
    private fun getSelectedRegionCoumnaId(saveAddress: ApiSaveAddress, addressId: String) {
        val regionCode = saveAddress.customInfo?.filterIsInstance<ApiCustomInfo>()?.find {
            it.name == "stateCode"
        }?.values?.firstOrNull() ?: ""
        val provinceCode = saveAddress.customInfo?.filterIsInstance<ApiCustomInfo>()?.find {
            it.name == "cityCode"
        }?.values?.firstOrNull() ?: ""
        val comunaCode = saveAddress.customInfo?.filterIsInstance<ApiCustomInfo>()?.find {
            it.name == "municipalCode"
        }?.values?.firstOrNull() ?: ""
        val comunaName = saveAddress.municipalName ?: ""
        val provinceName = saveAddress.cityName ?: ""
        val regionName = saveAddress.stateName ?: ""
        if (regionCode.isNotEmpty() && comunaCode.isNotEmpty()) {
            showProgressDialog()
            zoneSelectionViewModel.getSelectedRegionComunaId(regionCode, provinceCode, comunaCode,
                regionName, provinceName, comunaName, saveAddress.addressLine1.orEmpty(), addressId).observe(viewLifecycleOwner) {
                handleZoneResponseState(saveAddress, addressId, it)
            }
        } else {
            findNavController().navigate(R.id.action_shippingAddressMapFragment_to_shippingHomeFragment)
        }
    }

    /**
     * Success stores the address details in the app before navigating home; an error sets the API
     * error flag and still navigates home, so the screen is left in both cases, while other states
     * change nothing.
     */
    private fun handleZoneResponseState(saveAddress: ApiSaveAddress, addressId: String, state: ZoneResponseState<*>) {
        when (state) {
            is ZoneResponseState.Success<*> -> {
                shippingAddressViewModel.saveUserSelectedAddressDetailsToApp(saveAddress, addressId)
                findNavController().navigate(R.id.action_shippingAddressMapFragment_to_shippingHomeFragment)
                dismissProgressDialog()
            }

            is ZoneResponseState.Error -> {
                dismissProgressDialog()
                deliveryOptionsViewModel.isApiError.set(true)
                checkoutLoggerHelper.e(
                    ShippingAddressMapFragment::class.java.simpleName,
                    state.errorBody.firstNonNull()?.message.orEmpty()
                )
                findNavController().navigate(R.id.action_shippingAddressMapFragment_to_shippingHomeFragment)
            }

            else -> {}
        }
    }

    /** The signed-in user's country code, as the profile holds it. */
    @JvmName("getProfileCountryCode")
    private fun getCountryCode(): String? = coreUserProfileHelper.countryCode()
}
