/*
 * Lets the user set a delivery zone in one of two ways: by walking down cascading region, optional
 * provincia and comuna spinners, or, for logged-in users, by picking a saved address from
 * ZoneAddressListAdapter. onViewCreated wires the spinners and the adapter, requests regions, and
 * observes the view model's region, counties and comuna states, where each Success fills the next
 * spinner. Spinner picks collect ids and names in this fragment's fields, while an address pick
 * sets newFavouriteAddress. The save button then either hands the address to the view model or
 * builds a RegionCommuna itself. Both save paths write flags to shared preferences, send an
 * analytics event and post the saved zone to savedLocationSuccess.
 */
package com.welderel.checkout.cart.zoneselection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.base.utils.convertDpToPixel
import com.welderel.base.utils.bindingExtensions.distinct
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseFragment
import com.welderel.checkout.base.BaseMvvmActivity
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.belnefen.zone.ZoneConstants.Companion.ADDRESS_SHOWN
import com.belnefen.zone.ZoneConstants.Companion.ADDRESS_TO_BE_SHOWN_IN_GEO
import com.belnefen.zone.ZoneConstants.Companion.GEOFINDER_FIRST_OPENED
import com.belnefen.zone.ZoneConstants.Companion.IS_USER_ADDRESS_SELECTED
import com.belnefen.zone.ZoneConstants.Companion.LAST_CHANGE_GEOFINDER
import com.belnefen.zone.ZoneConstants.Companion.ZONE_EN_MI_SECTION_SELECTED
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.views.CustomToast
import com.welderel.checkout.cart.CustomSpinner
import com.welderel.checkout.cart.model.SpinnerData
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.FragmentZoneSelectionCcBinding
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.shipping.address.addresslist.AddressListViewModel
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.belnefen.zone.viewstate.RegionDataViewState
import core.mobile.cart.model.CartProduct
import core.mobile.session.common.CoreUserProfileHelper
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

const val ZONE_ADDRRESS_RECYLER_VIEW_HEIGHT: Int = 900

