/*
 * Shows one image per cart product in a row, binding only the image URL into each row's layout.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.ItemIncompatibleProductImageCcBinding
import core.mobile.cart.model.CartProduct

class IncompatibleImagesAdapter : BaseRecyclerViewAdapter<CartProduct>() {
    /**
     * The position is the item id, and the owning list turns on stable ids. This works only while
     * the product list stays fixed for the adapter's life.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemIncompatibleProductImageCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(private val ItemIncompatibleProductImageCcBinding: ItemIncompatibleProductImageCcBinding)
        : BaseViewHolder(ItemIncompatibleProductImageCcBinding.root) {
        override fun onBind(position: Int) {
            itemList[position].run {
                // For "CONNECT" products the image comes from the first child product, or an empty
                // string if there are no child products. Other products use their own imageUrl.
                ItemIncompatibleProductImageCcBinding.productURL = if (productType == "CONNECT") {
                    childProducts.firstOrNull()?.imageUrl.orEmpty()
                } else
                    imageUrl
            }
        }
    }
}
