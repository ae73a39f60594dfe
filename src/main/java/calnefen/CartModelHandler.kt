/*
 * Reacts to values observed by the fragment, with kind choosing one of thirteen behaviours:
 * progress dialog, error layout, analytics logging, sharing, navigation, bottom sheets, toolbar
 * badge and list rendering. Each branch casts its input to the type it expects, so pairing a kind
 * with the wrong value throws ClassCastException. The recommended-products branch updates the
 * paging fields itemOffset, totalItems and isFetching, which the fragment's fetching uses. The
 * buy-it-again branch resets state before requesting page 1.
 */
package calnefen

import analytics2.LogAddToCart
import analytics2.PdpClick
import android.os.Bundle
import app.ui.base.CartMode
import com.solvelia.model.ErrorModel
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import app.ui.helpers.BottomSheetHelper
import timber.log.Timber
import app.ui5.SessionNavigator
import app.base.viewmodel.rxShareProduct
import app.base.viewmodel.shareProduct
import app.address.util.ErrorResult
import app.address.util.OnceValue

/**
 * kind is fixed at construction, and any value outside 0 to 12 falls through to the
 * list-submitting branch.
 */
class CartModelHandler(
    private val fragment: CalneFenFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null value throws here because it is cast to a non-null Boolean.
            0       -> { val it = value as Boolean; if (it) fragment.showProgressDialog() else fragment.dismissProgressDialog() }
            1       -> {
                val error = value as ErrorResult
                // The text update is skipped when the binding is null, but the error layout is
                // still shown.
                fragment.mViewDataBinding?.errorCodeText?.let { it.text = fragment.getString(2132083219) + " " + error.errorModel?.code }
                fragment.updateVisibility(showErrorLayout = true, listItems = false)
            }
            2       -> {
                val event = value as PdpClick
                val safeProductName = event.productName.toString()
                val safePosition = event.position
                val safeVariantId = event.variantId.orEmpty()
                // widgetId is the remote-config carousel label only when that key exists,
                // otherwise null; a null variantId is logged as an empty string.
                fragment.calneFenAnalyticsManager.logProductClick(
                    productName = safeProductName,
                    position = safePosition,
                    layer = fragment.calneFenViewModel.resolveLabel(fragment.carouselModelType),
                    componentName = fragment.carouselModelType,
                    widgetId = if (fragment.calneFenViewModel.remoteConfig.carouselLabels.has(fragment.carouselModelType)) fragment.calneFenViewModel.remoteConfig.carouselLabels.optString(fragment.carouselModelType) else null,
                    variantId = safeVariantId
                )
                val bundle = Bundle().apply { putString("productId", event.key) }
                // Navigation is skipped when the fragment has no activity, though the click has
                // already been logged.
                fragment.activity?.let { activity -> SessionNavigator.launchActivity(activity, CartMode.PRODUCT_DESCRIPTION, false, bundle) }
                Unit
            }
            3       -> {
                val count = value as Int
                // The toolbar share icon is the anchor, so nothing is shared while the binding or
                // toolbar is absent.
                fragment.mViewDataBinding?.toolbar?.solveliaToolbar?.shareIcon?.let { fragment.shareProduct(count, it) }
            }
            4       -> {
                val count = value as Int
                // Same anchoring as kind 3, but this branch calls rxShareProduct.
                fragment.mViewDataBinding?.toolbar?.solveliaToolbar?.shareIcon?.let { fragment.rxShareProduct(count, it) }
            }
            5       -> fragment.showSnackbar(value as Int)
            // The fragment is passed in both parameter positions, and the bundle may be null.
            6       -> BottomSheetHelper.showAgeConsentFromFragment(fragment, fragment, value as Bundle?)
            7       -> {
                val event = value as LogAddToCart
                val safeProductName = event.productName.toString()
                val safePosition = event.position
                fragment.calneFenAnalyticsManager.logAddToCart(
                    productName = safeProductName,
                    position = safePosition,
                    layer = fragment.calneFenViewModel.resolveLabel(fragment.carouselModelType),
                    componentName = fragment.carouselModelType,
                    widgetId = if (fragment.calneFenViewModel.remoteConfig.carouselLabels.has(fragment.carouselModelType)) fragment.calneFenViewModel.remoteConfig.carouselLabels.optString(fragment.carouselModelType) else null,
                    variant = event.variantId
                )
                Unit
            }
            // Only the "buy_it_again" value triggers a reload, which clears state and then fetches
            // page 1; a non-String value throws.
            8       -> { if ((value as OnceValue<*>).value as String == "buy_it_again") { fragment.resetState(); fragment.fetchRecommendedProducts(1) } }
            9       -> {
                val response = value as RecommendedProductsResponse
                val results = response.results
                // Empty results on page 1 show the error layout; null results, or empty results on
                // later pages, leave the UI unchanged.
                if (!results.isNullOrEmpty()) {
                    val carouselName = results.firstOrNull()?.carouselName.orEmpty()
                    fragment.mViewDataBinding?.toolbar?.setTitle(carouselName)
                    val total = response.total
                    val totalRpp = response.count
                    // Paging advances only when both totals are present; for example, offset 20
                    // plus count 10 gives 30. isFetching is cleared only on this path.
                    if (total != null && totalRpp != null) {
                        fragment.itemOffset += totalRpp; fragment.totalItems = total; fragment.isFetching = false
                    }
                    // Only the first result's line items go into the analytics event.
                    val lineItems = results[0].lineItems
                    val analyticsManager = fragment.calneFenAnalyticsManager
                    // The event position is the current page number, not an item index.
                    val position = fragment.page
                    val layer = fragment.calneFenViewModel.resolveLabel(fragment.carouselModelType)
                    val componentName = fragment.carouselModelType
                    val widgetId = if (fragment.calneFenViewModel.remoteConfig.carouselLabels.has(fragment.carouselModelType)) fragment.calneFenViewModel.remoteConfig.carouselLabels.optString(fragment.carouselModelType) else null
                    val items = ArrayList<Bundle>()
                    if (lineItems != null) {
                        for (item in lineItems) {
                            val itemName = item.name?.name.toString()
                            // item_category4 carries the raw mxn value, and item_category5 records
                            // whether it is non-empty, as "mxn: true" or "mxn: false".
                            val hasMxn = "mxn: ${item.mxnValue.isNotEmpty()}"
                            val itemBundle = Bundle().apply { putString("item_name", itemName); putString("item_category4", "mxn value: ${item.mxnValue}") }
                            itemBundle.putString("item_category5", hasMxn)
                            items.add(itemBundle)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putInt("position", position)
                    bundle.putString("layer", layer)
                    bundle.putString("component_name", componentName)
                    bundle.putString("widgetId", widgetId)
                    bundle.putParcelableArray("items", items.toTypedArray())
                    // The same bundle is also written to the debug log as the event message.
                    analyticsManager.firebaseAnalytics.logEvent("view_item_list", bundle)
                    val eventMessage = "Event: view_item_list\nParams: $bundle"
                    Timber.d("Firebase Analytics: -> $eventMessage")
                    // The product list is rebuilt before the list is made visible.
                    fragment.calneFenViewModel.buildProductList(true, false, heroCarousel = false, mxnFilter = "")
                    fragment.updateVisibility(showErrorLayout = false, listItems = true)
                } else if (results != null && results.isEmpty() && fragment.page == 1) fragment.updateVisibility(showErrorLayout = true, listItems = false)
            }
            10      -> {
                // Only error code AL022 opens the multi-seller cart with the max-SKU message; a
                // null model or any other code does nothing.
                val model = value as ErrorModel?
                if (model?.code == "AL022") {
                    val bundle = Bundle()
                    bundle.putString("maxSkuExceededMessage", fragment.getString(2132084268))
                    bundle.putSerializable("openActivityEnum", CartMode.MULTI_SELLER_CART)
                    BottomSheetHelper.openActivity(fragment, bundle)
                }
            }
            11      -> {
                // The value is only cast here and is never used.
                value as PromotionTagsViewModel?
                // Only forces the lazily created view model to be initialized
                fragment.promotionTagsViewModel
            }
            // A null count is ignored, a positive count shows the badge with that number, and zero
            // or a negative count hides it.
            12      -> (value as Int?)?.let { count -> if (count > 0) { fragment.mViewDataBinding?.toolbar?.setBadgeVisible(true); fragment.mViewDataBinding?.toolbar?.setBadgeCount(count) } else fragment.mViewDataBinding?.toolbar?.setBadgeVisible(false) }
            else    -> {
                // Any unmatched kind treats the value as the adapter's list, and a null value is
                // passed through to submitList.
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>?
                fragment.calneFenAdapter.submitList(items)
            }
        }
    }
}
