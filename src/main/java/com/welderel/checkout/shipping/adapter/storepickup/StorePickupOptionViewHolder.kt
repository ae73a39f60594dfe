/*
 * Binds one store-pickup delivery option into a list row: the HTML title and optional description,
 * the radio state, the charge label and an optional coupon message. onBind drives the row and
 * calls setDeliveryCharge and then setPromotionCouponMessage. Rows are reused for other options,
 * so each bind first restores the charge views to their defaults before a pricing branch styles
 * them. Taps reach the listener only for an option that is not yet selected.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import android.view.View
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.views.TypeFaceHelper
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemStorePickupOptionCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.PromotionDescription
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

class StorePickupOptionViewHolder(
    private val binding: ItemStorePickupOptionCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * Typeface captured when the row is inflated and put back on every bind, so the bold style set
     * for a free option does not carry over to a paid option later shown in the same reused row.
     */
    private val defaultChargeTypeface = binding.txtVwDeliveryCharge.typeface


    override fun onBind(data: BaseShippingDeliveryOption) {
        // Unchecked cast: any other BaseShippingDeliveryOption subtype throws ClassCastException,
        // so only ShippingDeliveryOption items may be routed to this holder.
        val option = data as ShippingDeliveryOption
        with(binding) {
            txtVwDeliveryOption.text = option.deliveryOptionTitle.toHtmlSpanned()
            txtVwDeliveryDescription.text = (option.deliveryDescription ?: "").toHtmlSpanned()
            // A null description counts as empty, and blank or whitespace-only text hides the view
            // so the row leaves no gap.
            txtVwDeliveryDescription.visibility = if (((option.deliveryDescription
                ?: "").isNotBlank()).orFalse()) View.VISIBLE else View.GONE
            rdBtnDeliveryOptionSelection.isChecked = option.isSelected
            setDeliveryCharge(option)
            setPromotionCouponMessage(option.ccPromotionDescription)
            // The row layout and the radio selector share one debounced handler, and tapping the
            // selected option does nothing.
            listOf(lytDeliveryOption, vwDeliveryOptionRadBtnSelector).clickWithDebounce({
                if (!option.isSelected) {
                    listener.onShippingDeliveryOptionClicked(option)
                }
            })
        }
    }

    /**
     * Compares price with the localized free string to choose a style: a discount shows the
     * struck-through original plus the computed charge, a paid price is black, and a free price is
     * bold green.
     */
    private fun setDeliveryCharge(deliveryOption: ShippingDeliveryOption) {
        with(binding) {
            // Only the discount branch shows this view again, so without this reset a previous
            // option's original price would stay visible.
            txtVwOriginalDeliveryCharge.visibility = View.GONE
            txtVwDeliveryCharge.typeface = defaultChargeTypeface
            // For example, a price of "10" with a discounted price of "7" lands here, while a free
            // price that has a discount falls through to the free branch.
            if (!deliveryOption.discountedPrice.isNullOrEmpty() &&
                deliveryOption.price != getString(CheckoutResourceIds.string.free)
            ) {
                with(txtVwOriginalDeliveryCharge) {
                    text = deliveryOption.price
                    visibility = View.VISIBLE
                    showStrikeThrough(true)
                }
                // The charge comes from both prices, the user's country code and the cart, and a
                // blank result is shown as the free label below.
                val delCharge = ShippingUtils.getDeliveryCharge(
                    deliveryOption.price,
                    deliveryOption.discountedPrice ?: "",
                    coreUserProfileHelper.countryCode(),
                    cartHelper
                )

                if (delCharge.isNotBlank()) {
                    txtVwDeliveryCharge.text = delCharge
                    txtVwDeliveryCharge.setTextColor(getColorInt(CheckoutResourceIds.color.dim_gray))
                } else {
                    with(txtVwDeliveryCharge) {
                        this.text = getString(CheckoutResourceIds.string.free)
                        this.setTextColor(getColorInt(CheckoutResourceIds.color.success_dark_green))
                        this.typeface = TypeFaceHelper.getLatoBold(this.context)
                    }
                }

            } else if (deliveryOption.price != getString(CheckoutResourceIds.string.free)) {
                txtVwDeliveryCharge.apply {
                    text = deliveryOption.price
                    setTextColor(getColorInt(CheckoutResourceIds.color.label_black))
                }
            } else if (deliveryOption.price == getString(CheckoutResourceIds.string.free)) {
                with(txtVwDeliveryCharge) {
                    text = deliveryOption.price
                    this.typeface = TypeFaceHelper.getLatoBold(this.context)
                    this.setTextColor(getColorInt(CheckoutResourceIds.color.success_dark_green))
                }
            } else {
                with(txtVwDeliveryCharge) {
                    text = deliveryOption.price
                    this.typeface = TypeFaceHelper.getLatoBold(this.context)
                    setTextColor(getColorInt(CheckoutResourceIds.color.dim_gray))
                }
            }
        }
    }

    /**
     * The coupon view is visible exactly when a description is present, and only then are its
     * expand text and content set.
     */
    private fun setPromotionCouponMessage(ccPromotionDescription: PromotionDescription?) {
        with(binding) {
            expMsgVwPromotionCoupon.visibility =
                if (ccPromotionDescription.isNotNull()) View.VISIBLE else View.GONE
            ccPromotionDescription?.let {
                expMsgVwPromotionCoupon.apply {
                    val getCouponMessage = context.getString(CheckoutResourceIds.string.get_a_coupon)
                    this.setExpandText(getCouponMessage)
                    setPromotionDescription(it)
                }
            }
        }
    }
}
