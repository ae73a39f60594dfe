/*
 * Binds each order-summary row: the product shown, a color and size line, up to two prices, and an
 * operator icon loaded with Glide. onBind first stores the item in the adapter-wide cartProducts
 * field, and productBinding and operatorIcon then read that field. showPrice treats the visibility
 * of the price views as its working state, which is why it resets them first. Each bind also
 * attaches a fresh WarrantyServiceAdapter to the nested warranty list.
 */
package com.welderel.checkout.payment.ui.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.ItemOrderSummaryProductCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import java.util.Locale

class OrderSummaryProductAdapter : BaseRecyclerViewAdapter<CartProduct>() {
    /**
     * All view holders share this field, and every bind overwrites it, so it only describes the
     * most recently bound item. Because it is lateinit, reading it before the first bind throws.
     */
    private lateinit var cartProducts: CartProduct
    private lateinit var childProduct: CartProduct
    /**
     * A new adapter replaces this one on every bind, so the field only holds the latest.
     */
    private var warrantyServiceAdapter: WarrantyServiceAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val productBinding =
            ItemOrderSummaryProductCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductItemViewHolder(productBinding)
    }


    override fun getItemCount(): Int = itemList.size


    inner class ProductItemViewHolder(private val productBinding: ItemOrderSummaryProductCcBinding) :
        BaseViewHolder(productBinding.root) {
        override fun onBind(position: Int) {
            val prod = itemList[position]
            // This must run before the calls below, because productBinding and operatorIcon read
            // cartProducts rather than taking the item as an argument.
            cartProducts = prod
            productBinding(productBinding)
            showPrice(cartProducts.price, productBinding)
            bindWarranty(productBinding)
            // The operator icon is derived from the parent item. If loading fails, welderel_icon
            // is shown.
            Glide.with(productBinding.connectProduct.planImg)
                .load(operatorIcon)
                .error(R.drawable.welderel_icon)
                .into(productBinding.connectProduct.planImg)
        }

        private fun bindWarranty(productBinding: ItemOrderSummaryProductCcBinding) {
            productBinding.rvServiceWarranty.isVisible = true
            warrantyServiceAdapter = WarrantyServiceAdapter()
            productBinding.rvServiceWarranty.layoutManager =
                LinearLayoutManager(productBinding.rvServiceWarranty.context, RecyclerView.VERTICAL, false)
            (productBinding.rvServiceWarranty.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            productBinding.rvServiceWarranty.isNestedScrollingEnabled = false
            productBinding.rvServiceWarranty.adapter = warrantyServiceAdapter
        }

        private fun productBinding(productBinding: ItemOrderSummaryProductCcBinding) {
            // For a CONNECT item with children [A, B], A fills the main product fields, the parent
            // goes to connectProd, and B is ignored. Any other product, including a CONNECT one
            // with no children, sets connectProd to CartProduct.EMPTY so a recycled row shows no
            // leftover parent.
            if (cartProducts.productType == "CONNECT" && cartProducts.childProducts.isNotEmpty()) {
                childProduct = cartProducts.childProducts.first()
                productBinding.cartProduct = childProduct
                productBinding.connectProd = cartProducts
                showAttributes(childProduct.attribute, productBinding)
            } else {
                productBinding.cartProduct = cartProducts
                productBinding.connectProd = CartProduct.EMPTY
                showAttributes(cartProducts.attribute, productBinding)
            }
        }

        /**
         * Each part is added only when it is non-empty, and the separator only when both are. For
         * example, color "Red" and size "m" give the color text, " | " and the size text with "M".
         * When both are empty the text is cleared.
         */
        private fun showAttributes(attributes: CartProduct.Attribute, productBinding: ItemOrderSummaryProductCcBinding) {
            val builder = SpannableStringBuilder()
            if (attributes.colorGroup.isNotEmpty()) {
                builder.append(
                    String.format(
                        itemView.context.getString(R.string.cart_color_attribute, attributes.colorGroup)
                    )
                )
            }
            if (attributes.colorGroup.isNotEmpty() && attributes.size.isNotEmpty()) {
                builder.append(" | ")
            }
            if (attributes.size.isNotEmpty()) {
                builder.append(
                    String.format(
                        itemView.context.getString(
                            R.string.cart_size_attribute, attributes.size.uppercase(Locale.getDefault())
                        )
                    )
                )
            }
            with(productBinding) { textViewDiscount.text = builder.toString() }
        }

        fun showPrice(prices: List<CartPrice>?, productBinding: ItemOrderSummaryProductCcBinding) {
            // Reset first: the branches below pick a slot by which views are already visible, and
            // a recycled holder would otherwise carry visibility and the strike background over
            // from an earlier row.
            productBinding.txtPrice.isVisible = false
            productBinding.ivCmrIcon.isVisible = false
            productBinding.txtPriceFinal.isVisible = false
            productBinding.txtPriceFinal.background = null
            prices?.forEachIndexed { index, price ->
                val format = price.formattedPrice
                // Prices are read in list order with a case-insensitive type, and unknown types
                // are skipped. For [internet $10, normal $15], internet fills txtPrice; normal
                // then finds txtPrice shown with no CMR icon, so it puts $15 in txtPriceFinal,
                // struck through in grey.
                when (price.type.lowercase(Locale.getDefault())) {
                    "normal" -> {
                        // Both price slots are already filled, nothing more to show
                        if (productBinding.txtPrice.isVisible && productBinding.txtPriceFinal.isVisible) {
                            // forEachIndexed is inline, so this return exits showPrice itself and
                            // no later price is processed.
                            return
                        }
                        // When nothing is shown yet, the normal price becomes the main price.
                        // After a CMR price it becomes a plain black second price; otherwise it is
                        // shown struck through as the original.
                        if (!productBinding.txtPrice.isVisible && !productBinding.txtPriceFinal.isVisible) {
                            with(productBinding.txtPrice) {
                                isVisible = true
                                text = format
                                setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.black
                                    )
                                )
                            }
                        } else if (productBinding.ivCmrIcon.isVisible && !productBinding.txtPriceFinal.isVisible) {
                            with(productBinding.txtPriceFinal) {
                                isVisible = true
                                setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.black
                                    )
                                )
                                text = format

                            }
                        } else {
                            with(productBinding.txtPriceFinal) {
                                isVisible = true
                                background =
                                    context.getDrawable(R.drawable.strike_string)
                                setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.grey_strike
                                    )
                                )
                                text = format
                            }
                        }
                    }

                    "internet", "event" -> {
                        // An internet or event price takes txtPrice if it is free, and
                        // txtPriceFinal otherwise.
                        if (productBinding.txtPrice.isVisible) {
                            with(productBinding.txtPriceFinal) {
                                isVisible = true
                                text = format
                                setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.black
                                    )
                                )
                            }
                        } else {
                            with(productBinding.txtPrice) {
                                isVisible = true
                                text = format
                                setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.black
                                    )
                                )
                            }
                        }
                    }

                    "cmr" -> {
                        // A CMR price always writes into txtPrice next to the icon, replacing any
                        // earlier price there. For [cmr $8, normal $15], the row shows $8 with the
                        // icon and $15 unstruck in black.
                        productBinding.ivCmrIcon.setImageResource(R.drawable.ic_ou_horizontal)
                        productBinding.ivCmrIcon.isVisible = true
                        with(productBinding.txtPrice) {
                            isVisible = true
                            text = format
                        }
                    }
                }
            }
        }

        /**
         * This is recomputed on every read from the adapter-wide cartProducts, so it reflects
         * whichever item was bound last.
         */
        val operatorIcon: Int
            get() = PaymentUtil.getOperatorIcon(cartProducts)
    }
}
