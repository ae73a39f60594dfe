/*
 * Drives the region/comuna zone picker and keeps the user's selected zone in step with their saved
 * addresses. Region, county and comuna lists are fetched into LiveData. A saved address is matched
 * to a RegionCommuna by a repository lookup and persisted through selectedZoneDataSource, with
 * progress posted to saveUserOptedAddressLiveData. The address path runs
 * saveUserAddressAsRegionComuna, then saveUserOptedAddressAsRegionComuna, then the private lookup,
 * and finally saveRegionComunaAndEmit, while observeDataSource relays emitted zones to
 * selectedComunaRegion. Every subscription is assigned to the disposable property, so the
 * composite can release it in onCleared.
 */
package com.belnefen.zone

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnefen.MetaData
import com.belnefen.ZoneAddressRepository
import com.belnefen.ZoneCrashlyticsHelper
import com.belnefen.address.ZoneAddressUtils
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.common.ErrorType
import com.belnefen.common.ZoneResponseState
import com.belnefen.common.headers.ZoneExperience
import com.belnefen.common.headers.ZoneHeadersHelper
import com.belnefen.common.lifecyclearch.SingleLiveEvent
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZoneFeatureFlagHelper
import com.belnefen.helper.ZoneFirebaseHelper
import com.belnefen.helper.ZoneHelper
import com.belnefen.helper.ZoneNavigator
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.api.repository.ZoneSelectionRepository
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds no zone itself: currentSelectedZone and the matched-address flag are read from
 * selectedZoneDataSource each time, so other writers to that source are seen immediately.
 */
