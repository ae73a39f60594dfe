/*
 * Handles a tap on a search result in SearchActivity. It sends a search-suggestion event and a
 * product-click event to the activity's tracker, then opens the product description screen. The
 * bundle for that screen carries the product id, the seller extra taken from the launching intent,
 * a fixed "search" layer and the multivendor flag.
 */
package app.callbacks2

import app.address.util.AppHelpers
import analytics2.AnalyticsService
import analytics2.AnalyticsUtils
import analytics2.ProductClickEvent
import analytics2.SearchSuggestionEvent
import app.ui5.SessionNavigator
import app.logging.Logger2
import app.productcarousel.SearchResultListener
import app.ui.base.CartMode
import com.solvelia.cart.CartConstants
import com.solvelia.search.SearchActivity
import com.solvelia.search.model.ResultCategory
import android.os.Bundle

class SearchEventListener(private val activity: SearchActivity) : SearchResultListener {

    override fun onSearchResults(
        searchText: String,
        name: String,
        productId: String,
        lineItem: String?,
        state: Int,
        productTemplate: List<*>?,
        categories: List<ResultCategory>?
    ) {
        // The click event uses lineItem when present and productId otherwise, reports state plus
        // one (0 becomes 1), and uses an empty brand when none is found. Both tracking calls cast
        // eventTracker to AnalyticsService, which throws for any other type.
        val searchSuggestionEvent = SearchSuggestionEvent(
            searchText,
            activity.layer,
            name,
            activity.typeAheadViewModel.query ?: "",
            activity.serviceId,
            activity.solveliaConfiguration.getStoreId(activity),
            productId,
            abTestVariant = activity.solveliaRemoteConfig.getAbTestConfig().abTestVariant
        )
        (activity.eventTracker as AnalyticsService).trackSearchSuggestion(searchSuggestionEvent, true)
        (activity.eventTracker as AnalyticsService).trackProductClick(
            ProductClickEvent(
                lineItem ?: productId,
                state + 1,
                AnalyticsUtils.findAttributeValue(
                    CartConstants.getBrandName(),
                    productTemplate
                ) ?: "",
                categories?.firstOrNull()?.id,
                true
            )
        )
        Logger2.tree.debug("Solvelia-> $productId")
        val sellerId = activity.intent.getStringExtra("sellerID")
        val hasSellerId = !sellerId.isNullOrEmpty()
        // Stays false when sellerName is null; otherwise AppHelpers decides from the feature
        // config, those attributes and whether a seller id was passed.
        var multiVendor = false
        activity.sellerName?.let { attrs ->
            multiVendor = AppHelpers.isMultivendor(
                activity.solveliaRemoteConfig.getFeatureConfig(),
                attrs,
                hasSellerId
            )
        }
        val bundle = Bundle()
        bundle.putBoolean(
            "returnAvailabilityKeys",
            activity.solveliaRemoteConfig.shouldReturnAvailabilityKeys()
        )
        bundle.putString("productId", productId)
        // Reads the same intent extra as sellerId above, so a null extra is stored as a null
        // string.
        bundle.putString("sellerID", activity.intent.getStringExtra("sellerID"))
        bundle.putString("layer", "search")
        bundle.putBoolean("multivendor", multiVendor)
        SessionNavigator.launchActivity(
            activity, CartMode.PRODUCT_DESCRIPTION, false, bundle
        )
    }
}
