/*
 * Contract for placing a recommended product's image, with the product possibly null, into a given
 * ImageView.
 */
package com.welderel.base.views.reco.viewholder.image

import android.widget.ImageView
import com.welderel.base.recommendation.RecommendedProductView

/**
 * Interface for loading product images
 */
interface ProductImageLoader {
    fun loadProductImage(
        product: RecommendedProductView?,
        targetView: ImageView
    )
}
