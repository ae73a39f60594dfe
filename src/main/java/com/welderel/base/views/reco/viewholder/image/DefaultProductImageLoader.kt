/*
 * Loads a recommended product's image into an ImageView through the optional ImageLoader, sizing
 * the request to the screen width, or to half of it in grid layout. The URL is the product's first
 * media URL, or, when there are none, the fallback template with #PRODUCT_ID# replaced by the
 * product id.
 */
package com.welderel.base.views.reco.viewholder.image

import android.widget.ImageView
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.imageLoader.ImageLoaderUtils
import com.welderel.base.recommendation.RecommendedProductView

/**
 * Default implementation of ProductImageLoader
 */
class DefaultProductImageLoader(
    private val imageLoader: ImageLoader?,
    private val fallbackImgUrl: String,
    private val isGridLayout: Boolean = false
) : ProductImageLoader {
    
    companion object {
        private fun getOptimizedImageWidth(
            imageLoader: ImageLoader?,
            isGridLayout: Boolean
        ): Int? {
            // Returns null when there is no loader or it reports no width; a screen width of 1080
            // gives 540 in grid layout.
            return imageLoader?.getScreenWidth()?.let {
                if (isGridLayout) it / 2 else it
            }
        }
    }
    
    override fun loadProductImage(
        product: RecommendedProductView?,
        targetView: ImageView
    ) {
        // Every step is a safe call, so with no loader nothing is loaded.
        imageLoader?.loadFromContentStackWithDimens(
            getProductImage(product),
            getOptimizedImageWidth(imageLoader, isGridLayout)
        )?.withErrorImageFile(ImageLoaderUtils.getErrorImageFileName(targetView.context))
            ?.into(targetView)
    }
    
    private fun getProductImage(product: RecommendedProductView?): String {
        val mediaUrls = product?.mediaUrls ?: emptyList()
        return if (mediaUrls.isNotEmpty()) {
            mediaUrls.firstOrNull().orEmpty()
        } else {
            // A null product gives a null id, whose string form is the text "null".
            fallbackImgUrl.replace("#PRODUCT_ID#", product?.id.toString())
        }
    }
}
