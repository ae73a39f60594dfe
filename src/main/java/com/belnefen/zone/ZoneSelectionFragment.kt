/*
 * Lets the user pick a delivery zone in one of two ways: by walking the region, optional counties
 * and comuna dropdowns, or, for a logged-in user, by tapping a saved address. onViewCreated wires
 * the spinners, the address list and the buttons, then starts the region request. Each spinner
 * pick fetches the next level through ZoneSelectionViewModel, and the observers fill the next
 * spinner and may preselect the stored zone. The choice builds up in the private zone fields, or
 * in newFavouriteZAddress after a row tap. Save uses the address when it has an id and otherwise
 * packs the fields into a RegionCommuna. Preferences, above all ZONE_SELECTED_ADDRESS_ID, decide
 * whether spinner preselection or address selection wins, and each successful save is posted to
 * savedLocationSuccess.
 */
package com.belnefen.zone

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belnefen.ZoneAddressListViewModel
import com.belnefen.ZoneAddressMenuItemListener
import com.belnefen.ZoneCustomSpinnerListener
import com.belnefen.ZoneCustomToast
import com.belnefen.ZoneGeofinderAnalyticsHelper
import com.belnefen.ZoneRecyclerItemDecorator
import com.belnefen.ZoneTextViewUtils
import com.welderel.base.datamodels.address.ErrorType
import com.belnefen.address.createaddress.SpinnerData
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.common.ZoneResponseState
import com.belnefen.common.headers.ZoneExperience
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.adapter.ZoneAddressListAdapterZone
import com.belnefen.zone.databinding.ZmFragmentSelectionZoneBinding
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.RegionDataViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import com.belnefen.convertDpToPixel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bundle key for the experience extra; the editor button in onViewCreated writes the same literal
 * key rather than this constant.
 */
const val KEY_EXPERIENCE = "experience"

/**
 * Acts as the listener for its own spinners and for the address rows. The lateinit helpers and
 * viewModelFactory must be assigned before onViewCreated, because it reads them directly and
 * Kotlin throws UninitializedPropertyAccessException for an unassigned lateinit property.
 */
