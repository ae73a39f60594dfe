/*
 * Builds location parameters for address and cart requests by choosing, through feature flags,
 * between political-area identifiers and legacy zone/state/city/municipal codes. Methods without a
 * suffix follow the browse flag, and the "ForMarketPlaceFlow" ones follow the checkout flag. The
 * flag is read on every call, so results track the helper's current state and nothing else is
 * cached. The code lookups search a save-address request's customInfo entries, and the query
 * builders put the chosen identifiers into string maps.
 */
package com.belnefen.zone

import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.helper.ZoneFeatureFlagHelper

/**
 * featureFlagManager is a var, so replacing it changes the results of all later calls.
 */
class ZoneManager(
    var featureFlagManager: ZoneFeatureFlagHelper
) {
    /**
     * These names serve both as customInfo entry names and as query parameter keys.
     */
    companion object {
        const val PGID = "pgid"
        const val PID = "pid"
        const val ZONE = "zone"
        const val ZONES = "zones"
        const val CITY_CODE = "cityCode"
        const val STATE_CODE = "stateCode"
        const val PRICE_GROUP_KEY = "priceGroup"
        const val DEFAULT_PRICE_GROUP = "default"
        const val MUNICIPAL_CODE = "municipalCode"
        const val POLITICAL_AREA_ID = "politicalAreaId"
        const val ZONE_ID = "zoneId"
        const val STATE_POLITICAL_AREA_ID = "statePoliticalAreaId"
        const val CITY_POLITICAL_AREA_ID = "cityPoliticalAreaId"
        const val MUNICIPAL_POLITICAL_AREA_ID = "municipalPoliticalAreaId"
    }

    /**
     * This is the inverse of getZoneIdForMarketPlaceFlow: when the checkout flag is on, this one
     * passes its input through (null included) and the zone variant returns null.
     */
    fun getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId: String?) =
        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            politicalAreaId
        } else null

    fun getZoneIdForMarketPlaceFlow(zoneId: String): String? =
        if (!featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            zoneId
        } else null

    /**
     * With the flag off, the result is always "default", even when a price group is supplied; with
     * it on, null passes through.
     */
    fun getPriceGroupForMarketPlaceFlow(priceGroup: String?) =
        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            priceGroup
        } else DEFAULT_PRICE_GROUP

    /**
     * This mirrors getPoliticalAreaIdForMarketPlaceFlow but follows the browse flag.
     */
    fun getPoliticalAreaId(politicalAreaId: String?) =
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            politicalAreaId
        } else null

    fun getZoneId(zoneId: String): String? =
        if (!featureFlagManager.isMarketPlaceBrowseEnabled()) {
            zoneId
        } else null

    fun getPriceGroup(priceGroup: String?) =
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            priceGroup
        } else DEFAULT_PRICE_GROUP

    /**
     * find takes the first entry with a matching name and ignores later duplicates, and a missing
     * entry yields "". For example, with browse on, only statePoliticalAreaId is read, even if
     * stateCode is present.
     */
    fun getZoneStateCode(saveAddressRequest: SaveAddressRequest) =
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            saveAddressRequest.customInfo.find { it.name == STATE_POLITICAL_AREA_ID }?.value ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == STATE_CODE }?.value ?: ""
        }

    /**
     * This is the same lookup as getZoneStateCode, switched by the checkout flag.
     */
    fun getZoneStateCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest) =
        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            saveAddressRequest.customInfo.find { it.name == STATE_POLITICAL_AREA_ID }?.value ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == STATE_CODE }?.value ?: ""
        }

    /**
     * The city lookup follows the same first-match, empty-on-missing rule.
     */
    fun getZoneCityCode(saveAddressRequest: SaveAddressRequest): String =
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            saveAddressRequest.customInfo.find { it.name == CITY_POLITICAL_AREA_ID }?.value ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == CITY_CODE }?.value ?: ""
        }

    fun getZoneCityCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String =
        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            saveAddressRequest.customInfo.find { it.name == CITY_POLITICAL_AREA_ID }?.value ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == CITY_CODE }?.value ?: ""
        }

    /**
     * The municipal lookup follows the same first-match, empty-on-missing rule.
     */
    fun getZoneMunicipalCode(saveAddressRequest: SaveAddressRequest): String =
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            saveAddressRequest.customInfo.find { it.name == MUNICIPAL_POLITICAL_AREA_ID }?.value
                ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == MUNICIPAL_CODE }?.value ?: ""
        }

    fun getZoneMunicipalCodeForMarketPlaceFlow(saveAddressRequest: SaveAddressRequest): String =
        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            saveAddressRequest.customInfo.find { it.name == MUNICIPAL_POLITICAL_AREA_ID }?.value
                ?: ""
        } else {
            saveAddressRequest.customInfo.find { it.name == MUNICIPAL_CODE }?.value ?: ""
        }


    /**
     * With checkout on, a null or blank politicalAreaId is left out; with it off, zoneId is always
     * added, even if empty.
     */
    fun getZoneCartQueryParam(
        politicalAreaId: String?,
        zoneId: String,
        priceGroup: String?
    ): HashMap<String, String> {

        val queryParams = HashMap<String, String>()

        if (featureFlagManager.isMarketPlaceCheckoutEnabled()) {
            politicalAreaId?.let {
                if (it.isNotBlank()) queryParams[POLITICAL_AREA_ID] = it
            }
        } else {
            queryParams[ZONE_ID] = zoneId
        }

        // The price group is added whenever it is non-blank, whatever the flag says. For example,
        // flag off with zoneId "Z1" and priceGroup "default" gives {zoneId=Z1,
        // priceGroup=default}.
        priceGroup?.let {
            if (it.isNotBlank()) {
                queryParams[PRICE_GROUP_KEY] = it
            }
        }

        return queryParams
    }

    /**
     * This builds the map with getZoneQueryParam, then turns it into a query string.
     */
    fun getZoneQueryParams(
        comunaId: String,
        zoneList: List<String>,
        priceGroupId: String,
        zone: String
    ): String {
        val queryParams: HashMap<String, String> =
            getZoneQueryParam(comunaId, zoneList, priceGroupId, zone)
        return queryParams.convertToQueryString()
    }

    fun getZoneQueryParam(
        comunaId: String,
        zoneList: List<String>,
        priceGroupId: String,
        zone: String
    ): HashMap<String, String> {
        // ["a","b"] becomes "a,b", and an empty list becomes "", so the zones key is then skipped.
        val commaSeparatedZoneList = zoneList.joinToString(separator = ",")
        val queryParams: HashMap<String, String> = HashMap()
        // With browse on, blank values are left out; with it off, only zone is sent and the other
        // arguments are ignored.
        if (featureFlagManager.isMarketPlaceBrowseEnabled()) {
            if (comunaId.isNotBlank()) queryParams[PID] = comunaId
            if (priceGroupId.isNotBlank()) queryParams[PGID] = priceGroupId
            if (commaSeparatedZoneList.isNotBlank()) queryParams[ZONES] = commaSeparatedZoneList
        } else {
            // zone is stored even when blank.
            queryParams[ZONE] = zone
        }
        return queryParams
    }


}
