/*
 * Shows the pickup stores for one delivery group on a Google map and in a bottom-sheet list, lets
 * the user pick one, and saves that pick as delivery info. Stores come from the view model's
 * delivery method in fillData or from its cached list in loadCachedData. onMapReady then places a
 * marker for each store with non-zero coordinates and fits the camera to them, or centres on the
 * default address when there are none. When the camera settles far enough from the last searched
 * centre, a search button appears; pressing it resolves the centre to municipal and state codes,
 * optionally a zone, then requests new estimates and replaces the store list. A selection from a
 * marker or from the list goes through onStoreSelected, and back navigation restores the store
 * that was selected when the screen opened.
 */
package com.welderel.checkout.shipping.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.getNavigationResult
import com.welderel.base.utils.bindingExtensions.navigateSafe
import com.welderel.base.utils.bindingExtensions.orZero
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.FragmentStoreMapCcCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.StoreListener
import com.welderel.checkout.shipping.adapter.StoreMapCCAdapter
import com.welderel.checkout.shipping.model.UserDetail
import com.welderel.checkout.shipping.storepickup.analytics.UserSelectionTypeCC
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment
import com.welderel.checkout.shipping.util.PicassoMarkerHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.squareup.picasso.Picasso
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import com.belnefen.zone.viewstate.RegionComunaViewState
import core.mobile.address.model.ui.MunicipalAndStateData
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.isNull
import core.mobile.common.orEmpty
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.RecipientIdentityDocument
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.viewstate.DeliveryScheduleComponentViewState
import core.mobile.shipping.viewstate.FAShippingOptionsViewState
import app.checkout.theme.AppTheme
import theme.Store
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Registers itself for several callbacks. onMapReady comes through getMapAsync in onViewCreated.
 * Marker clicks and camera idle are set in onMapReady. View clicks come through clickWithDebounce.
 * Store-list events come from the adapter, which receives this fragment as its StoreListener.
 */
