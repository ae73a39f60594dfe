/*
 * Binds cart products into alert list rows, showing the product, its seller and, unless the
 * adapter is built for payments, up to three price labels. onBind picks which product to show,
 * resets every price slot to GONE and then calls showPrice. showPrice places each price by
 * checking which slots are already visible, so it relies on that reset having run first. The
 * seller view is shown only when the marketplace flag passed to the constructor is set.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.cart.PageType
import com.welderel.checkout.databinding.ItemAlertProductCcBinding
import androidx.core.content.ContextCompat
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import androidx.core.content.res.ResourcesCompat

/**
 * isFromPayments hides the prices on every row, and isMarketPlaceCheckoutEnabled decides whether
 * rows show the seller name; both default to false.
 */
class AlertProductsAdapter(private val isFromPayments:Boolean = false,private val isMarketPlaceCheckoutEnabled: Boolean = false)
    : BaseRecyclerViewAdapter<CartProduct>() {

    private lateinit var cartProducts: CartProduct

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself;
        // every row uses this one layout whatever the view type.
        val itemLayout = ItemAlertProductCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlertProductViewHolder(itemLayout)
    }

    inner class AlertProductViewHolder(private val itemProductBinding: ItemAlertProductCcBinding) : BaseViewHolder(
        itemProductBinding.root) {

        // Fills the price labels depending on which of them are already shown
        @SuppressLint("UseCompatLoadingForDrawables")
        private fun showPrice(prices: List<CartPrice>?, itemProductBinding: ItemAlertProductCcBinding) {
            // Walks the prices in list order and treats the visibility of txtCmrPrice,
            // txtOfferPrice and imgUnicaCmr as the record of slots already filled, so the same
            // prices in another order can land in other slots. A null list leaves every slot as
            // onBind hid it.
            prices?.let {
                for (i in prices.indices) {
                    val haeder = prices[i].formattedPrice
                    // Types are matched after lowercasing with the default locale, so CMR and cmr
                    // both match; a type outside the four cases is skipped without showing
                    // anything.
                    when (prices[i].type.lowercase(Locale.getDefault())) {

                        "internet" -> {
                            // An internet price takes the first slot, txtCmrPrice, while it is
                            // still hidden, and otherwise takes the second slot. For [internet,
                            // event], the internet price lands in txtCmrPrice and the event price
                            // in txtOfferPrice.
                            if (itemProductBinding.layoutCartPrice.txtCmrPrice.visibility == View.VISIBLE) {
                                itemProductBinding.layoutCartPrice.txtOfferPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtOfferPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtOfferPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtOfferPrice.context,
                                        R.color.price_black
                                    )
                                )
                            } else {
                                itemProductBinding.layoutCartPrice.txtCmrPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtCmrPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtCmrPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtCmrPrice.context,
                                        R.color.price_black
                                    )
                                )
                            }
                        }

                        "event" -> {
                            // An event price follows the same placement rule as an internet price,
                            // and both are shown in black.
                            if (itemProductBinding.layoutCartPrice.txtCmrPrice.visibility == View.VISIBLE) {
                                itemProductBinding.layoutCartPrice.txtOfferPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtOfferPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtOfferPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtOfferPrice.context,
                                        R.color.price_black
                                    )
                                )
                            } else {
                                itemProductBinding.layoutCartPrice.txtCmrPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtCmrPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtCmrPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtCmrPrice.context,
                                        R.color.price_black
                                    )
                                )
                            }
                        }

                        "cmr" -> {
                            // A cmr price always writes txtCmrPrice in red and shows the
                            // imgUnicaCmr icon, replacing any internet or event price already
                            // placed there.
                            itemProductBinding.layoutCartPrice.txtCmrPrice.text = haeder
                            itemProductBinding.layoutCartPrice.txtCmrPrice.visibility = View.VISIBLE
                            itemProductBinding.layoutCartPrice.imgUnicaCmr.visibility = View.VISIBLE
                            itemProductBinding.layoutCartPrice.txtCmrPrice.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.red
                                )
                            )
                        }

                        "normal" -> {
                            // A normal price goes to the third, struck-through slot once both
                            // other slots are filled. For [cmr, internet, normal], cmr fills
                            // txtCmrPrice in red, internet sees it visible and fills
                            // txtOfferPrice, and normal then lands here.
                            if (itemProductBinding.layoutCartPrice.txtCmrPrice.visibility == View.VISIBLE && itemProductBinding.layoutCartPrice.txtOfferPrice.visibility == View.VISIBLE) {
                                itemProductBinding.layoutCartPrice.txtNormalPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtNormalPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtNormalPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtNormalPrice.context,
                                        R.color.price_black
                                    )
                                )
                                // The strike_string drawable becomes the label background here and
                                // in the final branch, but not when the normal price takes the
                                // first or second slot.
                                itemProductBinding.layoutCartPrice.txtNormalPrice.background =
                                    itemProductBinding.layoutCartPrice.txtNormalPrice.context.getDrawable(
                                        R.drawable.strike_string
                                    )
                            } else if (itemProductBinding.layoutCartPrice.txtCmrPrice.visibility != View.VISIBLE
                                && itemProductBinding.layoutCartPrice.txtOfferPrice.visibility != View.VISIBLE
                            ) {
                                // When no price has been placed yet, as for a list holding only
                                // [normal], the normal price takes the first slot in black and is
                                // not struck through.
                                itemProductBinding.layoutCartPrice.txtCmrPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtCmrPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtCmrPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtCmrPrice.context,
                                        R.color.price_black
                                    )
                                )
                            } else if (itemProductBinding.layoutCartPrice.imgUnicaCmr.visibility == View.VISIBLE
                                && itemProductBinding.layoutCartPrice.txtOfferPrice.visibility != View.VISIBLE
                            ) {
                                // When only a cmr price has been placed, as in [cmr, normal], the
                                // normal price fills the second slot instead of the struck-through
                                // one.
                                itemProductBinding.layoutCartPrice.txtOfferPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtOfferPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtOfferPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtOfferPrice.context,
                                        R.color.price_black
                                    )
                                )
                            } else {
                                // The remaining cases put the normal price in the struck-through
                                // slot. One example is [internet, normal], where txtCmrPrice holds
                                // a black price without the icon and txtOfferPrice is hidden.
                                itemProductBinding.layoutCartPrice.txtNormalPrice.visibility = View.VISIBLE
                                itemProductBinding.layoutCartPrice.txtNormalPrice.text = haeder
                                itemProductBinding.layoutCartPrice.txtNormalPrice.setTextColor(
                                    ContextCompat.getColor(
                                        itemProductBinding.layoutCartPrice.txtNormalPrice.context,
                                        R.color.price_black
                                    )
                                )
                                itemProductBinding.layoutCartPrice.txtNormalPrice.background =
                                    itemProductBinding.layoutCartPrice.txtNormalPrice.context.getDrawable(
                                        R.drawable.strike_string
                                    )
                            }
                        }
                    }
                }
            }
        }

        /**
         * When the flag is set, the seller view is shown with the name using PageType.PAYMENT;
         * otherwise it is set to GONE, so a recycled row does not keep a previous seller.
         */
        private fun showSellerName(
            shouldShowSellerName: Boolean,
            sellerName: String,
            itemProductBinding: ItemAlertProductCcBinding
        ) {
            if (shouldShowSellerName) {
                itemProductBinding.layoutTitleAndPrice.sellerView.visibility = View.VISIBLE
                itemProductBinding.layoutTitleAndPrice.sellerView.setSellerName(sellerName, PageType.PAYMENT)
            } else {
                itemProductBinding.layoutTitleAndPrice.sellerView.visibility = View.GONE
            }
        }


        override fun onBind(position: Int) {
            // The item is stored in the adapter-level cartProducts field, which every holder of
            // this adapter shares, before the rest of onBind reads it.
            cartProducts = itemList[position] as CartProduct
            // A CONNECT product binds its first child product in place of itself, so it needs at
            // least one child, because first() throws on an empty list. The prices and seller
            // below still come from the parent product.
            if (cartProducts.productType == "CONNECT") {
                itemProductBinding.cartProduct = cartProducts.childProducts.first()
            } else {
                itemProductBinding.cartProduct = cartProducts
            }
            itemProductBinding.layoutTitleAndPrice.textViewProductColor.visibility = View.GONE
            itemProductBinding.layoutTitleAndPrice.textViewProductCode.visibility = View.GONE
            itemProductBinding.layoutTitleAndPrice.textViewProductName.typeface =
                ResourcesCompat.getFont(itemView.context, R.font.lato_regular)

            // In the payments variant the whole price block is hidden and showPrice is not called.
            if(isFromPayments) {
                itemProductBinding.layoutCartPrice.clRootPrice.visibility = View.GONE
            }else{
                itemProductBinding.layoutCartPrice.clRootPrice.visibility = View.VISIBLE
                // All price slots and the icon are reset to GONE before showPrice. A recycled row
                // still carries the visibility left by its previous product, and showPrice would
                // otherwise place prices around those leftover labels.
                itemProductBinding.layoutCartPrice.txtCmrPrice.visibility = View.GONE
                itemProductBinding.layoutCartPrice.txtOfferPrice.visibility = View.GONE
                itemProductBinding.layoutCartPrice.txtNormalPrice.visibility = View.GONE
                itemProductBinding.layoutCartPrice.imgUnicaCmr.visibility = View.GONE
                showPrice(cartProducts.price,itemProductBinding)
            }
            // The seller name always comes from the parent product's cartItemId, even for a
            // CONNECT product whose child was bound above.
            showSellerName(
                isMarketPlaceCheckoutEnabled,
                cartProducts.cartItemId.sellerName,
                itemProductBinding
            )
        }
    }

}
