/*
 * Declares boolean feature switches. Two default to false, and the other three must be
 * implemented.
 */
package core.mobile.session.common

interface FeatureFlagHelper {

    fun isMarketPlaceFlowEnabled(): Boolean
    fun isFacoMarketPlaceBrowseEnabled() : Boolean
    fun shouldHideCartAffsComponent(): Boolean = false
    fun isCartDiscountedPricesEnabled(): Boolean = false
    fun isSeamlessPaymentEnabled(): Boolean
}