class ZoneSelectionViewModel(
    private val selectedZoneDataSource: SelectedZoneDataSource,
    private val repository: ZoneSelectionRepository,
    private val featureFlagManager: ZoneFeatureFlagHelper,
    private val coreUserProfileHelper: ZoneCoreUserProfileHelper,
    private val addressRepository: ZoneAddressRepository,
    private val firebaseRemoteConfigManager: ZoneFirebaseHelper,
    private val zoneManager: ZoneManager,
    private val headersHelper: ZoneHeadersHelper,
    private val zonePrefsHelper: ZonePrefsHelper,
    private val zoneUrlHelper: ZoneHelper,
    private val zoneNavigator: ZoneNavigator
) : ZoneBaseViewModel<RegionCommuna>() {
    /**
     * Region, county and comuna results each get their own LiveData so the three lists can load
     * independently; counties and comuna share the same view-state type.
     */
    private var zoneRegionViewState = MutableLiveData<ZoneResponseState<ZoneRegionViewState>>()
    private var zoneCountiesViewState = MutableLiveData<ZoneResponseState<ZoneComunaViewState>>()
    private var zoneComunaViewState = MutableLiveData<ZoneResponseState<ZoneComunaViewState>>()
    /**
     * Each emitted zone is paired with the marketplace-browse flag as read at the moment of
     * emission, not when observation starts.
     */
    val selectedComunaRegion = SingleLiveEvent<Pair<RegionCommuna, Boolean>>()
    /**
     * Inverted when stored, so ADDRESS_TO_BE_SHOWN_IN_GEO is saved as false while this is true, on
     * both address-saving paths.
     */
    var isFromEnMisSection = false
    var isFromRegionSection = false
    private val saveUserOptedAddressData =
        MutableLiveData<ZoneResponseState<Boolean>>()
    val saveUserOptedAddressLiveData: LiveData<ZoneResponseState<Boolean>> =
        saveUserOptedAddressData
    var isAddressSelected = false
    var isZoneOpenedFirstTime = AtomicBoolean()
    var isFavouriteAddressAvailable = false
    /**
     * Captured just before a saved address is resolved, so it holds the zone that was active
     * before that attempt even if the attempt fails.
     */
    var oldRegionComuna = RegionCommuna.EMPTY
        private set
    /**
     * These getters return the same mutable objects the fetch methods post to, not read-only
     * copies.
     */
    val regionLiveData get() = zoneRegionViewState
    val countiesLiveData get() = zoneCountiesViewState
    val comunaLiveData get() = zoneComunaViewState

    /**
     * Re-read on every access, so code that reads it twice can see two different zones if the data
     * source changes in between.
     */
    val currentSelectedZone get() = selectedZoneDataSource.getZone()
    val isFromMatchedAddress get() = selectedZoneDataSource.isFromMatchedAddress()

    private val disposables = CompositeDisposable()
    /**
     * The setter adds every new subscription to the composite; assigning a new one does not
     * dispose the previous one, which keeps running until onCleared.
     */
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            field = value
            disposables.add(value)
        }

    /**
     * Disposes only the most recently assigned subscription; any earlier fetch or save stays
     * active in the composite.
     */
    fun dispose() {
        disposable.dispose()
    }

    fun fetchComuna(url: String, experience: ZoneExperience = ZoneExperience.NONE) {
        // Any stream error is reduced to ErrorType.UNKNOWN, so observers cannot tell network
        // failures from parse failures; the other two fetch methods do the same.
        disposable = repository.getComuna(
            url,
            headers = headersHelper.getHeaders(experience)
        ).subscribe(
            { zoneComunaViewState.postValue(it) },
            { zoneComunaViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN)) }
        )
    }

    fun fetchCounties(url: String, experience: ZoneExperience = ZoneExperience.NONE) {
        // Posts to the counties LiveData, which is separate from the comuna LiveData although both
        // carry the same view-state type.
        disposable = repository.getCounties(
            url,
            headers = headersHelper.getHeaders(experience)
        ).subscribe(
            { zoneCountiesViewState.postValue(it) },
            { zoneCountiesViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN)) }
        )
    }

    fun fetchRegion(url: String, experience: ZoneExperience = ZoneExperience.NONE) {
        // Headers depend on the experience passed in; the default NONE experience is used when the
        // caller gives none.
        disposable = repository.getRegion(
            url,
            headers = headersHelper.getHeaders(experience)
        ).subscribe(
            { zoneRegionViewState.postValue(it) },
            { zoneRegionViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN)) }
        )
    }

    // Shortened address line (first 6 characters, commas removed) for logged-in users
    fun getAddressForGeofinder(): String {
        if (!coreUserProfileHelper.isLoggedInUser()) {
            return ZoneConstants.EMPTY_STRING
        }
        // Truncation happens before commas are removed, so the result can be shorter than six
        // characters. For example, "Santiago Centro" gives "Santia...", and the exactly-six "Av,
        // 12" gives "Av 12" with no ellipsis.
        if (currentSelectedZone.addressLine2.length > 6) {
            return "${
                currentSelectedZone.addressLine2.take(6)
                    .replace(",", ZoneConstants.EMPTY_STRING).trim()
            }..."
        }
        return currentSelectedZone.addressLine2.take(6)
            .replace(",", ZoneConstants.EMPTY_STRING).trim()
    }

    /**
     * For third-party FACO sellers the zone's raw price group and comuna id are used and zoneId is
     * left to MetaData's default, so the zoneId argument is ignored. For other sellers each value
     * passes through zoneManager's marketplace mapping.
     */
    fun getZoneMetaData(zoneId: String, sellerId: String?): MetaData {
        val zone = currentSelectedZone
        if (featureFlagManager.isThirdPartyFACOProduct(sellerId)) {
            return MetaData(
                priceGroup = zone.priceGroup,
                politicalAreaId = zone.comunaId
            )
        }
        return MetaData(
            zoneId = zoneManager.getZoneIdForMarketPlaceFlow(zoneId),
            priceGroup = zoneManager.getPriceGroupForMarketPlaceFlow(zone.priceGroup),
            politicalAreaId = zoneManager.getPoliticalAreaIdForMarketPlaceFlow(zone.comunaId)
        )
    }

    fun observeDataSource() {
        // Each call adds another subscription, so calling this twice delivers every emission to
        // selectedComunaRegion twice.
        disposable = selectedZoneDataSource.getRegionComuna().subscribe {
            postSelectComunaRegion(it)
        }
    }

    /**
     * Releases all held subscriptions when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
        // Disposing the composite also cancels the earlier subscriptions that dispose() above
        // leaves untouched.
        disposables.dispose()
    }

    fun resetZoneSelectionOnCountryChanged(){
        // Clearing the flag makes the next saveUserAddressAsRegionComuna call try to match an
        // address to the current comuna again.
        selectedZoneDataSource.setIsFromMatchedAddress(false)
    }

    fun saveMarketPlaceFlag(isEnabled: Boolean): LiveData<Boolean> {
        // Starts as false and changes only after the save emits. When isEnabled is false,
        // observers therefore see no change in value.
        val isSaved = MutableLiveData(false)
        disposable = selectedZoneDataSource.saveMarketPlaceFlag(isEnabled).subscribe {
            isSaved.postValue(isEnabled)
        }
        return isSaved
    }

    fun saveRegionComuna(regionComuna: RegionCommuna) {
        selectedZoneDataSource.saveInSharePrefs(regionComuna)
    }

    fun saveRegionComunaAndEmit(regionComuna: RegionCommuna) {
        // Both address-resolution paths in this class use this emitting variant, not
        // saveRegionComuna.
        selectedZoneDataSource.saveInSharePrefsAndEmit(regionComuna)
    }

    fun saveUserAddressAsRegionComuna(
        experience: ZoneExperience,
        callback: () -> Unit = {}
    ) {
        // The value of baseUrl(), or an empty string, is passed to the address repository as the
        // country code.
        val countryCode = zoneUrlHelper.baseUrl() ?: ""

        // The callback runs only on the outcomes that end here: no address, an error state or a
        // stream error. A chosen address is handed on without invoking it.
        disposable = addressRepository.getAddresses(
            countryCode,
            experience
        ).subscribe(
            { addressViewState->

                when (addressViewState) {
                    is AddressListViewState.Loading -> {
                        postLoadingToSaveUserOptedAddressData()
                    }
                    is AddressListViewState.Success -> {
                        val addressList = addressViewState.zAddressList

                        // Despite its name, this holds the first address flagged as default, not
                        // an index.
                        var indexOfDefaultAddress = addressList.firstOrNull { it.isDefaultAddress }
                        val indexOfFirstAddress = addressList.firstOrNull()

                        // Check if user's first time address selected is available in favourite addresses list or not
                        var isFavouriteAddressAvailableOrNot =
                            ZoneAddressUtils.isSelectedAddressFavourite(
                                currentSelectedZone,
                                addressList
                            )
                        // Save the status of selected address in preferences
                        zonePrefsHelper.setFavouriteAddressAvailableOrNot(isFavouriteAddressAvailableOrNot)

                        // Matching runs only once until the flag is reset. For example, with
                        // addresses [A in comuna 13101, B default] and current comuna 13101, the
                        // first call picks A. Later calls pick B, and with no default, A wins as
                        // the first address.
                        if (!isFromMatchedAddress) {
                            // Find the address id based on default address or comuna of region comuna
                            val comunaId = currentSelectedZone.comunaId
                            indexOfDefaultAddress =
                                addressList.firstOrNull { it.municipalPoliticalAreaId == comunaId }
                                    ?: indexOfDefaultAddress
                            selectedZoneDataSource.setIsFromMatchedAddress(true)
                        }
                        val userOptedAddress =
                            indexOfDefaultAddress ?: indexOfFirstAddress

                        // An empty address list is the only case that leads to NO_DATA here.
                        if (userOptedAddress != null)
                            saveUserOptedAddressAsRegionComuna(userOptedAddress)
                        else {
                            postNoDataErrorToSaveUserOptedAddressData()
                            callback()
                        }
                    }
                    is AddressListViewState.Error -> {
                        postUnknownErrorToSaveUserOptedAddressData()
                        callback()
                    }
                }
            },
            {
                ZoneCrashlyticsHelper.logException(it, this::class.java.simpleName)
                postUnknownErrorToSaveUserOptedAddressData()
                callback()
            }
        )
    }

    fun saveUserOptedAddressAsRegionComuna(userOptedZAddress: ZAddress?) {
        oldRegionComuna = currentSelectedZone
        // Loading is posted even for a null address; in that case nothing else is posted, so
        // Loading stays the last value from this call.
        postLoadingToSaveUserOptedAddressData()
        userOptedZAddress?.let {
            // A false result means the address lacked codes or the lookup returned no comuna; both
            // are reported as UNKNOWN errors.
            disposable = getSelectedRegionComunaId(userOptedZAddress).subscribe({ isAddressAdded ->
                if (isAddressAdded) {
                    // The address id is stored in the data source, the navigator and preferences
                    // before Success is posted, so observers reacting to Success find it already
                    // saved.
                    selectedZoneDataSource.saveZoneSelectedAddressId(userOptedZAddress.id)
                    zoneNavigator.saveUserSelectedAddressToApp(userOptedZAddress)
                    zonePrefsHelper.saveStringInPreferences(
                        ZoneConstants.ZONE_SELECTED_ADDRESS_ID, userOptedZAddress.id
                    )
                    zonePrefsHelper.saveBooleanInPreferences(
                        ZoneConstants.ADDRESS_TO_BE_SHOWN_IN_GEO,
                        !isFromEnMisSection
                    )
                    // Save user selected zone
                    zonePrefsHelper.saveUserSelectedZoneOrAddress()

                    saveUserOptedAddressData.postValue(ZoneResponseState.Success(isAddressAdded))

                } else {
                    postUnknownErrorToSaveUserOptedAddressData()
                }
            }, {
                ZoneCrashlyticsHelper.logException(it, this::class.java.simpleName)
                postUnknownErrorToSaveUserOptedAddressData()
            })
        }
    }
    private fun postLoadingToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(ZoneResponseState.Loading)
    }

    private fun postNoDataErrorToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(
            ZoneResponseState.Error(
                ErrorType.NO_DATA
            )
        )
    }
    private fun postUnknownErrorToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(
            ZoneResponseState.Error(
                ErrorType.UNKNOWN
            )
        )
    }
    private fun postSelectComunaRegion(viewState: RegionCommuna) {
        selectedComunaRegion.postValue(Pair(viewState, featureFlagManager.isMarketPlaceBrowseEnabled()))
    }

    fun setAddressLineAndEmit(addressLine2: String) {
        selectedZoneDataSource.saveZoneAddress(addressLine2)
    }

    /**
     * Returns a new LiveData per call. Unless shouldSkipUpdateZone is set, the zone is persisted
     * before the response is posted, so observers see an already-updated zone.
     */
    fun getSelectedRegionComunaId(
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        addressLine2: String = ZoneConstants.EMPTY_STRING,
        addressId: String = ZoneConstants.EMPTY_STRING,
        shouldSkipUpdateZone : Boolean = false
    ): LiveData<ZoneResponseState<RegionComunaViewState>> {
        val data = MutableLiveData<ZoneResponseState<RegionComunaViewState>>()
        // The country code comes from the user profile here, unlike saveUserAddressAsRegionComuna,
        // which uses the baseUrl value.
        disposable = repository.getSelectedRegionComunaId(
            coreUserProfileHelper.countryCode() ?: "",
            regionCode,
            cityCode,
            comunaCode,
            regionName,
            cityName,
            comunaName,
            headersHelper.getHeaders(ZoneExperience.HOME)
        ).subscribe(
            {
                if (!shouldSkipUpdateZone) {
                    updateZoneAfterAddressChange(
                        it, regionName, cityName, addressLine2, addressId
                    )
                }
                data.postValue(it)
            },
            { data.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN)) }
        )
        return data
    }

    private val zoneSelectedAddressIdMutableLiveData = MutableLiveData<String>()

    fun setZoneSelectedAddressId(zoneSelectedAddressId: String?) {
        // A null id is posted as-is, so observers must handle null despite the non-null LiveData
        // type.
        this.zoneSelectedAddressIdMutableLiveData.postValue(zoneSelectedAddressId)
    }

    fun zoneSelectedAddressId(): LiveData<String> {
        return zoneSelectedAddressIdMutableLiveData
    }
    /**
     * Each code prefers the political-area id and falls back to the second element of the matching
     * name/code pair, then to an empty string. Names come from the pair's first element.
     */
    private fun getSelectedRegionComunaId(address: ZAddress?): Observable<Boolean> {
        val regionCode = address?.statePoliticalAreaId?.nullIfEmpty() ?: address?.state?.second ?: ""
        val cityCode = address?.cityPoliticalId?.nullIfEmpty() ?: address?.city?.second ?: ""
        val municipalCode =
            address?.municipalPoliticalAreaId?.nullIfEmpty() ?: address?.municipal?.second ?: ""
        val municipalName = address?.municipal?.first ?: ""
        val cityName = address?.city?.first ?: ""
        val regionName = address?.state?.first ?: ""
        val addressLine = address?.addressLine2 ?: ""
        // The region and municipal codes are required but the city code may be empty. Without
        // both, false is emitted and no network request is made.
        return if (regionCode.isNotEmpty() && municipalCode.isNotEmpty()) {
            getSelectedRegionComunaIdFromUserAddress(
                regionCode,
                cityCode,
                municipalCode,
                regionName,
                cityName,
                municipalName,
                addressLine
            )
        } else
            Observable.just(false)
    }

    /**
     * The zone is saved inside map, so it happens as a side effect of the observable only when
     * that observable is subscribed to.
     */
    private fun getSelectedRegionComunaIdFromUserAddress(
        regionCode: String,
        cityCode: String,
        municipalCode: String,
        regionName: String,
        cityName: String,
        municipalName: String,
        addressLine: String
    ): Observable<Boolean> {
        val countryCode = coreUserProfileHelper.countryCode() ?: ""
        return repository.getSelectedRegionComunaId(
            countryCode,
            regionCode,
            cityCode,
            municipalCode,
            regionName,
            cityName,
            municipalName,
            headersHelper.getHeaders(ZoneExperience.HOME)
        )
            .map {
                return@map updateZoneAfterAddressChangeFromUserAddress(
                    it,
                    regionName,
                    cityName,
                    addressLine
                )
            }
    }

    /**
     * The comuna id and name, parent state and city ids, coordinates and zones come from the
     * server, while the region and city names are the caller's. A non-success state or an empty
     * comuna id saves nothing.
     */
    private fun updateZoneAfterAddressChange(
        it: ZoneResponseState<RegionComunaViewState>,
        regionName: String,
        cityName: String,
        addressLine: String,
        addressId: String
    ) {
        if (it is ZoneResponseState.Success) {
            with(it.response) {
                if (this.comunaPoliticalId.isNotEmpty()) {
                    val regionComuna = RegionCommuna(
                        regionId = this.parentStateId,
                        provinciaId = this.cityPoliticalId,
                        provinciaName = cityName,
                        regionName = regionName,
                        comunaId = this.comunaPoliticalId,
                        comunaName = this.comunaName,
                        priceGroup = this.priceGroupId.toString(),
                        latitude = this.latitude,
                        longitude = this.longitude,
                        isUserSelected = true,
                        zones = this.zones,
                        addressLine2 = addressLine
                    )
                    // The address id and geo flag are stored only for a non-blank id, so zone
                    // picks not tied to an address leave the previous stored id in place.
                    if (addressId.isNotBlank()) {
                        zonePrefsHelper.saveStringInPreferences(
                            ZoneConstants.ZONE_SELECTED_ADDRESS_ID,
                            addressId
                        )
                        zonePrefsHelper.saveBooleanInPreferences(
                            ZoneConstants.ADDRESS_TO_BE_SHOWN_IN_GEO,
                            !isFromEnMisSection
                        )
                    }
                    saveRegionComunaAndEmit(regionComuna)
                }
            }
        }
    }

    /**
     * Builds the same RegionCommuna as updateZoneAfterAddressChange but never touches the
     * address-id preferences. Those are written by saveUserOptedAddressAsRegionComuna instead.
     */
    private fun updateZoneAfterAddressChangeFromUserAddress(
        it: ZoneResponseState<RegionComunaViewState>,
        regionName: String,
        cityName: String,
        addressLine: String
    ): Boolean {
        if (it is ZoneResponseState.Success) {
            with(it.response) {
                if (this.comunaPoliticalId.isNotEmpty()) {
                    val regionComuna = RegionCommuna(
                        regionId = this.parentStateId,
                        provinciaId = this.cityPoliticalId,
                        provinciaName = cityName,
                        regionName = regionName,
                        comunaId = this.comunaPoliticalId,
                        comunaName = this.comunaName,
                        priceGroup = this.priceGroupId.toString(),
                        latitude = this.latitude,
                        longitude = this.longitude,
                        isUserSelected = true,
                        zones = this.zones,
                        addressLine2 = addressLine
                    )
                    saveRegionComunaAndEmit(regionComuna)
                    // True here is the isAddressAdded value that
                    // saveUserOptedAddressAsRegionComuna uses to decide between Success and an
                    // UNKNOWN error.
                    return true
                }
            }
        }
        return false
    }
}
