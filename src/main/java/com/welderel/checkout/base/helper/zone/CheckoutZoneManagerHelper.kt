/*
 * Declares how zone codes and cart query parameters are derived from an address request or zone
 * values. The marketplace flow has its own variant of each getter.
 */
package com.welderel.checkout.base.helper.zone

import com.belnefen.address.myaccount.SaveAddressRequest

interface CheckoutZoneManagerHelper {
    /**
     * The city, state and municipal getters each return a non-null String.
     */
    fun getZoneCityCode(saveAddressRequest: SaveAddressRequest): String
    fun getZoneStateCode(saveAddressRequest: SaveAddressRequest): String
    fun getZoneMunicipalCode(saveAddressRequest: SaveAddressRequest): String
    fun getZoneMunicipalCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String
    fun getZoneCityCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String
    fun getZoneStateCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String
    /**
     * These three marketplace getters return a nullable String, and the first two also accept null
     * input.
     */
    fun getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId: String?): String?
    fun getPriceGroupForMarketPlaceFlow(priceGroup: String?): String?
    fun getZoneIdForMarketPlaceFlow(zoneId: String): String?
    fun getZoneCartQueryParam(politicalAreaId: String?,zoneId: String,priceGroup:String?): HashMap<String, String>
}
