/*
 * Binds the cart's recommendation carousel row. onBind passes the RecoProductView's widgets, its
 * last first-visible carousel position and this holder, as click listener, to the custom view. It
 * then styles the view and attaches a new horizontal scroll listener. That listener reports
 * visible products and writes the first visible position back into the RecoProductView, so the
 * next bind restores the scroll spot. Product taps and add-to-cart taps are forwarded to the
 * CartListener.
 */
package com.welderel.checkout.cart.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import app.theme.StoreThemeResolver
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.RecoClickListener
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartRecommendationListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.RecoProductView
import com.welderel.checkout.databinding.LayoutCartRecommendationsBinding

internal class CartRecoItemViewHolder internal constructor(
    private val binding: LayoutCartRecommendationsBinding,
    private val cartListener: CartListener?,
    private val faThemeFactory: StoreThemeResolver,
    private val imageLoader: ImageLoader,
    private val recommendationListener: CartRecommendationListener,
    private val showUniqueOpportunityIcon: Boolean
) : CartBaseViewHolder(
    binding.root
), RecoClickListener{
    /**
     * Holds the listener added at the last bind so it can be removed before a new one is attached;
     * otherwise a reused row would collect listeners that hold stale data.
     */
    private var horizontalScrollListener: CartRecoItemViewHolderHorizontalScrollListener? = null

    private fun setHorizontalScrollListener(
        viewType: RecoProductView,
        cartRecommendationListener: CartRecommendationListener
    ) {
        // Nothing is attached when the custom view has no binding or no RecyclerView.
        binding.cartRecoCustomView.recoBinding?.recoRecyclerView?.let { recyclerView ->
            horizontalScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            val listener = CartRecoItemViewHolderHorizontalScrollListener(
                cartRecommendationListener,
                this,
                viewType,
                viewType.recoWidgets.data,
                viewType.recoWidgets.name
            )
            recyclerView.addOnScrollListener(listener)
            horizontalScrollListener = listener
        }
    }

    override fun onBind(viewType: CartViewType, position: Int) {
        // Other view types leave the row as it was.
        if (viewType is RecoProductView) {
            binding.cartRecoCustomView.setData(
                recoWidgets = viewType.recoWidgets,
                imageLoader = imageLoader,
                recoBtnText = binding.root.context.getString(CheckoutResourceIds.string.add),
                faThemeFactory = faThemeFactory,
                recoClickListener = this,
                carouselPosition = viewType.currentVisiblePosition,
                showUniqueOpportunityIcon = showUniqueOpportunityIcon
            )
            binding.cartRecoCustomView.setProperties(
                bgColor = ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.switch_thumb_white
                ),
                titleTextSize = 18.0f,
                titleTextColor = ContextCompat.getColor(
                    binding.root.context,
                    CheckoutResourceIds.color.black
                ),
                textViewFont = ResourcesCompat.getFont(
                    binding.root.context,
                    CheckoutResourceIds.font.lato_bold
                )
            ) 
            // Runs after setData so the new listener wraps the data just shown.
            setHorizontalScrollListener(viewType, recommendationListener)
        }
    }

    /**
     * isSponsoredCarousel is not forwarded, and null products or positions are passed on as they
     * are.
     */
    override fun onRecommendedClicked(
        recommended: RecommendedProductView?,
        position: Int?,
        isSponsoredCarousel: Boolean
    ) {
        cartListener?.onRecommendedClicked(recommended, position)
    }

    override fun onAddToCartBtnClicked(recommended: RecommendedProductView?) {
        cartListener?.addItemToCart(recommended)
    }

}
