/*
 * Binds one saved-for-later product into a carousel cell and turns taps on that cell into cart
 * actions. onBind(CartProduct) stores the product, applies the store theme to the add-to-cart
 * button, shows or hides the discount badge, shows the price and stock state, and attaches one
 * debounced click listener. onClick then tells the three tappable views apart by id and calls
 * CartListener with the stored product. Every click path reads saveLaterProduct, so
 * onBind(CartProduct) must run before any tap. The CartProductType overload is empty, so binding
 * happens only through the CartProduct overload.
 */
package com.welderel.checkout.cart.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartViewHolder
import com.welderel.checkout.cart.model.viewtype.CartProductType
import com.welderel.checkout.databinding.ItemNewSflCellCarouselCcBinding
import com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding
import core.mobile.cart.model.CartProduct
import androidx.core.content.ContextCompat
import app.ui2.SelectorType
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

/**
 * Applied to carouselParent when the product is out of stock, so the whole cell looks dimmed.
 */
private const val DISABLED_ALPHA = 0.6f
/**
 * Restores full opacity for in-stock products, which matters when a dimmed view is recycled for an
 * in-stock item.
 */
private const val ENABLED_ALPHA = 1.0f

class NewSaveLaterCarouselViewHolder(
    private val itemNewSflCellBinding: ItemNewSflCellCarouselCcBinding,
    private val cartListener: CartListener?,
    private val faThemeFactory: StoreThemeResolver,
    private val showUniqueOpportunityIcon: Boolean,
) : CartViewHolder(itemNewSflCellBinding.root), View.OnClickListener {

    /**
     * Set only in onBind(CartProduct); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveLaterProduct: CartProduct

    private fun removeSaveLater() {
        // bindingAdapterPosition is read at tap time, so it is NO_POSITION (-1) if the item has
        // already left the adapter.
        cartListener?.onSaveLaterItemRemoved(
            bindingAdapterPosition, saveLaterProduct
        )
    }

    private fun setThemeForCartButton(binding: ItemNewSflCellCarouselCcBinding) {
        // A selector id of -1 (the theme has none) is skipped, as FAConstraintLayout skips it.
        faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSelectorDrawable(SelectorType.SELECTOR_TYPE_5).takeIf { it != -1 }?.let {
            binding.addToCartAndCartPrice.btnAddToCart.background = ContextCompat.getDrawable(binding.addToCartAndCartPrice.btnAddToCart.context, it)
        }
        // The label colour comes from the store default value for this theme resolver.
        binding.addToCartAndCartPrice.cartText.setTextColor(
            StoreThemeResolver.getStoreDefaultValue(faThemeFactory)
        )
    }

    private fun showDiscountBadge(binding: LayoutCartProductPriceCcBinding) {
        val discountBadge = saveLaterProduct.discountBadge
        // These params are changed in place and then assigned back at the end, which makes the
        // view apply the new size.
        val layoutParams = binding.tvDiscountBadge.layoutParams

        // discount badge resize
        val discountImageWidth: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26F, itemView.resources.displayMetrics
        ).toInt()
        val discountImageHeight: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            13F, itemView.resources.displayMetrics
        ).toInt()
        layoutParams.width = discountImageWidth
        layoutParams.height = discountImageHeight
        binding.tvDiscountBadge.text = discountBadge.discountText
        binding.tvDiscountBadge.visibility = View.VISIBLE

        // discount badge text size
        binding.tvDiscountBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
        binding.tvDiscountBadge.layoutParams = layoutParams
    }

    /**
     * Intentionally empty; this holder is bound through onBind(CartProduct) instead.
     */
    override fun onBind(viewType: CartProductType, position: Int) {}

    fun moveToCart() {
        cartListener?.onMoveSavedItemToCart(saveLaterProduct)
    }

    fun onBind(cartProduct: CartProduct) {
        // The product is stored first because every helper below reads saveLaterProduct.
        this.saveLaterProduct = cartProduct
        itemNewSflCellBinding.cartProduct = cartProduct
        setThemeForCartButton(itemNewSflCellBinding)
        val layoutCartPrice: LayoutCartProductPriceCcBinding =
            itemNewSflCellBinding.addToCartAndCartPrice.layoutCartPrice
        // EMPTY marks a product without a badge. The GONE branch clears a badge that a recycled
        // view may still show from an earlier product.
        if (saveLaterProduct.discountBadge != CartProduct.DiscountBadge.EMPTY) {
            showDiscountBadge(layoutCartPrice)
        } else {
            layoutCartPrice.tvDiscountBadge.visibility = View.GONE
        }
        setOUIcon(layoutCartPrice, showUniqueOpportunityIcon)
        showProductPrice(layoutCartPrice, saveLaterProduct.price, true)
        showOutOfStockMsg(itemNewSflCellBinding)
        // All three views share this holder as their listener; onClick picks the action from the
        // view id.
        listOf(
            itemNewSflCellBinding.imageFrame,
            itemNewSflCellBinding.imgCross,
            itemNewSflCellBinding.addToCartAndCartPrice.btnAddToCart
        ).clickWithDebounce(this)
    }

    private fun showOutOfStockMsg(binding: ItemNewSflCellCarouselCcBinding) {
        // Each branch sets the stock views both ways, so a recycled cell never keeps the previous
        // product's state.
        if (saveLaterProduct.isProductInStock) {
            binding.addToCartAndCartPrice.root.visibility = View.VISIBLE
            binding.noDisponibleWarning.visibility = View.GONE
            binding.carouselParent.alpha = ENABLED_ALPHA
        } else {
            binding.addToCartAndCartPrice.root.visibility = View.GONE
            binding.noDisponibleWarning.visibility = View.VISIBLE
            binding.tvWarning.setText(R.string.no_disponible)
            binding.carouselParent.alpha = DISABLED_ALPHA
        }
        // Reads the warning text as it is now. For example, 16 characters gives START alignment
        // and 15 gives CENTER.
        val gravity =
            if (binding.tvWarning.text.toString().length > 15) Gravity.START else Gravity.CENTER
        binding.container.gravity = gravity
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.imageFrame -> {
                cartListener?.let {
                    it.onProductClick(
                        saveLaterProduct.cartItemId.productId,
                        saveLaterProduct.cartItemId.variantId
                    )
                }
            }
            R.id.btnAddToCart -> {
                moveToCart()
            }
            R.id.imgCross -> {
                removeSaveLater()
            }
        }
    }
}
