/*
 * Shows a coupon promotion alert that switches between collapsed and expanded text in place. Each
 * state sets its message with bold parts, then makes its link text a clickable span whose click
 * renders the other state. The two private methods therefore call each other through click
 * handlers, with no stored flag for the current state.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import android.text.SpannableString
import com.welderel.base.utils.bindingExtensions.withClickableSpan
import com.welderel.checkout.R
import com.welderel.checkout.databinding.ItemPromotionCouponCcCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.PromotionCouponCC
import com.welderel.checkout.shipping.model.PromotionDescription

class PromotionCouponCcViewHolder(
    private val binding: ItemPromotionCouponCcCcBinding
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    override fun onBind(data: BaseShippingDeliveryOption) {
        val promotionCouponCC = data as PromotionCouponCC
        // Every bind starts collapsed, so an expanded alert returns to collapsed when the row is
        // rebound or recycled.
        setCollapsedShippingCcCouponsMessage(promotionCouponCC.promotionDescription)
    }

    private fun setCollapsedShippingCcCouponsMessage(promotionDescription: PromotionDescription) {
        val vwCustomAlertCcCoupons = binding.vwCustomAlertCcCoupons
        vwCustomAlertCcCoupons.setMessage(
            text = promotionDescription.collapsedText,
            boldTexts = promotionDescription.boldTexts
        )
        // The span is built from getMessage, so it must come after setMessage to apply to the text
        // just set. A null message gives a null spannedText.
        val spannedText: SpannableString? = vwCustomAlertCcCoupons.getMessage()?.withClickableSpan(
            clickablePart = promotionDescription.expandLinkText,
            highlightColor = R.color.label_black,
            context = vwCustomAlertCcCoupons.context,
            onClickListener = {
                setExpandedShippingCcCouponsMessage(promotionDescription)
            }
        )
        vwCustomAlertCcCoupons.setSpannedText(spannedText, R.color.label_black)
    }

    /**
     * Mirrors the collapsed state, using expandedText and collapseLinkText; its click handler goes
     * back to the collapsed method.
     */
    private fun setExpandedShippingCcCouponsMessage(promotionDescription: PromotionDescription) {
        val vwCustomAlertCcCoupons = binding.vwCustomAlertCcCoupons
        vwCustomAlertCcCoupons.setMessage(
            text = promotionDescription.expandedText,
            boldTexts = promotionDescription.boldTexts
        )
        val spannedText: SpannableString? = vwCustomAlertCcCoupons.getMessage()?.withClickableSpan(
            clickablePart = promotionDescription.collapseLinkText,
            highlightColor = R.color.label_black,
            context = vwCustomAlertCcCoupons.context,
            onClickListener = {
                setCollapsedShippingCcCouponsMessage(promotionDescription)
            }
        )
        vwCustomAlertCcCoupons.setSpannedText(spannedText, R.color.label_black)
    }
}
