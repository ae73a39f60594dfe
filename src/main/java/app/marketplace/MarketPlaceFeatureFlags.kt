package app.marketplace

import com.welderel.base.utils.bindingExtensions.containsIn
import com.solvelia.checkoutmodule.zone.model.MarketPlaceSellerId
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject
import config.remote.RemoteConfigRepository

class MarketPlaceFeatureFlags @Inject constructor(
    private val faFirebaseRemoteConfigManager: RemoteConfigRepository,
    val iPreferenceHelper: IPrefrenceHelper
) {

    /** The remote config that the checkout flags read, under the name their helper uses. */
    val remoteConfigManager: RemoteConfigRepository
        get() = faFirebaseRemoteConfigManager

    /** The country source of the checkout flags: the preferences hold the chosen country. */
    val countryProvider: IPrefrenceHelper
        get() = iPreferenceHelper

    /**
     * The flow the current checkout runs in; the cart and payment screens switch it when they
     * learn whether the cart goes through the marketplace checkout. Retail until then.
     */
    var currentSellerExperience: SellerExperience = SellerExperience.RETAIL
        private set

    fun setSellerExperience(experience: SellerExperience) {
        currentSellerExperience = experience
    }

    fun isMarketplaceForBrowseEnabled() =
        faFirebaseRemoteConfigManager.getRemoteString("ENABLE_MARKETPLACE_FOR_BROWSE").toBoolean()

    /**
     * Checkout counts only when the browse flag is also on; each flag is true only for the string
     * "true", in any letter case.
     */
    fun isMarketplaceForCheckoutEnabled() =
        isMarketplaceForBrowseEnabled() && faFirebaseRemoteConfigManager.getRemoteString(
            "ENABLE_MARKETPLACE_FOR_CHECKOUT"
        ).toBoolean()

    fun isMarketplaceSeller(sellerId: String?): Boolean {
        val resJson = faFirebaseRemoteConfigManager.getRemoteString("MARKETPLACE_SELLER_IDs")
        val sellers = faFirebaseRemoteConfigManager.gson.fromJson(resJson, MarketPlaceSellerId::class.java)
            ?: return false
        // A null or blank seller id is never a marketplace seller, whatever the configured list
        // holds.
        return if (sellerId.isNullOrBlank()) {
            false
        } else {
            sellerId.containsIn(sellers.sellerIds, true)
        }
    }

}
