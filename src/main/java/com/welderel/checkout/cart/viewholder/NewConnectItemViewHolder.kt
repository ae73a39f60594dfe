/*
 * Binds a cart row for a connect product, a parent cart item whose first child product supplies
 * the shown item details, while the parent supplies stock, price, promotions and the operator.
 * onBind must run first: it stores both products in lateinit fields that operatorIcon, onClick and
 * the checkbox callbacks read later. It registers this holder as the debounced click handler for
 * five views and routes each tap to CartListener by view id. When the partial checkout flag is on,
 * it attaches a touch listener to the in-stock checkbox that reports the new selection through
 * onCheckBoxTouch.
 */
package com.welderel.checkout.cart.viewholder

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartViewHolder
import com.welderel.checkout.cart.model.viewtype.CartConnectProductView
import com.welderel.checkout.cart.model.viewtype.CartProductType
import com.welderel.checkout.databinding.ItemNewCartCellCcBinding
import com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding
import com.welderel.checkout.databinding.NewLayoutConnectProductDetailsCcBinding
import core.mobile.cart.model.CartProduct
import core.mobile.common.isValidHexCode
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

/**
 * @param cartCellBinding Required
 * @param cartListener Receives the cart item actions, may be null
 * @param showUniqueOpportunityIcon Required, show the optional OU icon at cart
 */
