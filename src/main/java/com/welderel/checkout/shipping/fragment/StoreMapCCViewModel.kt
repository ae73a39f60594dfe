/*
 * Holds the state for choosing a click-and-collect store on a map: the fetched stores, the
 * selected and preselected store, the list shown as other stores, and the continue button's
 * enabled flag. It builds the storePickUp shipping estimate request for a map coordinate. It also
 * looks up municipal and state codes for a coordinate through a reactive call and posts each
 * result paired with that coordinate. A default store is chosen by preferring 1P stores and then
 * running a prioritizer fed by remote config values. Selection and promotion change the isSelected
 * flags and discounts of the objects in stores directly, so these methods act only on what stores
 * holds at call time.
 */
package com.welderel.checkout.shipping.fragment

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.model.StoreSelection3pSeller
import com.welderel.checkout.shipping.storepickup.analytics.UserSelectionTypeCC
import com.welderel.checkout.shipping.ui.BaseDeliveryMethodViewModel
import com.google.android.gms.maps.model.LatLng
import com.belnefen.zone.viewstate.RegionComunaViewState
import core.mobile.address.ShippingAddressRepository
import core.mobile.address.model.ui.MunicipalAndStateData
import core.mobile.common.ErrorType
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.DeliveryPickupOption.Store
import core.mobile.shipping.model.Destination
import core.mobile.shipping.model.Filter
import core.mobile.shipping.model.Location
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.StorePickUpDiscount
import core.mobile.shipping.model.StorePickupFilter
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState

private const val DEFAULT_RADIUS = 700

