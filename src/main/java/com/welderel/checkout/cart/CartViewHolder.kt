/*
 * Binds a cart product's data onto the view-binding layouts of a RecyclerView row; concrete
 * holders implement onBind and call these helpers with their own layouts. The price helpers first
 * hide every price view, then send each price by its type into one of three text slots. Each slot
 * is chosen from which views are already visible, so the order of the price list decides the
 * layout. The other helpers show or hide seller, colour/size, delivery, campaign-badge and
 * international-restriction views from CartProduct fields, the user profile and a feature flag.
 * The holder keeps no state of its own: everything lives in the views, which are reused across
 * binds.
 */
package com.welderel.checkout.cart

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import com.welderel.base.common.Tenants
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.getBoldSpannedString
import com.welderel.base.utils.bindingExtensions.getSellerName
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R as CheckoutR
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.cart.model.viewtype.CartProductType
import com.welderel.checkout.databinding.ItemNewCartCellCcBinding
import com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding
import com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding
import com.welderel.checkout.databinding.LayoutCartProductTypeCcBinding
import com.welderel.checkout.databinding.NewLayoutAddToCartProductDetailsCcBinding
import com.welderel.uidesignsystem.R as UiSystemR

import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper

import app.ui2.DesignColors

/**
 * Alpha for the increase-quantity button while it is disabled by the international restriction
 * alert; ENABLED_ALPHA restores full opacity.
 */
private const val DISABLED_ALPHA = 0.5f
private const val ENABLED_ALPHA = 1.0f