class NewConnectItemViewHolder(
    private val cartCellBinding: ItemNewCartCellCcBinding,
    private val cartListener: CartListener?,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val imageLoader: ImageLoader,
    private val showUniqueOpportunityIcon: Boolean,
) : CartViewHolder(cartCellBinding.root), View.OnClickListener {

    /**
     * The parent connect item, replaced on every bind so that a recycled holder acts on the row it
     * currently shows.
     */
    private lateinit var cartProduct: CartProduct

    /**
     * The first of cartProduct.childProducts; the other children are never shown or used here.
     */
    private lateinit var childProduct: CartProduct

    override fun onBind(viewType: CartProductType, position: Int) {
        // Throws ClassCastException if the adapter hands this holder any other CartProductType.
        val cartItemView = viewType as CartConnectProductView
        cartProduct = cartItemView.cartProduct
        // first() throws NoSuchElementException when the connect product has no children.
        this.childProduct = cartProduct.childProducts.first()

        // The layout's cartProduct variable gets the child, and the parent goes into
        // connectProduct.
        this.cartCellBinding.cartProduct = childProduct
        this.cartCellBinding.connectProduct = cartProduct
        // The cell layout holds both a connect and a plain product details block, so the plain one
        // is hidden here.
        this.cartCellBinding.newLayoutConnectProductDetails.root.visibility = View.VISIBLE
        this.cartCellBinding.newLayoutProductDetails.root.visibility = View.GONE

        // All five views route through onClick, which tells them apart by view id.
        arrayListOf(
            this.cartCellBinding.itemOptions,
            this.cartCellBinding.newLayoutConnectProductDetails.productImageFrame,
            this.cartCellBinding.outOfStockLayout.seeSimilarBtn,
            this.cartCellBinding.layoutAddPromotion.root,
            this.cartCellBinding.newLayoutConnectProductDetails.layoutTitleAndSubtitle.cartProductName
        ).clickWithDebounce(this)
        val imgClaro = this.cartCellBinding.newLayoutConnectProductDetails.connectProductDetailsView.imgClaro

        // Every operator's icon goes into imgClaro, including the fallback for an unknown
        // operator.
        imageLoader.load(operatorIcon).into(imgClaro)
        imgClaro.visibility = View.VISIBLE

        // Adding condition for promotion list not empty
        val promotionOption = cartProduct.promotionOption
        // The promotion row shows only for a non-null, non-empty promotionProducts list.
        this.cartCellBinding.layoutAddPromotion.root.visibility =
            if ((!cartProduct.promotionProducts.isNullOrEmpty()).orFalse()) View.VISIBLE else View.GONE
        // With an empty promotionId the label text is not set here, so it keeps whatever it
        // already held.
        if (promotionOption.promotionId.isNotEmpty()) {
            cartCellBinding.layoutAddPromotion.tvLabelPromotions.text =
                cartProduct.promotionOption.promotionDescription
        }

        // Color attributes, campaign badge and delivery options all come from the child product.
        this.showColorAttributes(
            this.cartCellBinding.newLayoutConnectProductDetails.layoutTitleAndSubtitle,
            childProduct.attribute
        )

        showCartCampaignBadge(
            cartCellBinding.newLayoutConnectProductDetails.imgCampaignBadge,
            imageLoader,
            childProduct,
            coreUserProfileHelper
        )

        showProductDeliveryOptions(
            cartCellBinding,
            this.cartCellBinding.newLayoutConnectProductDetails.transportView,
            childProduct,
            checkoutFeatureFlagHelper,
            coreUserProfileHelper
        )

        // Runs before the checkbox setup, which also reads isProductInStock to hide the checkbox
        // for unavailable items.
        handleProductNotAvailable()

        showPartialCheckOutView(this.cartCellBinding.newLayoutConnectProductDetails, cartProduct)
        this.setOUIcon(
            binding = this.cartCellBinding.newLayoutConnectProductDetails.layoutPriceAndQuantity.layoutCartPrice,
            showUniqueOpportunityIcon = this.showUniqueOpportunityIcon
        )
        // The price is the parent's, not the child's.
        showProductPrice(
            this.cartCellBinding.newLayoutConnectProductDetails.layoutPriceAndQuantity.layoutCartPrice,
            cartProduct.price, false
        )
        this.showProductSellerName(
            this.cartCellBinding.newLayoutConnectProductDetails.layoutTitleAndSubtitle,
            cartItemView.sellerImgUrl,
            this.imageLoader,
            this.childProduct,
            cartItemView.shouldHideSellerView
        )
        // The badge view is set up only for a non-EMPTY badge; this method has no branch that
        // hides it.
        if(cartProduct.discountBadge != CartProduct.DiscountBadge.EMPTY) {
            showDiscountBadge(
                this.cartCellBinding.newLayoutConnectProductDetails.layoutPriceAndQuantity.layoutCartPrice
            )
        }
    }

    /**
     * Reading this before onBind throws, because cartProduct is lateinit. Matching is
     * case-sensitive, and a null or unlisted operator falls back to welderel_icon.
     */
    val operatorIcon: Int
        get() {
            return when (cartProduct.connectOptions?.operator) {
                "MOVISTAR" -> {
                    CheckoutResourceIds.drawable.ic_movistar
                }
                "CLARO" -> {
                    CheckoutResourceIds.drawable.ic_claro
                }
                "ENTEL" -> {
                    CheckoutResourceIds.drawable.ic_entel
                }
                "WOM" -> {
                    CheckoutResourceIds.drawable.ic_wom
                }
                else -> {
                    CheckoutResourceIds.drawable.welderel_icon
                }
            }
        }

    /**
     * The checkbox is visible only when both the partial checkout flag is on and the product is in
     * stock; in every other case it is GONE.
     */
    private fun showPartialCheckOutView(
        binding: NewLayoutConnectProductDetailsCcBinding,
        cartProduct: CartProduct
    ) {
        if (checkoutFeatureFlagHelper.isPartialCheckoutEnabled) {
            if (cartProduct.isProductInStock) {
                binding.checkmark.visibility = View.VISIBLE
                // The checked state mirrors the cart line's isActive flag.
                binding.checkmark.isChecked = cartProduct.cartItemId.isActive
                // Captured at bind time, so the touch listener reports the inverse of the bound
                // state, not the state at touch time.
                val isChecked = binding.checkmark.isChecked
                // Setting a listener replaces the one from any earlier bind of this recycled view.
                binding.checkmark.setOnTouchListener { v, event ->
                    onCheckBoxTouch(isChecked, this, v, event)
                }
            } else {
                binding.checkmark.visibility = View.GONE
            }
        } else {
            binding.checkmark.visibility = View.GONE
        }
    }

    /**
     * A null view, an unknown id or a null cartListener does nothing. The options and promotion
     * taps pass the parent product, and the product and see-similar taps pass the child.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            CheckoutResourceIds.ViewIds.itemOptions -> {
                cartListener?.onProductOptionsClicked(cartProduct, false)
            }
            CheckoutResourceIds.ViewIds.productImageFrame,
            CheckoutResourceIds.ViewIds.cartProductName -> {
                cartListener?.onProductClick(
                    childProduct.cartItemId.productId,
                    childProduct.cartItemId.variantId
                )
            }
            CheckoutResourceIds.ViewIds.layoutAddPromotion -> {
                cartListener?.onAddPromotionClick(
                    cartProduct.promotionProducts,
                    cartProduct.promotionOption.promotionDescription
                )
            }
            CheckoutResourceIds.ViewIds.seeSimilarBtn -> {
                cartListener?.onSeeSimilarItemsClick(childProduct)
            }

        }
    }

    /**
     * An out-of-stock row is dimmed to DISABLED_ALPHA, its price and quantity block is hidden, and
     * the out-of-stock layout with its see-similar button is shown; an in-stock row gets the
     * reverse.
     */
    private fun handleProductNotAvailable() {
        if (!cartProduct.isProductInStock) {
            this.cartCellBinding.constraintLayout.alpha = DISABLED_ALPHA
        } else {
            this.cartCellBinding.constraintLayout.alpha = ENABLED_ALPHA
        }

        this.cartCellBinding.newLayoutConnectProductDetails.layoutPriceAndQuantity.root.visibility =
            if (!cartProduct.isProductInStock) View.GONE else View.VISIBLE
        this.cartCellBinding.outOfStockLayout.root.visibility =
            if (!cartProduct.isProductInStock) View.VISIBLE else View.GONE
    }

    /**
     * Sends a one-element list holding the parent's cartLineId, so only this row's selection
     * changes.
     */
    private fun updateCheckBoxState(isChecked: Boolean) {
        val productList = listOf(cartProduct.cartItemId.cartLineId)
        cartListener?.onUpdateCheckBox(productList, isChecked)
    }

    /**
     * Passes the parent product with true; nothing in this class calls it.
     */
    fun removeCartItem() {
        cartListener?.onProductRemoveFromCart(cartProduct, true)
    }

    // Showing discount badge view
    private fun showDiscountBadge(
        binding: LayoutCartProductPriceCcBinding,
    ) {
        // For example, a badge with backgroundColor "#FF0000" and an unparseable textColor gets a
        // red background and keeps the text color from its layout.
        val badge = cartProduct.discountBadge
        binding.tvDiscountBadge.text = badge.discountText
        binding.tvDiscountBadge.visibility = View.VISIBLE
        // Each color is applied only when it is a valid hex code; otherwise it stays as laid out.
        if (badge.backgroundColor.isValidHexCode()) {
            binding.tvDiscountBadge.setBackgroundColor(Color.parseColor(badge.backgroundColor))
        }
        if (badge.textColor.isValidHexCode()) {
            binding.tvDiscountBadge.setTextColor(Color.parseColor(badge.textColor))
        }
    }

    companion object {
        /**
         * Makes the method callable as a static member from Java code.
         */
        @JvmStatic
        fun onCheckBoxTouch(
            isChecked: Boolean,
            holder: NewConnectItemViewHolder,
            v: View,
            event: MotionEvent
        ): Boolean {
            // Only ACTION_UP is consumed: returning true there stops further handling of that
            // event. Every other action returns false, so the checkbox's own touch handling
            // continues. For example, a row bound as checked reports false on release.
            return when (event.action) {
                MotionEvent.ACTION_UP -> {
                    /*
                     * Firstly, we will update the checked state of the checkbox which is toggled already
                     * by the setOnTouchEvent, but we are doing this as a workaround because there is delay
                     * in updating the UI ie::Toggling the checkbox & updating the UI involves communicating
                     * the base class with the checkout MS & that API calls takes time, so instead of waiting
                     * for that we manually update the UI. We will capture the new state of the checkbox by
                     * using isChecked variable, and based on the isChecked diff we update the UI.
                     */
                    holder.updateCheckBoxState(!isChecked)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}

/**
 * Applied to constraintLayout for out-of-stock and in-stock rows respectively.
 */
private const val DISABLED_ALPHA = 0.5f
private const val ENABLED_ALPHA = 1f
