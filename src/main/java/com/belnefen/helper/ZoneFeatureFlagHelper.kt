package com.belnefen.helper

interface ZoneFeatureFlagHelper {
    /**
     * sellerId is nullable, so implementations must answer for a null seller.
     */
    fun isMarketPlaceSeller(sellerId:String?):Boolean
    val marketplaceCountyUrl: String
    fun isThirdPartyFACOProduct(sellerId: String?): Boolean
    val isMarketPlaceBrowseEnabled:Boolean
    fun shouldShowDepartmentProvinciaDropDown():Boolean
    val isMarketPlaceCheckoutEnabled:Boolean
}
