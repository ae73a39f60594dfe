/*
 * Holds the address a user is building on a map-based shipping screen and converts it into the
 * shapes other parts of checkout need. `selectedAddress` is the working copy: map moves replace
 * its coordinates, and it becomes a `DeliveryAddress` or supplies the location type for the
 * coordinate check. The country code from `coreUserProfileHelper` picks the branch in the two
 * conversion methods; only CO, PE and CL are handled, and any other code, including null, throws
 * `IllegalArgumentException`. `setArguments` and `setHasDefaultCoordinates` should run before
 * `getCustomInfoAddress`, because their flags shape the entries added when marketplace checkout is
 * enabled.
 */
package com.welderel.checkout.shipping.address

import androidx.databinding.ObservableBoolean

import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.google.android.gms.maps.model.LatLng
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest

import core.mobile.address.model.apirequest.ApiCustomInfo
import core.mobile.address.model.apirequest.ApiSaveAddress
import core.mobile.address.model.apirequest.DefaultCoordinateCustomInfo
import core.mobile.address.model.ui.CustomInfo as DeliveryCustomInfo
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.session.common.CoreUserProfileHelper

class ShippingAddressMapViewModel(
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper){

    /**
     * Observable so a data-bound layout can react when its value changes.
     */
    val isAllFieldsValid = ObservableBoolean()
    /**
     * Written only through `setArguments`. It picks the flow-origin entry and is one of the three
     * conditions in `showWhoReceivesFields`.
     */
    var isFromAutoCompleteFragment = false
        private set
    /**
     * Starts as `SaveAddressRequest.EMPTY` and is replaced, not mutated, when coordinates change.
     * Its fields feed `getAddressForGuestUser` and its location type feeds the coordinate check.
     */
    var selectedAddress = SaveAddressRequest.EMPTY
    /**
     * Defaults to true. It still needs a non-precise location type before
     * `getHasDefaultCoordinatesAllowed` reports true.
     */
    private var hasDefaultCoordinates = true
    var isValidPhoneNumber = true

    fun setArguments(isFromAutoCompleteFragment: Boolean) {
        this.isFromAutoCompleteFragment = isFromAutoCompleteFragment
    }

    /**
     * Line mapping is not positional: addressLine1 becomes the zone address's second line and
     * addressLine2 its first (as DeliveryAddressFragment stores them), while addressLine3 stays
     * third. Municipal and state codes are passed on without a "" fallback.
     */
    private fun getAddressFrom(
        address: ApiSaveAddress,
        addressId: String
    ) = ZAddress(
        id = addressId,
        addressName = "",
        addressLine1 = address.addressLine2 ?: "",
        addressLine2 = address.addressLine1 ?: "",
        addressLine3 = address.addressLine3 ?: "",
        departmentNumber = "",
        isDefaultAddress = false,
        city = Pair(address.cityName ?: "", address.cityCode ?: ""),
        municipal = Pair(address.municipalName ?: "", address.municipalCode),
        state = Pair(address.stateName ?: "", address.stateCode),
        municipalPoliticalAreaId = "",
        statePoliticalAreaId = "",
        department = "",
        cityPoliticalId = "",
        countryCode = "",
        latitude = address.latitude ?: "",
        longitude = address.longitude ?: ""
    )

    /**
     * The default argument means a call with no argument restores the initial true.
     */
    fun setHasDefaultCoordinates(hasDefaultCoordinates: Boolean = true) {
        this.hasDefaultCoordinates = hasDefaultCoordinates
    }

    /**
     * True only when the flag is set and the location type is not one of the two precise values.
     * For example, flag true with a null type gives true, while flag true with "ROOFTOP" gives
     * false.
     */
    private fun getHasDefaultCoordinatesAllowed() =
        hasDefaultCoordinates && !checkAlertForNonRoofTopLocation(locationType = selectedAddress.locationType)

    /**
     * Exact string match. Any other value, including null or a different case, returns false.
     */
    fun checkAlertForNonRoofTopLocation(locationType: String?): Boolean {
        return (locationType == "ROOFTOP" || locationType == "RANGE_INTERPOLATED")
    }

    /**
     * Only guests carry custom info here: logged-in users get an empty list. For guests, each
     * stored entry becomes a `DeliveryCustomInfo` whose values list holds that one value. Codes
     * come from `zoneManagerHelper` rather than from `selectedAddress` directly.
     */
    fun getAddressForGuestUser(addressName:String = "", addressId: String = ""): DeliveryAddress {
        val customInfo = if (coreUserProfileHelper.isLoggedInUser()) {
            emptyList()
        } else {
            selectedAddress.customInfo.map {
                DeliveryCustomInfo(it.name, listOf(it.value))
            }
        }
        // A null country code falls to the else branch and throws, so callers must only reach this
        // when the profile has a supported country.
        return when (coreUserProfileHelper.countryCode()) {
            "CO", "PE" -> {
                // Nullable address parts fall back to "", so the resulting `DeliveryAddress` never
                // holds null text fields.
                val addressLine1 = selectedAddress.addressLine1 ?: ""
                val addressLine2 = selectedAddress.addressLine2 ?: ""
                val addressLine3 = selectedAddress.addressLine3 ?: ""
                val municipalName = selectedAddress.municipal ?: ""
                val cityName = selectedAddress.city ?: ""
                DeliveryAddress(
                    id = addressId,
                    addressName = addressName,
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    addressLine3 = addressLine3,
                    municipal = municipalName,
                    municipalCode = zoneManagerHelper.getZoneMunicipalCodeForMarketPlaceFlow(selectedAddress),
                    state = selectedAddress.state ?: "",
                    stateCode = zoneManagerHelper.getZoneStateCodeForMarketPlaceFlow(selectedAddress),
                    city = cityName,
                    cityCode = zoneManagerHelper.getZoneCityCodeForMarketPlaceFlow(selectedAddress),
                    country = coreUserProfileHelper.countryCode() ?: "",
                    postCode = "",
                    latitude = selectedAddress.latitude ?: "",
                    longitude = selectedAddress.longitude ?: "",
                    isDefaultAddress = false,
                    customInfo = customInfo
                )
            }

            "CL" -> {
                // The Chile branch reads no city name, and the `DeliveryAddress` below gets empty
                // city and cityCode.
                val addressLine1 = selectedAddress.addressLine1 ?: ""
                val addressLine2 = selectedAddress.addressLine2 ?: ""
                val addressLine3 = selectedAddress.addressLine3 ?: ""
                val municipalName = selectedAddress.municipal ?: ""
                DeliveryAddress(
                    id = addressId,
                    addressName = addressName,
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    addressLine3 = addressLine3,
                    municipal = municipalName,
                    municipalCode = zoneManagerHelper.getZoneMunicipalCodeForMarketPlaceFlow(selectedAddress),
                    state = selectedAddress.state ?: "",
                    stateCode = zoneManagerHelper.getZoneStateCodeForMarketPlaceFlow(selectedAddress),
                    city = "",
                    cityCode = "",
                    country = coreUserProfileHelper.countryCode() ?: "",
                    postCode = "",
                    latitude = selectedAddress.latitude ?: "",
                    longitude = selectedAddress.longitude ?: "",
                    isDefaultAddress = false,
                    customInfo = customInfo
                )
            }

            else -> throw IllegalArgumentException("Country not supported")
        }
    }

    /**
     * Returns `List<Any>` because it mixes `ApiCustomInfo` entries with entries built from
     * `DefaultCoordinateCustomInfo` templates. Each code takes the first entry with a matching
     * name, or "" when none exists. For example, a list holding only stateCode "13" yields
     * stateCode ["13"] and municipalCode [""].
     */
    fun getCustomInfoAddress(customInfo:List<CustomInfo>):List<Any>{
        return when(coreUserProfileHelper.countryCode()){
            "CL" -> {
                val customInfoValues = mutableListOf<Any>(
                    ApiCustomInfo("stateCode",listOf(customInfo.firstOrNull { it.name == "stateCode" }?.value?:"")),
                    ApiCustomInfo("municipalCode",listOf(customInfo.firstOrNull { it.name == "municipalCode" }?.value?:"")),
                )
                // Both marketplace entries are appended after the code entries, so their position
                // depends on how many code entries the country adds.
                if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                    customInfoValues.add(getHasDefaultCoordinatesInfo())
                    customInfoValues.add(getFlowOriginCustomInfo())
                }
                return customInfoValues
            }
            "CO", "PE" -> {
                val customInfoValues = mutableListOf<Any>(
                    ApiCustomInfo("stateCode",listOf(customInfo.firstOrNull { it.name == "stateCode" }?.value?:"")),
                    ApiCustomInfo("municipalCode",listOf(customInfo.firstOrNull { it.name == "municipalCode" }?.value?:"")),
                    ApiCustomInfo("cityCode",listOf(customInfo.firstOrNull { it.name == "cityCode" }?.value?:""))
                )
                // Only the presence of a "newAddress" entry matters. Whatever its value, the
                // output carries ["true"].
                customInfo.firstOrNull { it.name == "newAddress"}?.let {
                    customInfoValues.add(
                        ApiCustomInfo(it.name,listOf("true"))
                    )
                }
                if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                    customInfoValues.add(getHasDefaultCoordinatesInfo())
                    customInfoValues.add(getFlowOriginCustomInfo())
                }
                return customInfoValues
            }
            else -> throw IllegalArgumentException("Country not supported")
        }
    }

    /**
     * The copy leaves the shared template untouched and swaps its values for a one-element Boolean
     * list.
     */
    private fun getHasDefaultCoordinatesInfo() = DefaultCoordinateCustomInfo.hasDefaultCoordinatesInfo.copy(
        values = listOf(getHasDefaultCoordinatesAllowed())
    )

    /**
     * Autofill origin when the screen was opened from the autocomplete flow, manual origin
     * otherwise.
     */
    private fun getFlowOriginCustomInfo() =
        if (isFromAutoCompleteFragment) DefaultCoordinateCustomInfo.flowOriginAutofillInfo
        else DefaultCoordinateCustomInfo.flowOriginManualInfo

    /**
     * The same `addressId` is stored as the selected id and set as the id of the stored zone
     * address, keeping the two consistent.
     */
    fun saveUserSelectedAddressDetailsToApp(
        saveAddress: ApiSaveAddress,
        addressId: String
    ) {
        selectedZoneDataSource.saveZoneSelectedAddressId(addressId)
        selectedZoneDataSource.saveUserSelectedAddressToApp(getAddressFrom(saveAddress, addressId))
    }

    fun showWhoReceivesFields(): Boolean {
        // The remote config is read on every call, so a refreshed value takes effect the next time
        // the fields are evaluated.
        val shippingAddressConfig = checkoutFirebaseHelper.getShippingRcConfig().shippingAddress
        // All three must hold: a logged-in user, arrival from autocomplete, and the remote flag
        // enabled.
        return coreUserProfileHelper.isLoggedInUser()
                && isFromAutoCompleteFragment
                && shippingAddressConfig.shouldShowWhoReceivesFields
    }

    /**
     * A null target leaves `selectedAddress` unchanged. Coordinates are stored as
     * `Double.toString` text, for example -33.45 becomes "-33.45".
     */
    fun updateSelectedAddressWithGoogleMapLatLng(target: LatLng?) {
        target?.let {
            selectedAddress = selectedAddress.copy(
                latitude = it.latitude.toString(),
                longitude = it.longitude.toString()
            )
        }
    }
}
