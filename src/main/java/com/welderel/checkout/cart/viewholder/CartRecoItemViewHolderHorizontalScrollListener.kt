/*
 * Scroll listener for the cart recommendation carousel: it reports the visible products to the
 * CartRecommendationListener together with the holder's current layout position. It also saves the
 * first visible carousel position into the RecoProductView, where the next bind reads it as
 * carouselPosition.
 */
package com.welderel.checkout.cart.viewholder

import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.HorizontalRecyclerViewScrollListner
import com.welderel.checkout.cart.CartRecommendationListener
import com.welderel.checkout.cart.model.viewtype.RecoProductView

internal class CartRecoItemViewHolderHorizontalScrollListener(
    private val cartRecommendationListener: CartRecommendationListener,
    private val holder: CartRecoItemViewHolder,
    private val viewType: RecoProductView,
    data: List<RecommendedProductView>,
    name: String,
) : HorizontalRecyclerViewScrollListner(data, name) {
    override fun onItemVisibleEvent(
        skuIdList: String,
        recommendedWidgetName: String,
        visibleProductCarouselList: MutableSet<RecommendedProductView>
    ) {
        // skuIdList is ignored, and layoutPosition is read when the event fires, so it follows the
        // row if the row has moved.
        cartRecommendationListener.onSkuIdListVisible(
            recommendedWidgetName,
            visibleProductCarouselList,
            holder.layoutPosition
        )
    }

    override fun sendMabayaEventOnItemVisible(
        visibleProductList: MutableSet<RecommendedProductView>
    ){
        // Nothing is sent for the cart carousel
    }

    override fun setCurrentFirstVisibleCarouselPosition(firstVisiblePosition: Int) {
        viewType.currentVisiblePosition = firstVisiblePosition
    }

}
