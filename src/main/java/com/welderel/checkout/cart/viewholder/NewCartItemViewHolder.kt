/*
 * Binds one product line of the cart and turns taps on it into CartListener calls. onBind stores
 * the CartProduct and its position in fields, then runs a fixed sequence of helpers that each
 * show, hide or style one section, and later helpers can override button states set by earlier
 * ones. Quantity, removal and checkbox actions never change the row themselves: they send the
 * parent line id, plus the ids of bundled warranty and service lines, to the listener. The
 * per-line quantity limit comes from the API value or from seller overrides, chosen by a feature
 * flag.
 */
package com.welderel.checkout.cart.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.ui.attributes.TextStyle
import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.bindingExtensions.colorFromRgb
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.orEmpty
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartStickerView
import com.welderel.checkout.cart.CartViewHolder
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.cart.model.viewtype.CartProductType
import com.welderel.checkout.cart.model.viewtype.CartProductView
import com.welderel.checkout.databinding.ItemNewCartCellCcBinding
import com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding
import com.welderel.checkout.databinding.LayoutCartQuantityChangeCcBinding
import com.welderel.checkout.databinding.NewLayoutAddToCartProductDetailsCcBinding
import com.welderel.checkout.databinding.NewLayoutWarrantyAndServiceSelectionCcBinding
import core.mobile.cart.model.CartProduct
import core.mobile.common.isValidHexCode
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import theme.AppTheme
import theme.Store

private const val ENABLED_ALPHA = 1.0f
private const val DISABLED_ALPHA = 0.5f
/**
 * Width and end margin, in dp, used by setItemQuantityView for the quantity field and the decrease
 * button.
 */
internal val dp_80 = 80.0f
/**
 * Maximum number of characters the quantity field accepts when the pesable flag is on.
 */
internal val MAX_LENGTH = 10

/**
 * onDataSetChanged is called with the bound position when the quantity field is submitted empty. A
 * null cartListener turns every user action into a no-op.
 */
