/*
 * Marketplace and seller feature switches. The seller checks accept a null seller id and leave its
 * handling to implementers.
 */
package com.belnefen.helper

interface ZoneFeatureFlagHelper {
    fun isMarketPlaceSeller(sellerId:String?):Boolean
    fun getMarketplaceCountyUrl(): String
    fun isThirdPartyFACOProduct(sellerId: String?): Boolean
    fun isMarketPlaceBrowseEnabled(): Boolean
    fun shouldShowDepartmentProvinciaDropDown():Boolean
    fun isMarketPlaceCheckoutEnabled(): Boolean
}
