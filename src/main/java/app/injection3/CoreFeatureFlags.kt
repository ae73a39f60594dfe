package app.injection3

import app.checkout4.FeatureFlagHelperImpl
import core.mobile.session.common.FeatureFlagHelper

/**
 * The app's feature flags in the form the core network and session layer reads them
 * (CoreNetworkInterceptor's marketplace tenant, seamless payment, cart prices and affinities),
 * answered by the checkout flag helper over the same remote config and preferences.
 */
class CoreFeatureFlags(private val flags: FeatureFlagHelperImpl) : FeatureFlagHelper {
    override fun isMarketPlaceFlowEnabled(): Boolean = flags.isMarketPlaceCheckoutEnabled
    override fun isFacoMarketPlaceBrowseEnabled(): Boolean = flags.isMarketPlaceBrowseEnabled
    override fun shouldHideCartAffsComponent(): Boolean = flags.shouldHideCartAffsComponent()
    override fun isCartDiscountedPricesEnabled(): Boolean = flags.isCartDiscountedPricesEnabled
    override fun isSeamlessPaymentEnabled(): Boolean = flags.isSeamlessPaymentEnabled
}
