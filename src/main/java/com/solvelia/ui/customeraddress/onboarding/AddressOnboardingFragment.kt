/*
 * Shows the address onboarding screen: a non-interactive map centred on the user's current
 * location, plus buttons whose clicks the view model sends back here through
 * AddressOnboardingNavigator. Most clicks go on to the host activity, which this fragment takes as
 * its AddressOnboardingListener and OnSelectedMapAddress when attached. When the map is ready, the
 * fragment waits for one location, asks the geocoder for that point and, on success, moves the
 * camera there. A remote-config flag decides whether the other-address option is shown, and every
 * lifecycle callback is forwarded to the embedded map view.
 */
package com.solvelia.ui.customeraddress.onboarding

import android.content.Context
import android.content.res.Resources
import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import com.google.android.gms.maps.model.LatLng
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseLocationFragment
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.GeocoderCallback
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.manualselection.NewAddressFlagModel
import app.databinding.ViewBindingBase2
import com.google.android.gms.maps.CameraUpdateFactory
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import androidx.core.os.bundleOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import remoteconfig.RemoteConfigManager

class AddressOnboardingFragment : BaseLocationFragment<ViewBindingBase2, AddressOnboardingViewModel>(),
  AddressOnboardingNavigator, OnMapReadyCallback {

  private var addressOnboardingListener: AddressOnboardingListener? = null
  private var onAddressSelectedListener: OnSelectedMapAddress? = null

  private var customerAddressSharedViewModel: CustomerAddressSharedViewModel? = null

  @Inject
  lateinit var addressOnboardingViewModel: AddressOnboardingViewModel

  @Inject
  lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory
  lateinit var geoCoderViewModel: GeoCoderViewModel

  @Inject
  lateinit var appAnalyticsManager: AnalyticsLogger

  @Inject
  lateinit var tagsAnalyticsManager: AnalyticsTracker

  @Inject
  lateinit var solveliaRemoteConfig: RemoteConfigManager

  private var googleMap: GoogleMap? = null

  override fun getLayoutId(): Int = R.layout.fragment_add_address_onboarding

  override fun getViewModel(): AddressOnboardingViewModel = addressOnboardingViewModel

  override fun getBindingVariable(): Int = BR.addressOnboardViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The listeners are set only when the host activity implements their interfaces. Otherwise
    // they stay null and the matching clicks are dropped.
    if (context is AddressOnboardingListener) {
      addressOnboardingListener = context
    }

    if (context is OnSelectedMapAddress) {
      onAddressSelectedListener = context
    }
  }

  override fun onMapReady(map: GoogleMap) {
    // Only the first map instance is kept. A later callback still reapplies the UI settings and
    // asks for the location again.
    if (this.googleMap == null) {
      this.googleMap = map
    }

    initGoogleMap()
    observeUserLocation()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The navigator must be set before the bound layout can deliver clicks. Otherwise the view
    // model's casts find no navigator and nothing happens.
    addressOnboardingViewModel.setNavigator(this)
    // The map view must receive onCreate before getMapAsync, and onMapReady arrives later.
    mViewDataBinding?.mapViewHolder?.onCreate(savedInstanceState)
    mViewDataBinding?.mapViewHolder?.getMapAsync(this)

    activity?.run {
      // The shared view model is scoped to the activity so other address screens see the same
      // instance. The geocoder view model is scoped to this fragment.
      customerAddressSharedViewModel =
        ViewModelProvider(this).get(CustomerAddressSharedViewModel::class.java)

      geoCoderViewModel = ViewModelProvider(
        this@AddressOnboardingFragment, geoCoderViewModelFactory
      ).get(GeoCoderViewModel::class.java)
    }

    // If the flag value is null, the option keeps its default of hidden.
    newAddressFlagModel()?.isOtherDirectionEnabled?.also {
      addressOnboardingViewModel.isOtraDirectionVisible.set(it)
    }

    setViewForAddressOnboarding()
  }

  private fun setViewForAddressOnboarding() {
    mViewDataBinding?.guideView?.visibility = View.VISIBLE
    mViewDataBinding?.fallbackView?.visibility = View.GONE

    val constraintSet = ConstraintSet()
    // The constraints are copied from the layout's current state, changed, and then applied back
    // in one step.
    constraintSet.clone(mViewDataBinding?.containerLayout)
    constraintSet.clear(R.id.guide_line_common)
    // 8dp in pixels
    val margin = context?.let {
      (it.resources.displayMetrics.densityDpi.toFloat() / 160 * 8F).toInt()
    } ?: 8

    constraintSet.connect(
      R.id.viewMapButtons,
      4, R.id.statusPaymentLayout,
      4,
      margin
    )
    constraintSet.connect(
      R.id.guide_line_common,
      3,
      R.id.guideline_horizontal14,
      4, 16
    )

    // Half the full screen height in pixels, for example 2400 / 2 = 1200, taken from system
    // metrics rather than this fragment's context.
    val height = Resources.getSystem().displayMetrics.heightPixels / 2
    constraintSet.constrainHeight(2131427781, height)

    constraintSet.applyTo(mViewDataBinding?.containerLayout)
  }

  override fun onRegistrationClick() {
    val bundle = Bundle()
    bundle.putBoolean("isFromAddress", true)
    bundle.putBoolean("isFromLogin", true)
  }

  override fun onLoginClick() {
    val bundle = bundleOf("isFromAddress" to true)
    // The login sheet is told it was opened from the address flow.
    mActivity?.let { BottomSheetHelper.showLoginSheetWithDefaults(it, params = bundle) }
  }

  override fun onMyLocationClick() {
    observeUserLocation()
  }

  override fun onActualDirectionClick() {
    // The click is logged before it is forwarded to the host.
    tagsAnalyticsManager.logUserInteraction(
      "click",
      "agregar direccion",
      getString(2132082739)
    )
    addressOnboardingListener?.onActualDirectionClick()
  }

  override fun onOtraDirectionClick() {
    addressOnboardingListener?.onOtraDirectionClick()
  }

  private fun initGoogleMap() {
    googleMap?.uiSettings?.run {
      isCompassEnabled = false
      isMyLocationButtonEnabled = true
      isZoomControlsEnabled = false
      // Zoom gestures are off, so the camera zoom set after geocoding is the one the user sees.
      isZoomGesturesEnabled = false
    }
  }

  private fun observeUserLocation() {
    // The location is taken once. The first value triggers geocoding, and then every observer this
    // fragment owns on currentLocation is removed, so each call to this method handles one
    // location.
    currentLocation.observe(this, { location ->
      val latLng = LatLng(location.latitude, location.longitude)
      getAddressFromLatLong(latLng)

      currentLocation.removeObservers(this)
    })
  }

  private fun getAddressFromLatLong(latLong: LatLng?) {
    // A null position does nothing.
    latLong?.let { lngLat ->
      geoCoderViewModel.getAddressFromLatLng(
        lngLat.latitude,
        lngLat.longitude,
        object : GeocoderCallback<List<Address>> {

          override fun onFailure(errorMsg: String) {
            // A geocoding failure only shows its message and leaves the camera where it is.
            showSnackbar(errorMsg)
          }

          override fun onSuccess(geoCoderResponse: List<Address>?) {
            // The returned address list is not read. Success only centres the camera on the
            // queried point at ZOOM_LEVEL.
            val latLng = LatLng(lngLat.latitude, lngLat.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
          }
        }
      )
    }
  }

  private fun newAddressFlagModel(): NewAddressFlagModel? {
    val flagState = solveliaRemoteConfig.newAddressFlagState.value

    // A null flag value gives null. A value of any other type makes the cast throw.
    return flagState as NewAddressFlagModel?
  }

  override fun onResume() {
    super.onResume()
    // Forward the lifecycle event to the map view
    mViewDataBinding?.mapViewHolder?.onResume()

    // If the host already holds a geocoded address, the fragment moves straight on to the
    // current-address step, without the analytics event logged by a click.
    onAddressSelectedListener?.getGeoCoderAddress()?.also {
      addressOnboardingListener?.onActualDirectionClick()
    }
  }

  override fun onStart() {
    super.onStart()
    mViewDataBinding?.mapViewHolder?.onStart()
  }

  override fun onPause() {
    super.onPause()
    mViewDataBinding?.mapViewHolder?.onPause()
  }

  override fun onStop() {
    super.onStop()
    mViewDataBinding?.mapViewHolder?.onStop()
  }

  override fun onDestroyView() {
    // The map is destroyed before super, while the binding still holds the map view.
    mViewDataBinding?.mapViewHolder?.onDestroy()
    super.onDestroyView()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mViewDataBinding?.mapViewHolder?.onLowMemory()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mViewDataBinding?.mapViewHolder?.onSaveInstanceState(outState)
  }

  interface AddressOnboardingListener {
    fun onActualDirectionClick()
    fun onOtraDirectionClick()

    fun onRegistrationClick()
    fun onLoginClick()
  }

  companion object {

    fun newInstance() = AddressOnboardingFragment()

    /**
     * A camera zoom of 15 is used when centring on the geocoded point.
     */
    private const val ZOOM_LEVEL = 15F
  }
}