abstract class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each subclass binds its own layout for the given view type and adapter position.
     */
    abstract fun onBind(viewType: CartProductType, position: Int)

    fun showProductPrice(
        binding: LayoutCartProductPriceCcBinding,
        prices: List<CartPrice>?,
        isSflTextSize: Boolean
    ) {
        // Reset first, because the slot logic below reads view visibility and a recycled row would
        // otherwise keep slots from its previous product.
        hideAllViews(binding)
        // Types are matched case-insensitively and unknown types are skipped. With a null list
        // every price view stays hidden. Example: ["cmr", "internet", "normal"] gives a red CMR
        // price, then an offer price, then a struck-through normal price.
        prices?.forEach { cartPriceItem ->
            when (cartPriceItem.type.lowercase()) {
                "normal" -> {
                    showNormalPrice(binding, cartPriceItem.formattedPrice, isSflTextSize)
                }

                "event", "internet" -> {
                    showInternetPrice(binding, cartPriceItem.formattedPrice, isSflTextSize)
                }

                "cmr" -> {
                    showCmrPrice(binding, cartPriceItem.formattedPrice, isSflTextSize)
                }
            }
        }
    }

    private fun hideAllViews(binding: LayoutCartProductPriceCcBinding) {
        binding.unicaCmrImg.isVisible = false
        binding.tvCmrPrice.isVisible = false
        binding.tvOfferPrice.isVisible = false
        binding.tvNormalPrice.isVisible = false
    }

    /**
     * textColor is a colour resource id resolved against the view's context, and textSize is in
     * sp; with isVisible false the view is only hidden and its text is left as it was.
     */
    private fun setTextAttributes(
        textView: TextView,
        isVisible: Boolean,
        text: String?,
        textColor: Int,
        textSize: Float
    ) {
        if (isVisible) {
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            textView.isVisible = true
        } else textView.isVisible = false
    }

    // Fills the first free price slot; the normal price is struck through once a better price is shown
    private fun showNormalPrice(
        binding: LayoutCartProductPriceCcBinding,
        formattedPrice: String?,
        isSflTextSize: Boolean
    ) {
        // A CMR price and an offer price are both showing, so this normal price goes to the third
        // slot with a strike-through background.
        if (binding.tvCmrPrice.isVisible && binding.tvOfferPrice.isVisible) {
            setTextAttributes(
                textView = binding.tvNormalPrice,
                isVisible = true,
                text = formattedPrice,
                textColor = CheckoutR.color.price_black,
                textSize = if (isSflTextSize) 14f else 16f
            )
            binding.tvNormalPrice.background = binding.tvNormalPrice.context.getDrawable(
                CheckoutR.drawable.strike_string
            )
        } else if ((binding.tvCmrPrice.isVisible || binding.tvOfferPrice.isVisible) && binding.unicaCmrImg.isVisible && !binding.tvOfferPrice.isVisible) {
            setTextAttributes(
                binding.tvOfferPrice,
                true,
                formattedPrice,
                CheckoutR.color.price_black,
                if (isSflTextSize) 14f else 18f
            )
        } else if (!(binding.tvCmrPrice.isVisible || binding.tvOfferPrice.isVisible)) {
            setTextAttributes(
                binding.tvCmrPrice,
                true,
                formattedPrice,
                CheckoutR.color.price_black,
                if (isSflTextSize) 16f else 20f
            )
        } else {
            // Remaining case, such as an internet price already in the CMR slot with no CMR logo:
            // ["internet", "normal"] puts the normal price in the bottom slot, struck through at
            // 16sp.
            setTextAttributes(
                textView = binding.tvNormalPrice,
                isVisible = true,
                text = formattedPrice,
                textColor = CheckoutR.color.price_black,
                textSize = if (isSflTextSize) 14f else 16f
            )
            binding.tvNormalPrice.background = binding.tvNormalPrice.context.getDrawable(
                CheckoutR.drawable.strike_string
            )
        }
    }

    private fun showInternetPrice(
        binding: LayoutCartProductPriceCcBinding,
        formattedPrice: String?,
        isSflTextSize: Boolean
    ) {
        // An internet or event price drops to the offer slot only when the headline slot is taken;
        // otherwise it becomes the black headline.
        if (binding.tvCmrPrice.isVisible) {
            setTextAttributes(
                binding.tvOfferPrice,
                true,
                formattedPrice,
                CheckoutR.color.price_black,
                if (isSflTextSize) 14f else 18f
            )
        } else {
            setTextAttributes(
                binding.tvCmrPrice, true, formattedPrice,
                CheckoutR.color.price_black,
                if (isSflTextSize) 16f else 20f
            )
        }
    }

    private fun showCmrPrice(
        binding: LayoutCartProductPriceCcBinding,
        formattedPrice: String,
        isSflTextSize: Boolean
    ) {
        // The CMR price always takes the headline slot in red and shows the logo. A later "normal"
        // entry sees that logo and goes to the offer slot.
        binding.unicaCmrImg.isVisible = true
        setTextAttributes(
            binding.tvCmrPrice, true, formattedPrice,
            CheckoutR.color.red,
            if (isSflTextSize) 16f else 20f
        )
    }

    fun showProductSellerName(
        binding: LayoutCartItemTitleSubtitleCcBinding,
        sellerImageUrl: String,
        imageLoader: ImageLoader,
        cartProduct: CartProduct,
        shouldHideSellerView: Boolean
    ) {
        // The brand and label views depend only on the product, so they are set before the early
        // return that skips the seller views.
        binding.cartProductBrandName.isVisible = cartProduct.brandName.isNotEmpty()
        binding.tvSolveliaActualPrice.isVisible = !cartProduct.label.isNullOrEmpty()
        if (shouldHideSellerView) {
            binding.cartSellerView.isVisible = false
            return
        }
        // The seller block is hidden only for an in-stock 1P product. A 1P product shows the
        // seller image only when it is out of stock; any other seller shows its name as text.
        binding.cartSellerView.isVisible = !(cartProduct.is1PSeller && cartProduct.isProductInStock)
        binding.tvSellerName.isVisible = !cartProduct.is1PSeller
        binding.imgSellerName.isVisible = cartProduct.is1PSeller && cartProduct.isProductInStock.not()
        if (cartProduct.is1PSeller) {
            imageLoader.load(sellerImageUrl).into(binding.imgSellerName)
        } else {
            binding.tvSellerName.text = cartProduct.cartItemId.sellerName.getSellerName()
        }
    }

    fun showColorAttributes(
        binding: LayoutCartItemTitleSubtitleCcBinding, attributes: CartProduct.Attribute
    ) {
        val isColorVisible = attributes.colorGroup.isNotEmpty()
        val isSizeVisible = attributes.size.isNotEmpty()
        // The container shows when either attribute is present. The " | " separator goes before
        // the size label only when a colour is also shown, giving e.g. "Color Azul | Talla M".
        binding.cartProductColorView.isVisible = isColorVisible || isSizeVisible
        binding.tvColor.isVisible = isColorVisible
        binding.tvSize.isVisible = isSizeVisible
        if (isColorVisible) {
            binding.tvColor.text =
                getBoldSpannedString(binding.root.context.getString(CheckoutR.string.color), attributes.colorGroup)
        }
        if (isSizeVisible) {
            if (isColorVisible) {
                binding.tvSize.text = getBoldSpannedString(
                    " | ${binding.root.context.getString(CheckoutR.string.size)}",
                    attributes.size
                )
            } else {
                binding.tvSize.text =
                    getBoldSpannedString(binding.root.context.getString(CheckoutR.string.size), attributes.size)
            }
        }
    }

    fun showProductDeliveryOptions(
        cartCellBinding: ItemNewCartCellCcBinding,
        binding: LayoutCartProductTypeCcBinding,
        cartProduct: CartProduct,
        featureFlagManager: CheckoutFeatureFlagHelper,
        coreUserProfileHelper: CoreUserProfileHelper
    ) {
        with(binding) {
            val compatibilityGroup = cartProduct.compatibilityGroup
            val productType = cartProduct.productType
            val customInfo = cartProduct.customInfo
            val sellerId = cartProduct.cartItemId.sellerId
            // The international group needs compatibilityGroup 0, a REGULAR or BUNDLE product
            // type, a geography custom-info entry of "international", and stock.
            grpInternational.isVisible =
                compatibilityGroup == 0 &&
                        (productType == "REGULAR" || productType == "BUNDLE") &&
                        isInternationalProduct(customInfo.orEmpty()) &&
                        cartProduct.isProductInStock
            // The regular group is always hidden here, so root visibility depends only on the
            // international and other-seller groups.
            grpRegular.isVisible = false
            // The other-seller notice appears only while marketplace checkout is off and the
            // seller is not one of the group's own sellers.
            grpOtherSeller.isVisible =
                !featureFlagManager.isMarketPlaceCheckoutEnabled &&
                        compatibilityGroup == 0 &&
                        (productType == "REGULAR" || productType == "BUNDLE") &&
                        !isWelderelSeller(sellerId, coreUserProfileHelper) &&
                        cartProduct.isProductInStock
            root.isVisible =
                grpInternational.isVisible ||
                        grpOtherSeller.isVisible ||
                        grpRegular.isVisible
            // Set independently of the delivery groups and outside this binding's root, so it can
            // show even when root is hidden.
            cartCellBinding.layoutNovios.root.isVisible = compatibilityGroup == 2
        }
    }

    fun showCartCampaignBadge(
        imgCampaignBadge: ImageView,
        imageLoader: ImageLoader,
        cartProduct: CartProduct, coreUserProfileHelper: CoreUserProfileHelper
    ) {
        // An empty badge hides the image view; any non-empty value loads an icon, with unknown
        // values falling back to precios_pro.
        if (cartProduct.campaignBadge.isNotEmpty()) {
            imgCampaignBadge.isVisible = true
            imageLoader.load(
                getCampaignIcon(
                    cartProduct.campaignBadge,
                    coreUserProfileHelper
                ),
                true
            ).into(imgCampaignBadge)
        } else
            imgCampaignBadge.isVisible = false
    }

    fun showInternationalProductRestriction(
        binding: NewLayoutAddToCartProductDetailsCcBinding,
        cartProduct: CartProduct,
        hasInternationalProductRestrictionAlert: Boolean,
        shouldShowQtyError: Boolean
    ) {

        // When the product is out of stock or a quantity error is shown, the icon colour, text
        // colour and button state are not touched, so they keep whatever the last bind set.
        if (cartProduct.isProductInStock && !shouldShowQtyError) {

            // With the alert, the international icon and text turn red and the increase button is
            // disabled and dimmed, which stops the quantity from being raised.
            if (hasInternationalProductRestrictionAlert) {
                binding.transportView.imgInternational.setIconColor(DesignColors.RED)
                binding.transportView.tvInternational.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        CheckoutR.color.red
                    )
                )
                binding.layoutPriceAndQuantity.layoutCartCount.btnIncreaseQty.isEnabled = false
                binding.layoutPriceAndQuantity.layoutCartCount.btnIncreaseQty.alpha =
                    DISABLED_ALPHA
            } else {
                binding.transportView.imgInternational.setIconColor(DesignColors.BLUE_GREY)
                binding.transportView.tvInternational.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        CheckoutR.color.black_text
                    )
                )
                binding.layoutPriceAndQuantity.layoutCartCount.btnIncreaseQty.isEnabled = true
                binding.layoutPriceAndQuantity.layoutCartCount.btnIncreaseQty.alpha = ENABLED_ALPHA
            }
        }
    }

    /**
     * Only swaps the logo drawable; whether unicaCmrImg is visible is decided by hideAllViews and
     * showCmrPrice.
     */
    fun setOUIcon(
        binding: LayoutCartProductPriceCcBinding,
        showUniqueOpportunityIcon: Boolean
    ) {
        if (showUniqueOpportunityIcon)
            binding.unicaCmrImg.setImageResource(UiSystemR.drawable.ic_logo_cmr_rojo_metal)
        else
            binding.unicaCmrImg.setImageResource(UiSystemR.drawable.ic_logo_cmr_rojo)
    }

    // Sellers that belong to the group itself, either generic or for the user's country
    private fun isWelderelSeller(sellerId: String, coreUserProfileHelper: CoreUserProfileHelper): Boolean {
        val countryName = coreUserProfileHelper.countryName()
        // The country name is appended to the group prefixes, while plain "WELDEREL" matches
        // regardless of country.
        return sellerId.containsIn(
            listOf(
                "WELDEREL",
                "WELDEREL_$countryName",
                "SODIMAC_$countryName",
                "SOLVELIA_$countryName"
            ),
            true
        )
    }

    private fun isInternationalProduct(customInfo: List<CartProduct.CustomInfo>): Boolean {
        // Only entries named "geography" reach values.first(), which throws on an empty list, so
        // such entries must carry at least one value.
        val internationalCustomInfo = customInfo.find {
            it.name == "geography" && it.values.first() == "international"
        }
        return customInfo.isNotEmpty() && internationalCustomInfo.isNull().not()
    }

    /**
     * Maps a badge code to a drawable resource id.
     */
    private fun getCampaignIcon(campaignBadge: String, coreUserProfileHelper: CoreUserProfileHelper) =
        when (campaignBadge) {
            "CES_BLACK" -> {
                CheckoutR.drawable.ces_black
            }

            "CES_ORO" -> {
                CheckoutR.drawable.ces_oro
            }

            "PRECIO+PRO" -> {
                // "PRECIO+PRO" gets a separate icon only for the SODIMAC tenant with country code
                // "PE"; all other tenant and country pairs use precios_pro.
                if (ConfigManager.tenantId == Tenants.SODIMAC &&
                    coreUserProfileHelper.countryCode() == "PE"
                ) CheckoutR.drawable.ic_precio_xvolumen
                else CheckoutR.drawable.precios_pro
            }

            else -> {
                CheckoutR.drawable.precios_pro
            }
        }

    /**
     * No-op by default; subclasses that draw a top divider override it.
     */
    open fun shouldShowTopDivider(isVisible: Boolean = true) {}
}
