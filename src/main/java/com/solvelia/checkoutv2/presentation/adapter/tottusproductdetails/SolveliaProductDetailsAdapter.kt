package com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseViewHolder
import adapter.BaseViewHolderFactory
import com.bumptech.glide.Glide
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import com.solvelia.ui.productdescription.PesablesHelper
import app.databinding.ItemSummaryBinding
import helpers.ImageLoader
import kotlin.math.round
import app.cart.AttributeUtils
import androidx.core.content.ContextCompat

/**
 * RecyclerView adapter for SolveliaProductDetailsViewHolder.
 *
 * This adapter is responsible for creating view holders of type SolveliaProductDetailsViewHolder.
 * It extends BaseViewHolderFactory.
 */
class SolveliaProductDetailsAdapter : BaseViewHolderFactory() {

    /**
     * Creates a new view holder object of type SolveliaProductDetailsAdapter.SolveliaProductDetailsViewHolder.
     *
     * This method is called by RecyclerView when it needs a new view holder for a new item.
     * It inflates the layout for the new view holder and returns it as an instance of BaseViewHolder.
     *
     * @param parent The ViewGroup that will contain the new view holder.
     * @param viewType The type of view to be inflated.
     *
     * @return A new view holder object of type SolveliaProductDetailsAdapter.SolveliaProductDetailsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        SolveliaProductDetailsViewHolder.getInstance(parent)

    /**
     * Concrete implementation of BaseViewHolder for SolveliaProductDetailsAdapter.
     *
     * This class is responsible for binding the data to the view and providing a method to get an instance of SolveliaProductDetailsViewHolder.
     * It extends BaseViewHolder<SolveliaProductDetailsAdapterItem>.
     *
     * @param binding The binding object for the layout.
     */
    internal class SolveliaProductDetailsViewHolder(binding: ItemSummaryBinding) :
        BaseViewHolder<SolveliaProductDetailsAdapterItem>(
            binding
        ) {
        companion object {
            fun getInstance(viewGroup: ViewGroup): SolveliaProductDetailsViewHolder =
                SolveliaProductDetailsViewHolder(
                    ItemSummaryBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )

            /**
             * Scale for rounding to two decimals. For example, 0.333 × 100 = 33.3 rounds to 33,
             * and 33 / 100f gives 0.33.
             */
            private const val roundingFactor = 100
        }

        /**
         * Binds the data to the view.
         *
         * This method is responsible for binding the data to the view and setting the product image, title, brand, and quantity.
         * It takes in a SolveliaProductDetailsAdapterItem and performs the binding.
         * It sets the image source and the text for the TextViews.
         *
         * @param item The SolveliaProductDetailsAdapterItem to bind.
         */
        override fun bind(item: SolveliaProductDetailsAdapterItem) {
            // This is the suffix after the brand. Brand "B" with variant "1 kg" gives "B - 1 kg",
            // and an empty variant adds nothing.
            val productVariantDescription = if (item.productVariantDescription.isNotEmpty()) {
                " - ${item.productVariantDescription}"
            } else {
                ""
            }
            with((binding as ItemSummaryBinding).ivProductImage) {
                // The image is loaded only while the view has a context. An empty image URL skips
                // the URL load and shows ic_taptap through Glide.
                context?.let {
                    if (item.productImage.isNotEmpty()) {
                        ImageLoader.load(
                            this, item.productImage, it, ContextCompat.getDrawable(context, 2131231590),
                            R.drawable.ic_taptap
                        )
                    } else {
                        Glide.with(context).load(R.drawable.ic_taptap).into(this)
                    }
                }
            }
            (binding as ItemSummaryBinding).tvProductName.text = item.productTitle
            (binding as ItemSummaryBinding).tvProductBrand.text = item.productBrand + productVariantDescription
            (binding as ItemSummaryBinding).tvProductUnit.text = item.lineItemProduct?.let {
                getItemQuantity(it)
            }
        }

        // If the variant carries a minimum-sale-quantity attribute, the shown amount is that value
        // times the line quantity, rounded to two decimals. Otherwise it is the raw line quantity.
        // For example, "0.5" and quantity 3 give "1.5 ". A non-numeric attribute value makes
        // toFloat throw NumberFormatException. A space and the measure unit always follow.
        private fun getItemQuantity(lineItemProduct: LineItemProduct) = lineItemProduct.variant?.attributes?.let { attributes ->
                AttributeUtils.findCheckoutAttributeValue(
                    PesablesHelper.MIN_SKU_SALE_QUANTITY,
                    attributes
                )
            }.orEmpty().let { pesablesStartIncQuantity ->
                if (pesablesStartIncQuantity.isNotEmpty()) {
                    // Weighed items: quantity times the minimum sale quantity, rounded to two decimals
                    val quantity =
                        round((pesablesStartIncQuantity.toFloat() * lineItemProduct.quantity) * roundingFactor) /
                            roundingFactor.toFloat()
                    quantity.toString().plus(" ")
                } else {
                    lineItemProduct.quantity.toString().plus(" ")
                }
            }.plus(getMeasureUnit(lineItemProduct))

        // A missing variant, missing attributes or an empty unit value all fall back to "UN". So a
        // plain quantity of 2 reads "2 UN".
        private fun getMeasureUnit(lineItemProduct: LineItemProduct) =
            lineItemProduct.variant?.attributes?.let { attributes ->
                AttributeUtils.findCheckoutAttributeValue(
                    CartConstants.unitOfMeaseurement,
                    attributes
                )
            }.orEmpty().ifEmpty { "UN" }
    }

}
