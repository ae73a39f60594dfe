/*
 * Binds each store in the express popup list to a summary row showing its image, name, product
 * count and subtotal. Every view type gets the same holder, which getInstance inflates without
 * attaching it to the parent. bind casts the binding to the row's generated binding class.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemSummaryLayoutBinding
import app.ui5.ImageLoader2
import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import androidx.core.content.ContextCompat
import adapter.BaseViewHolder
import adapter.BaseViewHolderFactory

class ExpressTimeSlotStoreAdapter : BaseViewHolderFactory() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ExpressTimeSlotViewHolder.getInstance(parent)
    }

    class ExpressTimeSlotViewHolder(bindingView: ItemSummaryLayoutBinding) :
        BaseViewHolder<ExpressTimeSlotStoreModel>(bindingView) {

        override fun bind(item: ExpressTimeSlotStoreModel) {
            // The cast holds because getInstance builds the holder from that binding.
            val listener =
                binding as ItemSummaryLayoutBinding
            item.let {
                val storeImage = item.storeImage
                // Image loading is skipped entirely when the image view or its context is null.
                listener.imageView?.context?.let { context ->
                    if (storeImage?.isNotEmpty() == true) {
                        ImageLoader2.loadImage(
                            listener.imageView,
                            storeImage,
                            context,
                            ContextCompat.getDrawable(context, R.drawable.thumbnail_indices_img),
                            R.drawable.placeholder
                        )
                    } else {
                        Glide.with(context)
                            .load(R.drawable.placeholder)
                            .into(listener.imageView)
                    }
                }
                listener.labelB.text = item.storeName
                // The product count fills the format string, e.g. three products give the
                // products_pop_up text with 3.
                listener.labelC.text = binding.root.context.getString(
                    R.string.products_pop_up,
                    item.listOfProducts.size
                )
                // The subtotal is appended after a space, e.g. subTotal 12.5 shows the
                // store_subtotal label followed by 12.5.
                listener.labelA.text =
                    "${binding.root.context.getString(R.string.store_subtotal)} ${item.subTotal}"
            }
        }

        /**
         * Entry point for an untyped item. Any other item type fails the cast.
         */
        fun bind(item: Any?) {
            bind(item as ExpressTimeSlotStoreModel)
        }

        companion object {
            fun getInstance(viewGroup: ViewGroup): ExpressTimeSlotViewHolder {
                val bindingView = ItemSummaryLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                return ExpressTimeSlotViewHolder(bindingView)
            }
        }
    }
}