class StoreMapCCViewModel(
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val shippingAddressRepository: ShippingAddressRepository,
    shippingRepository: ShippingRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val shippingAnalyticsHelper: ShippingAnalyticsHelper,
    private val priceFormatter: PriceFormatterV2
) : BaseDeliveryMethodViewModel(
    zoneManagerHelper,
    selectedZoneDataSource,
    checkoutFirebaseHelper,
    shippingRepository,
    coreUserProfileHelper,
    checkoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper
) {
    /**
     * Read together with preSelectedStore by
     * storePickupPreselectedAndPreselectedStoreNotAvailable.
     */
    var isStorePickupPreselected = false
    var newStorePickupMethod: DeliveryMethodViewState? = null
    /**
     * Starts as a disposable wrapping an empty runnable, so onCleared has something to dispose
     * even if no lookup ran. Each getMunicipalAndStateCode call replaces it with its own
     * subscription.
     */
    private var disposable: Disposable = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE)
    /**
     * Backing list for selection, discounts, prioritization and the saved-slot comparison. Its
     * entries are modified directly rather than copied.
     */
    var stores: MutableList<DeliveryPickupOption.Store> = mutableListOf()
    /**
     * Starts at Store.EMPTY and is set to the chosen store by updateStoreSelection.
     */
    var selectedStore = ObservableField<DeliveryPickupOption.Store>(Store.EMPTY)
    var preSelectedStore = Store.EMPTY
    /**
     * Refilled from stores after discounts are applied and after each selection, so anything
     * observing it receives the updated entries.
     */
    val otherStoresList: ObservableArrayList<Store> = ObservableArrayList()
    /**
     * Compose state behind isContinueEnabled, so composables reading the flag recompose when it
     * changes.
     */
    private val isContinueEnabledState = mutableStateOf(false)
    var isAllFieldsValid: ObservableBoolean = ObservableBoolean()
    /**
     * Starts at DEFAULT. The only setter in this class is updateSelectionTypeToContinueButton,
     * which switches it to CONTINUE_BUTTON.
     */
    private var selectionType: UserSelectionTypeCC = UserSelectionTypeCC.DEFAULT
    /**
     * Takes ccMapRadius from the autocomplete remote config when it is present and 700 otherwise,
     * read once when the view model is constructed.
     */
    var defaultRadius: Int =
        checkoutFirebaseHelper.addressAutocompleteConfig().ccMapRadius ?: 700

    /**
     * Each lookup result is paired with the coordinate it was requested for, so an observer can
     * tell which map point a late result belongs to.
     */
    private val municipalStateCodeStateWithLatLng =
        MutableLiveData<Pair<ResponseState<MunicipalAndStateData>, LatLng>>()
    val municipalStateCodeStateWithLatLngLiveData: LiveData<Pair<ResponseState<MunicipalAndStateData>, LatLng>> =
        municipalStateCodeStateWithLatLng

    /**
     * Delegates the default-store choice to ShippingUtils. It passes the pre-selection distance,
     * the delivery group seller id, the shopping center radius (0.5 when config lacks it) and the
     * 3P seller rules. The result may be null.
     */
    private fun executePrioritizedStoreLogic(stores: List<Store>): Store? =
        ShippingUtils.getDefaultStoreAfterStorePriorizator(
            shippingConfig,
            stores,
            deliveryGroupSellerId,
            getShoppingCenterRadiusFromRC(),
            getStoreSelection3pSellerFromRC()
        )

    /**
     * Calls getShippingConfig on every access and returns its storePreSelectionDistance.
     */
    private val shippingConfig: Int
        get() = checkoutFirebaseHelper.getShippingConfig().storePreSelectionDistance

    /**
     * Builds a storePickUp shipping estimate request for the cart and delivery group, centred on
     * latLng. When a comuna is given, its political id and price group replace politicalAreaId()
     * and priceGroup().
     */
    fun getDeliveryNextRequest(
        municipalAndStateData: MunicipalAndStateData,
        latLng: LatLng,
        comunaViewState: RegionComunaViewState? = null
    ): ApiShippingEstimateRequest {
        val deliveryGroupId = deliveryGroupId
        val cartId = fetchCartId()
        val stateCode = municipalAndStateData.stateCode

        val destination = getDestinationWith(municipalAndStateData.stateName, comunaViewState)
        val data = ApiData(
            cartId = cartId,
            destination = destination,
            deliveryGroupId = deliveryGroupId,
            stateCode = stateCode
        )
        // The zone id comes from the zone manager, which is given the remote config default zone
        // id without the country code.
        val zoneId =
            zoneManagerHelper.getZoneIdForMarketPlaceFlow(checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode())
        val politicalAreaId = comunaViewState?.comunaPoliticalId ?: politicalAreaId()
        // A non-null priceGroupId is turned into text. A missing comuna or id falls back to
        // priceGroup().
        val priceGroup = comunaViewState?.priceGroupId?.toString() ?: priceGroup()

        val location = Location(latitude = latLng.latitude, longitude = latLng.longitude)
        val storePickupFilter = StorePickupFilter(location = location)
        // The filter carries the storePickUp type and the map coordinate.
        // isSelectedStoreAlreadySaved checks deliveryType against the same string.
        val filter = Filter("storePickUp", storePickUpFilter = storePickupFilter)
        val metadata = Metadata(
            filter = filter,
            zoneId = zoneId,
            politicalAreaId = politicalAreaId,
            priceGroup = priceGroup
        )

        return ApiShippingEstimateRequest(
            data,
            metadata
        )
    }

    private fun getDestinationWith(
        stateName: String,
        comunaViewState: RegionComunaViewState?
    ): Destination? {
        // A destination is sent only when a comuna is given and marketplace checkout is on;
        // otherwise the request has a null destination. The country code and its numeric form both
        // come from the user profile, and latitude and longitude are sent as strings.
        return if (comunaViewState != null && isMarketPlaceCheckoutEnabled) {
            Destination(
                region = stateName,
                commune = comunaViewState.comunaName,
                latitude = comunaViewState.latitude.toString(),
                longitude = comunaViewState.longitude.toString(),
                countryCode = coreUserProfileHelper.countryCode(),
                regionPoliticalId = comunaViewState.regionPoliticalId,
                communePoliticalId = comunaViewState.comunaPoliticalId,
                numericCountryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode())
            )
        } else null
    }

    /**
     * Fetches municipal and state codes for a coordinate and posts the outcome to
     * municipalStateCodeStateWithLatLng.
     */
    fun getMunicipalAndStateCode(latLng: LatLng) {
        val urlStr =
            catalystBaseUrl + catalystConfigData.municipalCodeUrlEndPoint
        // Appends lat and long query parameters to the configured endpoint. For example, latitude
        // 1.5 and longitude 2.25 give endpoint?lat=1.5&long=2.25.
        val url =
            Uri.parse(urlStr).buildUpon().appendQueryParameter("lat", latLng.latitude.toString())
                .appendQueryParameter(
                    "long",
                    latLng.longitude.toString()
                ).build()
        // The subscription handle is kept so onCleared can dispose it. Results use postValue, so
        // they may arrive from a background thread.
        disposable = shippingAddressRepository.getMunicipalAndStateCode(url.toString())
            .subscribe(
                { responseState ->
                    municipalStateCodeStateWithLatLng.postValue(responseState to latLng)
                },
                {
                    // Any error becomes ResponseState.Error(UNKNOWN) paired with the same
                    // coordinate, so observers handle failure through the same LiveData as
                    // success.
                    municipalStateCodeStateWithLatLng.postValue(ResponseState.Error(ErrorType.UNKNOWN) to latLng)
                }
            )
    }

    private fun getShoppingCenterRadiusFromRC(): Double =
        clickAndCollectConfigFromRC?.storeSelection?.shoppingCenterRadius ?: 0.5

    /**
     * Picks the first storeIdBasedDiscount entry whose storeId matches the store and formats its
     * cent amount and fraction with priceFormatter. A null discount config, no matching entry or a
     * null discount gives an empty string.
     */
    private fun getStoreBasedStorePickUpDiscount(
        store: Store,
        storePickUpDiscount: StorePickUpDiscount?
    ): String {
        val storeIdBasedDiscount = storePickUpDiscount?.storeIdBasedDiscount?.firstOrNull {
            it?.storeId == store.storeId
        }
        return storeIdBasedDiscount?.discount?.let {
            priceFormatter.formatPrice(
                it.centAmount.orEmpty(),
                it.fraction.orEmpty()
            )
        }
            ?: ""
    }

    /**
     * Uses a default-constructed StoreSelection3pSeller when the click-and-collect config has
     * none.
     */
    private fun getStoreSelection3pSellerFromRC(): StoreSelection3pSeller =
        clickAndCollectConfigFromRC?.storeSelection3pSeller ?: StoreSelection3pSeller()

    /**
     * This getter and the next call getShippingRcConfig again on every access; nothing is cached
     * here.
     */
    private val clickAndCollectConfigFromRC
        get() = checkoutFirebaseHelper.getShippingRcConfig().clickAndCollect

    private val deliveryGroupsConfigFromRC
        get() = checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups

    /**
     * Scans the pickup options of a saved delivery method and returns the id of the first store
     * marked selected, or null if no store is selected.
     */
    private fun savedStoreId(selectedDeliveryMethod: DeliveryMethodViewState): String? =
        selectedDeliveryMethod.deliveryDaySchedules.filterIsInstance<DeliveryPickupOption>()
            .flatMap { it.stores }.firstOrNull { it.isSelected }?.storeId

    /**
     * For that same first selected store, this returns the selected slot's id, or else the first
     * slot's id. It returns null when no store is selected, the slot list is null or the slot list
     * is empty.
     */
    private fun savedStorePickupSlotId(selectedDeliveryMethod: DeliveryMethodViewState): String? =
        selectedDeliveryMethod.deliveryDaySchedules.filterIsInstance<DeliveryPickupOption>()
            .flatMap { it.stores }.firstOrNull { it.isSelected }?.deliverySlots?.let { deliverySlots ->
                deliverySlots.firstOrNull { it.isSelected }?.slotId ?: deliverySlots.firstOrNull()?.slotId
            }

    /**
     * Applies the same slot rule as savedStorePickupSlotId, but to the current entries in stores,
     * so isSelectedStoreAlreadySaved can compare the two results.
     */
    private fun selectedStorePickupSlotId(storeId: String?): String? =
        stores.firstOrNull { it.storeId == storeId }?.deliverySlots?.let { deliverySlots ->
            deliverySlots.firstOrNull { it.isSelected }?.slotId ?: deliverySlots.firstOrNull()?.slotId
        }

    /**
     * Takes the store pickup discount of this view model's delivery group and writes each store's
     * formatted discount onto every one of its slots. Stores without a matching entry get an empty
     * string.
     */
    fun addStorePickupPromotionToStores(saveDeliveryViewState: FAShippingSaveDeliveryViewState) {

        val storePickUpDiscount =
            saveDeliveryViewState.shippingDiscounts.firstOrNull { it.deliveryGroupId == deliveryGroupId }?.storePickUp

        stores.forEach { store ->
            store.deliverySlots.forEach { deliverySlot ->
                deliverySlot.storePickupDiscount = getStoreBasedStorePickUpDiscount(
                    store,
                    storePickUpDiscount
                )
            }
        }

        // The list is refilled after the discounts are written, so its observers see the new slot
        // values.
        otherStoresList.clear()
        otherStoresList.addAll(stores)
    }

    fun getPickupAvailableDaysCount(selectedStore: Store): Int = selectedStore.storeRetentionDays

    // 1P stores take priority; the remaining stores are used only when there are none
    fun getPrioritizedStore(): Store? {
        val primaryStores = stores.filter { deliveryMethodUseCase.checkIfIsSelectedStoreIs1p(it) }
        // For example, stores A (1P) and B (3P) send only [A] to the prioritizer. If only B
        // exists, [B] is sent instead.
        return if (primaryStores.isEmpty()) {
            stores.filterNot { deliveryMethodUseCase.checkIfIsSelectedStoreIs1p(it) }
                .let(::executePrioritizedStoreLogic)
        } else {
            primaryStores.let(::executePrioritizedStoreLogic)

        }
    }

    /**
     * True only when three conditions hold: remote config enables other-person pickup in CC, the
     * new shipping pods UI is not enabled, and the store operator is not in the disabled operators
     * list.
     */
    fun getShouldShowOtherPersonPickupLink(store: Store) =
        clickAndCollectConfigFromRC?.otherPersonPickup?.enabledInCC.orFalse() && !(
            deliveryGroupsConfigFromRC?.isShippingPodsNewUiEnabled.orFalse()
        ) && !isSelectedStoreDisabledForOtherPersonPickup(store.operator)

    /**
     * Captured once when the view model is built, so getDestinationWith keeps using that value
     * even if the flag helper changes later.
     */
    val isMarketPlaceCheckoutEnabled =
        checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled

    /**
     * Returns true only when all of these hold: this delivery group's selected option is
     * storePickUp, its selected store id equals storeId, and its slot id equals the slot chosen
     * for storeId in stores. For example, a saved store 12 with slot s2 and an in-memory store 12
     * with s2 selected give true. A missing group, no selected option or a different slot gives
     * false, and two null slot ids compare equal.
     */
    fun isSelectedStoreAlreadySaved(
        storeId: String,
        deliveryGroups: List<ShippingEstimateViewState>
    ): Boolean {
        return deliveryGroups
            .find { it.deliveryGroupId == deliveryGroupId }
            ?.deliveryOptions?.filterIsInstance<DeliveryMethodViewState>()
            ?.find { it.isSelected }
            ?.let { selectedDeliveryMethod ->
                selectedDeliveryMethod.deliveryType == "storePickUp" &&
                        savedStoreId(selectedDeliveryMethod) == storeId &&
                        savedStorePickupSlotId(selectedDeliveryMethod) == selectedStorePickupSlotId(
                    storeId
                )
            } ?: false
    }

    /**
     * Checks the operator case-insensitively against the remote config disabledOperators list. A
     * missing list is treated as empty.
     */
    fun isSelectedStoreDisabledForOtherPersonPickup(operator: String) =
        operator.containsIn(
            clickAndCollectConfigFromRC?.otherPersonPickup?.disabledOperators ?: emptyList(),
            ignoreCase = true
        )

    /**
     * Disposes the latest lookup subscription, so its callbacks stop once the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    // The search button is hidden when the group's first product belongs to a seller matching an unsupported pattern
    fun shouldShowSearchButtonInMap(currentDeliveryGroup: ShippingEstimateViewState?): Boolean {
        val sellerIdRegExNotSupport =
            clickAndCollectConfigFromRC?.searchStoreInMap?.sellerIdRegExNotSupport ?: emptyList()
        val isSearchEnabled = clickAndCollectConfigFromRC?.searchStoreInMap?.isEnabled.orFalse()
        // A null delivery group leaves isSellerSupported null.
        val isSellerSupported = currentDeliveryGroup?.let { deliveryGroup ->
            val product = deliveryGroup.products.firstOrNull()
            // Each pattern is compiled and searched anywhere in the first product's seller id; a
            // missing product or seller id is tested as an empty string. Because containsMatchIn
            // finds partial matches, a pattern 3P excludes seller id AB3P9.
            !sellerIdRegExNotSupport.any { pattern ->
                Regex(pattern).containsMatchIn(product?.sellerId ?: "")
            }
        }
        // The button shows only when the seller is supported and the remote config search switch
        // is on.
        return isSellerSupported.orFalse() && isSearchEnabled
    }

    /**
     * True when store pickup was preselected but the preselected store is not found in stores,
     * using Store equality.
     */
    fun storePickupPreselectedAndPreselectedStoreNotAvailable(): Boolean =
        isStorePickupPreselected && !stores.contains(preSelectedStore)

    /**
     * After this call selectionType() returns CONTINUE_BUTTON, and nothing in this class resets
     * it.
     */
    fun updateSelectionTypeToContinueButton() {
        selectionType = UserSelectionTypeCC.CONTINUE_BUTTON
    }

    fun selectionType(): UserSelectionTypeCC = selectionType

    /**
     * Sends an analytics event for continue-button, map-icon and map-search selections. DEFAULT
     * and LIST_ITEM send nothing.
     */
    fun trackUserChangeCcPoint(selectionTypeCC: UserSelectionTypeCC) {
        when (selectionTypeCC) {
            UserSelectionTypeCC.DEFAULT -> { }
            UserSelectionTypeCC.CONTINUE_BUTTON -> {
                shippingAnalyticsHelper.trackUserEventBasedOn(ShippingUserEvent.CC_USER_CHANGE_PICKUP_POINT)
            }
            UserSelectionTypeCC.LIST_ITEM -> {}
            UserSelectionTypeCC.MAP_ICON -> {
                shippingAnalyticsHelper.trackUserEventBasedOn(ShippingUserEvent.CC_USER_CHANGE_MAP_PIN)
            }
            UserSelectionTypeCC.MAP_SEARCH -> {
                shippingAnalyticsHelper.trackUserEventBasedOn(ShippingUserEvent.CC_USER_MAP_SEARCH)
            }
        }
    }

    /**
     * Reads and writes go through isContinueEnabledState, so a composable reading this property
     * updates when it is set.
     */
    var isContinueEnabled: Boolean
        get() = isContinueEnabledState.value
        set(value) {
            isContinueEnabledState.value = value
        }

    /**
     * Moves the selection to the store with storeId. First the first selected store is cleared.
     * Then, in the matched store, the saved slot is chosen if the store is the saved store,
     * otherwise its first slot. A storeId matching no store leaves no store selected and skips the
     * recipient check, the list refresh and callback.
     */
    fun updateStoreSelection(storeId: String?, updateRecipientDetails: () -> Unit, callback: (Store) -> Unit) {
        stores.find { it.isSelected }?.isSelected = false
        val store = stores.find { it.storeId == storeId }
        store?.let { selectedStore ->
            selectedStore.isSelected = true
            // Clears the first slot already selected in this store before a new slot is chosen.
            selectedStore.deliverySlots.find { deliverySlot -> deliverySlot.isSelected }?.isSelected = false
            val deliverySlot = selectedStore.deliverySlots.firstOrNull { slot ->
                selectedStore.isSavedStore && slot.isSavedSlot
            } ?: selectedStore.deliverySlots.firstOrNull()
            this.selectedStore.set(selectedStore)
            deliverySlot?.isSelected = true

            // When the store's operator bars other-person pickup, stored recipient details are
            // dropped and updateRecipientDetails lets the caller react.
            if (isSelectedStoreDisabledForOtherPersonPickup(selectedStore.operator)) {
                userDetail = null
                updateRecipientDetails()
            }

            // The list is refilled after the flags change, so its observers see the new selection
            // before callback receives the store.
            otherStoresList.clear()
            otherStoresList.addAll(stores)
            callback(selectedStore)
        }
    }

    /**
     * A selected pin is twice the size of the others in both directions: 80 tall versus 40.
     */
    fun getMapIconHeightBasedOnSelection(isSelectedStore: Boolean): Float {
        return if (isSelectedStore) {
            80f
        } else {
            40f
        }
    }

    /**
     * The width follows the same doubling as the height: 60 for the selected pin and 30 otherwise.
     */
    fun getMapIconWidthBasedOnSelection(isSelectedStore: Boolean): Float {
        return if (isSelectedStore) {
            60f
        } else {
            30f
        }
    }
}