class StoreMapCCFragment : BaseDeliveryOptionFragment<FragmentStoreMapCcCcBinding, StoreMapCCViewModel>(),
        com.google.android.gms.maps.OnMapReadyCallback, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, View.OnClickListener, StoreListener {

    /**
     * Scoped to this fragment and bound to the layout as BR.storeMapCCViewModel; it holds the
     * store list, the current selection, the recipient fields and the pending save data that every
     * method here reads and writes.
     */
    private val storeMapCCViewModel: StoreMapCCViewModel by viewModels { viewModelFactory }
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until onMapReady; every map call goes through ?. so calls made before the map
     * exists do nothing.
     */
    private var googleMap: com.google.android.gms.maps.GoogleMap? = null
    private var storeAdapter: StoreMapCCAdapter? = null
    /**
     * Baseline that checkDistance measures the camera against. It is recorded after the initial
     * camera move and again when the search button is pressed; while it is null, checkDistance
     * does nothing.
     */
    private var currentMapCenter: LatLng? = null
    /**
     * lateinit, so it must be assigned before initRecyclerView or addStoreMarkers runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
    /**
     * Theme key passed to AppTheme in ContinueButton; it must be assigned before the Compose
     * content first composes.
     */
    lateinit var store: Store
    /**
     * Assigned in onViewCreated before getMapAsync, so onMapReady can read its peekHeight to size
     * the map.
     */
    var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun getBindingVariable(): Int {
        return BR.storeMapCCViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_map_cc_cc

    override fun getViewModel(): StoreMapCCViewModel {
        return storeMapCCViewModel
    }

    /**
     * Only registered when the delivery group is not CC-only, so the search-this-area button can
     * only appear for mixed groups.
     */
    override fun onCameraIdle() {
        this.googleMap?.cameraPosition?.let { googleMapCameraPosition ->
            googleMapCameraPosition.target?.let {
                checkDistance(it)
            }
        }
    }

    /**
     * Sends the current recipient to the who-collects screen. The edited value comes back under
     * the same key through getNavigationResult in observeClickLiveData.
     */
    override fun onWhoCollectsSelected() {
        val bundle: Bundle = androidx.core.os.bundleOf(Pair("who_collect_user_detail", storeMapCCViewModel.userDetail))
        NavHostFragment.findNavController(this).navigateSafe(R.id.action_filterMapFragment_to_storeWhoCollectsFragment, bundle)
    }

    override fun getShouldShowOtherPersonPickupLink(
        store: DeliveryPickupOption.Store,
        callback: (Boolean) -> Unit
    ) {
        // Answers synchronously through the callback with the view model's decision for this
        // store.
        callback(storeMapCCViewModel.getShouldShowOtherPersonPickupLink(store))
    }

    @SuppressLint("MissingPermission")
    override fun fillData() {
        storeMapCCViewModel.apply {
            val deliveryPickupOption: DeliveryPickupOption? =
                deliveryMethod.deliveryDaySchedules?.firstNonNull() as DeliveryPickupOption?
            stores = (deliveryPickupOption?.stores ?: emptyList()).toMutableList()

            // The continue button is enabled only when at least one store exists; an empty list
            // leaves it disabled.
            isContinueEnabled = stores.isNotEmpty()

            if (stores.isEmpty()) {
                // With no stores there is nothing to select, so the map is centred on the default
                // address and the alert is shown instead. No save is made.
                moveToComuna()
                return
            }

            // Routes through onStoreSelected, so the resolved store is also saved, unless the
            // delivery groups already hold it as saved.
            onStoreSelected(getSelectedStore()?.storeId.orEmpty())

            // Restores another-person recipient data from the saved delivery detail. valueOf
            // throws IllegalArgumentException when the saved document type matches no DocumentType
            // constant; a null or empty type gives a null documentType.
            if(storeMapCCViewModel.savedDeliveryDetail?.recipientDetail?.type == "OTHER") {
                storeMapCCViewModel.userDetail = UserDetail(
                    firstName = storeMapCCViewModel.savedDeliveryDetail?.recipientDetail?.firstName.orEmpty(),
                    surName = storeMapCCViewModel.savedDeliveryDetail?.recipientDetail?.lastName.orEmpty(),
                    documentType = if(!storeMapCCViewModel.savedDeliveryDetail?.recipientDocument?.type.isNullOrEmpty())
                        SessionRegistrationConstants.Companion.DocumentType.valueOf(storeMapCCViewModel.savedDeliveryDetail?.recipientDocument?.type.orEmpty())
                    else null,
                    documentNumber = storeMapCCViewModel.savedDeliveryDetail?.recipientDocument?.id.orEmpty(),
                )
                // Converts the rebuilt userDetail into the view model's recipient name and
                // document, and pushes the name to the adapter.
                updateRecipientDetails()
            }
        }
    }

    /**
     * Picks a store in this order: the view model's current selection (ignored when it equals the
     * EMPTY sentinel), the saved store, the first-priority store, then getPrioritizedStore. For
     * example, with the selection EMPTY, A marked saved and B marked first-priority, A is
     * returned. As a side effect, isStorePickupPreselected is true exactly when a saved store
     * exists.
     */
    private fun getSelectedStore(): DeliveryPickupOption.Store? {
        val savedStore: DeliveryPickupOption.Store? = storeMapCCViewModel.stores.find { it.isSavedStore }
        val selectedStore: DeliveryPickupOption.Store? = if (DeliveryPickupOption.Store.EMPTY == storeMapCCViewModel.selectedStore.get()) {
            null
        } else {
            storeMapCCViewModel.selectedStore.get()
        }
        storeMapCCViewModel.isStorePickupPreselected = savedStore.isNull().not()
        return selectedStore ?: savedStore ?: storeMapCCViewModel.stores.find { it.isFirstPriorityStore } ?: storeMapCCViewModel.getPrioritizedStore()
    }

    override fun observeClickLiveData() {
        // Receives the recipient chosen on the who-collects screen. The currently selected store
        // is then saved again, so the new recipient reaches the saved delivery info.
        getNavigationResult<UserDetail>("who_collect_user_detail")?.observe(viewLifecycleOwner) {
            storeMapCCViewModel.userDetail = it
            updateRecipientDetails()
            storeMapCCViewModel.selectedStore.get()?.let {
                saveDeliveryInfoWithSelectedStore(it)
            }
        }
    }

    /**
     * A non-empty store list in the view model is redisplayed through loadCachedData. Otherwise
     * fillData reads the stores from the delivery method and makes the initial selection.
     */
    override fun initRecyclerView() {
        storeAdapter = StoreMapCCAdapter(this, coreUserProfileHelper, cartHelper, checkoutBaseUrlUtilHelper, faThemeFactory)
        viewDataBinding?.layoutBottomSheet?.apply {
            recyclerStores.addItemDecoration(RecyclerItemDecorator(leftMargin = 8))
            recyclerStores.layoutManager = LinearLayoutManager(activity)
            recyclerStores.adapter = storeAdapter
        }
        if (storeMapCCViewModel.stores.isNotEmpty())
            loadCachedData()
        else
            fillData()
    }

    /**
     * Parses the default address coordinates. A coordinate that is missing or not a number falls
     * back to orEmpty's value. The camera move waits for the map-loaded callback, and when the map
     * does not exist yet only the alert is shown; onMapReady calls this again when the list is
     * still empty.
     */
    private fun moveToComuna() {
        val location: LatLng = LatLng(deliveryOptionsViewModel.defaultAddress?.latitude?.toDoubleOrNull().orEmpty(), deliveryOptionsViewModel.defaultAddress?.longitude?.toDoubleOrNull().orEmpty())
        viewDataBinding?.storeAlertView?.visibility = View.VISIBLE
        this.googleMap?.setOnMapLoadedCallback {
            // Zoom level 15 is used, and the resulting target becomes the baseline for
            // checkDistance.
            this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f))
            this.currentMapCenter = googleMap?.cameraPosition?.target
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        this.googleMap = map
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.setOnMarkerClickListener(this)
        if (isCCOnlyDeliveryGroup().not())
            this.googleMap?.setOnCameraIdleListener(this)

        // 15 dp converted to pixels; it becomes the map's bottom padding and is subtracted from
        // the sheet's peek height below.
        val pixelTop: Int = context?.let { checkoutUtility.convertDpToPixel(MAP_PADDING_DP, it).toInt() }.orEmpty()
        this.googleMap?.setPadding(0, 0, 0, pixelTop)
        val mapFragment: SupportMapFragment = childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        mapFragment.view.let { view ->
            if (view != null) {
                mBottomSheetBehavior?.let {
                    val actualBottomOfSheet: Int = it.peekHeight
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    // Example: a peek height of 300 px and padding of 45 px (15 dp at 3x density)
                    // give a bottom margin of 255 px. The padded strip of the map then lies over
                    // the collapsed sheet.
                    params.bottomMargin = actualBottomOfSheet - pixelTop
                    view.layoutParams = params
                }
            }
        }
        // An empty list centres on the default address; otherwise markers are redrawn from the
        // current list.
        if (storeMapCCViewModel.stores.isEmpty()) {
            moveToComuna()
        } else addStoreMarkers()
    }

    private fun addStoreMarkers() {
        // Only stores with both latitude and longitude non-zero are counted, the same test used
        // inside the loop below.
        var storeListSize = storeMapCCViewModel.stores.count { it.latitude.orZero() != 0.0 && it.longitude.orZero() != 0.0 }
        this.googleMap?.let {
            // Remove the markers that are currently on the map
            it.clear()
        }
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val minDimension = min(width, height)
        // Camera padding is 20% of the smaller screen side; a 1080 x 2400 screen gives 216 px.
        val padding = (minDimension * 0.2).toInt()
        val builder = LatLngBounds.Builder()

        if (storeMapCCViewModel.stores.isNotEmpty()) {
            storeMapCCViewModel.stores.forEach { store ->
                if (store.latitude.orZero() != 0.0 && store.longitude.orZero() != 0.0) {
                    var latLng =
                        LatLng(
                            store.latitude.orZero(),
                            store.longitude.orZero()
                        )
                    // Add the location to the builder. Longitude bounds widen on whichever side
                    // needs the shorter trip round the globe, so a range can wrap across the
                    // 180th meridian.
                    builder.include(latLng)
                    // The marker icon is chosen by the store's operator. An empty URL skips the
                    // marker, but the store has already been added to the bounds and still counts
                    // down toward the zoom.
                    val iconURL = ShippingUtils.getCCStoreIcon("map",  store.operator, checkoutBaseUrlUtilHelper)
                    if(iconURL.isNotEmpty()) {
                        setMarkerData(store, latLng, iconURL)
                    }
                    // The counter starts at the number of stores with both coordinates non-zero and
                    // counts down for each of them, so the zoom runs after the last such store.
                    storeListSize--
                    if (storeListSize == PICKUP_CHECK_SIZE)
                        // Example: three stores with coordinates take the counter 3 → 2 → 1 → 0,
                        // so the camera fits all three points once, after the third store.
                        zoomAllMarkers(builder, padding)
                }
            }
        }
    }

    /**
     * The bounds are built at once, but the camera move is deferred until the map has loaded.
     * newLatLngBounds with padding throws IllegalStateException when the map view has no size yet,
     * or the padding is too large for it; the catch then retries with zero padding. The resulting
     * centre becomes the baseline for checkDistance.
     */
    private fun zoomAllMarkers(builder: LatLngBounds.Builder, mapPadding: Int) {
        // zoomAllMarkers expects at least one store already in the builder; build() throws
        // IllegalStateException "no included points" otherwise.
        val bounds: LatLngBounds = builder.build()
        this.googleMap?.setOnMapLoadedCallback {
            try {
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPadding))
            } catch (e: IllegalStateException) {
                e.printStackTraceInDebug()
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            }

            this.currentMapCenter = googleMap?.cameraPosition?.target
        }
    }


    /**
     * Builds a Picasso target whose callback converts the downloaded icon into a sized marker. The
     * callback then adds a marker titled with the store name, with the store id as its snippet;
     * onMarkerClick reads that snippet back. Null or zero-sized bitmaps are ignored, so no marker
     * appears for them.
     */
    private fun setMarkerData(
        store: DeliveryPickupOption.Store,
        latLng: LatLng,
        mapIconUrl: String?,
    ) {
        val triggerMarker: PicassoMarkerHelper = PicassoMarkerHelper(checkoutLoggerHelper) { bitmap: Bitmap? ->
            bitmap.let { currentBitmap->
                if (null != bitmap && currentBitmap!!.height > 0 && currentBitmap.width > 0) {
                    // The bitmap is wrapped in a drawable only while a context exists. Without
                    // one, the descriptor is null and the error is logged instead of adding a
                    // marker.
                    bitmapDescriptorFromVector(
                        context?.let { BitmapDrawable(it.resources, bitmap) },
                        store.isSelected
                    )?.let {
                        // Adding the marker to the map
                        googleMap?.let { map ->
                            val markerOptions = com.google.android.gms.maps.model.MarkerOptions()
                            if (latLng == null) {
                                throw IllegalArgumentException("latlng cannot be null - a position is required.")
                            }
                            markerOptions.position(latLng)
                            markerOptions.title(store.storeName)
                            markerOptions.snippet(store.storeId)
                            map.addMarker(markerOptions)
                        }
                            ?.run {
                                // Runs only when a map exists and addMarker returned a marker.
                                // Otherwise the error branch below logs instead.
                                setIcon(
                                    it
                                )
                            } ?: kotlin.run {
                            (StoreMapCCFragment::class.simpleName).let { simpleName ->
                                Log.e(simpleName,"bitmapDescriptorFromVector drawable is null")
                            }
                        }
                    }  ?: kotlin.run {
                        (StoreMapCCFragment::class.simpleName).let { simpleName ->
                            Log.e(simpleName,"bitmapDescriptorFromVector drawable is null")
                        }
                    }
                }
            }
        }

        // Load the store icon through the shared Picasso instance (built once by Picasso.get()).
        // A memory-cache hit reaches the target at once, so the marker is added during this
        // call; on a miss the target is prepared and the marker is only added later, from the
        // callback, once a bitmap arrives. Without a URI the target only gets onPrepareLoad(null).
        // Whitespace-only URLs throw IllegalArgumentException, and the call must come from the
        // main thread.
        val picasso = Picasso.get()
        val requestCreator = if (mapIconUrl == null) {
            picasso.load(null as Uri?)
        } else {
            picasso.load(mapIconUrl)
        }
        requestCreator.into(triggerMarker)
    }

    /**
     * Draws the icon into a new ARGB_8888 bitmap sized by selection: the view model supplies dp
     * sizes for selected and unselected stores, which are converted to pixels. For example, 30 dp
     * at 3x density gives 90 px. A null drawable returns null.
     */
    private fun bitmapDescriptorFromVector(
        vectorDrawable: Drawable?,
        isSelectedStore: Boolean
    ): com.google.android.gms.maps.model.BitmapDescriptor? {
        vectorDrawable?.let {
            val iconWidth: Int = checkoutUtility.convertDpToPixel(storeMapCCViewModel.getMapIconWidthBasedOnSelection(isSelectedStore), requireContext()).toInt()
            val iconHeight: Int = checkoutUtility.convertDpToPixel(storeMapCCViewModel.getMapIconHeightBasedOnSelection(isSelectedStore), requireContext()).toInt()
            vectorDrawable.setBounds(
                0,
                0,
                iconWidth,
                iconHeight
            )
            val bitmap =
                Bitmap.createBitmap(
                    iconWidth,
                    iconHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return try {
                // A NullPointerException from fromBitmap is reported as a non-fatal and turned
                // into null, so the caller logs instead of crashing.
                com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
            } catch (exception: NullPointerException) {
                logNonFatalCrashInFirebase(exception)
                null
            }
        }
        return null
    }

    /**
     * Two views share this handler. The search button re-bases the distance check on the current
     * centre, hides itself, and starts a store search there. The drag handle toggles the sheet.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtSearchArea -> {
                this.currentMapCenter = googleMap?.cameraPosition?.target
                viewDataBinding?.txtSearchArea?.visibility = View.GONE
                getNextStores()
            }
            R.id.imgVwDragUp -> toggleBottomSheetBehavior()
        }
    }

    /**
     * The last save request is stored before the screen is popped, so the choice persists after
     * navigation.
     */
    fun onContinueButtonClicked() {
        saveLastCalledSaveDeliveryInfoRequest()
        storeMapCCViewModel.trackUserChangeCcPoint(storeMapCCViewModel.selectionType())
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Any state other than expanded, including collapsed, dragging or settling, expands the sheet;
     * only an expanded sheet collapses.
     */
    private fun toggleBottomSheetBehavior() {
        if (mBottomSheetBehavior?.state != STATE_EXPANDED) {
            mBottomSheetBehavior?.setState(STATE_EXPANDED)
        } else {
            mBottomSheetBehavior?.setState(STATE_COLLAPSED)
        }
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(9)
            .withTitle(R.string.title_for_store)
            .build()
    }

    /**
     * Without a default address, the screen pops at once and skips all map and sheet setup,
     * because the fallback camera position comes from that address.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        if(deliveryOptionsViewModel.defaultAddress.isNull()) {
            NavHostFragment.findNavController(this).popBackStack()
            return
        }
        viewDataBinding?.apply {
            storeAlertView.setIcon(
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_alert)
            )
            txtSearchArea.clickWithDebounce(this@StoreMapCCFragment)
            cmpVwBtnContinue.setContent {
                ContinueButton(enabled = getViewModel().isContinueEnabled)
            }
            layoutBottomSheet.imgVwDragUp.clickWithDebounce(this@StoreMapCCFragment)
            // Must be set before getMapAsync below, because onMapReady reads peekHeight from it.
            mBottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet.root)
            addBottomSheetListener()
        }

        val mapFragment: SupportMapFragment = childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        // onMapReady arrives asynchronously after this call.
        mapFragment.getMapAsync(this)
        observeLiveData()
    }

    /**
     * Attaches a sheet callback that swaps the drag-handle icon on each state change. Each call
     * attaches another callback.
     */
    private fun addBottomSheetListener() {
        viewDataBinding?.apply {
            layoutBottomSheet.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutBottomSheet.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        mBottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // On every state change, change animations are switched off on the store list, so
            // rebinds after a selection redraw items without a cross-fade.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                (viewDataBinding?.layoutBottomSheet?.recyclerStores?.itemAnimator as SimpleItemAnimator)
                    .supportsChangeAnimations = false
                // The down icon shows only when the sheet is expanded; every other state shows the
                // up icon.
                val resourceId: Int = if (newState == STATE_EXPANDED) {
                    R.drawable.ic_shipping_cc_drag_map_down
                } else {
                    R.drawable.ic_shipping_cc_drag_map_up
                }
                viewDataBinding?.layoutBottomSheet?.imgVwDragUp?.setImageResource(resourceId)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("Offset", "********* $slideOffset")
            }
        })
    }

    /**
     * Starts the search chain from the current camera target. The view model posts its result,
     * paired with this LatLng, to the live data observed in observeLiveData. Without a map,
     * nothing happens.
     */
    private fun getNextStores() {
        val location: LatLng? = googleMap?.cameraPosition?.target
        location?.let {
            storeMapCCViewModel.getMunicipalAndStateCode(it)
        }
    }

    /**
     * The pair carries the geocoding state first and the searched LatLng second. On error, the
     * progress dialog closes, a toast appears, and the search button returns only when countryCode
     * is "CL", giving a way to retry.
     */
    private fun observeLiveData() {
        storeMapCCViewModel.municipalStateCodeStateWithLatLngLiveData.observe(viewLifecycleOwner) { updatedDeliveryAddress ->
            when (updatedDeliveryAddress.first) {
                is ResponseState.Success -> {
                    getDeliveryEstimateNext((updatedDeliveryAddress.first as ResponseState.Success<MunicipalAndStateData>), updatedDeliveryAddress.second as LatLng)
                }
                ResponseState.Loading -> showProgressDialog()
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    showToast(R.string.unknown_error)
                    viewDataBinding?.txtSearchArea?.apply {
                        visibility = if(countryCode == "CL")
                            View.VISIBLE
                        else View.GONE
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * With marketplace checkout enabled, the codes are first resolved to a region and comuna (with
     * shouldSkipUpdateZone), and the result is passed on. Without it, the estimate request goes
     * out directly with no zone data.
     */
    private fun getDeliveryEstimateNext(municipalAndStateDataSuccess: ResponseState.Success<MunicipalAndStateData>, latLng: LatLng) {
        val municipalAndStateData: MunicipalAndStateData = municipalAndStateDataSuccess.response
        if (storeMapCCViewModel.isMarketPlaceCheckoutEnabled) {
            zoneSelectionViewModel.getSelectedRegionComunaId(
                municipalAndStateData.stateCode,
                "",
                municipalAndStateData.municipalCode,
                municipalAndStateData.stateName,
                "",
                municipalAndStateData.municipalName,
                shouldSkipUpdateZone = true
            ).observe(viewLifecycleOwner) { rempondState ->
                when (rempondState) {
                    ZoneResponseState.Loading -> Unit

                    is ZoneResponseState.Success<*> -> {
                        getDeliveryEstimateNextApiWith(municipalAndStateData, latLng, rempondState.response as RegionComunaViewState)
                    }

                    is ZoneResponseState.Error -> {
                        dismissProgressDialog()
                        showToast(R.string.unknown_error)
                        viewDataBinding?.txtSearchArea?.apply {
                            visibility = if(countryCode == "CL")
                                View.VISIBLE
                            else View.GONE
                        }
                    }
                    else -> Unit
                }
            }
        } else getDeliveryEstimateNextApiWith(municipalAndStateData, latLng)
    }

    /**
     * The view model assembles the estimate request from the codes, the searched centre and the
     * optional zone state.
     */
    private fun getDeliveryEstimateNextApiWith(municipalAndStateData: MunicipalAndStateData, latLng: LatLng, regionComunaViewState: RegionComunaViewState? = null){
        getCCDeliveryNext(storeMapCCViewModel.getDeliveryNextRequest(municipalAndStateData, latLng, regionComunaViewState))
    }

    /**
     * On success, only the first delivery group is read. In it, the first option whose
     * deliveryType is "storePickUp" is taken, and its first non-null schedule becomes the pickup
     * option. Every option must be a DeliveryMethodViewState, or the cast inside find throws. A
     * missing option gives an empty store list.
     */
    private fun getCCDeliveryNext(deliveryNextRequest: ApiShippingEstimateRequest) {
        deliveryOptionsViewModel.getCCDeliveryNext(deliveryNextRequest).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    val faShippingOptionsViewState: FAShippingOptionsViewState =
                        responseState.response as FAShippingOptionsViewState
                    val deliveryMethodViewState: DeliveryMethodViewState? =
                        faShippingOptionsViewState.deliveryGroupViewStates.firstOrNull()?.deliveryOptions?.find {
                            (it as DeliveryMethodViewState).deliveryType == "storePickUp"
                        } as DeliveryMethodViewState?
                    val deliveryPickupOption: DeliveryPickupOption? =
                        deliveryMethodViewState?.deliveryDaySchedules?.firstNonNull() as DeliveryPickupOption?
                    storeMapCCViewModel.newStorePickupMethod = deliveryMethodViewState
                    val stores: List<DeliveryPickupOption.Store> = deliveryPickupOption?.stores ?: emptyList()
                    getNewStores(stores)
                }

                is ResponseState.Loading -> Unit
                is ResponseState.Error -> {
                    // Every error is logged for analytics with its HTTP code and body before the
                    // error type is examined.
                    shippingAnalyticsHelper.logShippingErrorAnalytics(
                        "SHIPPING_POST_DELIVERY_ESTIMATES_NEXT",
                        responseState.httpErrorCode,
                        responseState.errorBody
                    )
                    when(responseState.errorType) {
                        ErrorType.UNAUTHORIZED -> {
                            // After a successful login, the search repeats from the current camera
                            // target; closing the login goes home. return@observe skips the toast
                            // below.
                            loginAndContinue(loginSuccessCallback = {
                                getNextStores()
                            }, loginClosedCallback = {
                                navigateToHome()
                            })
                            return@observe
                        }
                        else -> {
                            // A 404 whose first error code is RESOURCE_NOT_EXISTS also navigates
                            // to the cart; the dialog, toast and button handling below still run
                            // afterwards.
                            if (responseState.httpErrorCode == 404 && responseState.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS") {
                                navigateToCart()
                            }
                            dismissProgressDialog()
                            showToast(R.string.unknown_error)
                            viewDataBinding?.txtSearchArea?.apply {
                                visibility = if(countryCode == "CL")
                                    View.VISIBLE
                                else View.GONE
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Replaces the whole store list with the search result and redraws the markers. It then
     * auto-selects the first-priority store, else the prioritized store, else the first non-null
     * store; onStoreSelected saves that store when it is not already saved. An empty result shows
     * the alert, disables continue and clears every marker.
     */
    private fun getNewStores(newStores: List<DeliveryPickupOption.Store>) {
        storeMapCCViewModel.apply {
            stores = newStores.toMutableList()
            otherStoresList.clear()
            isContinueEnabled = stores.isNotEmpty()
        }

        viewDataBinding?.apply {
            storeAlertView.visibility = if (storeMapCCViewModel.stores.isEmpty()) View.VISIBLE else View.GONE
            layoutBottomSheet.txtVwProductAvailableTimePeriod.visibility = if (storeMapCCViewModel.stores.isNotEmpty()) View.VISIBLE else View.GONE
            layoutBottomSheet.txtVwWithdrawalPoints.visibility = if(storeMapCCViewModel.stores.isNotEmpty()) View.VISIBLE else View.GONE
            storeAlertView.visibility = if (storeMapCCViewModel.stores.isEmpty()) View.VISIBLE else View.GONE
            layoutBottomSheet.txtVwWithdrawalPoints.visibility = if(storeMapCCViewModel.stores.isEmpty()) View.GONE else View.VISIBLE
            txtSearchArea.visibility = View.GONE
        }
        addStoreMarkers()
        if (storeMapCCViewModel.stores.isNotEmpty()) {
            addBottomSheetListener()
            val selectedStore: DeliveryPickupOption.Store? =storeMapCCViewModel.stores.find { it.isFirstPriorityStore }
                ?: storeMapCCViewModel.getPrioritizedStore()
                ?: storeMapCCViewModel.stores.firstNonNull()
            onStoreSelected(selectedStore?.storeId.orEmpty())
        }
    }

    /**
     * Location.distanceBetween writes the distance in metres into result[0], which is then
     * compared with defaultRadius. Example: the camera moved 6000 m and defaultRadius is 5000, so
     * the button shows if shouldShowSearchButtonInMap also allows it. At 4000 m the button hides.
     */
    private fun checkDistance(latLng: LatLng) {
        this.currentMapCenter?.let {
            val result = FloatArray(1)
            Location.distanceBetween(
                it.latitude,
                it.longitude,
                latLng.latitude,
                latLng.longitude,
                result
            )
            // Camera callbacks can still arrive after the fragment leaves its activity; the views
            // are only touched while it is added.
            if (isAdded) {
                //Distance of the search in meters
                Log.d("Distance in meters", result.firstOrNull().toString())
                // The delivery group matching this screen's group id, or null when none matches;
                // it is passed to the view model's check.
                val deliveryMethodViewState = deliveryOptionsViewModel.deliveryGroups.firstOrNull {
                    it.deliveryGroupId == storeMapCCViewModel.deliveryGroupId
                }
                val searchButtonCondition: Boolean = result.first() > storeMapCCViewModel.defaultRadius
                        && storeMapCCViewModel.shouldShowSearchButtonInMap(deliveryMethodViewState)

                viewDataBinding?.txtSearchArea?.visibility =
                    if (searchButtonCondition) View.VISIBLE else View.GONE

                // The alert is hidden while the search button is shown. Hiding the button does not
                // bring the alert back here.
                if (viewDataBinding?.txtSearchArea?.visibility == View.VISIBLE) viewDataBinding?.storeAlertView?.visibility =
                    View.GONE
            }

        }
    }

    /**
     * Central selection path for markers, list taps, fillData and searches. It sets the chosen
     * store, updates the pickup-days text, and clears an other-person recipient when the store's
     * operator disallows one. It then refills otherStoresList and updates the count.
     * preSelectedStore is captured only on the first call, while it still equals EMPTY, from the
     * store flagged isSelected.
     */
    override fun onStoreSelected(storeId: String, selectionTypeCC: UserSelectionTypeCC) {
        // Remember the initially selected store so it can be restored when the user navigates back
        if (storeMapCCViewModel.preSelectedStore == DeliveryPickupOption.Store.EMPTY) {
            storeMapCCViewModel.stores.find { it.isSelected == true }?.let {
                storeMapCCViewModel.preSelectedStore = it
            }
        }
        val selectedStore = storeMapCCViewModel.stores.find { it.storeId == storeId }
        selectedStore?.let {
            storeMapCCViewModel.selectedStore.set(it)
            showSelectedStoreProductAvailableForPickupForDays(it)
            // When the operator disallows other-person pickup, userDetail is cleared, so the
            // recipient reverts to "SELF".
            if (storeMapCCViewModel.isSelectedStoreDisabledForOtherPersonPickup(it.operator)) {
                storeMapCCViewModel.userDetail = null
                updateRecipientDetails()
            }
        }
        // otherStoresList mirrors the full store list; loadCachedData later feeds it to the
        // adapter.
        storeMapCCViewModel.otherStoresList.clear()
        storeMapCCViewModel.otherStoresList.addAll(storeMapCCViewModel.stores)
        showWithdrawalPointsCount()
        // Selecting a store that the delivery groups already hold as saved neither saves nor
        // tracks, so a repeated tap on it causes no network call.
        if(!storeMapCCViewModel.isSelectedStoreAlreadySaved(storeId, deliveryOptionsViewModel.deliveryGroups)) {
            saveDeliveryInfoWithSelectedStore(selectedStore)
            storeMapCCViewModel.trackUserChangeCcPoint(selectionTypeCC)
        }
    }

    /**
     * The slot is the store's selected slot, else its first slot, else null. Example: for slots
     * [s1, s2 (selected)], s2 is used; with none selected, s1 is used. requestedByDeliveryInfo is
     * set before getSaveDeliveryInfoRequest is called. After a successful save, promotions are
     * applied and the selection updated.
     */
    private fun saveDeliveryInfoWithSelectedStore(selectedStore: DeliveryPickupOption.Store?) {
        val promiseId: String? = deliveryOptionsViewModel.promiseId
        val slotId = selectedStore?.deliverySlots?.find { it.isSelected }?.slotId ?: selectedStore?.deliverySlots?.firstOrNull()?.slotId

        val requestedByDeliveryInfo = RequestedByDeliveryInfo(promiseId, slotId)
        storeMapCCViewModel.requestedByDeliveryInfo = requestedByDeliveryInfo
        val request: ApiSaveDeliveryInfoRequest = storeMapCCViewModel.getSaveDeliveryInfoRequest(deliveryOptionsViewModel.defaultAddress, selectedStore)
        storeMapCCViewModel.updateSelectionTypeToContinueButton()
        saveDeliveryOptionInfo(request, false, {
            storeMapCCViewModel.addStorePickupPromotionToStores(deliveryOptionsViewModel.saveDeliveryViewState)
            updateStoreSelection(selectedStore?.storeId)
        }, storeMapCCViewModel.newStorePickupMethod?.let { newStorePickupMethod ->
            { replaceDeliveryMethod(newStorePickupMethod) }
        } ?: {})
    }

    /**
     * The view model runs these callbacks as it updates the selection. The second callback redraws
     * all markers, so the icon sizes follow the new selection, and refreshes the days text and the
     * count.
     */
    private fun updateStoreSelection(storeId: String?) {
        storeMapCCViewModel.updateStoreSelection(
            storeId,
            {
                updateRecipientDetails()
            },
            { selectedStore ->
                addStoreMarkers()
                showSelectedStoreProductAvailableForPickupForDays(selectedStore)
                showWithdrawalPointsCount()
            }
        )
    }

    /**
     * Restores the sheet from view-model state without a network call: the list from
     * otherStoresList, the count, the days text for the store resolved by getSelectedStore, and
     * the recipient.
     */
    private fun loadCachedData() {
        storeAdapter?.addItems(storeMapCCViewModel.otherStoresList)
        showWithdrawalPointsCount()
        getSelectedStore()?.let {
            showSelectedStoreProductAvailableForPickupForDays(it)
        }
        updateRecipientDetails()
    }

    /**
     * Returning true consumes the click, so the map's default behaviour of opening the info window
     * and centring on the marker does not happen.
     */
    override fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean {
        marker.hideInfoWindow()
        // The marker snippet holds the store id
        val snippet: String? = marker.snippet
        snippet?.let {
            onStoreSelected(it)
        }
        return true
    }

    private fun showSelectedStoreProductAvailableForPickupForDays(
        selectedStore: DeliveryPickupOption.Store
    ) {
        // The format string receives the view model's day count for the store and is rendered as
        // HTML.
        viewDataBinding?.layoutBottomSheet?.txtVwProductAvailableTimePeriod?.text =
            getString(R.string.format_product_will_be_available_for_pickup_at_the_selected_location_for_days)
                .format(storeMapCCViewModel.getPickupAvailableDaysCount(selectedStore)).toHtmlSpanned()
    }

    /**
     * Counts every store in the list, including those without coordinates and therefore without a
     * marker.
     */
    private fun showWithdrawalPointsCount() {
        viewDataBinding?.layoutBottomSheet?.txtVwWithdrawalPoints?.text =
            getString(R.string.format_delivery_points).format(storeMapCCViewModel.stores.size)
    }

    /**
     * Only the first non-null product of the matching group is checked. No matching group, or no
     * products, gives false.
     */
    private fun isCCOnlyDeliveryGroup(): Boolean {
        val isCCOnly = deliveryOptionsViewModel.deliveryGroups.find {
            it.deliveryGroupId == storeMapCCViewModel.deliveryMethod.deliveryGroupId
        }?.products?.firstNonNull()?.isCCOnly ?: false
        return isCCOnly
    }

    /**
     * A null userDetail means the recipient is "SELF", with name and document cleared. Otherwise
     * "OTHER" is used, with a document of category "individual" and the profile's country code.
     * The adapter always receives the resulting name, which is null for "SELF".
     */
    private fun updateRecipientDetails() {
        storeMapCCViewModel.apply {
            recipientType =
                if (storeMapCCViewModel.userDetail.isNull()) "SELF" else "OTHER"
            if (recipientType == "OTHER") {
                recipientName =
                    RecipientName(firstName = storeMapCCViewModel.userDetail?.firstName.orEmpty(),
                        lastName1 = storeMapCCViewModel.userDetail?.surName.orEmpty()
                    )
                recipientDocument = RecipientIdentityDocument(
                    category = "individual",
                    country = this@StoreMapCCFragment.coreUserProfileHelper.countryCode().orEmpty(),
                    id = storeMapCCViewModel.userDetail?.documentNumber.orEmpty(),
                    type = storeMapCCViewModel.userDetail?.documentType?.name.orEmpty()
                )
            } else {
                recipientName = null
                recipientDocument = null
            }
        }
        storeAdapter?.updateRecipientName(storeMapCCViewModel.recipientName)
    }

    @Composable
    private fun ContinueButton(modifier: Modifier = Modifier, enabled: Boolean) {
        AppTheme(store) {
            ContinueButtonContent(modifier, enabled) {
                onContinueButtonClicked()
            }
        }
    }

    @Composable
    private fun PreviewContinueButton() {
        AppTheme(Store.SOLVELIA) {
            ContinueButton(enabled = true)
        }
    }

    /**
     * Writes the searched store-pickup method into the shared delivery group. If the group has no
     * store-pickup option, the new one is inserted at index 0. Otherwise its schedules are
     * replaced in place, but only when they are held in an ArrayList. The group must exist and its
     * options must be an ArrayList, or the cast throws.
     */
    private fun replaceDeliveryMethod(newStorePickupMethod: DeliveryMethodViewState) {
        val deliveryMethodViewState =
            deliveryOptionsViewModel.deliveryGroups.firstOrNull {
                it.deliveryGroupId == storeMapCCViewModel.deliveryMethod.deliveryGroupId
            }?.deliveryOptions as ArrayList<DeliveryMethodViewState>
        val storePickup: DeliveryMethodViewState? = deliveryMethodViewState.find {
            it.deliveryType == "storePickUp"
        }
        if (storePickup.isNull()) {
            deliveryMethodViewState.add(0, newStorePickupMethod)
        } else {
            (storePickup?.deliveryDaySchedules as? ArrayList<DeliveryScheduleComponentViewState>)?.apply {
                clear()
                addAll(newStorePickupMethod.deliveryDaySchedules)
            }
        }
    }

    /**
     * Selection flags are restored first, so the decision below, and any request it resends, see
     * the store selected when the screen opened.
     */
    override fun onBackPressed(): Boolean {
        preSelectStoreAsUserNavigateBackWithoutSelection()
        return savePreSelectedSaveDeliveryInfoRequest()
    }

    /**
     * With no temporary request, back proceeds normally. When the preselected store is
     * unavailable, the last request is saved and back proceeds. Otherwise the last called request
     * is resent and true consumes the back press; with no such request, back proceeds normally.
     */
    private fun savePreSelectedSaveDeliveryInfoRequest(): Boolean {
        when {
            storeMapCCViewModel.tempSaveDeliveryInfoRequest.isNull() -> return super.onBackPressed()
            storeMapCCViewModel.storePickupPreselectedAndPreselectedStoreNotAvailable() -> {
                saveLastCalledSaveDeliveryInfoRequest()
                return super.onBackPressed()
            }
            else -> {
                deliveryOptionsViewModel.lastCalledSaveDeliveryInfoRequest?.let {
                    saveDeliveryOptionInfo(it)
                    return true
                }
            }
        }
        return super.onBackPressed()
    }

    /**
     * Restores the store flagged selected on arrival. Example: A was preselected and B is now
     * flagged, so B is unflagged and A flagged. A's slot flag moves to its saved slot when A is
     * the saved store, else to its first non-null slot. Nothing changes when the flagged store
     * equals preSelectedStore.
     */
    private fun preSelectStoreAsUserNavigateBackWithoutSelection() {
        if (storeMapCCViewModel.preSelectedStore != storeMapCCViewModel.stores.find { store -> store.isSelected == true }) {
            val selectedStore: DeliveryPickupOption.Store? =
                storeMapCCViewModel.stores.find { store -> store.isSelected == true }
            selectedStore?.isSelected = false
            val newlySelectedStore: DeliveryPickupOption.Store? =
                storeMapCCViewModel.stores.find { store -> store.storeId == storeMapCCViewModel.preSelectedStore.storeId }
            newlySelectedStore?.apply {
                isSelected = true
                val selectedSlot = this.deliverySlots.find {
                    it.isSelected == true
                }
                selectedSlot?.isSelected = false
                (deliverySlots.find { this.isSavedStore == true && it.isSavedSlot == true }
                    ?: deliverySlots.firstNonNull())?.isSelected = true
            }
        }
    }

    /**
     * PICKUP_CHECK_SIZE is the value the marker countdown must reach before zooming;
     * MAP_PADDING_DP is the map's bottom padding in dp.
     */
    private companion object {
        const val PICKUP_CHECK_SIZE: Int = 0
        const val MAP_PADDING_DP = 15f
    }
}
