/*
 * Binding adapter for app:setProductImage that loads a URL into a PhotoView through ImageLoader2.
 */
package com.solvelia.ui.productdescription.imagezoom.util

import androidx.databinding.BindingAdapter
import com.github.chrisbanes.photoview.PhotoView
import app.ui5.ImageLoader2

class BindingHelper {
    companion object {
        @JvmStatic
        @BindingAdapter("app:setProductImage")
        fun setProductImage(imageView: PhotoView?, productImageUrl: String?) {
            // A null view or URL returns early, so the image is left unchanged.
            if (imageView == null || productImageUrl == null) return
            ImageLoader2.loadImage(
                imageView,
                productImageUrl,
                imageView.context,
                null as String?
            )
        }
    }
}
