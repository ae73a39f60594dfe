/*
 * Serves the checkout library's zone, address and sign-in needs. Most calls pass straight to
 * RegionCommunaManager, while region, county and comuna lookups run through
 * AddressFormDependencies' repository and converters and come back as RxJava Observables. The
 * market-place checkout flag is checked on each call, not stored here. It picks between
 * political-area keys and plain code keys in the saved address's custom info, and it shapes the
 * cart query parameters together with the saved coordinates. Sign-in takes a login sheet view
 * model from the Provider on each call and posts its states into one shared LiveData, the only
 * mutable state this helper keeps.
 */
package app.checkout4

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.solvelia.ui.dashboard.DashBoardActivity
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.RegionCommuna
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import app.ui5.SessionNavigator
import com.welderel.base.utils.corounties.startFlow
import kotlinx.coroutines.rx2.asObservable as build
import app.address.mapper.ThrowableErrorMapper
import app.ui.base.CartMode as DashboardTab
import com.belnefen.zone.viewstate.RegionComunaViewState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import app.address.zone.AddressFormDependencies
import app.address.zone.RegionCommunaManager
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel
import com.solvelia.ui.login.model.CiamLoginViewState
import com.welderel.base.utils.Event
import com.welderel.checkout.cart.softlogin.fragment.LoginErrorCode
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.viewstate.CatalystLoginVS
import javax.inject.Provider

/**
 * Implements CheckoutLibraryHelper by handing zone reads and writes to RegionCommunaManager and
 * region lookups to AddressFormDependencies. The market-place flag decides which address keys and
 * ids are used. The checkout's sign-in goes through the login sheet's session login
 * (sessionLogin, a LoginBottomSheetViewModel).
 */
