/*
 * Card that shows one alert text and icon, filled either from a cart alert config or from a
 * shipping delivery warning. Initialisation inflates the content into the card and sets rounded
 * corners and elevation, given in dp and converted to pixels.
 */
package com.welderel.checkout.shipping

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.welderel.base.utils.bindingExtensions.parseColor
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.cart.model.AlertConfig
import com.welderel.checkout.databinding.CardViewGenericAlertCcBinding
import core.mobile.common.isValidHexCode
import core.mobile.shipping.model.DeliveryWarningMessage

class GenericAlertCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private var binding: CardViewGenericAlertCcBinding? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = CardViewGenericAlertCcBinding.inflate(LayoutInflater.from(context), this, true)
        radius = 10f.convertDpToPixel(context)
        cardElevation = 2f.convertDpToPixel(context)
        // Content is not inset against the rounded corners, and compat padding reserves room for
        // the shadow.
        preventCornerOverlap = false
        useCompatPadding = true
    }

    /**
     * Does nothing for a null or disabled config and never changes visibility; blank background or
     * icon colours keep the current ones, and the text colour is applied only for a valid hex
     * code.
     */
    fun showCartGenericAlert(alertConfig: AlertConfig?) {
        binding?.let {
            if (alertConfig != null && alertConfig.enabled) {
                it.txtVwGenericAlert.text = alertConfig.description
                if (alertConfig.backgroundColor.isNotBlank()) {
                    setCardBackgroundColor(alertConfig.backgroundColor.parseColor())
                }
                if (alertConfig.iconColor.isNotBlank()) {
                    it.imgVwGenericAlert.imageTintList =
                        ColorStateList.valueOf(alertConfig.iconColor.parseColor())
                }
                if (alertConfig.descriptionTextColor.isValidHexCode()) {
                    it.txtVwGenericAlert.setTextColor(alertConfig.descriptionTextColor.parseColor())
                }
            }
        }
    }

    /**
     * Fills the card only when the warning differs from EMPTY; blank colours keep the current
     * ones.
     */
    fun showShippingGenericAlert(deliveryWarningMessage: DeliveryWarningMessage) {
        binding?.let {
            if (deliveryWarningMessage != DeliveryWarningMessage.EMPTY) {
                it.txtVwGenericAlert.text = deliveryWarningMessage.description
                if (deliveryWarningMessage.backgroundColor.isNotBlank()) {
                    setCardBackgroundColor(deliveryWarningMessage.backgroundColor.parseColor())
                }
                if (deliveryWarningMessage.iconColor.isNotBlank()) {
                    it.imgVwGenericAlert.imageTintList =
                        ColorStateList.valueOf(deliveryWarningMessage.iconColor.parseColor())
                }
            }
            // Unlike the cart path, visibility follows the data: an EMPTY warning hides the card
            // and removes it from layout.
            visibility =
                if (deliveryWarningMessage == DeliveryWarningMessage.EMPTY) View.GONE else View.VISIBLE
        }
    }
}
