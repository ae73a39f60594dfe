/*
 * Lets the user pick a precise address on a map, starting from an address passed in the intent and
 * returning the choice as an activity result. Every lookup path (initial bundle, search action,
 * my-location, dragging outside the circle) sets shouldMoveCamera and shouldDrawCircle, fills
 * selectedMapAddress from the geocoder, and then calls updateSelectedAddress, which applies those
 * flags. A circle of mapRadius meters marks the area around the preselected point, and moves that
 * end inside it trigger no lookup. The bundle is read only once the map is ready, because
 * recentring and drawing need googleMap.
 */
package com.solvelia.ui.customeraddress.refineaddress

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.GeocoderCallback
import com.solvelia.geocoder.model.GeocoderAddress
import app.databinding.RefineAddressBinding
import com.google.android.gms.maps.CameraUpdateFactory
import javax.inject.Inject
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import remoteconfig.RemoteConfigManager

class RefineAddressActivity : BaseLocationActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener,
    RefineAddressNavigator {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var refineAddressViewModel: RefineAddressViewModel

    @Inject
    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory
    /**
     * Built in onCreate from the injected factory, so it is uninitialised before then.
     */
    lateinit var geoCoderViewModel: GeoCoderViewModel

    /**
     * Set on the first onMapReady and null until then; every map call is skipped while it is null.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Set by onCameraMove and cleared on each onCameraIdle, so an idle event only triggers a
     * lookup after a move was reported.
     */
    private var isCameraMoving: Boolean = false

    /**
     * Read by updateSelectedAddress: true recentres the camera on the new address, false leaves it
     * where the user dragged it.
     */
    private var shouldMoveCamera: Boolean = false

    /**
     * preSelectedAddress is the address from the bundle or a text search, while selectedMapAddress
     * is the latest result of any lookup; whether they are equal on confirm decides
     * is_address_in_circle.
     */
    private var preSelectedAddress: GeocoderAddress? = null
    private var selectedMapAddress: GeocoderAddress? = null

    /**
     * When false, updateSelectedAddress calls remove() on the existing circle instead of drawing a new
     * one.
     */
    private var shouldDrawCircle: Boolean = true

    private var circle: Circle? = null
    /**
     * Circle radius in meters and also the inside-test threshold; it stays 500 unless
     * getAddressFromBundle replaces it from the bundle or remote config.
     */
    private var mapRadius: Double = 500.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model route close, confirm and my-location clicks back to this activity.
        refineAddressViewModel.navigator = this
        // The container view holds the map fragment.
        (supportFragmentManager.findFragmentById((mViewDataBinding as RefineAddressBinding).mapContainer.id) as SupportMapFragment).getMapAsync(this)
        geoCoderViewModel = ViewModelProvider(
            this,
            geoCoderViewModelFactory
        ).get(GeoCoderViewModel::class.java)
        (mViewDataBinding as RefineAddressBinding?)?.closeIcon?.setOnClickListener { this.onBackPressed() }
    }

    override fun getBindingVariable(): Int = BR.refineAddressViewModel

    override fun getLayoutId(): Int = R.layout.activity_refine_address

    override fun getViewModel(): RefineAddressViewModel = refineAddressViewModel

    override fun onMapReady(map: GoogleMap) {
        // Keeps the first map if the callback runs again.
        if (googleMap == null) {
            this.googleMap = map
        }
        initGoogleMap()
        // Must follow the map assignment and initGoogleMap, since reading the bundle may recentre
        // the camera and draw the circle.
        getAddressFromBundle()

        registerSearchAddressListener()
    }

    private fun initGoogleMap() {
        googleMap?.apply {
            uiSettings.isCompassEnabled = false
            setOnCameraMoveListener(this@RefineAddressActivity)
            setOnCameraIdleListener(this@RefineAddressActivity)
        }
    }

    override fun onMyLocationClick() {
        observeUserLocation()
    }

    /**
     * Logs the click, then returns RESULT_OK with the selected address; when it equals the
     * preselected one (Kotlin == uses equals), the camera target LatLng is also put under the key
     * "latitude".
     */
    override fun onConfirmSelectionClick() {
        tagsAnalyticsManager.logUserInteraction(
            action = "click",
            layer = "agregar direccion",
            label = "guardar",
            region = selectedMapAddress?.region
        )
        val intent = Intent()
        intent.putExtras(Bundle().apply {
            if (preSelectedAddress == selectedMapAddress) {
                putBoolean("is_address_in_circle", true)
                putParcelable("latitude", googleMap?.cameraPosition?.target)
                putParcelable("selected_address", selectedMapAddress)
            } else {
                putBoolean("is_address_in_circle", false)
                putParcelable("selected_address", selectedMapAddress)
            }
        })

        setResult(Activity.RESULT_OK, intent)
        this@RefineAddressActivity.finish()
    }

    /**
     * Focuses the address input and asks the input method to show the keyboard for it.
     */
    override fun onCloseClick() {
        (mViewDataBinding as RefineAddressBinding?)?.addressInput?.requestFocus()
        (mViewDataBinding as RefineAddressBinding?)?.addressInput?.apply {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                this,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    override fun onCameraMove() {
        isCameraMoving = true
    }

    override fun onCameraIdle() {
        // Runs after every camera stop. Example with mapRadius 500: a drag ending 300 m from the
        // circle centre does nothing, while one ending 700 m away reverse geocodes the new target,
        // keeps the camera there and removes the circle.
        googleMap?.cameraPosition?.target?.apply {
            val isAddressInsideCircle =
                isAddressInsideCircle(this.latitude, this.longitude)
            // Only look up a new address when the user dragged the map outside the circle
            if (this@RefineAddressActivity.isCameraMoving && !isAddressInsideCircle) {
                shouldMoveCamera = false
                shouldDrawCircle = false
                getAddressFromLatLong(this.latitude, this.longitude)
            }
            this@RefineAddressActivity.isCameraMoving = false
        }
    }

    private fun getAddressFromBundle() {
        // Extras live in a nested bundle under "key". newIntent adds none, so in that case the
        // bundle is null, the radius stays 500, selectedAddress is set to null and
        // getAddressDetail does nothing.
        val bundle = intent.getBundleExtra("key")
        if (bundle != null && !bundle.getBoolean("is_from_manual")) {
            setRemoteConfigBasedOnAddressFlow()
        } else if (bundle != null) {
            // The manual flow takes the radius from the bundle; a missing key gives 0.0, so no
            // point ever counts as inside the circle.
            mapRadius = bundle.getDouble("manual_selection_radius")
        }
        // A parcelable address is used as is, with no geocoding; otherwise the text under
        // "selected_address_text" is geocoded.
        if (bundle?.getParcelable<GeocoderAddress>("selected_address") != null) {
            val address = bundle.getParcelable<GeocoderAddress>("selected_address")
            selectedMapAddress = address
            preSelectedAddress = address
            shouldMoveCamera = true
            shouldDrawCircle = true
            updateSelectedAddress()

        } else {
            refineAddressViewModel.selectedAddress.set(
                bundle?.getString("selected_address_text")
            )

            getAddressDetail()
        }
    }

    private fun setRemoteConfigBasedOnAddressFlow() {

        var config = solveliaRemoteConfig.freeDeliveryConfig

        if (config.isEmpty())
            return

        mapRadius = config.toDouble()
    }

    private fun getAddressDetail() {
        // Geocodes the text held in the view model; null or empty text makes no call and shows no
        // loader.
        if (!refineAddressViewModel.selectedAddress.get().isNullOrEmpty()) {
            refineAddressViewModel.showProgressLoader()
            geoCoderViewModel.getAddress(
                refineAddressViewModel.selectedAddress.get() as String,
                object : GeocoderCallback<List<Address>> {
                    override fun onSuccess(geoCoderResponse: List<Address>?) {
                        // A null or empty result sets RESULT_CANCELED and goes through onFailure,
                        // which shows the generic snackbar and hides the loader.
                        if (geoCoderResponse.orEmpty().isEmpty()) {
                            this@RefineAddressActivity.setResult(Activity.RESULT_CANCELED)
                            onFailure("")
                            return
                        }
                        refineAddressViewModel.hideProgressLoader()


                        geoCoderResponse?.let {
                            if (it.isNotEmpty())
                                selectedMapAddress = refineAddressViewModel.getGeocoderAddress(
                                    it[0]
                                )
                            else
                                onFailure("")
                        }
                        // A text search defines a new preselected address, so confirming before
                        // any drag reports it as inside the circle.
                        preSelectedAddress = selectedMapAddress
                        shouldMoveCamera = true
                        shouldDrawCircle = true
                        updateSelectedAddress()
                    }

                    override fun onFailure(errorMsg: String) {
                        showSnackbar(R.string.error_msg_generic)
                        refineAddressViewModel.hideProgressLoader()
                    }
                }
            )
        }
    }

    private fun updateSelectedAddress() {
        // Does nothing while no address is selected. Otherwise it fills the view model, may
        // recentre at ZOOM_LEVEL, then draws the circle or removes it.
        if (selectedMapAddress != null) {
            selectedMapAddress?.run {
                refineAddressViewModel.fillAddressDetails(
                    this
                )
                if (shouldMoveCamera) {
                    val latLng =
                        LatLng(this.latitude, this.longitude)
                    googleMap?.apply {
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                ZOOM_LEVEL
                            )
                        )
                    }
                }
                // drawCircle centres on the camera target, not on the address, so the circle sits
                // on the address only when shouldMoveCamera moved the camera first.
                if (shouldDrawCircle) {
                    drawCircle()
                } else {
                    circle?.remove()
                }
            }
        }
    }

    private fun isAddressInsideCircle(latitude: Double, longitude: Double): Boolean {
        // distanceBetween writes the distance in meters to index 0; index 1 receives the initial
        // bearing, which is not used.
        val distance = FloatArray(2)

        // With no circle drawn yet, the point never counts as inside, so onCameraIdle looks up any
        // position the camera moved to.
        circle?.center?.apply {
            Location.distanceBetween(
                this.latitude,
                this.longitude,
                latitude,
                longitude,
                distance
            )
            // The comparison is strict: a point exactly mapRadius meters away counts as outside.
            if (distance[0] < mapRadius) {
                return true
            }
        }
        return false
    }

    private fun registerSearchAddressListener() {
        (mViewDataBinding as RefineAddressBinding?)?.addressInput?.apply {
            // Only the search action triggers a lookup; false is returned for every action, so the
            // event is never reported as consumed.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // A search asks for recentring and a new circle before geocoding the
                        // current text.
                        shouldMoveCamera = true
                        shouldDrawCircle = true
                        getAddressDetail()
                        (currentFocus)?.apply {
                            val mgr =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            mgr.hideSoftInputFromWindow(this.windowToken, 0)
                        }
                    }
                }
                false
            }
        }
    }

    // Draws the selection circle (radius in meters) around the current camera target
    private fun drawCircle() {
        var latLng = googleMap?.cameraPosition?.target
        // Removing the old circle first keeps at most one on the map.
        circle?.remove()

        latLng?.run {
            circle = googleMap?.addCircle(
                CircleOptions().apply {
                    center(LatLng(this@run.latitude, this@run.longitude))
                    radius(mapRadius)
                    // Colour 0 is a fully transparent stroke, so only the fill shows.
                    strokeColor(0)
                    fillColor(androidx.core.content.ContextCompat.getColor(this@RefineAddressActivity, R.color.colorPrimaryOpacity))
                }
            )
        }
    }

    private fun observeUserLocation() {
        // getCurrentLocation comes from BaseLocationActivity; each emitted location triggers a
        // reverse lookup with recentring and a new circle.
        getCurrentLocation().observe(this, Observer<Location> { location ->
            refineAddressViewModel.showProgressLoader()
            shouldMoveCamera = true
            shouldDrawCircle = true
            getAddressFromLatLong(location.latitude, location.longitude)

        })
    }

    /**
     * Reverse geocodes a point and takes the first match as selectedMapAddress, leaving
     * preSelectedAddress untouched, so a later confirm reports is_address_in_circle false unless
     * the two are equal.
     */
    private fun getAddressFromLatLong(latitude: Double, longitude: Double) {
        refineAddressViewModel.showProgressLoader()
        geoCoderViewModel.getAddressFromLatLng(
            latitude,
            longitude,
            object : GeocoderCallback<List<Address>> {
                override fun onSuccess(geoCoderResponse: List<Address>?) {
                    refineAddressViewModel.hideProgressLoader()

                    // A null list keeps the previous address, and an empty one shows the snackbar;
                    // either way updateSelectedAddress then runs with the previous address.
                    geoCoderResponse?.let {
                        if (it.isNotEmpty())
                            selectedMapAddress = refineAddressViewModel.getGeocoderAddress(
                                it[0]
                            )
                        else
                            onFailure("")
                    }
                    updateSelectedAddress()
                    refineAddressViewModel.hideProgressLoader()
                }

                override fun onFailure(errorMsg: String) {
                    showSnackbar(R.string.error_msg_generic)
                    refineAddressViewModel.hideProgressLoader()
                }
            }
        )
    }

    companion object {
        /**
         * Zoom applied each time updateSelectedAddress recentres the camera.
         */
        private const val ZOOM_LEVEL = 15f

        /**
         * Creates the intent without extras; callers must add the "key" bundle themselves to
         * supply an initial address.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, RefineAddressActivity::class.java)
        }
    }
}