class ZoneSelectionFragment : ZoneBaseFragment(), ZoneCustomSpinnerListener,
    ZoneAddressMenuItemListener {
    lateinit var zonePrefsHelper: ZonePrefsHelper
    lateinit var zoneUrlHelper: ZoneHelper
    internal lateinit var zoneGeofinderAnalyticsHelper: ZoneGeofinderAnalyticsHelper
    lateinit var zoneCoreUserProfileHelper: ZoneCoreUserProfileHelper
    lateinit var zoneFirebaseHelper: ZoneFirebaseHelper
    /**
     * Address tapped in the list; cleared when a region is picked. The save button takes the
     * saved-address path only while this holds an address with a non-empty id.
     */
    private var newFavouriteZAddress: ZAddress? = null
    /**
     * When non-null at onViewCreated, appended to the fields container at full width and
     * wrap-content height.
     */
    private var childView: View? = null
    /**
     * Receives the zone from both save paths through postValue, so observers get it on the main
     * thread.
     */
    var savedLocationSuccess = MutableLiveData<RegionCommuna>()
    /**
     * Read lazily by both viewModels delegates on their first access, so it must be set before
     * anything touches either view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var zoneFeatureFlagHelper: ZoneFeatureFlagHelper
    /**
     * Null outside the view lifecycle; every access goes through ?. so calls after onDestroyView
     * do nothing.
     */
    private var binding: ZmFragmentSelectionZoneBinding? = null
    private lateinit var zoneAddressListAdapter: ZoneAddressListAdapterZone
    /**
     * Set true on each onViewCreated and set false by the first counties load that preselects the
     * stored province, so later counties loads in the same view never auto-select.
     */
    private val isZoneOpenedFirstTime: AtomicBoolean = AtomicBoolean()
    /**
     * Read from the arguments; it only changes the save button's text.
     */
    private var isFromStockInStore: Boolean = false

    /**
     * This field and those down to longitude hold the zone being chosen. Spinner picks or
     * updateRegionComunaOnChange fill them, and the save button copies them into a RegionCommuna.
     */
    private var regionId: String = ZoneConstants.EMPTY_STRING

    private var comunaId: String = ZoneConstants.EMPTY_STRING

    private var priceGroup: String = ZoneConstants.EMPTY_STRING

    private var zones: List<String> = emptyList()

    private var comunaName: String = ZoneConstants.EMPTY_STRING

    private var regionName: String = ZoneConstants.EMPTY_STRING

    private var countiesId: String = ZoneConstants.EMPTY_STRING

    private var countiesName: String = ZoneConstants.EMPTY_STRING

    private var addressLine2: String = ZoneConstants.EMPTY_STRING

    /**
     * Starts true and is set false when the address list loads with no stored selected address id.
     */
    private var clearEnMiSection: Boolean = true

    /**
     * Parsed from the picked comuna's string coordinates; 0f until one is picked.
     */
    private var latitude: Float = 0f

    private var longitude: Float = 0f

    /**
     * Both view models are scoped to this fragment and built with viewModelFactory.
     */
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels { viewModelFactory }

    private val addressListViewModel: ZoneAddressListViewModel by viewModels { viewModelFactory }

    /**
     * Replaces the target LiveData; observers of the previous instance get no further saves, so
     * call this before the user can save.
     */
    fun setLivedata(savedLocationSuccess: MutableLiveData<RegionCommuna>) {
        this.savedLocationSuccess = savedLocationSuccess
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments and a missing key both give false.
        isFromStockInStore = arguments?.getBoolean("isFromStockInStore") ?: false
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = ZmFragmentSelectionZoneBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zoneSelectionViewModel.observeDataSource()
        // Re-armed on every new view so the counties preselection can run once per view.
        isZoneOpenedFirstTime.set(true)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        childView?.let {
            binding?.zoneFieldsContainerApp?.addView(it, params)
        }
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.ADDRESS_SHOWN, true)
        binding?.regionSpinnerApp?.setOnCustomSpinnerListener(this@ZoneSelectionFragment)
        binding?.comunaSpinnerApp?.setOnCustomSpinnerListener(this@ZoneSelectionFragment)
        // initRecyclerView must come first, because the address observer, the spinner callbacks
        // and the buttons all use the lateinit adapter it creates.
        initRecyclerView()
        setupDropDown()
        // The region request starts before its observer is attached; LiveData hands an active
        // observer the latest value, so an early result is still shown.
        getRegion()
        observeRegionComunaData()
        // The saved-address list is only requested for logged-in users; for guests the address
        // section keeps its layout visibility.
        if (zoneCoreUserProfileHelper.isLoggedInUser()) {
            observeZoneAddressData()
        }
        // Stays disabled until a comuna or district is picked or an address row is tapped.
        binding?.saveSelectedZoneButtonApp?.isEnabled = false
        // Result of the saved-address path only. Success runs the toast and analytics in
        // onSuccessSaveUserOptedAddress; an error only closes the dialog and shows no message.
        zoneSelectionViewModel.saveUserOptedAddressLiveData.observe(
            viewLifecycleOwner,
            Observer<ZoneResponseState<*>> {
                when (val state = it) {
                    is ZoneResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ZoneResponseState.Success<*> -> {
                        onSuccessSaveUserOptedAddress()
                    }
                    is ZoneResponseState.Error -> {
                        dismissProgressDialog()
                    }
                    is ZoneResponseState.Idle -> {}
                }
            })
        // Debounced save. An address with a non-empty id is saved by the view model. Otherwise,
        // even for a tapped address whose id is empty, the fields are packed into a RegionCommuna
        // and saved through performSaveSelectedZone.
        binding?.saveSelectedZoneButtonApp?.clickWithDebounce(
            action = {
                if (newFavouriteZAddress?.id?.isNotEmpty() == true)
                    zoneSelectionViewModel.saveUserOptedAddressAsRegionComuna(newFavouriteZAddress)
                else {
                    val regionCommuna = RegionCommuna(
                        regionId,
                        countiesId,
                        countiesName,
                        regionName,
                        comunaId,
                        comunaName,
                        priceGroup,
                        latitude,
                        longitude,
                        true,
                        zones,
                        addressLine2
                    )
                    performSaveSelectedZone(regionCommuna)
                }
            }
        )
        // Shows every address. With more than four, the list gets a fixed height of 900 and nested
        // scrolling, so it scrolls inside the page; with four or fewer the height is left as it
        // was.
        binding?.addressLayoutApp?.verMasButtonApp?.clickWithDebounce(
            action = {
                zoneAddressListAdapter.setAllAddressData(addressListViewModel.zAddressItemsList)
                if (addressListViewModel.zAddressItemsList.size > 4) {
                    setNestedScrollingEnabled()
                    binding?.addressLayoutApp?.addressRecylerViewApp?.layoutParams?.height = 900
                }
                binding?.addressLayoutApp?.verMasButtonApp?.visibility = View.GONE
                binding?.addressLayoutApp?.verMenosButton?.visibility = View.VISIBLE
            }
        )
        // Returns to the two-row view with wrap-content height and refreshes explicitly, since
        // setFirstTwoAddressData does not notify the adapter. The More button comes back only with
        // three or more addresses.
        binding?.addressLayoutApp?.verMenosButton?.clickWithDebounce(
            action = {
                binding?.addressLayoutApp?.verMenosButton?.visibility = View.GONE
                binding?.addressLayoutApp?.addressRecylerViewApp?.layoutParams?.height =
                    RecyclerView.LayoutParams.WRAP_CONTENT
                zoneAddressListAdapter.setFirstTwoAddressData(
                    addressListViewModel.zAddressItemsList,
                    zonePrefsHelper.getBooleanFromPreferences(ZoneConstants.IS_USER_ADDRESS_SELECTED)
                )
                zoneAddressListAdapter.notifyDataSetChanged()
                if (addressListViewModel.zAddressItemsList.size <= 2)
                    binding?.addressLayoutApp?.verMasButtonApp?.visibility = View.GONE
                else
                    binding?.addressLayoutApp?.verMasButtonApp?.visibility = View.VISIBLE
            }
        )
        // Opens the address screen with the HOME experience under the key experience.
        binding?.addressLayoutApp?.editorButton?.clickWithDebounce(
            action = {
                val bundle = Bundle()
                bundle.putSerializable("experience", ZoneExperience.HOME)
                zoneUrlHelper.openAddressActivity(context, bundle)
            }
        )
        binding?.titleTextApp?.text =
            (ZoneTextViewUtils.getBoldText(
                getString(R.string.where_want_to_receive_purchase)
            ))
        // Only the label differs when opened from the stock-in-store flow; the save behaviour is
        // the same.
        if (isFromStockInStore) {
            binding?.saveSelectedZoneButtonApp?.text = getString(R.string.revisar_stock)
        } else {
            binding?.saveSelectedZoneButtonApp?.text =
                getString(R.string.save_capitalization)
        }
    }

    /**
     * Runs on every pause, while observeDataSource is called only from onViewCreated, so a resume
     * without a new view does not call it again.
     */
    override fun onPause() {
        super.onPause()
        dismissProgress()
        zoneSelectionViewModel.dispose()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses any open spinner dialog so none stays up while the fragment is stopped.
        closeSpinner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; later ?. calls become no-ops.
        binding = null
    }

    /**
     * Inline progress bar used for region, counties and comuna loads. The address list and the
     * saved-address save use showProgressDialog instead.
     */
    fun showProgress() {
        binding?.progressbar?.visibility = View.VISIBLE
    }

    private fun setNestedScrollingEnabled() {
        binding?.addressLayoutApp?.addressRecylerViewApp?.isNestedScrollingEnabled = true
    }

    fun dismissProgress() {
        binding?.progressbar?.visibility = View.GONE
    }

    /**
     * Copies the location of a tapped address into the zone fields, taking the first value of
     * state and municipal. priceGroup, zones, latitude and longitude keep their previous values.
     */
    private fun updateRegionComunaOnChange(newFavorite: ZAddress) {
        regionName = newFavorite.state.first
        regionId = newFavorite.statePoliticalAreaId
        comunaName = newFavorite.municipal.first
        comunaId = newFavorite.municipalPoliticalAreaId
        countiesId = newFavorite.cityPoliticalId
        countiesName = newFavorite.municipal.toString()
        addressLine2 = newFavorite.addressLine2
    }

    /**
     * Reports a zone change. Callers pass the pair in different orders: performSaveSelectedZone
     * gives (built zone, currentSelectedZone), and onSuccessSaveUserOptedAddress gives
     * (currentSelectedZone, oldRegionComuna). Each caller rewrites LAST_CHANGE_GEOFINDER only
     * after this read, so the event carries the flag from the previous save.
     */
    private fun geoAnalyticsEvent(newRegionComuna: RegionCommuna, oldRegionCommuna: RegionCommuna) {
        val pageName = getPageName()
        zoneGeofinderAnalyticsHelper.geofinderChangedEvent(
            pageName, oldRegionCommuna, newRegionComuna,
            zonePrefsHelper.getZoneBooleanFromPref(ZoneConstants.LAST_CHANGE_GEOFINDER),
            zoneSelectionViewModel.isFromEnMisSection
        )
    }

    /**
     * Empty string when the fragment has no activity.
     */
    private fun getPageName(): String {
        return (activity?.let {
            zoneUrlHelper.getPageName(it)
        } ?: ZoneConstants.EMPTY_STRING)
    }

    private fun showError() {
        Toast.makeText(activity, R.string.problem_loading_information, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears all three spinners, including the counties one while it is hidden.
     */
    private fun clearSpinnerSelection() {
        binding?.regionSpinnerApp?.clearSelection()
        binding?.countiesSpinnerApp?.clearSelection()
        binding?.comunaSpinnerApp?.clearSelection()
    }

    private fun closeSpinner() {
        binding?.comunaSpinnerApp?.dismissSpinnerDialog()
        binding?.regionSpinnerApp?.dismissSpinnerDialog()
        binding?.countiesSpinnerApp?.dismissSpinnerDialog()
    }

    /**
     * Vertical list whose adapter reports row taps back to this fragment. Turning off change
     * animations stops rows from cross-fading when a selection rebinds them. Rows get 10dp of
     * decoration padding, converted to pixels.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.addressLayoutApp?.addressRecylerViewApp?.layoutManager = linearLayoutManager
        (binding?.addressLayoutApp?.addressRecylerViewApp?.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        zoneAddressListAdapter =
            ZoneAddressListAdapterZone(this, zonePrefsHelper)
        binding?.addressLayoutApp?.addressRecylerViewApp?.adapter = zoneAddressListAdapter
        binding?.addressLayoutApp?.addressRecylerViewApp?.addItemDecoration(
            ZoneRecyclerItemDecorator(
                padding = convertDpToPixel(
                    10f,
                    requireContext()
                ).toInt()
            )
        )
    }

    /**
     * One observer per level. Each success casts the response to its view state, and counties
     * reuse ZoneComunaViewState. Any error hides the progress bar and shows the same toast.
     */
    private fun observeRegionComunaData() {
        zoneSelectionViewModel.regionLiveData.observe(viewLifecycleOwner) {
            when (val state = it) {
                is ZoneResponseState.Loading -> {
                    showProgress()
                }
                is ZoneResponseState.Success<*> -> {
                    dismissProgress()
                    setRegionSpinnerData(
                        (state.response as ZoneRegionViewState).data
                    )
                }
                is ZoneResponseState.Error -> {
                    dismissProgress()
                    showError()
                }
                is ZoneResponseState.Idle -> {}
            }
        }
        zoneSelectionViewModel.countiesLiveData.observe(
            viewLifecycleOwner,
            Observer<ZoneResponseState<*>> {
                when (val state = it) {
                    is ZoneResponseState.Loading -> {
                        showProgress()
                    }
                    is ZoneResponseState.Success<*> -> {
                        setCountiesSpinnerData(
                            (state.response as ZoneComunaViewState).data
                        )
                        dismissProgress()
                    }
                    is ZoneResponseState.Error -> {
                        dismissProgress()
                        showError()
                    }
                    is ZoneResponseState.Idle -> {}
                }
            }
        )
        zoneSelectionViewModel.comunaLiveData.observe(
            viewLifecycleOwner,
            Observer<ZoneResponseState<*>> {
                when (val state = it) {
                    is ZoneResponseState.Loading -> {
                        showProgress()
                    }
                    is ZoneResponseState.Success<*> -> {
                        val comunaData = (state.response as ZoneComunaViewState).data
                        setComunaSpinnerData(comunaData)
                        dismissProgress()
                    }
                    is ZoneResponseState.Error -> {
                        dismissProgress()
                        showError()
                    }
                    is ZoneResponseState.Idle -> {}
                }
            }
        )
    }

    /**
     * Loads the saved addresses and decides which one is selected, giving the stored
     * ZONE_SELECTED_ADDRESS_ID priority. The observer runs for each state the returned LiveData
     * emits.
     */
    private fun observeZoneAddressData() {
        addressListViewModel.getAddresses(ZoneExperience.HOME)
            .observe(viewLifecycleOwner, Observer<AddressListViewState> {
                when (val state = it) {
                    is AddressListViewState.Loading -> {
                        addressListViewModel.setLoading(true)
                        showProgressDialog()
                    }
                    is AddressListViewState.Success -> {
                        addressListViewModel.updateAddressList(state.zAddressList)
                        addressListViewModel.setLoading(false)
                        dismissProgressDialog()
                        // Shown only for a non-empty list; an empty list leaves the section as it
                        // was.
                        if (zoneCoreUserProfileHelper.isLoggedInUser() && state.zAddressList.isNotEmpty()) {
                            binding?.addressLayoutApp?.root?.visibility = View.VISIBLE
                        }
                        // Example: a stored id a2 with [a1 default, a2] marks a2, and a stored id
                        // matching nothing falls back to a1, the default. With no stored id, the
                        // default or else the first address is picked, but it is marked and stored
                        // only when getZoneFromPreferences returns true.
                        var address: ZAddress? = null
                        val selectedAddressId = getZoneSelectedAddressId()
                        if (!selectedAddressId.isNull()) {
                            address =
                                state.zAddressList.firstOrNull { it.id == selectedAddressId }
                            if (address.isNull()) {
                                address = state.zAddressList.firstOrNull {
                                    it.isDefaultAddress
                                }
                                address?.isAddressSelected = true
                            } else {
                                address?.isAddressSelected = true
                            }
                        } else {
                            address = state.zAddressList.firstOrNull {
                                it.isDefaultAddress
                            }
                            if (address == null) {
                                address = state.zAddressList.firstOrNull()
                            }
                            val shouldClearEnMiSection = zonePrefsHelper.getZoneFromPreferences()

                            if (shouldClearEnMiSection) {
                                address?.isAddressSelected = true
                                zonePrefsHelper.saveStringInPreferences(ZoneConstants.ZONE_SELECTED_ADDRESS_ID, address?.id)
                                clearSpinnerSelection()
                            }
                            clearEnMiSection = false
                        }
                        // A stored address id takes priority over the spinners, so their selection
                        // is cleared.
                        if (!selectedAddressId.isNull()) {
                            clearSpinnerSelection()
                        }
                        // address is null only for an empty list, or for a stored id that matches
                        // nothing when no default exists. Then the whole list is shown without
                        // More; otherwise the top two are shown and More is hidden for two or
                        // fewer.
                        if (!address.isNull()) {
                            zoneAddressListAdapter.setFirstTwoAddressData(
                                state.zAddressList, zonePrefsHelper.getBooleanFromPreferences(
                                    ZoneConstants.IS_USER_ADDRESS_SELECTED))
                            if (state.zAddressList.size <= 2)
                                binding?.addressLayoutApp?.verMasButtonApp?.visibility = View.GONE
                        } else {
                            zoneAddressListAdapter.setAllAddressData(state.zAddressList)
                            binding?.addressLayoutApp?.verMasButtonApp?.visibility = View.GONE
                        }
                    }
                    is AddressListViewState.Error -> {
                        dismissProgressDialog()
                        Log.e(
                            "",
                            "address_preferred_api_error : " + state.error?.message
                        )
                        // An expired session deletes the user's data through zoneUrlHelper; other
                        // errors are only logged.
                        if (state.errorType == ErrorType.SESSION_EXPIRED) {
                            zoneUrlHelper.deleteUserData(activity)
                        }
                    }
                }
            })
    }

    /**
     * The counties spinner and the country labels are set up only when this flag is on; otherwise
     * every label comes from the layout.
     */
    private fun setupDropDown() {
        if (zoneFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
            setLabelBasedOnCountry()
            binding?.countiesSpinnerApp?.visibility = View.VISIBLE
            binding?.countiesSpinnerApp?.setOnCustomSpinnerListener(this@ZoneSelectionFragment)
        }
    }

    /**
     * onSpinnerItemSelected compares its label argument with these same string resources. CO and
     * PE use department, counties and district. CL uses region and comuna with a blank counties
     * label. Other codes get blank labels.
     */
    private fun setLabelBasedOnCountry() {
        when (zoneCoreUserProfileHelper.countryCode()) {
            "CO" -> {
                binding?.regionSpinnerApp?.setLabel(getString(R.string.department_label))
                binding?.countiesSpinnerApp?.setLabel(getString(R.string.counties))
                binding?.comunaSpinnerApp?.setLabel(getString(R.string.district))
                binding?.regionSpinnerApp?.setHint(getString(R.string.hint_select_department))
                binding?.countiesSpinnerApp?.setHint(getString(R.string.hint_select_province))
                binding?.comunaSpinnerApp?.setHint(getString(R.string.hint_select_disrict))
            }
            "CL" -> {
                binding?.regionSpinnerApp?.setLabel(getString(R.string.region))
                binding?.comunaSpinnerApp?.setLabel(getString(R.string.comuna))
                binding?.countiesSpinnerApp?.setLabel(ZoneConstants.EMPTY_STRING)
            }
            "PE" -> {
                binding?.regionSpinnerApp?.setLabel(getString(R.string.department_label))
                binding?.countiesSpinnerApp?.setLabel(getString(R.string.counties))
                binding?.comunaSpinnerApp?.setLabel(getString(R.string.district))
                binding?.regionSpinnerApp?.setHint(getString(R.string.hint_select_department))
                binding?.countiesSpinnerApp?.setHint(getString(R.string.hint_select_province))
                binding?.comunaSpinnerApp?.setHint(getString(R.string.hint_select_disrict))
            }
            else -> {
                binding?.regionSpinnerApp?.setLabel(ZoneConstants.EMPTY_STRING)
                binding?.comunaSpinnerApp?.setLabel(ZoneConstants.EMPTY_STRING)
                binding?.countiesSpinnerApp?.setLabel(ZoneConstants.EMPTY_STRING)
            }
        }
    }

    private fun getRegion() {
        // The region URL comes whole from zoneFirebaseHelper.
        val regionUrl = zoneFirebaseHelper.getAndesZoneRegionUrl()
        zoneSelectionViewModel.fetchRegion(regionUrl)
    }

    private fun getCounties(regionId: String) {
        // Base URL, then the county path, then the region id, joined with no separator added here.
        val counties = zoneUrlHelper.getBaseUrl() +
                zoneFeatureFlagHelper.getMarketplaceCountyUrl() + regionId
        zoneSelectionViewModel.fetchCounties(counties)
    }

    private fun getComuna(regionId: String, countyId: String = ZoneConstants.EMPTY_STRING) {
        // With the flag on, the URL is a template whose {regionId} and {countyId} markers are
        // replaced, e.g. base/{regionId}/{countyId} with R1 and C7 gives base/R1/C7. With the flag
        // off, the region id is appended and countyId is ignored.
        val comunaUrl = if (zoneFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
            zoneFirebaseHelper.getAndesZoneCommunaUrl()
                .replace("{regionId}", regionId)
                .replace("{countyId}", countyId)
        } else {
            zoneFirebaseHelper.getAndesZoneCommunaUrl() + regionId
        }
        zoneSelectionViewModel.fetchComuna(comunaUrl)
    }

    /**
     * Fills the region spinner. It preselects the stored zone only when that zone was
     * user-selected and no address id is stored. indexOfFirst gives -1 for an id not in the list,
     * and that value is passed on as is.
     */
    private fun setRegionSpinnerData(data: List<RegionDataViewState>) {
        val spinnerData = arrayListOf<SpinnerData>()
        data.forEach {
            spinnerData.add(
                SpinnerData(
                    id = it.id,
                    label = it.name,
                    name = it.name
                )
            )
        }
        binding?.regionSpinnerApp?.setSpinnerData(
            getString(R.string.select_region),
            spinnerData
        )
        val currentSelectedZone = zoneSelectionViewModel.currentSelectedZone
        if (currentSelectedZone.isUserSelected && getZoneSelectedAddressId().isNull()) {
            val regionIdIndex = spinnerData.indexOfFirst { item ->
                item.id == currentSelectedZone.regionId
            }
            binding?.regionSpinnerApp?.selectItemByPosition(regionIdIndex)
        }
    }

    /**
     * Maps like the region list but adds coordinates as strings. The stored province is
     * preselected at most once per view, guarded by isZoneOpenedFirstTime, so picking another
     * region later does not snap back to it.
     */
    private fun setCountiesSpinnerData(comuna: List<ComunaDataViewState>) {
        val data = arrayListOf<SpinnerData>()
        comuna.forEach { comuna ->
            data.add(
                SpinnerData(
                    id = comuna.id,
                    label = comuna.name,
                    latitude = comuna.latitude.toString(),
                    longitude = comuna.longitude.toString(),
                    name = comuna.name,
                )
            )
        }

        binding?.countiesSpinnerApp?.setSpinnerData(
            getString(R.string.select_provincia),
            data
        )
        val currentSelectedZone = zoneSelectionViewModel.currentSelectedZone
        if (currentSelectedZone.isUserSelected && isZoneOpenedFirstTime.get() &&
            getZoneSelectedAddressId().isNull()
        ) {
            isZoneOpenedFirstTime.set(false)
            val index = data.indexOfFirst {
                currentSelectedZone.provinciaId == it.id
            }
            binding?.countiesSpinnerApp?.selectItemByPosition(index)
        }
    }

    /**
     * Besides coordinates, each entry keeps zones and the price group, which become part of the
     * final choice.
     */
    private fun setComunaSpinnerData(comuna: List<ComunaDataViewState>) {
        val data = arrayListOf<SpinnerData>()
        comuna.forEach {
            data.add(
                SpinnerData(
                    id = it.id,
                    label = it.name,
                    name = it.name,
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString(),
                    zones = it.zones,
                    priceGroupId = it.priceGroupId
                )
            )
        }

        binding?.comunaSpinnerApp?.setSpinnerData(
            getString(R.string.select_comuna),
            data
        )
        // Each comuna load replaces the previous observer, so observers do not pile up and each
        // one matches against this load's data list.
        zoneSelectionViewModel.selectedComunaRegion.removeObservers(viewLifecycleOwner)
        zoneSelectionViewModel.selectedComunaRegion.observe(viewLifecycleOwner) { regionComuna ->
            val selected = regionComuna.first
            if (selected.isUserSelected && getZoneSelectedAddressId().isNull()) {
                val regionIdIndex = data.indexOfFirst { item ->
                    item.id == selected.comunaId
                }
                binding?.comunaSpinnerApp?.selectItemByPosition(regionIdIndex)
                if (!getZoneSelectedAddressId().isNull())
                    zoneAddressListAdapter.clearEnMiSection()
                // Marks the current choice as coming from the region section.
                zoneSelectionViewModel.isFromRegionSection = true
            }
        }
    }

    /**
     * Dispatches on the label. Region or department resets the lower spinners, drops any tapped
     * address and fetches counties or comunas, depending on the flag. Counties fetches comunas for
     * the stored region. Comuna or district stores the final values and parses latitude and
     * longitude to Float.
     */
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        zoneSelectionViewModel.isFromEnMisSection = false
        when (label) {
            getString(R.string.department_label), getString(R.string.region) -> {
                binding?.comunaSpinnerApp?.clearSelection()
                binding?.countiesSpinnerApp?.clearSelection()
                zoneAddressListAdapter.clearEnMiSection()
                newFavouriteZAddress = null
                addressLine2 = ZoneConstants.EMPTY_STRING
                regionId = spinnerData.id
                regionName = spinnerData.label
                zoneSelectionViewModel.isFromEnMisSection = false
                if (zoneFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
                    binding?.countiesSpinnerApp?.clearSelection()
                    getCounties(regionId)
                } else {
                    getComuna(regionId)
                }
            }
            getString(R.string.counties) -> {
                binding?.comunaSpinnerApp?.clearSelection()
                countiesId = spinnerData.id
                countiesName = spinnerData.label
                getComuna(regionId, countiesId)
            }
            getString(R.string.district), getString(R.string.comuna) -> {
                comunaId = spinnerData.id
                zones = spinnerData.zones
                comunaName = spinnerData.label
                priceGroup = spinnerData.priceGroupId.toString()
                latitude = spinnerData.latitude.toFloat()
                longitude = spinnerData.longitude.toFloat()
            }
        }
        // Every pick re-evaluates the button: region then comuna enables it, and picking a region
        // again disables it until a new comuna is chosen.
        binding?.saveSelectedZoneButtonApp?.isEnabled = label == getString(R.string.comuna) ||
                label == getString(R.string.district)
    }

    /**
     * Spinner clear and click callbacks need no handling here.
     */
    override fun onSpinnerItemCleared(label: String) {
    }

    override fun onClick(label: String) {
    }

    /**
     * Delete and edit from the row menu do nothing on this screen.
     */
    override fun onAddressDeleteClick(address: ZAddress) {
    }

    override fun onAddressEditClick(address: ZAddress) {
    }

    /**
     * Switches to the saved-address path. The flags tell the save step and analytics that the
     * choice came from the list; then the spinners are cleared and the address's location is
     * copied into the zone fields.
     */
    override fun onPreferredAddressSelected(
        currentFavorite: ZAddress?,
        newFavorite: ZAddress
    ) {
        zoneSelectionViewModel.isFromEnMisSection = true
        zoneSelectionViewModel.isAddressSelected = true
        zoneSelectionViewModel.isFromRegionSection = false
        binding?.saveSelectedZoneButtonApp?.isEnabled = true
        setPreferredAddress(currentFavorite, newFavorite)
        updateRegionComunaOnChange(newFavorite)
        binding?.saveSelectedZoneButtonApp?.isEnabled = true
    }

    /**
     * Stores currentFavorite's id, which is null when no row was selected before, and keeps
     * newFavorite for the save button.
     */
    private fun setPreferredAddress(
        currentFavorite: ZAddress?,
        newFavorite: ZAddress
    ) {
        clearSpinnerSelection()
        zonePrefsHelper.saveStringInPreferences(ZoneConstants.ZONE_SELECTED_ADDRESS_ID, currentFavorite?.id)
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.IS_USER_ADDRESS_SELECTED, true)
        this.newFavouriteZAddress = newFavorite
    }

    /**
     * Runs after a successful saved-address save: shows the toast, sends analytics, sets
     * LAST_CHANGE_GEOFINDER to true and posts currentSelectedZone.
     */
    private fun onSuccessSaveUserOptedAddress() {
        dismissProgressDialog()
        activity?.let {
            ZoneCustomToast.show(
                it,
                getString(R.string.location_saved_successfully)
            )
        }
        geoAnalyticsEvent(
            zoneSelectionViewModel.currentSelectedZone,
            zoneSelectionViewModel.oldRegionComuna
        )
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.LAST_CHANGE_GEOFINDER, true)
        savedLocationSuccess.postValue(zoneSelectionViewModel.currentSelectedZone)
    }

    /**
     * A stored id here turns off spinner preselection in all three spinner loaders.
     */
    private fun getZoneSelectedAddressId(): String? {
        return zonePrefsHelper.getStringFromPreferences(ZoneConstants.ZONE_SELECTED_ADDRESS_ID)
    }

    /**
     * Spinner-path save with no progress dialog. The event is sent before saveRegionComunaAndEmit,
     * so it reads currentSelectedZone before that call; LAST_CHANGE_GEOFINDER is set false
     * afterwards.
     */
    private fun performSaveSelectedZone(regionCommuna: RegionCommuna) {
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.ZONE_EN_MI_SECTION_SELECTED,
            zoneSelectionViewModel.isFromEnMisSection)
        // Always the opposite of the ZONE_EN_MI_SECTION_SELECTED value written just above.
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.ADDRESS_TO_BE_SHOWN_IN_GEO, !zoneSelectionViewModel.isFromEnMisSection)
        if (!newFavouriteZAddress?.id.isNull()) {
            zonePrefsHelper.saveStringInPreferences(ZoneConstants.ZONE_SELECTED_ADDRESS_ID, newFavouriteZAddress?.id)
        }
        else {
            zonePrefsHelper.saveStringInPreferences(ZoneConstants.ZONE_SELECTED_ADDRESS_ID, null)
        }
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.GEOFINDER_FIRST_OPENED, false)
        geoAnalyticsEvent(regionCommuna, zoneSelectionViewModel.currentSelectedZone)
        zonePrefsHelper.saveBooleanInPreferences(ZoneConstants.LAST_CHANGE_GEOFINDER, false)
        zoneSelectionViewModel.setAddressLineAndEmit(addressLine2)
        zoneSelectionViewModel.saveRegionComunaAndEmit(regionCommuna)
        zonePrefsHelper.saveUserSelectedZoneOrAddress()
        savedLocationSuccess.postValue(regionCommuna)
        activity?.let {
            ZoneCustomToast.show(
                it,
                getString(R.string.location_saved_successfully)
            )
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so isFromStockInStore reads false.
         */
        fun newInstance(): ZoneSelectionFragment {
            return ZoneSelectionFragment()
        }
    }
}
