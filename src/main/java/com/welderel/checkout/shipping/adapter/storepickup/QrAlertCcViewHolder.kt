/*
 * Adds a clickable "see more" span to the QR alert's current message; tapping it replaces the
 * message with the expanded string.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import android.text.SpannableString
import com.welderel.base.utils.bindingExtensions.withClickableSpan
import com.welderel.checkout.R
import com.welderel.checkout.databinding.ItemQrAlertCcCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption

class QrAlertCcViewHolder(
    private val binding: ItemQrAlertCcCcBinding,
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * The data argument is never read; the text comes from what the view already holds.
     */
    override fun onBind(data: BaseShippingDeliveryOption) {
        val qrAlertView = binding.qrAlertView
        val spannedText: SpannableString? = qrAlertView.getMessage()
            ?.withClickableSpan(
                clickablePart = getString(R.string.see_more),
                highlightColor = R.color.dark_grey_767676,
                context = qrAlertView.context,
                onClickListener = {
                    qrAlertView.setMessage(R.string.alert_qr_expanded)
                }
            )
        // It uses the same color as the span highlight above.
        qrAlertView.setSpannedText(spannedText, R.color.dark_grey_767676)
    }
}
