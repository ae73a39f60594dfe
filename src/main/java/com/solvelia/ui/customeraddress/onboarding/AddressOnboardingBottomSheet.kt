/*
 * Shows an address onboarding bottom sheet with a map preview and actions for login, registration,
 * current location and typing another address. The map view gets the fragment's lifecycle events
 * by hand. Once getMapAsync delivers the map, it is configured and the host activity's current
 * location is read once, geocoded, and used to centre the camera. Taps arrive through the view
 * model's navigator and open another sheet or activity or notify the host listener, and the sheet
 * then dismisses itself. A result from the autocomplete activity is handed to DialogDismissHelper
 * before the sheet closes.
 */
package com.solvelia.ui.customeraddress.onboarding

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.GeocoderCallback
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.customeraddress.manualselection.NewAddressFlagModel
import app.databinding.ViewBindingBase2
import app.ui5.DialogDismissHelper
import com.google.android.gms.maps.CameraUpdateFactory
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import remoteconfig.RemoteConfigManager

class AddressOnboardingBottomSheet : BaseBottomSheetFragment<ViewBindingBase2,
        AddressOnboardingViewModel>(), AddressOnboardingNavigator, OnMapReadyCallback {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    companion object {

        private const val ZOOM_LEVEL = 15f

        /**
         * Request code given to startActivityForResult for the autocomplete screen and matched
         * again in onActivityResult.
         */
        const val AUTO_COMPLETE_ACTIVITY_RESULT = 101

        fun newInstance(): AddressOnboardingBottomSheet {
            return AddressOnboardingBottomSheet()
        }
    }

    /**
     * Set in onAttach only if the host context implements the interface; while it is null, the
     * current-location tap still dismisses the sheet but notifies nobody.
     */
    private var addressOnboardingFragmentListener: AddressOnboardingFragment.AddressOnboardingListener? =
        null

    @Inject
    lateinit var addressOnboardingViewModel: AddressOnboardingViewModel

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    private var customerAddressSharedViewModel: CustomerAddressSharedViewModel? = null
    private var onAddressSelectedListener: OnSelectedMapAddress? = null

    @Inject
    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory
    /**
     * Scoped to this fragment and built with the injected factory in onViewCreated, assigned only
     * when an activity is present.
     */
    lateinit var geoCoderViewModel: GeoCoderViewModel
    internal var googleMap: GoogleMap? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener stays null when the host does not implement its interface, so calls on it
        // do nothing.
        if (context is AddressOnboardingFragment.AddressOnboardingListener) {
            addressOnboardingFragmentListener = context
        }
        if (context is OnSelectedMapAddress) {
            onAddressSelectedListener = context
        }
    }

    override fun onRegistrationClick() {
        // The registration sheet gets isFromAddress true and isFromLogin false; it is shown only
        // while an activity is attached, but the dismissal below runs either way.
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", true)
        bundle.putBoolean("isFromLogin", false)
        mActivity?.let {
            BottomSheetHelper.showRegistrationSheet(it, bundle, null)
        }

        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onLoginClick() {
        // Only isFromAddress is passed; the remaining login sheet options come from the helper's
        // defaults.
        val bundle = Bundle().apply {
            putBoolean("isFromAddress", true)
        }
        mActivity?.let {
            BottomSheetHelper.showLoginSheetWithDefaults(it, params = bundle)
        }

        dismissAllowingStateLoss()
    }

    override fun onActualDirectionClick() {
        tagsAnalyticsManager.logUserInteraction(
            "click", "agregar direccion", getString(
                R.string.actual_location
            )
        )
        addressOnboardingFragmentListener?.onActualDirectionClick()
        dismissAllowingStateLoss()
    }

    override fun onMapReady(map: GoogleMap) {
        // Only the first map instance is kept; a repeated callback reconfigures it and starts
        // another location read.
        if (googleMap == null) googleMap = map
        initGoogleMap()
        // The location read observes with viewLifecycleOwner, so it is skipped once the fragment
        // is no longer added to an activity.
        if (isAdded && activity != null)
            observeUserLocation()

    }

    override fun onMyLocationClick() {
        observeUserLocation()
    }

    private fun getAddressFromLatLong(latLong: LatLng?) {
        // A null position does nothing. On success the camera jumps without animation to the
        // queried coordinates at ZOOM_LEVEL; on failure the error text appears in a snackbar.
        latLong?.let {
            geoCoderViewModel.getAddressFromLatLng(
                it.latitude,
                it.longitude,
                object : GeocoderCallback<List<Address>> {
                    override fun onSuccess(geoCoderResponse: List<Address>?) {
                        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), ZOOM_LEVEL))
                    }

                    override fun onFailure(errorMsg: String) {
                        showSnackbar(errorMsg)
                    }
                })
        }
    }


    private fun initGoogleMap() {
        // With zoom gestures and controls off, the map keeps the zoom set by the camera move,
        // while the my-location button stays enabled.
        googleMap?.uiSettings?.apply {
            isCompassEnabled = false
            isMyLocationButtonEnabled = true
            isZoomControlsEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    private fun newAddressFlagModel(): NewAddressFlagModel? {
        // Current value of the remote config flag state, or null when none is held.
        val json =
            solveliaRemoteConfig.newAddressFlagState.value

        return json
    }

    override fun onPause() {
        super.onPause()
        // MapView needs each lifecycle event forwarded from its host; with a null binding nothing
        // is forwarded.
        mViewDataBinding?.mapViewHolder?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mViewDataBinding?.mapViewHolder?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mViewDataBinding?.mapViewHolder?.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed before the base class tears the view down.
        mViewDataBinding?.mapViewHolder?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mViewDataBinding?.mapViewHolder?.onResume()
        // When the selected-address listener already holds a geocoded address, the host proceeds
        // as for the current-location action, but the sheet is not dismissed here.
        onAddressSelectedListener?.getGeoCoderAddress()?.let {
            addressOnboardingFragmentListener?.onActualDirectionClick()
        }
    }

    override fun getBindingVariable(): Int = BR.addressOnboardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_add_address_onboarding

    override fun getViewModel(): AddressOnboardingViewModel = addressOnboardingViewModel

    override fun onOtraDirectionClick() {
        val autocompleteIntent = AutocompleteActivity.newIntent(requireContext())
        // The chosen place comes back through onActivityResult under
        // AUTO_COMPLETE_ACTIVITY_RESULT.
        startActivityForResult(autocompleteIntent, AUTO_COMPLETE_ACTIVITY_RESULT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this sheet as the navigator through which the view model's click callbacks
        // arrive.
        addressOnboardingViewModel.setNavigator(this)
        // MapView.onCreate has to run before getMapAsync, and onMapReady follows asynchronously.
        mViewDataBinding?.mapViewHolder?.onCreate(savedInstanceState)
        mViewDataBinding?.mapViewHolder?.getMapAsync(this)
        activity?.let {
            // Activity-scoped, so fragments in the same activity get the same instance.
            customerAddressSharedViewModel =
                ViewModelProvider(it).get(CustomerAddressSharedViewModel::class.java)
            geoCoderViewModel = ViewModelProvider(this, geoCoderViewModelFactory)
                .get(GeoCoderViewModel::class.java)
        }

        // Side arguments of connect(...): 3 is the top side, 4 the bottom side.
        ConstraintSet().apply {
            // Copies the container's current constraints so that only the changes below are
            // applied.
            clone(mViewDataBinding?.containerLayout)
            val height = screenHeight
            // Logged in, view 2131427781 loses its constraints and is half the screen high.
            // Otherwise it is pinned below view 2131428585 and 40% high, so a 2000 px screen gives
            // 1000 px or 800 px.
            if (iPrefrenceHelper.getIsLoggedIn()) {
                clear(2131427781)
                constrainHeight(2131427781, (height/2));
            } else {
                connect(2131427781,
                    3,
                    2131428585,
                    4,
                    0)
                constrainHeight(2131427781, ((height/2.5).toInt()))
            }


            // Converts 8 dp to pixels, so at densityDpi 480 this is 8 × 480 / 160 = 24 px; without
            // a context it falls back to 8 raw pixels.
            val topMargin = context?.resources?.displayMetrics?.run {
                8 * (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
            }?.toInt() ?: 8

            // Puts the bottom of view 2131428744 against the top of view 2131427781, separated by
            // that margin.
            connect(2131428744,
                4,
                2131427781,
                3,
                topMargin
            )
            applyTo(mViewDataBinding?.containerLayout)
        }



        mViewDataBinding?.root?.run {
            requestLayout();
        }

        // Back presses and outside taps cannot close the sheet, so it closes only when a handler
        // calls dismissAllowingStateLoss.
        this.isCancelable = false

        // When the flag model or its field is null, the visibility keeps the view model's default.
        newAddressFlagModel()?.isOtherDirectionEnabled?.let {
            addressOnboardingViewModel.isOtraDirectionVisible.set(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AUTO_COMPLETE_ACTIVITY_RESULT -> {
                // A cancelled search leaves the sheet open; on success the place id and typed
                // text, either possibly null, go to DialogDismissHelper with 0 before the sheet
                // closes.
                if (resultCode == Activity.RESULT_OK) {
                    DialogDismissHelper.handleDismiss(
                        this, bundleOf(
                            "selected_place_id" to data?.getStringExtra("selected_place_id"),
                            "userEnteredKey" to data?.getStringExtra("userEnteredKey")
                        ), 0
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun observeUserLocation() {
        (activity as? BaseLocationActivity)?.currentLocation?.run {
            observe(viewLifecycleOwner, { location ->
                getAddressFromLatLong(
                    LatLng(location.latitude, location.longitude)
                )
                // Removing every observer tied to viewLifecycleOwner after the first value makes
                // this a one-shot read, so later updates do not move the camera; onMyLocationClick
                // repeats it.
                removeObservers(viewLifecycleOwner)
            })
        }
    }
}
