/*
 * Binds an order-confirmation row for an Efecty order, showing the order number, an optional HTML
 * subtitle with a UTC timestamp, and a link whose click goes to the navigator. The subtitle is
 * built only when the constructor's epochTime is present.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context
import android.text.Html
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutOrderConfirmationEffectyOrderViewCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationEfectyViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OrderConfirmationEfectyOrderViewHolder(
    private val layoutBinding: LayoutOrderConfirmationEffectyOrderViewCcBinding,
    private val context: Context,
    private val listener: OrderConfirmationNavigator?,
    private val epochTime: Double?
) : OrderConfirmationViewHolder(layoutBinding.root) {

    /**
     * Expects seconds: multiplying by 1000 gives milliseconds for Date, with the fraction dropped.
     * Month names follow the device's default locale.
     */
    private fun getFormattedEpoch(epoch: Double): String {
        val sdf = SimpleDateFormat("HH:mm 'h del' dd 'de' MMMM")
        // Forcing UTC keeps the time the same on every device; for example, epoch 0.0 formats as
        // "00:00 h del 01 de" plus that locale's January.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date((epoch * 1000).toLong()))

    }

    /**
     * Returns an HTML string for Html.fromHtml: the bold date and a bold phrase, then a bold green
     * phrase ending in a colon.
     */
    private fun getFormattedSubText(epoch: Double): String {
        return context.getString(R.string.normal_text_effecti) + " " +
                "<b>" + getFormattedEpoch(epoch) + "," +
                " </b>" +
                " <b>" + context.getString(R.string.bold_text_effecti) + "</b>" + " " +
                "<font color=\"#30871F\">" + "<b>" + context.getString(R.string.colored_text_text_effecti) + "</b>" +
                "</font>" +
                ":"
    }


    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // Throws ClassCastException if a different view state is bound to this holder.
        val viewStateEfecty = viewState as FAOrderConfirmationEfectyViewState
        layoutBinding.orderNo.text = viewStateEfecty.orderNumber
        // With no epochTime the subtitle keeps whatever text the layout already had.
        if (epochTime.isNotNull()) {
            layoutBinding.subTitleText.text =
                Html.fromHtml(epochTime?.let { getFormattedSubText(it) })
                }
        layoutBinding.orderNoLink.setOnClickListener { listener?.onLinkClickedEffecti(true) }
    }

}
