/*
 * Declares storage and retrieval of the selected delivery zone, address line, address id and
 * marketplace flag. The zone is also readable as an Observable stream. Several members have
 * default bodies so implementations may skip them.
 */
package com.welderel.checkout.base.helper.zone

import io.reactivex.Completable
import io.reactivex.Observable
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.zone.RegionCommuna
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState

@Suppress("TooManyFunctions")
interface CheckoutSelectedZoneDataSourceHelper {
    fun saveRegionComunaAndEmit(regionComuna: RegionCommuna)
    fun setAddressLineAndEmit(addressLine2: String)
    fun saveInSharePrefsAndEmit(regionCommuna: RegionCommuna)
    fun saveInSharePrefs(regionCommuna: RegionCommuna)
    fun getZone(): RegionCommuna
    fun getRegionComuna(): Observable<RegionCommuna>
    fun saveMarketPlaceFlag(isEnabled: Boolean): Completable
    fun setIsFromMatchedAddress(isEnabled: Boolean)
    fun isFromMatchedAddress(): Boolean
    fun saveZoneSelectedAddressId(addressId: String)
    /**
     * Default returns null, so callers must handle a missing coordinate pair.
     */
    fun getSavedAddressLatLng(): Pair<String, String>? {
        return null
    }

    fun saveZoneAddress(addressLine2: String)
    /**
     * Default returns null, and the list may also hold null entries.
     */
    fun getAppAvailabilityZones(): List<String?>? {
        return null
    }

    fun userAppSelectedAddressId(): String?
    fun updateAppAddressWithRegionComuna(){}
    /**
     * Default body does nothing; it has effect only where overridden.
     */
    fun saveUserSelectedAddressToApp(address: ZAddress){}
    /**
     * Default body does nothing unless an implementation overrides it.
     */
    fun saveDeliveryAvailabilityZone(deliveryAvailabilityViewState: DeliveryAvailabilityViewState) {}

}
