/*
 * Lets a checkout zone screen load regions, counties and comunas, turn an address or a set of
 * codes into a region/comuna, and store the result through the selected-zone data source. The
 * fetch methods subscribe to repository observables and post each response into LiveData that the
 * screen reads through the getters. saveUserAddressAsRegionComuna loads the address list and picks
 * one address. saveUserOptedAddressAsRegionComuna then resolves that address's codes, saves the
 * resulting RegionCommuna, stores the address id and reports progress as Loading, Success or
 * Error. Most calls write their subscription into the one shared disposable field, and
 * selectedComunaRegion only receives data-source emissions after observeDataSource has been
 * called.
 */
package com.welderel.checkout.cart.zoneselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.datamodels.address.getaddress.Address
import com.belnefen.address.getaddress.ZAddress
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneSelectionRepositoryHelper
import com.welderel.checkout.base.utils.CheckoutConstants
import com.belnefen.common.lifecyclearch.SingleLiveEvent
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.belnefen.common.ErrorType
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import core.mobile.session.common.CoreUserProfileHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ZoneSelectionViewModel(
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    private val repository: CheckoutZoneSelectionRepositoryHelper,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val addressRepository: AddressRepository,
    private val headersHelper: HeadersHelper,
    private val firebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    /**
     * Holds the id of the address chosen for the zone; values are set with postValue, so
     * setZoneSelectedAddressId can be called from any thread.
     */
    private val zoneSelectedAddressIdMutableLiveData: MutableLiveData<String> = MutableLiveData()
    fun zoneSelectedAddressId(): LiveData<String> = zoneSelectedAddressIdMutableLiveData
    /**
     * A null id is posted as is; if several values are posted before the main thread runs,
     * observers see only the last one.
     */
    fun setZoneSelectedAddressId(zoneSelectedAddressId: String?) {
        zoneSelectedAddressIdMutableLiveData.postValue(zoneSelectedAddressId)
    }

    /**
     * Keeps the last regions response, or an UNKNOWN error, from fetchRegion; getRegionLiveData
     * hands out this mutable instance itself.
     */
    private var zoneRegionViewState: MutableLiveData<ZoneResponseState<ZoneRegionViewState>> =
        MutableLiveData()
    /**
     * Counties and comunas use the same view-state type but separate LiveData, so a county
     * response never reaches comuna observers.
     */
    private var zoneCountiesViewState: MutableLiveData<ZoneResponseState<ZoneComunaViewState>> =
        MutableLiveData()

    private var zoneComunaViewState: MutableLiveData<ZoneResponseState<ZoneComunaViewState>> =
        MutableLiveData()

    /**
     * Pairs the selected RegionCommuna with the marketplace-browse flag read at the moment of
     * posting; only postSelectComunaRegion writes to it.
     */
    var selectedComunaRegion = SingleLiveEvent<Pair<RegionCommuna, Boolean>>()
        private set
    var isFavouriteAddressAvailable = false

    /**
     * Reports the address-to-zone save as Loading, then Success(true), Error(NO_DATA) when no
     * address was found, or Error(UNKNOWN) for any other failure.
     */
    private val saveUserOptedAddressData = MutableLiveData<ZoneResponseState<Boolean>>()
    /**
     * The cast lets observers read the state without being able to post to it.
     */
    val saveUserOptedAddressLiveData
        get() = saveUserOptedAddressData as LiveData<ZoneResponseState<Boolean>>
    /**
     * Saved to ADDRESS_TO_BE_SHOWN_IN_GEO as its negation, so an address chosen from that section
     * is stored with false.
     */
    var isFromEnMisSection = false //to know if launched from EM Section
    var isFromRegionSection = false //to know if launched from region section
    var isAddressSelected = false // To know any search term is selected in address search
    /**
     * Set to the current zone at the start of every saveUserOptedAddressAsRegionComuna call, so it
     * holds the zone as it was before that save.
     */
    var oldRegionComuna: RegionCommuna = RegionCommuna.EMPTY
        private set
    /**
     * Disposable for obtaining Regions/Comunas and
     * saving Selected Regions/Comunas in Shared Preference
     */
    private var disposable: Disposable = Disposables.empty()
    /**
     * Kept apart from the shared disposable, so dispose() leaves the data-source subscription
     * running; only onCleared ends it.
     */
    private var dataSourceDisposable: Disposable = Disposables.empty()

    fun fetchComuna(url: String, experience: Experience = Experience.NONE) {
        // Headers depend on the given experience; the response is posted unchanged, and any
        // throwable is dropped and replaced with an UNKNOWN error.
        disposable = repository.getComuna(url, headersHelper.getHeaders(experience))
            .subscribe({ response ->
                zoneComunaViewState.postValue(response)
            }, { error ->
                zoneComunaViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN))
            })
    }

    fun fetchCounties(url: String, experience: Experience = Experience.NONE) {
        // Same flow as fetchComuna, but the result goes into the counties LiveData.
        disposable = repository.getCounties(url, headersHelper.getHeaders(experience))
            .subscribe({ response ->
                zoneCountiesViewState.postValue(response)
            }, { error ->
                zoneCountiesViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN))
            })
    }

    fun fetchRegion(url: String, experience: Experience = Experience.NONE) {
        // Same flow again for regions; like the others, it replaces the reference held in the
        // shared disposable.
        disposable = repository.getRegion(url, headersHelper.getHeaders(experience))
            .subscribe({ regions ->
                zoneRegionViewState.postValue(regions)
            }, { error ->
                zoneRegionViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN))
            })
    }

    fun saveRegionComunaAndEmit(regionComuna: RegionCommuna) {
        selectedZoneDataSource.saveInSharePrefsAndEmit(regionComuna)
    }

    /**
     * Tells saveUserAddressAsRegionComuna whether it should still try to match an address to the
     * current comuna.
     */
    fun isFromMatchedAddress() = selectedZoneDataSource.isFromMatchedAddress()

    fun setAddressLineAndEmit(addressLine2: String) {
        selectedZoneDataSource.saveZoneAddress(addressLine2)
    }

    fun getComunaLiveData() = zoneComunaViewState

    fun getCountiesLiveData() = zoneCountiesViewState

    fun getRegionLiveData() = zoneRegionViewState

    /**
     * Returns a new LiveData for each call; it reads false until the data source's save signals,
     * and then holds isEnabled.
     */
    fun saveMarketPlaceFlag(isEnabled: Boolean): LiveData<Boolean> {
        val marketPlaceFlagState = MutableLiveData<Boolean>(false)
        disposable = selectedZoneDataSource.saveMarketPlaceFlag(isEnabled).subscribe {
            marketPlaceFlagState.postValue(isEnabled)
        }
        return marketPlaceFlagState
    }

    /**
     * Method used to notify Observers of SingleLiveEvent
     * which requires current view state
     *
     * @param viewState
     */
    private fun postSelectComunaRegion(viewState: RegionCommuna) {
        // The flag is read on each post, so a later flag change shows up on the next emission.
        selectedComunaRegion.postValue(Pair(viewState, featureFlagManager.isMarketPlaceBrowseEnabled))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends both the shared request subscription and the data-source subscription when the view
        // model goes away.
        dispose()
        dataSourceDisposable.dispose()
    }

    fun dispose() {
        // Only disposes the subscription held last in the shared field; the data-source
        // observation keeps running.
        disposable.dispose()
    }

    private fun postLoadingToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(ZoneResponseState.Loading)
    }

    private fun postNoDataErrorToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(ZoneResponseState.Error(ErrorType.NO_DATA))
    }

    private fun postUnknownErrorToSaveUserOptedAddressData() {
        saveUserOptedAddressData.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN))
    }

    // Remembers the previous zone, then saves the given address as the selected region/comuna
    fun saveUserOptedAddressAsRegionComuna(
        userOptedAddress: Address?
    ) {
        // Captured before Loading is posted. With a null address, only Loading is posted and no
        // request starts.
        oldRegionComuna = getCurrentSelectedZone()
        postLoadingToSaveUserOptedAddressData()
        if (userOptedAddress != null) {
            // A true result means the address had state and municipal codes and the resolved
            // comuna id was non-empty; in that case the zone was already saved inside the map
            // step.
            disposable = getSelectedRegionComunaId(userOptedAddress)
                .subscribe({ success ->
                    if (success) {
                        // The id is stored both in the data source and under the
                        // ZONE_SELECTED_ADDRESS_ID preference, and the converted address is handed
                        // to the app side.
                        selectedZoneDataSource.saveZoneSelectedAddressId(userOptedAddress.id)
                        selectedZoneDataSource.saveUserSelectedAddressToApp(userOptedAddress.toZAddress())
                        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                            "ZONE_SELECTED_ADDRESS_ID", userOptedAddress.id
                        )
                        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
                            CheckoutConstants.ADDRESS_TO_BE_SHOWN_IN_GEO,
                            !isFromEnMisSection
                        )
                        saveUserOptedAddressData.postValue(ZoneResponseState.Success(success))
                    } else {
                        // A false result covers both missing codes and an empty comuna id; the
                        // screen sees both as UNKNOWN.
                        postUnknownErrorToSaveUserOptedAddressData()
                    }
                }, { throwable ->
                    throwable.printStackTraceInDebug()
                    // The failure is logged in debug builds, recorded to Crashlytics and shown to
                    // the screen as UNKNOWN.
                    firebaseCrashlyticsHelper.recordException(throwable)
                    postUnknownErrorToSaveUserOptedAddressData()
                })
        }
    }

    /**
     * Public version that takes codes and names directly and returns its own LiveData for each
     * call; a null country code is sent as an empty string.
     */
    fun getSelectedRegionComunaId(
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        addressLine2: String = "",
        addressId: String = "",
        shouldSkipUpdateZone: Boolean = false
    ): LiveData<ZoneResponseState<RegionComunaViewState>> {
        val regionComunaViewState = MutableLiveData<ZoneResponseState<RegionComunaViewState>>()
        disposable = repository.getSelectedRegionComunaId(
            coreUserProfileHelper.countryCode() ?: "", regionCode, cityCode, comunaCode,
            regionName, cityName, comunaName, headersHelper.getHeaders(Experience.HOME)
        )
            .subscribe({ response ->
                if (!shouldSkipUpdateZone) {
                    updateZoneAfterAddressChange(
                        response, regionName, cityName, addressLine2, addressId
                    )
                }
                regionComunaViewState.postValue(response)
            }, { error ->
                regionComunaViewState.postValue(ZoneResponseState.Error(ErrorType.UNKNOWN))
            })
        return regionComunaViewState
    }

    /**
     * For each level, the political id is used unless nullIfEmpty yields null, in which case the
     * code in the pair's second part is used; names come from the pairs' first parts. For example,
     * an empty statePoliticalAreaId and a state of (name, "13") give stateCode "13".
     */
    private fun getSelectedRegionComunaId(address: Address?): Observable<Boolean> {
        val stateCode: String =
            address?.run { statePoliticalAreaId?.nullIfEmpty()?.let { it } ?: state?.second }
                ?: ""
        val cityCode: String =
            address?.run { cityPoliticalId?.nullIfEmpty()?.let { it } ?: city?.second }
                ?: ""
        val municipalCode: String =
            address?.run { municipalPoliticalAreaId?.nullIfEmpty()?.let { it } ?: municipal?.second }
                ?: ""
        val municipalName: String = address?.municipal?.first ?: ""
        val cityName: String = address?.city?.first ?: ""
        val stateName: String = address?.state?.first ?: ""
        val addressLine2: String = address?.addressLine2 ?: ""
        val responseStateLiveData: Observable<Boolean>
        // Only the state and municipal codes are required, and the city code may be empty; without
        // them, false is emitted and no request is made.
        if (stateCode.isNotEmpty() && municipalCode.isNotEmpty()) {
            responseStateLiveData = getSelectedRegionComunaIdFromUserAddress(
                stateCode, cityCode, municipalCode, stateName, cityName, municipalName, addressLine2
            )
        } else {
            responseStateLiveData = Observable.just(false)
        }
        return responseStateLiveData
    }

    private fun updateZoneAfterAddressChange(
        stateResponseState: ZoneResponseState<RegionComunaViewState>,
        stateName: String,
        cityName: String,
        shortName: String,
        addressId: String
    ) {
        // Only a Success whose comunaPoliticalId is non-empty saves anything; Loading, Error and
        // empty ids leave the stored zone unchanged.
        when (stateResponseState) {
            is ZoneResponseState.Success -> {
                val response = stateResponseState.response
                if (response.comunaPoliticalId.isNotEmpty()) {
                    val comunaId = response.comunaPoliticalId
                    val comunaName = response.comunaName
                    // The price group id is turned into a String because the RegionCommuna
                    // constructor takes it in that form.
                    val priceGroupId = response.priceGroupId.toString()
                    val stateId = response.parentStateId
                    val latitude = response.latitude
                    val longitude = response.longitude
                    val cityId = response.cityPoliticalId
                    val zones = response.zones
                    // cityName and stateName come from the caller, not the response; shortName,
                    // the address line passed in, becomes the last argument.
                    val regionCommuna = RegionCommuna(
                        stateId, cityId, cityName, stateName, comunaId, comunaName,
                        priceGroupId, latitude, longitude, true, zones, shortName
                    )
                    // With a blank addressId, which is the default, the stored address id and the
                    // geo flag are left untouched.
                    if (addressId.isNotBlank()) {
                        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                            "ZONE_SELECTED_ADDRESS_ID", addressId
                        )
                        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
                            CheckoutConstants.ADDRESS_TO_BE_SHOWN_IN_GEO,
                            !isFromEnMisSection
                        )
                    }
                    saveRegionComunaAndEmit(regionCommuna)
                }
            }
            else -> Unit
        }
    }

    /**
     * The zone is saved inside map, so it is saved once for each emission, and only while the
     * result is subscribed to.
     */
    private fun getSelectedRegionComunaIdFromUserAddress(
        stateCode: String,
        cityCode: String,
        municipalCode: String,
        stateName: String,
        cityName: String,
        municipalName: String,
        addressLine2: String
    ): Observable<Boolean> = repository.getSelectedRegionComunaId(
        coreUserProfileHelper.countryCode() ?: "", stateCode, cityCode, municipalCode,
        stateName, cityName, municipalName, headersHelper.getHeaders(Experience.HOME)
    ).map {
        // The Boolean returned here is the success value that saveUserOptedAddressAsRegionComuna
        // receives.
        updateZoneAfterAddressChangeFromUserAddress(it, stateName, cityName, addressLine2)
    }

    /**
     * Mirrors updateZoneAfterAddressChange but writes no preferences, because its caller stores
     * the address id. It returns true only when a zone was saved.
     */
    private fun updateZoneAfterAddressChangeFromUserAddress(
        stateResponseState: ZoneResponseState<RegionComunaViewState>,
        stateName: String,
        cityName: String,
        shortName: String
    ): Boolean {
        when (stateResponseState) {
            is ZoneResponseState.Success -> {
                val response = stateResponseState.response
                if (response.comunaPoliticalId.isNotEmpty()) {
                    val comunaId = response.comunaPoliticalId
                    val comunaName = response.comunaName
                    val priceGroupId = response.priceGroupId.toString()
                    val stateId = response.parentStateId
                    val latitude = response.latitude
                    val longitude = response.longitude
                    val cityId = response.cityPoliticalId
                    val zones = response.zones
                    val regionCommuna = RegionCommuna(
                        stateId, cityId, cityName, stateName, comunaId, comunaName, priceGroupId,
                        latitude, longitude, true, zones, shortName
                    )
                    saveRegionComunaAndEmit(regionCommuna)
                    return true
                }
            }
            else -> Unit
        }
        return false
    }

    fun observeDataSource() {
        // Each RegionCommuna from the data source is forwarded to selectedComunaRegion; calling
        // this again replaces the stored subscription reference.
        dataSourceDisposable = selectedZoneDataSource.getRegionComuna().subscribe {
            postSelectComunaRegion(it)
        }
    }
    //------------------------------------ Common Zone Functionalities ------------------------------------------//
    /**
     * Loads the user's addresses and saves the default one (or the one matching
     * the current comuna) as the selected region/comuna
     *
     * @param experience
     * @param callback invoked when no address could be saved
     */
    fun saveUserAddressAsRegionComuna(
        experience: Experience,
        callback: () -> Unit = {}
    ) {
        // baseUrl comes from BaseViewModel; when it is null, an empty string is passed.
        disposable = addressRepository.getAddresses(
            baseUrl ?: "",
            experience
        )
            .subscribe({
                when (it) {
                    is AddressListViewState.Loading -> {
                        postLoadingToSaveUserOptedAddressData()
                    }
                    is AddressListViewState.Success -> {
                        // The default address is preferred, and otherwise the first one in the
                        // list is used.
                        var userDefaultAddress: Address? =
                            it.addressList.firstOrNull { address -> address.isDefaultAddress }
                        if (userDefaultAddress == null) {
                            userDefaultAddress = it.addressList.firstOrNull()
                        }
                        // Until the matched flag is set, an address whose municipal id equals the
                        // current zone's comunaId wins. For example, with [A default, comuna 1; B,
                        // comuna 2] and current comuna 2, B is chosen. After the flag is set, A
                        // would be chosen.
                        if (!isFromMatchedAddress()) {
                            val currentSelectedAddressMunicipalId =
                                getCurrentSelectedZone().comunaId
                            userDefaultAddress = it.addressList.firstOrNull { address ->
                                address.municipalPoliticalAreaId == currentSelectedAddressMunicipalId
                            } ?: userDefaultAddress
                            // The flag is set even when no address matched, so this matching is
                            // tried only once.
                            selectedZoneDataSource.setIsFromMatchedAddress(true)
                        }
                        // The address is null only when the list is empty; then NO_DATA is posted
                        // and the callback runs.
                        userDefaultAddress?.let { address ->
                            saveUserOptedAddressAsRegionComuna(address)
                        } ?: run {
                            postNoDataErrorToSaveUserOptedAddressData()
                            callback()
                        }
                    }
                    is AddressListViewState.Error -> {
                        postUnknownErrorToSaveUserOptedAddressData()
                        // The callback runs on each failure path but never after an address was
                        // handed on for saving.
                        callback()
                    }
                }
            }, { throwable ->
                throwable.printStackTraceInDebug()
                firebaseCrashlyticsHelper.recordException(throwable)
                postUnknownErrorToSaveUserOptedAddressData()
                callback()
            })
    }

    /**
     * Reads the stored zone from the data source; it is used for the match above and for
     * oldRegionComuna.
     */
    fun getCurrentSelectedZone() = selectedZoneDataSource.getZone()

    /**
     * The app side keeps addresses as the zone module's ZAddress; both types carry the same fields.
     */
    private fun Address.toZAddress(): ZAddress = ZAddress(
        id = id,
        addressName = addressName,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressLine3 = addressLine3,
        departmentNumber = departmentNumber,
        isDefaultAddress = isDefaultAddress,
        municipal = municipal,
        city = city,
        state = state,
        municipalPoliticalAreaId = municipalPoliticalAreaId,
        statePoliticalAreaId = statePoliticalAreaId,
        department = department,
        cityPoliticalId = cityPoliticalId,
        isAddressSelected = isAddressSelected,
        countryCode = countryCode,
        latitude = latitude,
        longitude = longitude
    )
}