class ZoneCheckoutHelper(
    private val selectedZoneUseCase: RegionCommunaManager,
    private val zoneSelectionUseCase: AddressFormDependencies,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val sessionLogin: Provider<LoginBottomSheetViewModel>,
    private val preference: IPrefrenceHelper,
) : CheckoutLibraryHelper {
    // The states of this helper's sign-ins, which the soft login observes.
    private val sessionLoginWithConsent = MutableLiveData<Event<ResponseState<CatalystLoginVS>>>()

    /**
     * Reads the current zone from RegionCommunaManager on every call; this helper holds no copy of
     * it.
     */
    override fun getZone(): RegionCommuna {
        return selectedZoneUseCase.getCurrentZone()
    }

    override fun getRegionComuna(): io.reactivex.Observable<RegionCommuna> {
        // Observable.just takes the zone when getRegionComuna is called, not when it is
        // subscribed, so it emits that one value and completes. A zone saved later is not seen by
        // an observable obtained earlier.
        return io.reactivex.Observable.just(selectedZoneUseCase.getCurrentZone())
    }

    /** Null unless a saved address has both coordinates. */
    override fun getSavedAddressLatLng(): Pair<String, String>? {
        // A saved pair with only one coordinate, such as ("-33.4", null), gives null here.
        // getZoneCartQueryParam then sends neither lat nor long.
        return selectedZoneUseCase.getSavedCoordinates()?.let { (lat, lng) ->
            if (lat != null && lng != null) Pair(lat, lng) else null
        }
    }

    /**
     * Returns the same LiveData instance every time, so an observer registered before login()
     * receives each state that login posts, wrapped in an Event.
     */
    override fun getSessionLoginWithConsent(): MutableLiveData<Event<ResponseState<CatalystLoginVS>>> {
        return sessionLoginWithConsent
    }

    override fun getZoneCartQueryParam(
        politicalAreaIdForMarketPlaceFlow: String?,
        zoneId: String,
        priceGroupForMarketPlaceFlow: String?,
    ): HashMap<String, String> {
        // A new map is built on each call, so callers may change the result without affecting
        // later calls.
        val queryParam = HashMap<String, String>()
        // Null or blank ids leave the key out entirely rather than sending an empty value. Without a
        // political area id the zone id stands in with the market-place flag off, so ("", "z1", null)
        // yields zoneId z1 with the flag off and, with it on, only lat/long if coordinates are saved.
        if (!politicalAreaIdForMarketPlaceFlow.isNullOrBlank()) {
            // politicalAreaId and zoneId are never sent together: a non-blank political area id
            // always wins.
            queryParam["politicalAreaId"] =
                politicalAreaIdForMarketPlaceFlow
        } else if (!checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled && zoneId.isNotBlank()) {
            queryParam["zoneId"] = zoneId
        }
        // priceGroup is not checked against the flag here. When callers take it from
        // getPriceGroupForMarketPlaceFlow, the flag off gives "default", so priceGroup=default is
        // still sent.
        if (!priceGroupForMarketPlaceFlow.isNullOrBlank()) {
            queryParam["priceGroup"] =
                priceGroupForMarketPlaceFlow
        }
        // lat and long are added only when both coordinates are saved.
        getSavedAddressLatLng()?.let {
            // The longitude goes under the key "long", taken from the second element of the saved
            // pair.
            queryParam["lat"] = it.first
            queryParam["long"] = it.second
        }
        return queryParam
    }

    override fun getAppAvailabilityZones(): List<String> {
        // Returns RegionCommunaManager's zone id list unchanged.
        return selectedZoneUseCase.getSolveliaZoneIds()
    }

    /**
     * Flag on reads statePoliticalAreaId, flag off reads stateCode. The first entry with that name
     * wins if several exist. A missing key gives "" rather than null, so with the flag on and only
     * stateCode present the result is "".
     */
    override fun getZoneStateCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String {
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
            return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "statePoliticalAreaId" }?.value
                ?: ""
        return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "stateCode" }?.value
            ?: ""
    }

    /**
     * Same rule as the state code: cityPoliticalAreaId with the flag on, cityCode with it off, and
     * "" when the key is absent.
     */
    override fun getZoneCityCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String {
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
            return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "cityPoliticalAreaId" }?.value
                ?: ""
        return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "cityCode" }?.value
            ?: ""
    }

    /**
     * Same rule again: municipalPoliticalAreaId with the flag on, municipalCode with it off, and
     * "" when the key is absent.
     */
    override fun getZoneMunicipalCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String {
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
            return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "municipalPoliticalAreaId" }?.value
                ?: ""
        return saveAddressRequest.customInfo.firstOrNull { info -> info.name == "municipalCode" }?.value
            ?: ""
    }

    override fun saveInSharePrefs(regionCommuna: RegionCommuna) {
        selectedZoneUseCase.saveZoneWithAddress(regionCommuna)
    }

    override fun saveInSharePrefsAndEmit(regionCommuna: RegionCommuna) {
        // Makes the same single call as saveInSharePrefs; this helper adds no emission of its own.
        selectedZoneUseCase.saveZoneWithAddress(regionCommuna)
    }

    override fun saveDeliveryAvailabilityZone(deliveryAvailabilityViewState: DeliveryAvailabilityViewState) {
        // Passes the availability view state unchanged to RegionCommunaManager.
        selectedZoneUseCase.saveAppAvailabilityZone(deliveryAvailabilityViewState)
    }

    override fun setAddressLineAndEmit(addressLine2: String) {
    }


    /**
     * The repository result is a Flow, mapped by the region converter, started with Loading and
     * given a ThrowableErrorMapper for failures. asObservable from kotlinx.coroutines.rx2 is cold:
     * nothing is requested until subscription, and each subscriber collects the flow anew. The
     * cast is unchecked, so a mismatched element type only fails where a subscriber reads a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRegion(
        url: String,
        headers: Map<String, String>,
    ): io.reactivex.Observable<ZoneResponseState<ZoneRegionViewState>> {
        val outFlow = zoneSelectionUseCase.createAddressFormRepository.getRegion(
            url,
            headers = headers
        ).convert(zoneSelectionUseCase.zoneRegionViewStateConverter)
            .startFlow(ZoneResponseState.Loading)
            .onError(ThrowableErrorMapper())

        return outFlow.build() as io.reactivex.Observable<ZoneResponseState<ZoneRegionViewState>>
    }

    /**
     * Same pipeline as getRegion, using getCounty and the county converter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCounties(
        url: String,
        headers: Map<String, String>,
    ): io.reactivex.Observable<ZoneResponseState<ZoneComunaViewState>> {
        val outFlow = zoneSelectionUseCase.createAddressFormRepository.getCounty(
            url,
            headers = headers
        ).convert(zoneSelectionUseCase.zoneCountyViewStateConverter)
            .startFlow(ZoneResponseState.Loading)
            .onError(ThrowableErrorMapper())

        return outFlow.build() as io.reactivex.Observable<ZoneResponseState<ZoneComunaViewState>>
    }

    /**
     * Same pipeline as getCounties with the comuna converter. Both methods yield
     * ZoneComunaViewState, but they differ in their endpoint call and their converter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getComuna(
        url: String,
        headers: Map<String, String>,
    ): io.reactivex.Observable<ZoneResponseState<ZoneComunaViewState>> {
        val outFlow = zoneSelectionUseCase.createAddressFormRepository.getComuna(
            url,
            headers = headers
        ).convert(zoneSelectionUseCase.zoneComunaViewStateConverter)
            .startFlow(ZoneResponseState.Loading)
            .onError(ThrowableErrorMapper())

        return outFlow.build() as io.reactivex.Observable<ZoneResponseState<ZoneComunaViewState>>
    }

    override fun getSelectedRegionComunaId(
        countryCode: String,
        regionCode: String,
        cityCode: String,
        comunaCode: String,
        regionName: String,
        cityName: String,
        comunaName: String,
        headerMap: Map<String, String>,
    ): io.reactivex.Observable<ZoneResponseState<RegionComunaViewState>> {
        // Arguments are passed by position, so their order here must match
        // AddressFormDependencies' parameter order.
        return zoneSelectionUseCase.getSelectedRegionComunaId(
            countryCode,
            regionCode,
            cityCode,
            comunaCode,
            regionName,
            cityName,
            comunaName,
            headerMap
        )
    }

    override fun getZoneCityCode(saveAddressRequest: SaveAddressRequest): String {
        // The unsuffixed getters delegate to the market-place variants, so both names follow the
        // flag in the same way.
        return getZoneCityCodeForMarketPlaceFlow(saveAddressRequest = saveAddressRequest)
    }

    override fun getZoneMunicipalCode(saveAddressRequest: SaveAddressRequest): String {
        return getZoneMunicipalCodeForMarketPlaceFlow(saveAddressRequest = saveAddressRequest)
    }

    override fun getZoneStateCode(saveAddressRequest: SaveAddressRequest): String {
        return getZoneStateCodeForMarketPlaceFlow(saveAddressRequest = saveAddressRequest)
    }

    /**
     * Makes the same dashboard launch as ciamLogout, so both logout paths end at the home tab with
     * the logout extra.
     */
    override fun logoutTask(activity: Activity) {
        // Back to the dashboard home, asking it to log the user out
        SessionNavigator.launchActivity(
            activity,
            DashboardTab.HOME,
            true,
            bundleOf("SHOULD_LOGOUT_THE_USER" to true),
            clearTask = false
        )
    }

    override fun logoutAndNavigate(activity: Activity) {

    }

    override fun analyticsInfo(
        analyticsUrl: String,
        catalystAuthRepository: CatalystAuthRepository,
        shouldEmitAndSave: Boolean,
        block: (() -> Unit)?,
    ) {

    }

    /**
     * Signs in as the login sheet does (its session login, the session and profile saved as it saves
     * them) and marks the user signed in; each state goes to getSessionLoginWithConsent: Loading, the
     * saved profile, or the error. The login sends its own headers, so the given maps are not used.
     */
    override fun login(
        email: String?,
        pass: String?,
        headerMap: Map<String, String>,
        encryptionApiHeaderMap: Map<String, String>,
        getExistingCustomerInformation: String?,
    ) {
        // The email and password fields are set before sessionLogin() runs, which reads them from
        // the view model.
        val login = sessionLogin.get().apply {
            this.email.set(email)
            password.set(pass)
        }
        // If sessionLogin() returns null, nothing subscribes and no state is posted, so observers
        // keep their last value. Assigning LiveData.value must happen on the main thread, so this
        // stream is expected to deliver there.
        login.sessionLogin()?.subscribe({ state ->
            when (state) {
                is EmptyMarker -> sessionLoginWithConsent.value = Event(ResponseState.Loading)
                is Success -> {
                    // An answer without a session saves nothing and signs no one in.
                    val profile = login.saveSession(state.data as CiamLoginViewState)
                    // The logged-in preference is set before Success is posted, so an observer
                    // reacting to Success already finds it set. A null profile posts Error NO_DATA
                    // instead.
                    if (profile != null) preference.isLoggedIng(true)
                    sessionLoginWithConsent.value =
                        Event(profile?.let { ResponseState.Success(it) } ?: ResponseState.Error(ErrorType.NO_DATA))
                }
                is ErrorResult -> {
                    // The login names its failure in the error's message: UNAUTHORIZED for a wrong
                    // e-mail or password, a LoginErrorCode name (the soft login reads it as the
                    // first error's code) or a connection failure.
                    val type = state.error.message.orEmpty()
                    // Enum names are unique, so errorBody holds at most one entry. For example, a
                    // message equal to a LoginErrorCode name but to no ErrorType name gives
                    // errorType SERVER and one ErrorBody with that code and the errorCause text. A
                    // null message becomes "", which gives SERVER with an empty body.
                    sessionLoginWithConsent.value = Event(
                        ResponseState.Error(
                            errorType = ErrorType.values().firstOrNull { it.name == type } ?: ErrorType.SERVER,
                            errorBody = LoginErrorCode.values().filter { it.name == type }
                                .map { ErrorBody(code = it.name, message = state.data?.errorCause.orEmpty()) }
                        )
                    )
                }
            }
        }, {
            // A failure of the stream itself, as opposed to an ErrorResult state, posts UNKNOWN.
            // This handler also keeps RxJava from treating the error as unhandled.
            sessionLoginWithConsent.value = Event(ResponseState.Error(ErrorType.UNKNOWN))
        })
    }

    override fun loginAndContinue(
        activity: Activity,
        isActiveScreenCart: Boolean,
        proceedToCheckoutWithEmailAndPassword: Boolean,
    ): Intent {
        // The intent is only built and returned; the caller decides when to start it.
        val intent = Intent(activity, DashBoardActivity::class.java).apply {
            putExtra("isSessionRefresh", true)
            // isFromCart is added only when true; otherwise the extra is absent, and readers fall
            // back to their own default.
            if (isActiveScreenCart)
                putExtra("isFromCart", true)
            putExtra("loginFromCheckoutCart", true)
        }
        return intent
    }

    override fun sessionLogout(logoutUrl: String, sessionId: String) {
    }

    override fun emitZoneAfterLoginFromCart(): Boolean {
        // Always returns true, whatever the cart or login state.
        return true
    }

    override fun getMyAccountConfigDocumentId(): String {
        // A fixed document id; no saved state affects it.
        return "RUT"
    }

    override fun isFromMatchedAddress(): Boolean {
        // Depends only on whether a saved address exists. setIsFromMatchedAddress does nothing, so
        // this value changes only when the saved address does.
        return selectedZoneUseCase.getSavedAddress().isNotNull()

    }

    override fun setIsFromMatchedAddress(isFromMatchedAddress: Boolean) {

    }

    override fun ciamLogout(activity: Activity) {
        // Back to the dashboard home, asking it to log the user out
        SessionNavigator.launchActivity(
            activity,
            DashboardTab.HOME,
            true,
            bundleOf("SHOULD_LOGOUT_THE_USER" to true),
            clearTask = false
        )
    }

    override fun userAppSelectedAddressId(): String? {
        // Reads the app-selected address id from RegionCommunaManager; null passes through
        // unchanged.
        return selectedZoneUseCase.getUserAppSelectedAddressId()
    }

    override fun saveZoneSelectedAddressId(addressId: String) {
        // Stores the id through RegionCommunaManager, which userAppSelectedAddressId then reads.
        selectedZoneUseCase.setZoneSelectedAddressId(addressId)
    }

    override fun updateAppAddressWithRegionComuna() {
        selectedZoneUseCase.updateAppAddressWithRegionComuna()
    }

    override fun saveZoneAddress(addressLine2: String) {}

    override fun saveUserSelectedAddressToApp(address: ZAddress) {
        // Passes the address unchanged to RegionCommunaManager.
        selectedZoneUseCase.saveUserSelectedAddressToApp(address)
    }

    override fun saveRegionComunaAndEmit(regionComuna: RegionCommuna) {
        // Same save call as saveInSharePrefs and saveInSharePrefsAndEmit.
        selectedZoneUseCase.saveZoneWithAddress(regionComuna)
    }

    override fun getPoliticalAreaIdForMarketPlaceFlow(savedSelectedZoneId: String?): String? {
        // With the flag off this gives null, so getZoneCartQueryParam sends zoneId instead of
        // politicalAreaId.
        return if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
            savedSelectedZoneId
        else
            null
    }

    override fun getPriceGroupForMarketPlaceFlow(savedSelectedZoneId: String?): String? {
        // With the flag on, the same saved zone id serves as both the political area id and the
        // price group. With the flag off, the price group is "default".
        return if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
            savedSelectedZoneId
        else
            "default"
    }

    override fun getZoneIdForMarketPlaceFlow(zoneId: String): String? {
        // Always null, whatever zone id is given.
        return null
    }

    override fun saveMarketPlaceFlag(isMarketPlaceCheckoutEnabled: Boolean): io.reactivex.Completable {
        // Completes at once without storing the value. The flag is still read from
        // CheckoutFeatureFlagHelper everywhere in this helper.
        return io.reactivex.Completable.complete()
    }
}