class NewCartItemViewHolder(
    val cartCellBinding: ItemNewCartCellCcBinding,
    private val cartListener: CartListener?,
    private val shouldShowSaveForLaterInCart: Boolean,
    private val cartLineQuantityConfig: CartLineQuantityConfig,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val imageLoader: ImageLoader,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val store: Store,
    private val onDataSetChanged: (position: Int) -> Unit
) : CartViewHolder(cartCellBinding.root), View.OnClickListener {

    /**
     * Per-line quantity limit, where 0 counts as no limit in the checks that test for it. With
     * isMaxQtyLimitFromApiResponse on, the product's own qtyLimits is used; otherwise the first
     * override whose sellers contain this line's seller applies, and the config default covers the
     * rest. Example: overrides [{sellers [A], value 5}] give 5 for seller A and the default for
     * seller B.
     */
    private val cartLineLimitBasedOnFlag: Int
        get() {
            val shouldUseCartLimitFlag = checkoutFeatureFlagHelper.isMaxQtyLimitFromApiResponse
            if (shouldUseCartLimitFlag) {
                return cartProduct.qtyLimits
            }
            // Overrides are checked in list order, so a seller listed in two overrides gets the
            // first value.
            cartLineQuantityConfig.overrides.forEach {
                if (it.sellers.contains(cartProduct.cartItemId.sellerId)) {
                    return it.value
                }
            }
            return cartLineQuantityConfig.default
        }

    /**
     * Passes the bound product, so it may only be called after onBind.
     */
    fun addToSaveLater() {
        cartListener?.onAddToSaveLater(cartProduct)
    }

    /**
     * Returns the model quantity only when the pesable flag is on; otherwise it returns 0, which
     * makes onClick fall back to parsing the quantity field's text.
     */
    private val cartProductQuantityNumber: Int
        get() {
            if (checkoutFeatureFlagHelper.isPesableEnabled) {
                return cartProduct.quantity.quantity
            }
            return 0
        }

    /**
     * Cart-wide count stored under CATALYST_CART_QUANTITY, or 0 when absent; quantity updates send
     * it moved by one as currentQty.
     */
    private fun getCartQuantity(): Int = checkoutSharedPrefsHelper.getSharedPrefsFromApp().getInt(
        "CATALYST_CART_QUANTITY", 0
    )

    /**
     * Set at the start of every onBind and read by every helper and click handler, so any use
     * before the first bind throws UninitializedPropertyAccessException.
     */
    internal lateinit var cartProduct: CartProduct

    /**
     * Position from the last bind, passed along with warranty and service clicks.
     */
    private var cartProductPosition: Int = 0

    override fun onBind(viewType: CartProductType, position: Int) {
        val product = viewType as CartProductView
        cartProductPosition = position
        cartProduct = product.cartProduct
        cartCellBinding.cartProduct = cartProduct

        // The badge is shown only for a non-EMPTY discount badge and is hidden explicitly
        // otherwise, so a reused row does not keep an earlier product's badge.
        if (cartProduct.discountBadge != CartProduct.DiscountBadge.EMPTY) showDiscountBadge(cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartPrice)
        else cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartPrice.tvDiscountBadge.isVisible = false

        showColorAttributes(cartCellBinding.newLayoutProductDetails.layoutTitleAndSubtitle, cartProduct.attribute)

        showCartCampaignBadge(cartCellBinding.newLayoutProductDetails.imgCampaignBadge, imageLoader, cartProduct, coreUserProfileHelper)
        showCartBadges(cartCellBinding.newLayoutProductDetails)
        showProductPaintColor(cartProduct)
        showProductDeliveryOptions(
            cartCellBinding, cartCellBinding.newLayoutProductDetails.transportView,
            cartProduct, checkoutFeatureFlagHelper, coreUserProfileHelper
        )
        // Out-of-stock lines hide the price and quantity block here, before the quantity views are
        // set up.
        handleProductNotAvailable()
        val qtyLimit = cartLineLimitBasedOnFlag
        // True only when the bottom-sheet flag is on, the limit is non-zero and the quantity is
        // above it. For example, limit 5 with quantity 6 gives true, and quantity 5 gives false.
        val isQuantityExceeding = checkoutFeatureFlagHelper.shouldShowQtyErrorInBottomsheet() &&
                qtyLimit != 0 && cartProduct.quantity.quantity > qtyLimit
        showInternationalProductRestriction(cartCellBinding.newLayoutProductDetails, cartProduct, product.hasInternationalProductRestrictionAlert, isQuantityExceeding)
        setOUIcon(cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartPrice,
            checkoutFirebaseHelper.checkoutSummaryConfig.showUniqueOpportunityIcon.orFalse())

        // Shows discountedPrices when it is non-empty, else the regular price.
        showProductPrice(cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartPrice,
            cartProduct.discountedPrices.ifEmpty { cartProduct.price }, false)

        // The warranty and services sections appear only when the product offers options; the
        // selected choice comes from the view model, not from the CartProduct.
        if (cartProduct.warrantyOption.fieldOptions.isNotEmpty()) {
            cartCellBinding.layoutCartWarranty.root.visibility = View.VISIBLE
            showWarrantyDetails(product.selectedWarranty)
        } else {
            cartCellBinding.layoutCartWarranty.root.visibility = View.GONE
        }
        if (cartProduct.serviceOptions.isNotEmpty()) {
            cartCellBinding.layoutCartServices.root.visibility = View.VISIBLE
            showServicesDetails(product.selectedService, product.multipleSelectedServices)
        } else {
            cartCellBinding.layoutCartServices.root.visibility = View.GONE
        }

        showProductSellerName(
            cartCellBinding.newLayoutProductDetails.layoutTitleAndSubtitle,
            product.sellerImgUrl,
            imageLoader,
            cartProduct,
            product.shouldHideSellerView
        )

        // The order below matters. showMaxQuantityWarning may enable the increase button, and
        // setProductMaxQuantityMsg, which runs after it, may disable it again.
        // setItemQuantityView, called inside this method, can also disable the field that the flag
        // enabled.
        initUpdateCartQuantityView(checkoutFeatureFlagHelper.isUpdateCartQuantityEnabled, position)
        showPartialCheckOutView(cartCellBinding.newLayoutProductDetails, cartProduct)
        showMaxQuantityWarning(product, cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount)
        setProductMaxQuantityMsg(product.isShowCartLineErrorView)
        // Click listeners are registered again on every bind and routed to onClick by view id.
        setUpViewsForDebouncedClicks()
        setNoviosLayoutBasedOnCountry()
        showPromotionalProductsSection()
        showAvailabilityOptions()
    }

    /**
     * The availability options block shows only for lines that can be bought in store.
     */
    private fun showAvailabilityOptions() {
        if (cartProduct.buyAtStoreAvailable) {
            cartCellBinding.lytAvailabilityOptions.run {
                root.isVisible = true
            }
        } else {
            cartCellBinding.lytAvailabilityOptions.run {
                root.isVisible = false
            }
        }
    }

    /**
     * Acts only on lines with compatibilityGroup 2, and other groups leave the layout untouched.
     * The label shows the first value of the eventName custom info, or empty text when it is
     * missing.
     */
    private fun setNoviosLayoutBasedOnCountry() {
        cartCellBinding.layoutNovios.apply {
            if (cartProduct.compatibilityGroup == 2) {
                var eventName = cartProduct.customInfo.orEmpty().find { it.name == "eventName" }?.values?.firstOrNull() ?: ""
                tvNovios.text = eventName
                // Country code "PE" gets ic_celebremos, and every other country gets
                // ic_novios_welderel.
                imgNovios.background = if (coreUserProfileHelper.countryCode() == "PE")
                    ContextCompat.getDrawable(root.context, R.drawable.ic_celebremos)
                else ContextCompat.getDrawable(root.context, R.drawable.ic_novios_welderel)
            }
        }
    }

    /**
     * The limit message shows only for a non-zero limit. Its text turns red once the quantity
     * reaches the limit, e.g. limit 4 with quantity 4. The increase button is disabled when the
     * cart-line error flag is passed in or when a non-zero limit is reached.
     */
    private fun setProductMaxQuantityMsg(shouldDisableQtyBtn: Boolean) {
        val baseUnit = cartProduct.baseUnit?.takeIf { it.isNotEmpty() }
        val cartLineLimit = cartLineLimitBasedOnFlag
        cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount.run {
            val maxQuantityMsgView = tvMaxQuantity
            maxQuantityMsgView.isVisible = cartLineLimit != 0

            // With a non-empty base unit, the message shows formattedMaxLimit with that unit instead of
            // the line limit.
            val errorMessage = baseUnit?.let { unit ->
                root.context.getString(R.string.maximum, cartProduct.formattedMaxLimit, unit)
            } ?: root.context.getString(
                R.string.cart_max_quantity_error_msg,
                cartLineLimit
            )

            maxQuantityMsgView.text = errorMessage

            val textColor = if (cartProduct.quantity.quantity >= cartLineLimit) R.color.red else R.color.text_color_black
            maxQuantityMsgView.setTextColor(ContextCompat.getColor(root.context, textColor))

            if (shouldDisableQtyBtn || (cartLineLimit != 0 && cartProduct.quantity.quantity >= cartLineLimit)) {
                btnIncreaseQty.isEnabled = false
                btnIncreaseQty.alpha = 0.5f
            } else {
                btnDecreaseQty.isEnabled = true
                btnDecreaseQty.alpha = 1f
            }
        }
    }

    /**
     * A single selection with an empty label shows none. Otherwise the selected_services format
     * gets the selection count and the product's additionalServicesTotal, e.g. two selections give
     * a count of 2.
     */
    private fun setTextWhenMultipleServicesEnabled(
        it: ExtraWarranty,
        multipleSelectedServices: List<ExtraWarranty>,
        view: NewLayoutWarrantyAndServiceSelectionCcBinding
    ) {
        if (multipleSelectedServices.size == 1 && it.label.isEmpty()) {
            view.tvAddedWarranty.setText(R.string.none)
        } else {
            view.tvAddedWarranty.text = view.root.context.getString(R.string.selected_services).format(
                multipleSelectedServices.size,
                cartProduct.additionalServicesTotal
            )
        }
    }

    /**
     * Each view goes through the debounced helper, so onClick tells them apart only by view id.
     */
    private fun setUpViewsForDebouncedClicks() {
        arrayListOf<View>(
            cartCellBinding.newCartItemLayout,
            cartCellBinding.newLayoutProductDetails.productImageFrame,
            cartCellBinding.newLayoutProductDetails.layoutTitleAndSubtitle.cartProductName,
            cartCellBinding.itemOptions,
            cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount.btnIncreaseQty,
            cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount.btnDecreaseQty,
            cartCellBinding.layoutAddPromotion.root,
            cartCellBinding.layoutCartWarranty.root,
            cartCellBinding.layoutCartServices.root,
            cartCellBinding.outOfStockLayout.seeSimilarBtn
        ).clickWithDebounce(this)
    }

    /**
     * Out-of-stock lines are dimmed to half opacity, and their price and quantity block is swapped
     * for the out-of-stock layout that holds the similar-items button.
     */
    private fun handleProductNotAvailable() {
        cartCellBinding.run {
            if (this@NewCartItemViewHolder.cartProduct.isProductInStock.not()) {
                constraintLayout.alpha = 0.5F
            } else {
                constraintLayout.alpha = 1F
            }
            newLayoutProductDetails.layoutPriceAndQuantity.root.isVisible = this@NewCartItemViewHolder.cartProduct.isProductInStock
            outOfStockLayout.root.isVisible = this@NewCartItemViewHolder.cartProduct.isProductInStock.not()
        }
    }

    /**
     * Returns the stored cart count moved by one in the direction of the edit. With a stored 7, an
     * edit from 3 to 5 gives 8 and an edit from 5 to 3 gives 6. Equal values count as an increase.
     */
    private fun getCurrentCartCount(beforeEditValue: Int, afterEditValue: Int): Int {
        var currentQty = getCartQuantity()
        return if (beforeEditValue > afterEditValue) {
            --currentQty
        } else {
            ++currentQty
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUpdateCartQuantityView(
        isUpdateCartQuantityEnabled: Boolean, position: Int
    ) {
        cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount.run {
            // Value before editing, taken from the field's tag when the field is touched; it stays
            // 0 when no tag is set.
            var beforeEditValue = 0
            tvQuantity.run {
                isEnabled = isUpdateCartQuantityEnabled
                // Returns false so the touch still reaches the EditText.
                setOnTouchListener { view, _ ->
                    val editText = view as EditText
                    if (!editText.tag.isNull()) {
                        beforeEditValue = editText.tag.toString().toInt()
                    }
                    false
                }
                // Fires on a key-down event or the Done IME action. For non-empty input, 0 removes
                // the line, a value above a non-zero limit is clamped to that limit (limit 10 and
                // input 15 send 10), and any other value is sent as typed.
                setOnEditorActionListener { view, actionId, event ->
                    if ((event != null && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                        tvQuantity.clearFocus()
                        val limit = cartLineLimitBasedOnFlag

                        if (view.text.isNotEmpty()) {
                            val finalValue = view.text.toString().toInt()
                            if (finalValue == 0) {
                                removeCartItem()

                            } else if (limit != 0 && finalValue > limit) {
                                val currentQty = getCurrentCartCount(beforeEditValue, limit)
                                updateQuantity(limit, beforeEditValue, currentQty)
                            } else {
                                val currentQty = getCurrentCartCount(beforeEditValue, finalValue)
                                updateQuantity(
                                    finalValue, beforeEditValue, currentQty
                                )
                            }

                        } else {
                            // Uses the position captured at bind time, not the current layout
                            // position.
                            onDataSetChanged(position)
                            tvQuantity.hideKeyboard()
                        }
                    }
                    // Returning false lets the default editor action handling run as well.
                    false
                }
            }
            setItemQuantityView(this)
        }
    }

    /**
     * Acts only when the pesable flag is on. It widens the field to 80dp, gives the decrease
     * button an 80dp end margin, caps input at MAX_LENGTH characters and disables the field, so
     * the quantity then changes only through the buttons.
     */
    private fun setItemQuantityView(invisibleSpotLightQtyBinding: LayoutCartQuantityChangeCcBinding) {
        if (checkoutFeatureFlagHelper.isPesableEnabled) {
            val minusBtnParam = invisibleSpotLightQtyBinding.btnDecreaseQty.layoutParams as MarginLayoutParams
            minusBtnParam.marginEnd =
                convertDpToPixel(dp_80, invisibleSpotLightQtyBinding.root.context).toInt()
            invisibleSpotLightQtyBinding.btnDecreaseQty.layoutParams = minusBtnParam

            invisibleSpotLightQtyBinding.tvQuantity.run {
                val params = layoutParams as MarginLayoutParams
                params.width = convertDpToPixel(dp_80, invisibleSpotLightQtyBinding.root.context).toInt()
                layoutParams = params
                filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
                isEnabled = false
                typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
            }
        }
    }

    /**
     * A selected warranty (non-empty variantId) is shown in green, either as its label plus
     * formatted price parsed as HTML, or as no_thanks when it has no price. No selection shows
     * no_gracias in black.
     */
    private fun showWarrantyDetails(extraWarranty: ExtraWarranty) {
        cartCellBinding.layoutCartWarranty.run {
            this.tvLabelAddWarranty.setText(R.string.warranty)
            tvAddedWarranty.typeface = ResourcesCompat.getFont(root.context, R.font.lato_bold)
            if (extraWarranty.variantId.isNotEmpty()) {
                tvAddedWarranty.setTextColor(ContextCompat.getColor(root.context, R.color.green_30871F))
                val warrantyResponse = if (extraWarranty.formattedPrice.isEmpty()) {
                    root.context.getString(R.string.no_thanks)
                } else {
                    "${extraWarranty.label} ${extraWarranty.formattedPrice}"
                }
                tvAddedWarranty.text = warrantyResponse.toHtmlSpanned()
            } else {
                tvAddedWarranty.setText(R.string.no_gracias)
                tvAddedWarranty.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            }
        }

    }

    /**
     * The text color depends only on whether extraService has a variantId. With multiple services
     * enabled, the text is set only when at least one service is selected, so an empty list keeps
     * the previous text. In single mode, a selected service shows a count of 1 with
     * additionalServicesTotal.
     */
    private fun showServicesDetails(
        extraService: ExtraWarranty,
        multipleSelectedServices: List<ExtraWarranty>
    ) {
        cartCellBinding.layoutCartServices.run {
            this.tvLabelAddWarranty.setText(R.string.service)
            tvAddedWarranty.typeface = ResourcesCompat.getFont(root.context, R.font.lato_regular)
            if (extraService.variantId.isNotEmpty()) {
                tvAddedWarranty.setTextColor(ContextCompat.getColor(root.context, R.color.green_30871F))
            } else {
                tvAddedWarranty.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            }

            if (checkoutFirebaseHelper.isMultipleAdditionalServicesEnabled) {
                if (multipleSelectedServices.isNotEmpty()) {
                    setTextWhenMultipleServicesEnabled(extraService, multipleSelectedServices, this)
                }

            } else {
                if (extraService.variantId.isNotEmpty()) {
                    tvAddedWarranty.text = root.context.getString(R.string.selected_services).format(
                        1,
                        this@NewCartItemViewHolder.cartProduct.additionalServicesTotal
                    )
                } else {
                    tvAddedWarranty.setText(R.string.no_gracias)
                }
            }
        }
    }

    /**
     * Composes the sticker view from the current product's stickers inside the store's AppTheme on
     * each bind.
     */
    private fun showCartBadges(invisibleCheckoutCellBinding: NewLayoutAddToCartProductDetailsCcBinding) {
        invisibleCheckoutCellBinding.cartBadgeView.setContent {
            AppTheme(store) {
                CartStickerView(
                    cartProduct.stickers
                )
            }
        }
    }

    /**
     * Only products with a journey-paints custom-info group show the paint block, and only when
     * color_rgb is non-empty and converts to a non-zero color. The swatch background must be a
     * GradientDrawable, or the cast throws.
     */
    private fun showProductPaintColor(cart: CartProduct) {
        val paintLayout =
            cartCellBinding.newLayoutProductDetails.layoutColorAndCode

        val paintProduct = cart.customInfo.orEmpty().any { it.group == "journey-paints" }
        if (paintProduct) {
            val colorCode = cart.customInfo.orEmpty().find { it.name == "color_code" }?.values?.firstOrNull().orEmpty()
            val colorRgb = cart.customInfo.orEmpty().find { it.name == "color_rgb" }?.values?.firstOrNull().orEmpty()
            if (colorRgb.isNotEmpty() && colorRgb.colorFromRgb != 0) {
                paintLayout.root.visibility = View.VISIBLE
                paintLayout.run {
                    this.colorCode.text = colorCode
                    this.colorCode.typeface = ResourcesCompat.getFont(root.context, R.font.lato_bold)
                    val shape = imageColor.background as GradientDrawable
                    shape.setColor(colorRgb.colorFromRgb)
                }
            } else {
                paintLayout.root.visibility = View.GONE
            }
        } else {
            paintLayout.root.visibility = View.GONE
        }
    }

    /**
     * The text is always set. The text and background colors are applied only when they pass
     * isValidHexCode, so an invalid value keeps the view's previous color and parseColor is never
     * reached.
     */
    private fun showDiscountBadge(it: LayoutCartProductPriceCcBinding) {
        val discountBadge = cartProduct.discountBadge
        it.tvDiscountBadge.text = discountBadge.discountText

        if (discountBadge.textColor.isValidHexCode()) {
            it.tvDiscountBadge.setTextColor(Color.parseColor(discountBadge.textColor))
        }

        if (discountBadge.backgroundColor.isValidHexCode()) {
            it.tvDiscountBadge.setBackgroundColor(Color.parseColor(discountBadge.backgroundColor))
        }

        it.tvDiscountBadge.isVisible = true
    }

    /**
     * Dispatches by view id. The quantity buttons read the quantity from the model when it is
     * non-zero, else from the field's text, and do nothing when that text is empty.
     */
    override fun onClick(view: View?) {
        val layoutCartCount = cartCellBinding.newLayoutProductDetails.layoutPriceAndQuantity.layoutCartCount
        when (view?.id) {
            R.id.itemOptions -> {
                cartListener?.onProductOptionsClicked(
                    cartProduct,
                    shouldShowSaveForLaterInCart
                )
            }
            R.id.productImageFrame,
            R.id.cartProductName -> {
                cartListener?.onProductClick(
                    cartProduct.cartItemId.productId,
                    cartProduct.cartItemId.variantId
                )
            }
            R.id.btnIncreaseQty -> {
                val tempQty = layoutCartCount.tvQuantity.text
                if (tempQty.isNullOrEmpty())
                    return
                // Example: field text 3 with the pesable flag off gives qty 3, then
                // updateQuantity(4, 3, stored + 1). Unparseable text gives 0, so the new quantity
                // becomes 1.
                val qty = cartProductQuantityNumber.takeIf { it != 0 }
                    ?: tempQty.toString().toIntOrNull()
                    ?: 0
                updateQuantity(qty + 1, qty, getCartQuantity() + 1)
            }

            R.id.btnDecreaseQty -> {
                val tempQty = layoutCartCount.tvQuantity.text
                if (tempQty.isNullOrEmpty())
                    return
                val qty = cartProductQuantityNumber.takeIf { it != 0 }
                    ?: tempQty.toString().toIntOrNull()
                    ?: 0
                // Decreasing from 1 removes the line instead of sending 0, and qty 0 does nothing.
                if (qty > 1) {
                    updateQuantity(qty - 1, qty, getCartQuantity() - 1)
                } else if (qty == 1) {
                    removeCartItem()
                }
            }

            R.id.layoutCartWarranty -> {
                cartListener?.onAddWarrantyClick(cartProductPosition, cartProduct)
            }
            R.id.layoutCartServices -> {
                cartListener?.onAddServicesClick(cartProductPosition, cartProduct)
            }
            R.id.layoutAddPromotion -> {
                cartListener?.onAddPromotionClick(
                    cartProduct.promotionProducts,
                    cartProduct.promotionOption.promotionDescription
                )
            }
            R.id.seeSimilarBtn -> {
                cartListener?.onSeeSimilarItemsClick(cartProduct)
            }
        }

    }

    /**
     * Swipe deletes go to onDeleteItemFromSwipe. Every other removal goes to
     * onProductRemoveFromCart with the line's save-for-later flag.
     */
    fun removeCartItem(isDeleteFromSwipe: Boolean = false) {
        if (isDeleteFromSwipe) {
            cartListener?.onDeleteItemFromSwipe(cartProduct)
        } else {
            cartListener?.onProductRemoveFromCart(
                cartProduct,
                isSaveForLaterEnabled()
            )
        }
    }

    /**
     * Sends the parent line id plus the ids of bundled WARRANTY and SERVICE children, so the whole
     * bundle is checked or unchecked together.
     */
    private fun updateCheckBoxState(isChecked: Boolean) {
        val cartItemIds = ArrayList<String>()
        cartItemIds.add(cartProduct.cartItemId.cartLineId)
        // Including bundle warranty & service in items to be updated
        cartProduct.childProducts.forEach {
            if (it.productType == "WARRANTY" || it.productType == "SERVICE") {
                cartItemIds.add(it.cartItemId.cartLineId)
            }
        }
        cartListener?.onUpdateCheckBox(cartItemIds, isChecked)
    }

    /**
     * Builds the same id list as updateCheckBoxState. The product list, however, carries the
     * parent and every child product regardless of type, and the express delivery limit falls back
     * to empty.
     */
    private fun updateQuantity(quantity: Int, oldQuantity: Int, currentQty: Int) {
        val cartItemIds = ArrayList<String>()
        cartItemIds.add(cartProduct.cartItemId.cartLineId)
        cartProduct.childProducts.forEach {
            if (it.productType == "WARRANTY" || it.productType == "SERVICE") {
                cartItemIds.add(it.cartItemId.cartLineId)
            }
        }
        val cartProducts = ArrayList<CartProduct>()
        cartProducts.add(cartProduct)
        cartProducts.addAll(cartProduct.childProducts)
        cartListener?.onUpdateQuantity(
            cartItemIds,
            quantity,
            oldQuantity,
            currentQty,
            cartProduct.cartItemId.expressDeliveryLimit.orEmpty(),
            cartProduct.cartItemId.deliveryOption,
            cartProducts
        )
    }

    fun isSaveForLaterEnabled(): Boolean = cartProduct.savedForLaterEnabled

    @SuppressLint("ClickableViewAccessibility")
    private fun showPartialCheckOutView(
        invisibleCheckoutCellBinding: NewLayoutAddToCartProductDetailsCcBinding,
        cartProduct: CartProduct
    ) {
        // The checkbox shows only when partial checkout is enabled and the product is in stock.
        if (checkoutFeatureFlagHelper.isPartialCheckoutEnabled) {
            if (cartProduct.isProductInStock) {
                invisibleCheckoutCellBinding.newCheckActive.visibility = View.VISIBLE
                invisibleCheckoutCellBinding.newCheckActive.isChecked =
                    cartProduct.cartItemId.isActive
                // Captured at bind, so every ACTION_UP sends the opposite of this value until the
                // next bind.
                val isChecked = invisibleCheckoutCellBinding.newCheckActive.isChecked
                // The toggle is reported to the listener instead of letting the checkbox change itself
                invisibleCheckoutCellBinding.newCheckActive.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        updateCheckBoxState(!isChecked)
                        true
                    } else {
                        false
                    }
                }
            } else invisibleCheckoutCellBinding.newCheckActive.visibility = View.GONE
        } else {
            invisibleCheckoutCellBinding.newCheckActive.visibility = View.GONE
        }
    }

    /**
     * Acts only for in-stock lines without an international restriction alert; otherwise the
     * increase button keeps whatever state it had. Either the view-model flag or the product's
     * max-quantity flag disables it.
     */
    private fun showMaxQuantityWarning(
        cartProductView: CartProductView,
        cartQuantityChangeBinding: LayoutCartQuantityChangeCcBinding
    ) {
        if (cartProduct.isProductInStock && cartProductView.hasInternationalProductRestrictionAlert.not()) {
            if (cartProductView.hasCartMaxQuantityReached || cartProduct.hasMaxQuantityReached) {
                cartQuantityChangeBinding.btnIncreaseQty.isEnabled = false
                cartQuantityChangeBinding.btnIncreaseQty.alpha = .5f
            } else {
                cartQuantityChangeBinding.btnIncreaseQty.isEnabled = true
                cartQuantityChangeBinding.btnIncreaseQty.alpha = 1f
            }
        }
    }

    /**
     * The section is visible only when promotionProducts is non-empty. When the remote banner
     * config is present and the section is visible, it sets the background and icon tint, shows
     * the button only for multi-line promotions, and labels it add or ver by
     * shouldChangeButtonForMultiSkuPromo. The label falls back to a generic string when the
     * description is empty.
     */
    private fun showPromotionalProductsSection() {

        cartCellBinding.layoutAddPromotion.run {
            val promotionOption = this@NewCartItemViewHolder.cartProduct.promotionOption
            root.isVisible =
                this@NewCartItemViewHolder.cartProduct.promotionProducts?.isNotEmpty().orFalse()
            checkoutFirebaseHelper.catalystCartConfig.promotionsBannerConfig?.let { promotionsBannerConfig ->

                if (root.isVisible) {
                    promoBannerLayout.setBackgroundColor(
                        Color.parseColor(promotionsBannerConfig.backgroundColorHex)
                    )
                    imgPromo.setColorFilter(ContextCompat.getColor(root.context, R.color.neutral))
                    btnAddCart.visibility =
                        if (promotionOption.isMultiLine) View.VISIBLE else View.GONE

                    btnAddCart.setText(
                        if (promotionsBannerConfig.shouldChangeButtonForMultiSkuPromo == true) {
                            R.string.add
                        } else {
                            R.string.ver
                        }
                    )
                }
            }


            if (promotionOption.promotionDescription.isEmpty().not()) {
                tvLabelPromotions.text = promotionOption.promotionDescription
            } else {
                tvLabelPromotions.setText(R.string.promotions_for_the_product)
            }
            btnAddCart.setTextStyle(TextStyle.OUTLINE_80)
        }


    }

    override fun shouldShowTopDivider(isVisible: Boolean) {
        cartCellBinding.vwTopDivider.isVisible = isVisible
    }

}
