/*
 * Shows a list of alert product images, one row per Alert bound to its product's image URL, and
 * can cap how many rows appear until the caller asks for all of them. The cap is applied only
 * through the reported item count.
 */
package com.welderel.checkout.payment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.RowReservationAlertProductImageCcBinding
import core.mobile.cart.model.apiresponse.Alert

class ReservationAlertProductImagesAdapter : BaseRecyclerViewAdapter<Alert>() {

    /**
     * When false, lists with at least five entries report only five items; set it to true to
     * report the full list.
     */
    var isAllImagesVisible = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rowSplitImageBinding =
            RowReservationAlertProductImageCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(rowSplitImageBinding)
    }

    inner class ImageViewHolder(private val rowSplitImageBinding: RowReservationAlertProductImageCcBinding) :
        BaseViewHolder(rowSplitImageBinding.root) {
        override fun onBind(position: Int) {
            rowSplitImageBinding.productURL = itemList[position].products.imageUrl
        }

    }

    override fun getItemCount(): Int {
        // With both constants at 5, collapsed lists of 7 items show 5 and lists of 4 show 4; once
        // expanded, 7 items show 7.
        return if (!isAllImagesVisible && itemList.size >= MAX_ITEMS_COLLAPSED_STATE) MAX_ITEMS_PER_ROW else itemList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an item's id changes whenever the list order changes.
        return position.toLong()
    }

    companion object {
        private const val MAX_ITEMS_PER_ROW = 5
        private const val MAX_ITEMS_COLLAPSED_STATE = 5
    }
}
