/*
 * A custom ConstraintLayout that inflates its own row and, in bindData, shows the delivery-time
 * message on an order confirmation. The orderDetails background depends on isAndes. The message
 * text comes from PaymentUtil, and for novios orders in PE a message with the partners' names
 * replaces it. The deliveryMethod code decides whether the regular text and the experience-product
 * text are visible.
 */
package com.welderel.checkout.ocp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R
import com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.order.viewstate.FAOrderConfirmationDeliveryTimeViewState
import core.mobile.session.common.CoreUserProfileHelper

class OrderConfirmationDeliveryTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated row becomes a child of this view at once.
     */
    val binding = RowOrderConfirmationDeliveryTimeCcBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * coreUserProfileHelper feeds both the message formatting and the country check below; isAndes
     * defaults to false.
     */
    fun bindData(
        viewState: FAOrderConfirmationDeliveryTimeViewState,
        isAndes: Boolean = false,
        coreUserProfileHelper: CoreUserProfileHelper
    ) {
        if (isAndes) {
            binding.orderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_fafafa
                )
            )
        } else {
            binding.orderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        val formattedMessage =
            PaymentUtil.getFormattedMessage(viewState, context, coreUserProfileHelper)
        // This second pass sets the final background: grey_fafafa for Andes, otherwise
        // transparent, which replaces the white set above.
        if (isAndes) {
            binding.orderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_fafafa
                )
            )
        } else {
            binding.orderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        }
        // This is the default text; the novios branch below can overwrite it.
        binding.txtVwRegularProduct.text = formattedMessage.parseAsHtml()
        // Wedding-list orders in Peru show both partners' names when both are present
        if (!viewState.novios.isNull()) {
            if (!viewState.novios?.weddingPartner1.isNullOrEmpty()) {
                // Every fallback branch below sets the same default formatted message again.
                if (!viewState.novios?.weddingPartner2.isNullOrEmpty() && coreUserProfileHelper.countryCode() == "PE") {
                    binding.txtVwRegularProduct.text = PaymentUtil.getFormattedMessageNovios(
                        context,
                        viewState.novios?.weddingPartner1,
                        viewState.novios?.weddingPartner2
                    ).parseAsHtml()
                } else {
                    binding.txtVwRegularProduct.text = formattedMessage.parseAsHtml()
                }
            } else {
                binding.txtVwRegularProduct.text = formattedMessage.parseAsHtml()
            }
        } else {
            binding.txtVwRegularProduct.text = formattedMessage.parseAsHtml()
        }
        // This line only ever sets VISIBLE; for other methods the text keeps whatever visibility
        // it already had.
        if (viewState.deliveryMethod == DeliveryMethod.EP.value) binding.txtVwExpProductDialogText.visibility =
            View.VISIBLE
        // The check compares the raw string: "EP" or "DC" hides the regular text, while "HD" or
        // any unknown code shows it.
        binding.txtVwRegularProduct.visibility =
            if (viewState.deliveryMethod == DeliveryMethod.EP.value || viewState.deliveryMethod == DeliveryMethod.DC.value) View.GONE else View.VISIBLE
    }
}
