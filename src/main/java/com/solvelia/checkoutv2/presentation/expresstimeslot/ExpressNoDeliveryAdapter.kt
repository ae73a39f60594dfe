package com.solvelia.checkoutv2.presentation.expresstimeslot

import adapter.BaseViewHolder
import adapter.BaseViewHolderFactory
import adapter.DisplayableItem
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotProductModel
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import androidx.core.content.ContextCompat
import app.databinding.ItemSummaryLayoutBinding
import app.databinding.SingleFieldBaseBinding
import helpers.ImageLoader

/**
 * Builds the rows of a list that mixes store summaries with their products. Each holder casts its
 * DisplayableItem to its own model type, so an item must reach a holder of the matching view type
 * or bind throws ClassCastException. Images load through ImageLoader with a loading drawable and
 * the product placeholder resource. When the image URL is null or empty, Glide shows the
 * placeholder instead.
 */
class ExpressNoDeliveryAdapter : BaseViewHolderFactory(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // View type 101 is a store row, everything else is a product row
        return when(viewType){
            101 -> ExpressNoDeliveryStoreViewHolder.getInstance(parent)
            else-> ExpressNoDeliveryProductViewHolder.getInstance(parent)
        }
    }

    class ExpressNoDeliveryProductViewHolder(private val itemBinding: SingleFieldBaseBinding) : BaseViewHolder<DisplayableItem>(itemBinding) {
        override fun bind(item: DisplayableItem) {
            // The unchecked cast relies on onCreateViewHolder having chosen this holder for a
            // product item.
            val model = item as ExpressTimeSlotProductModel
            // The variant is joined to the brand with a dash. For example, brand "Brand" with
            // variant "Large" gives "Brand - Large", and an empty variant gives just "Brand".
            val resource =  if (model.productVariantDescription.isNotEmpty()) " - ${model.productVariantDescription}" else ""
            this.itemBinding.layoutProduct.tvProductName.text = model.name
            this.itemBinding.layoutProduct.tvProductBrand.text = model.brand + resource
            val ivProductImage = this.itemBinding.layoutProduct.ivProductImage
            val image = model.image
            // Image loading is skipped when the view has no context, and the text fields are still
            // filled.
            if (ivProductImage.context != null) {
                if (!image.isNullOrEmpty()) {
                    val context = ivProductImage.context!!
                    ImageLoader.load(ivProductImage, image, context, ContextCompat.getDrawable(context, R.drawable.placeholder_loading), R.drawable.ic_product_placeholder)
                } else {
                    // Without an image URL only the placeholder is shown
                    Glide.with(ivProductImage.context).load(R.drawable.ic_product_placeholder).into(ivProductImage)
                }
            }
            this.itemBinding.layoutProduct.tvProductUnit.text = model.unit
        }
        companion object {
            fun getInstance(viewGroup: ViewGroup): ExpressNoDeliveryProductViewHolder {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                // Passing false leaves attaching the row to the RecyclerView, which adds the view
                // itself.
                val binding = SingleFieldBaseBinding.inflate(layoutInflater, viewGroup, false)
                return ExpressNoDeliveryProductViewHolder(binding)
            }
        }
    }

    class ExpressNoDeliveryStoreViewHolder(private val itemBinding: ItemSummaryLayoutBinding) : BaseViewHolder<DisplayableItem>(itemBinding) {
        override fun bind(item: DisplayableItem) {
            // The unchecked cast relies on the item having view type 101.
            val model = item as ExpressTimeSlotStoreModel
            val ivSellerImage = this.itemBinding.imageView
            val storeImage = model.storeImage
            if (ivSellerImage.context != null) {
                if (!storeImage.isNullOrEmpty()) {
                    val context = ivSellerImage.context!!
                    // Store images use the product placeholder as their fallback too.
                    ImageLoader.load(ivSellerImage, storeImage, context, ContextCompat.getDrawable(context, R.drawable.placeholder_loading), R.drawable.ic_product_placeholder)
                } else {
                    // Without an image URL only the placeholder is shown
                    Glide.with(ivSellerImage.context).load(R.drawable.ic_product_placeholder).into(ivSellerImage)
                }
            }
            this.itemBinding.labelB.text = model.storeName
            // The product count is formatted into the string resource. A store with three products
            // passes 3.
            this.itemBinding.labelC.text = binding.root.context.getString(R.string.product_list_small,model.listOfProducts.size)
            // The label is the text of R.string.total, a space, then subTotal exactly as its
            // string form, without currency formatting here.
            this.itemBinding.labelA.text= binding.root.context.getString(R.string.total)+" "+model.subTotal
        }
        companion object {
            fun getInstance(viewGroup: ViewGroup): ExpressNoDeliveryStoreViewHolder {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                // Inflated unattached, for the same reason as the product row.
                val binding = ItemSummaryLayoutBinding.inflate(layoutInflater, viewGroup, false)
                return ExpressNoDeliveryStoreViewHolder(binding)
            }
        }
    }
}