class ZoneSelectionFragment : BaseFragment(),
    CustomSpinner.CustomSpinnerListener,
    AddressMenuItemListener {

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper

    @Inject
    lateinit var checkoutUtility: CheckoutUtility

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    @Inject
    lateinit var sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var checkoutNavigatorHelper: CheckoutNavigatorHelper

    /**
     * Set in onCreateView. Every access goes through ?., so a call made without a view does
     * nothing.
     */
    private var binding: FragmentZoneSelectionCcBinding? = null

    /**
     * The address picked in the list; a non-empty id sends the save button down the address path.
     * It is cleared when a new region is picked.
     */
    private var newFavouriteAddress: Address? = null

    private var latitude = 0F
    private var longitude = 0F

    /**
     * These fields collect the spinner choices one level at a time and are read together when the
     * save button builds a RegionCommuna. An address pick overwrites them through
     * updateRegionComunaOnChange.
     */
    private var regionId: String = ""
    private var comunaId: String = ""
    private var priceGroup: String = ""
    private var zones: List<String> = emptyList()
    private var comunaName: String = ""
    private var regionName: String = ""
    private var countiesId: String = ""
    private var countiesName: String = ""
    private var addressLine2: String = ""
    /**
     * Added to zoneFieldsContainer in onViewCreated when it is non-null.
     */
    private var childView: View? = null

    private lateinit var zoneAddressListAdapter: ZoneAddressListAdapter

    private var isFromStockInStore = false

    private var clearEnMiSection: Boolean = true
    /**
     * Set to true on each onViewCreated, and to false when the provincia spinner restores a
     * user-selected zone.
     */
    private val isZoneOpenedFirstTime = AtomicBoolean()

    /**
     * Receives the saved RegionCommuna when either save path finishes.
     */
    val savedLocationSuccess = MutableLiveData<RegionCommuna>()

    /**
     * Read from preferences on every access, so it reflects writes made earlier in the same call
     * chain. A non-null id means an address defines the zone, which is why the spinner setters
     * restore a selection only when this is null.
     */
    private val zoneSelectedAddressId
        get() = checkoutSharedPrefsHelper.getStringFromPreferencesCC(
            key = "ZONE_SELECTED_ADDRESS_ID"
        )

    private val addressListViewModel: AddressListViewModel by viewModels { viewModelFactory }

    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels { viewModelFactory }

    /**
     * Subscribes only when the view model's id LiveData has no active observer, so repeated calls
     * do not stack observers.
     */
    private fun checkForZoneSelectedAddressIdObservers() {
        if (!zoneSelectionViewModel.zoneSelectedAddressId().hasActiveObservers()) {
            observeZoneSelectedAddressId()
        }
    }

    private fun clearSpinnerSelection() {
        binding?.let {
            it.regionSpinner.clearSelection()
            it.countiesSpinner.clearSelection()
            it.comunaSpinner.clearSelection()
        }
    }

    private fun closeSpinner() {
        binding?.let {
            it.comunaSpinner.dismissSpinnerDialog()
            it.regionSpinner.dismissSpinnerDialog()
            it.countiesSpinner.dismissSpinnerDialog()
        }
    }

    /**
     * Sends the old and new zones plus the stored LAST_CHANGE_GEOFINDER flag (true when never
     * written). Both callers write that flag after this call, so the event carries its previous
     * value. Cart products come from the arguments, using the typed getParcelableArrayList on API
     * 33 and later, and fall back to an empty list.
     */
    private fun geoAnalyticsEvent(
        newRegionComuna: RegionCommuna,
        oldRegionCommuna: RegionCommuna,
    ) {
        sessionCiamAnalyticsHelper.geofinderChangedEvent(
            customerGroup = "",
            oldPriceGroup = oldRegionCommuna,
            newPriceGroup = newRegionComuna,
            saveFromGeoFinder = checkoutSharedPrefsHelper.getBooleanFromPreferencesCC(
                LAST_CHANGE_GEOFINDER, true
            ),
            saveFrom = zoneSelectionViewModel.isFromEnMisSection,
            cartProducts = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        "cartProducts",
                        CartProduct::class.java
                    )
                } else {
                    it.getParcelableArrayList("cartProducts")
                }
            } ?: listOf()
        )
    }

    /**
     * With the provincia flag on, the remote-config URL is a template: regionId 5 and countyId 12
     * replace {regionId} and {countyId}. Otherwise regionId is appended to the URL. countyId
     * defaults to empty, which leaves that placeholder blank.
     */
    private fun getComuna(regionId: String, countyId: String = "") {
        val url = if (checkoutFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
            checkoutFirebaseHelper.andesZoneCommunaUrl()
                .replace("{regionId}", regionId)
                .replace(
                    "{countyId}",
                    countyId
                )
        } else {
            checkoutFirebaseHelper.andesZoneCommunaUrl() + regionId
        }
        zoneSelectionViewModel.fetchComuna(
            url
        )
    }

    /**
     * Must run before any spinner or address callback, because it assigns the lateinit
     * zoneAddressListAdapter. Change animations are turned off so the full redraws on each
     * selection change do not cross-fade rows.
     */
    private fun initRecyclerView() {
        binding?.addressLayout?.addressRecylerView?.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            zoneAddressListAdapter = ZoneAddressListAdapter(
                this@ZoneSelectionFragment,
                checkoutLoggerHelper,
                checkoutSharedPrefsHelper,
            )
            adapter = zoneAddressListAdapter
            addItemDecoration(
                RecyclerItemDecorator(
                    bottomMargin = convertDpToPixel(10f, requireContext()).toInt(),
                )
            )
        }
    }

    /**
     * All three observers follow one pattern. Loading shows the inline progress bar, Success fills
     * the matching spinner, Error hides the bar and shows a toast, and Idle is ignored.
     */
    private fun observeRegionComunaData() {
        zoneSelectionViewModel.getRegionLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ZoneResponseState.Loading -> {
                    showProgress()
                }
                is ZoneResponseState.Success -> {
                    dismissProgress()
                    setRegionSpinnerData(it.response.data)
                }
                is ZoneResponseState.Error -> {
                    dismissProgress()
                    showError()
                }
                is ZoneResponseState.Idle -> {}
            }
        }
        zoneSelectionViewModel.getCountiesLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ZoneResponseState.Loading -> {
                    showProgress()
                }
                is ZoneResponseState.Success -> {
                    setCountiesSpinnerData(it.response.data)
                    dismissProgress()
                }
                is ZoneResponseState.Error -> {
                    dismissProgress()
                    showError()
                }
                is ZoneResponseState.Idle -> {}
            }
        }
        zoneSelectionViewModel.getComunaLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ZoneResponseState.Loading -> {
                    showProgress()
                }
                is ZoneResponseState.Success -> {
                    setComunaSpinnerData(it.response.data)
                    dismissProgress()
                }
                is ZoneResponseState.Error -> {
                    dismissProgress()
                    showError()
                }
                is ZoneResponseState.Idle -> {}
            }
        }
    }

    /**
     * distinct() passes only changed id values, so each change subscribes to the address list
     * again through observeZoneAddressData.
     */
    private fun observeZoneSelectedAddressId() {
        zoneSelectionViewModel.zoneSelectedAddressId().distinct().observe(
            viewLifecycleOwner
        ) {
            observeZoneAddressData()
        }
    }

    /**
     * Finishes the address save path. The view model's current zone is reported as the new zone
     * and oldRegionComuna as the old one, and the event is sent before LAST_CHANGE_GEOFINDER
     * becomes true.
     */
    private fun onSuccessSaveUserOptedAddress() {
        dismissProgressDialog()
        activity?.let {
            CustomToast.show(
                it,
                getString(R.string.location_saved_successfully)
            )
        }
        geoAnalyticsEvent(
            newRegionComuna = zoneSelectionViewModel.getCurrentSelectedZone(),
            oldRegionCommuna = zoneSelectionViewModel.oldRegionComuna
        )
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = LAST_CHANGE_GEOFINDER,
            value = true
        )
        savedLocationSuccess.postValue(zoneSelectionViewModel.getCurrentSelectedZone())
    }

    /**
     * Spinner save path, done locally. The analytics call runs before saveRegionComunaAndEmit, so
     * getCurrentSelectedZone still returns the previous zone. Swapping these steps would report
     * the new zone as both old and new.
     */
    private fun performSaveSelectedZone(regionComuna: RegionCommuna) {
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = ZONE_EN_MI_SECTION_SELECTED,
            value = zoneSelectionViewModel.isFromEnMisSection
        )
        // Always stored as the opposite of ZONE_EN_MI_SECTION_SELECTED.
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = ADDRESS_TO_BE_SHOWN_IN_GEO,
            value = !zoneSelectionViewModel.isFromEnMisSection
        )
        // An address id is kept only when newFavouriteAddress has a non-null id. Otherwise the key
        // is written as null, so zoneSelectedAddressId becomes null and the spinners can restore
        // this zone later.
        if (newFavouriteAddress?.id?.isNull() == false) {
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                key = "ZONE_SELECTED_ADDRESS_ID",
                value = newFavouriteAddress?.id
            )
        } else {
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                key = "ZONE_SELECTED_ADDRESS_ID",
                value = null
            )
        }
        // Once this is false, observeZoneAddressData stops auto-selecting the default address when
        // no id is stored.
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = GEOFINDER_FIRST_OPENED,
            value = false
        )
        geoAnalyticsEvent(
            newRegionComuna = regionComuna,
            oldRegionCommuna = zoneSelectionViewModel.getCurrentSelectedZone()
        )
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = LAST_CHANGE_GEOFINDER,
            value = false
        )
        zoneSelectionViewModel.setAddressLineAndEmit(addressLine2)
        zoneSelectionViewModel.saveRegionComunaAndEmit(regionComuna)
        savedLocationSuccess.postValue(regionComuna)
        activity?.let {
            CustomToast.show(
                it,
                getString(R.string.location_saved_successfully)
            )
        }
    }

    /**
     * Each comuna row carries its zones, its coordinates as strings and its price group, which
     * onSpinnerItemSelected reads back.
     */
    private fun setComunaSpinnerData(data: List<ComunaDataViewState>) {
        val spinnerData = mutableListOf<SpinnerData>()
        data.forEach {
            spinnerData.add(
                SpinnerData(
                    id = it.id,
                    label = it.name,
                    name = it.name,
                    zones = it.zones,
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString(),
                    priceGroupId = it.priceGroupId
                )
            )
        }
        binding?.comunaSpinner?.setSpinnerData(
            title = getString(R.string.select_comuna),
            spinnerData = spinnerData
        )

        val currentSelectedZone = zoneSelectionViewModel.getCurrentSelectedZone()
        // Restores the last user-chosen comuna only when no address id is stored. If that comuna
        // id is not in the list, indexOf(null) passes -1.
        if (currentSelectedZone.isUserSelected && zoneSelectedAddressId.isNull()) {
            binding?.comunaSpinner?.selectItemByPosition(
                spinnerData.indexOf(
                    spinnerData.find { it1 -> it1.id == currentSelectedZone.comunaId }
                )
            )
            if (!zoneSelectedAddressId.isNull()) {
                zoneAddressListAdapter.clearEnMiSection()
            }
            zoneSelectionViewModel.isFromRegionSection = true
        }
    }

    /**
     * Provincia rows carry only id, name and coordinates.
     */
    private fun setCountiesSpinnerData(data: List<ComunaDataViewState>) {
        val spinnerData = mutableListOf<SpinnerData>()
        data.forEach {
            spinnerData.add(
                SpinnerData(
                    id = it.id,
                    label = it.name,
                    name = it.name,
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString()
                )
            )
        }

        binding?.countiesSpinner?.setSpinnerData(
            title = getString(R.string.select_provincia),
            spinnerData = spinnerData
        )
        val currentSelectedZone = zoneSelectionViewModel.getCurrentSelectedZone()
        if (currentSelectedZone.isUserSelected && zoneSelectedAddressId.isNull()) {
            isZoneOpenedFirstTime.set(false)
            binding?.countiesSpinner?.selectItemByPosition(
                spinnerData.indexOf(
                    spinnerData.find { it1 -> it1.id == currentSelectedZone.provinciaId }
                )
            )
        }
    }

    /**
     * onSpinnerItemSelected picks its branch by comparing the label it receives with these same
     * strings. For CL the provincia label is empty. For any other country outside CL, CO and PE,
     * every label is empty, so none matches those strings.
     */
    private fun setLabelBasedOnCountry() {
        when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                binding?.let {
                    it.regionSpinner.setLabel(getString(R.string.region))
                    it.comunaSpinner.setLabel(getString(R.string.comuna))
                    it.countiesSpinner.setLabel("")
                }
            }
            "CO" -> {
                binding?.let {
                    it.regionSpinner.setLabel(getString(R.string.department_label))
                    it.countiesSpinner.setLabel(getString(R.string.counties))
                    it.comunaSpinner.setLabel(getString(R.string.district))
                    it.regionSpinner.setHint(getString(R.string.hint_select_department))
                    it.countiesSpinner.setHint(getString(R.string.hint_select_province))
                    it.comunaSpinner.setHint(getString(R.string.hint_select_disrict))
                }
            }
            "PE" -> {
                binding?.let {
                    it.regionSpinner.setLabel(getString(R.string.department_label))
                    it.countiesSpinner.setLabel(getString(R.string.counties))
                    it.comunaSpinner.setLabel(getString(R.string.district))
                }
            }
            else -> {
                binding?.let {
                    it.regionSpinner.setLabel("")
                    it.comunaSpinner.setLabel("")
                    it.countiesSpinner.setLabel("")
                }
            }
        }
    }

    /**
     * Handles an address pick. It clears the spinner choices and stores the id of the address
     * selected before the tap (null if there was none). It also records that the user chose an
     * address and keeps the new address for the save button.
     */
    private fun setPreferredAddress(
        currentFavorite: Address?,
        newFavorite: Address,
    ) {
        clearSpinnerSelection()
        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
            key = "ZONE_SELECTED_ADDRESS_ID",
            value = currentFavorite?.id
        )
        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
            key = IS_USER_ADDRESS_SELECTED,
            value = true
        )
        newFavouriteAddress = newFavorite
    }

    /**
     * Region rows carry only id and name; the saved region is restored under the same condition as
     * the comuna.
     */
    private fun setRegionSpinnerData(data: List<RegionDataViewState>) {
        val spinnerData = mutableListOf<SpinnerData>()
        data.forEach {
            spinnerData.add(
                SpinnerData(
                    id = it.id,
                    label = it.name,
                    name = it.name
                )
            )
        }

        binding?.regionSpinner?.setSpinnerData(
            title = getString(R.string.select_region),
            spinnerData = spinnerData
        )

        val currentSelectedZone = zoneSelectionViewModel.getCurrentSelectedZone()

        if (currentSelectedZone.isUserSelected && zoneSelectedAddressId.isNull()) {
            binding?.regionSpinner?.selectItemByPosition(
                spinnerData.indexOf(
                    spinnerData.find { it1 -> it1.id == currentSelectedZone.regionId }
                )
            )
        }
    }

    /**
     * Only with the provincia flag on are the country labels applied and the counties spinner
     * shown and wired. Otherwise a region pick leads straight to comunas.
     */
    private fun setupDropDown() {
        if (checkoutFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
            setLabelBasedOnCountry()
            binding?.countiesSpinner?.setVisibility(View.VISIBLE)
            binding?.countiesSpinner?.setOnCustomSpinnerListener(this)
        }
    }

    /**
     * The toast appears only when the host is a BaseMvvmActivity.
     */
    private fun showError() {
        val activity = activity
        if (activity != null && activity is BaseMvvmActivity<*, *>) {
            activity.showToast(R.string.problem_loading_information)
        }
    }

    /**
     * Copies the address's zone into the spinner fields. state.first and municipal.first are cast
     * to String, and the cast throws if either holds anything else.
     */
    private fun updateRegionComunaOnChange(newFavorite: Address) {
        regionName = newFavorite.state.first as String
        regionId = newFavorite.statePoliticalAreaId
        comunaName = newFavorite.municipal.first as String
        comunaId = newFavorite.municipalPoliticalAreaId
        countiesId = newFavorite.cityPoliticalId
        countiesName = newFavorite.municipal.toString()
        addressLine2 = newFavorite.addressLine2
    }

    override fun onClick(label: String) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // isFromStockInStore changes only the save button text; it defaults to false without
        // arguments.
        isFromStockInStore = arguments?.getBoolean("isFromStockInStore") ?: false
        binding = FragmentZoneSelectionCcBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        dismissProgress()
        zoneSelectionViewModel.dispose()
    }

    /**
     * Address pick from the adapter. It marks the choice as coming from the address section, then
     * stores the choice and copies its zone into the fields. The save button is enabled at once,
     * unlike the spinner path, which waits for a comuna.
     */
    override fun onPreferredAddressSelected(
        currentFavorite: Address?,
        newFavorite: Address
    ) {
        zoneSelectionViewModel.isFromEnMisSection = true
        zoneSelectionViewModel.isAddressSelected = true
        zoneSelectionViewModel.isFromRegionSection = false
        setPreferredAddress(
            currentFavorite = currentFavorite,
            newFavorite = newFavorite
        )
        updateRegionComunaOnChange(newFavorite)
        binding?.saveSelectedZoneButton?.isEnabled =
            true
    }

    override fun onResume() {
        super.onResume()
        // Pushes the stored address id on every resume, for example after returning from the
        // address screen. The distinct observer reloads addresses only when the id has changed.
        emitZoneSelectedAddressId()
    }

    /**
     * Dispatches on the spinner label. A region or department pick resets the lower spinners and
     * any address choice, then fetches provincias (flag on) or comunas. A provincia pick clears
     * the comuna and fetches comunas for the region and provincia. A comuna or district pick
     * stores its data, parsing latitude and longitude from the strings built in
     * setComunaSpinnerData.
     */
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        zoneSelectionViewModel.isFromEnMisSection = false
        if (label == getString(R.string.department_label) ||
            label == getString(R.string.region)
        ) {
            binding?.comunaSpinner?.clearSelection()
            binding?.countiesSpinner?.clearSelection()
            zoneAddressListAdapter.clearEnMiSection()
            newFavouriteAddress = null
            addressLine2 = ""
            regionId = spinnerData.id
            regionName = spinnerData.label
            zoneSelectionViewModel.isFromEnMisSection = false
            if (checkoutFeatureFlagHelper.shouldShowDepartmentProvinciaDropDown()) {
                binding?.countiesSpinner?.clearSelection()
                getCounties(regionId)
            } else {
                getComuna(regionId)
            }
        } else if (label == getString(R.string.counties)) {
            binding?.comunaSpinner?.clearSelection()

            countiesId = spinnerData.id
            countiesName = spinnerData.label
            getComuna(
                regionId,
                countiesId
            )
        } else if (label == getString(R.string.district) || label == getString(R.string.comuna)) {
            comunaId = spinnerData.id
            zones =
                spinnerData.zones
            comunaName = spinnerData.label
            priceGroup = spinnerData.priceGroupId.toString()
            latitude = spinnerData.latitude.toFloat()
            longitude = spinnerData.longitude.toFloat()
        }

        // Enabled only when the latest pick was a comuna or district. Picking a region again
        // disables the button until a new comuna is chosen.
        binding?.saveSelectedZoneButton?.isEnabled =
            label == getString(R.string.comuna) ||
                label == getString(R.string.district)
    }

    override fun onSpinnerItemCleared(label: String) {
    }

    override fun onStop() {
        super.onStop()
        closeSpinner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        zoneSelectionViewModel.observeDataSource()
        isZoneOpenedFirstTime.set(true)
        val layoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        childView?.let {
            binding?.zoneFieldsContainer?.addView(it, layoutParam)
        }

        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(ADDRESS_SHOWN, true)
        binding?.regionSpinner?.setOnCustomSpinnerListener(this)
        binding?.comunaSpinner?.setOnCustomSpinnerListener(this)

        // The adapter and listeners are set up before the region fetch and the observers, which
        // deliver data that uses them.
        initRecyclerView()
        setupDropDown()
        getRegion()
        observeRegionComunaData()

        // Only logged-in users subscribe to the address id, so only they get the address list.
        if (coreUserProfileHelper.isLoggedInUser()) {
            checkForZoneSelectedAddressIdObservers()
        }
        binding?.saveSelectedZoneButton?.isEnabled = false

        // Progress handling for the address save path; success is finished in
        // onSuccessSaveUserOptedAddress.
        zoneSelectionViewModel.saveUserOptedAddressLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ZoneResponseState.Loading -> {
                    this.showProgressDialog()
                }
                is ZoneResponseState.Success -> {
                    onSuccessSaveUserOptedAddress()
                }
                is ZoneResponseState.Error -> {
                    this.dismissProgressDialog()
                }
                is ZoneResponseState.Idle -> {}
            }
        }

        // Clicks
        // A chosen favourite address is saved as it is; otherwise the spinner selection is saved
        binding?.saveSelectedZoneButton?.clickWithDebounce {
            // The address path is asynchronous: its result arrives through
            // saveUserOptedAddressLiveData.
            if (newFavouriteAddress?.id?.isNotEmpty() == true) {
                zoneSelectionViewModel.saveUserOptedAddressAsRegionComuna(newFavouriteAddress)
            } else {
                performSaveSelectedZone(
                    RegionCommuna(
                        regionId = regionId,
                        provinciaId = countiesId,
                        provinciaName = countiesName,
                        regionName = regionName,
                        comunaId = comunaId,
                        comunaName = comunaName,
                        priceGroup = priceGroup,
                        latitude = latitude,
                        longitude = longitude,
                        isUserSelected = true,
                        zones = zones,
                        addressLine2 = addressLine2
                    )
                )
            }
        }

        // Expands to every address. With more than four, the list gets a fixed height of 900
        // pixels and nested scrolling, so it scrolls inside the screen.
        binding?.addressLayout?.verMasButton?.clickWithDebounce {
            zoneAddressListAdapter.setAllAddressData(addressListViewModel.addressItemsList)
            if (addressListViewModel.addressItemsList.size > 4) {
                setNestedScrollingEnabled()
                binding?.addressLayout?.addressRecylerView?.layoutParams?.height =
                    900
            }
            binding?.addressLayout?.verMasButton?.visibility = View.GONE
            binding?.addressLayout?.verMenosButton?.visibility = View.VISIBLE
        }

        // Collapses back to the two-row preview, ordered by the stored IS_USER_ADDRESS_SELECTED
        // flag. The "ver mas" button reappears only when more than two addresses exist.
        binding?.addressLayout?.verMenosButton?.clickWithDebounce {
            binding?.addressLayout?.verMenosButton?.visibility = View.GONE
            binding?.addressLayout?.addressRecylerView?.layoutParams?.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            zoneAddressListAdapter.setFirstTwoAddressData(
                addressListViewModel.addressItemsList,
                checkoutSharedPrefsHelper.getBooleanFromPreferencesCC(IS_USER_ADDRESS_SELECTED, false)
            )
            zoneAddressListAdapter.notifyDataSetChanged()
            if (addressListViewModel.addressItemsList.size <= 2) {
                binding?.addressLayout?.verMasButton?.visibility = View.GONE
            } else {
                binding?.addressLayout?.verMasButton?.visibility = View.VISIBLE
            }
        }

        binding?.addressLayout?.editorButton?.clickWithDebounce {
            checkoutNavigatorHelper.navigateToAddressActivity(requireContext())
        }
        binding?.titleText?.text =
            checkoutUtility.getBoldText(getString(R.string.where_want_to_receive_purchase))

        if (isFromStockInStore) {
            binding?.saveSelectedZoneButton?.text = getString(R.string.revisar_stock)
        } else {
            binding?.saveSelectedZoneButton?.text = getString(R.string.save_capitalization)
        }
    }

    override fun onAddressDeleteClick(address: Address) {}

    override fun onAddressEditClick(address: Address) {}

    private fun emitZoneSelectedAddressId() {
        zoneSelectionViewModel.setZoneSelectedAddressId(
            zoneSelectedAddressId
        )
    }

    /**
     * The URL is the base URL, the marketplace county path and the region id joined together.
     */
    private fun getCounties(regionId: String) {
        zoneSelectionViewModel.fetchCounties(
            checkoutBaseUrlUtilHelper.getBaseUrl() + checkoutFeatureFlagHelper.marketplaceCountyUrl + regionId
        )
    }

    private fun getRegion() {
        zoneSelectionViewModel.fetchRegion(
            checkoutFirebaseHelper.andesZoneRegionUrl()
        )
    }

    /**
     * Decides which address is flagged selected, then fills the list. With a stored id, that
     * address is flagged, falling back to the default address when the stored one is gone. Without
     * a stored id, the default or else the first address is chosen, but it is flagged and its id
     * stored only while GEOFINDER_FIRST_OPENED is still true. Example: a stored id that is missing
     * from a list with default D flags D and shows the two-row preview.
     */
    private fun observeZoneAddressData() {
        addressListViewModel.getAddresses().observe(viewLifecycleOwner) { state ->
            if (state is AddressListViewState.Success) {
                addressListViewModel.updateAddressList(state.addressList)
                addressListViewModel.isLoading.set(false)
                dismissProgressDialog()
                if (coreUserProfileHelper.isLoggedInUser() && state.addressList.isNotEmpty()) {
                    binding?.addressLayout?.root?.visibility = View.VISIBLE
                }
                val selectedAddressId = zoneSelectedAddressId
                var defaultAddress: Address? = null
                if (!selectedAddressId.isNull()) {
                    defaultAddress =
                        state.addressList.find { it.id == selectedAddressId }
                    if (defaultAddress.isNull()) {
                        defaultAddress =
                            state.addressList.find { it.isDefaultAddress }
                        defaultAddress?.isAddressSelected = true
                    } else {
                        defaultAddress?.isAddressSelected = true
                    }
                } else {
                    defaultAddress =
                        state.addressList.find { it.isDefaultAddress } ?: state.addressList.firstOrNull()
                    if (checkoutSharedPrefsHelper.getBooleanFromPreferencesCC(GEOFINDER_FIRST_OPENED, true)
                    ) {
                        defaultAddress?.isAddressSelected = true
                        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                            key = "ZONE_SELECTED_ADDRESS_ID",
                            value = defaultAddress?.id
                        )

                        clearSpinnerSelection()
                    }
                    clearEnMiSection = false
                }
                // A stored id means an address defines the zone, so any spinner choices are
                // cleared.
                if (!selectedAddressId.isNull()) {
                    clearSpinnerSelection()
                }

                // A chosen address gives the two-row preview, with "ver mas" hidden for two or
                // fewer addresses. No chosen address gives the full list with "ver mas" hidden.
                if (!defaultAddress.isNull()) {
                    zoneAddressListAdapter.setFirstTwoAddressData(
                        state.addressList,
                        checkoutSharedPrefsHelper.getBooleanFromPreferencesCC(IS_USER_ADDRESS_SELECTED, false)
                    )
                    if (state.addressList.size <= 2) {
                        binding?.addressLayout?.verMasButton?.visibility = View.GONE
                    }
                } else {
                    zoneAddressListAdapter.setAllAddressData(state.addressList)
                    binding?.addressLayout?.verMasButton?.visibility = View.GONE
                }
            } else if (state is AddressListViewState.Error) {
                dismissProgressDialog()
                checkoutLoggerHelper.e(
                    "",
                    "address_preferred_api_error : ${state.error?.message}"
                )
            } else if (state is AddressListViewState.Loading) {
                // isLoading is set to true here and back to false on Success; an Error leaves it
                // unchanged.
                addressListViewModel.isLoading.set(true)
                this.showProgressDialog()
            }
        }
    }

    private fun setNestedScrollingEnabled() {
        binding?.addressLayout?.addressRecylerView?.isNestedScrollingEnabled =
            true
    }

    fun dismissProgress() {
        binding?.progressbar?.visibility = View.GONE
    }

    fun showProgress() {
        binding?.progressbar?.visibility = View.VISIBLE
    }
}
