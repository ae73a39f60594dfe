/*
 * Shows a row of product thumbnails for a shipping group, capped at three images, with a fourth
 * cell reading "+N" when more products exist. getItemCount decides how many cells exist.
 * ImageViewHolder.onBind then chooses, for each position, whether to load a product image through
 * the injected ImageLoader or to draw the overflow counter. Both read itemList from the base
 * adapter and the MAX_ITEMS_PER_ROW limit.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.RowSplitImageItemCcBinding
import core.mobile.shipping.model.ShippingProductViewState

class ProductsImagesAdapter(
    private val imageLoader: ImageLoader
) : BaseRecyclerViewAdapter<ShippingProductViewState>() {

    /**
     * Caps the cell count at MAX_ITEMS_PER_ROW plus one overflow cell: 5 products give 4 cells,
     * while 2 products give 2.
     */
    override fun getItemCount(): Int {
        return when {
            itemList.size > MAX_ITEMS_PER_ROW -> {
                MAX_ITEMS_PER_ROW + 1
            }
            else -> {
                itemList.size
            }
        }
    }

    /**
     * The id is just the adapter position, so it stays tied to the slot rather than to a
     * particular product.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ImageViewHolder(RowSplitImageItemCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ImageViewHolder(private val rowSplitImageBinding: RowSplitImageItemCcBinding) :
        BaseViewHolder(rowSplitImageBinding.root) {

        /**
         * Captured when the holder is created, before the overflow branch can replace the
         * background, so image cells can restore it after the holder is recycled.
         */
        private val defaultImageBackground = rowSplitImageBinding.tvImage.background

        override fun onBind(position: Int) {

            when {
                // With three or fewer products every position is a real product and no overflow
                // cell exists.
                itemList.size <= MAX_ITEMS_PER_ROW -> {
                    val item: ShippingProductViewState = itemList[position]
                    rowSplitImageBinding.tvImage.background = defaultImageBackground
                    rowSplitImageBinding.tvImage.visibility = View.VISIBLE
                    rowSplitImageBinding.textView.visibility = View.GONE
                    imageLoader.load(item.imageUrl).into(rowSplitImageBinding.tvImage)
                }
                // Only reachable with more than three products; with 5 products this cell shows
                // "+2". The image is cleared because this recycled holder may have shown a product
                // before.
                position == MAX_ITEMS_PER_ROW -> {
                    val extra = itemList.size - MAX_ITEMS_PER_ROW
                    imageLoader.clear(rowSplitImageBinding.tvImage)
                    rowSplitImageBinding.tvImage.setBackgroundResource(R.drawable.bg_white_circle)
                    rowSplitImageBinding.textView.visibility = View.VISIBLE
                    rowSplitImageBinding.textView.text = "+$extra"
                }
                else -> {
                    // Positions before the overflow cell in a longer list bind the same way as in
                    // the short-list case.
                    val item: ShippingProductViewState = itemList[position]
                    rowSplitImageBinding.tvImage.background = defaultImageBackground
                    rowSplitImageBinding.tvImage.visibility = View.VISIBLE
                    rowSplitImageBinding.textView.visibility = View.GONE
                    imageLoader.load(item.imageUrl).into(rowSplitImageBinding.tvImage)
                }
            }
        }
    }

    companion object {
        private const val MAX_ITEMS_PER_ROW = 3
    }

}
