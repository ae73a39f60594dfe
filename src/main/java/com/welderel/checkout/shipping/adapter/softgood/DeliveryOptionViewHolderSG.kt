/*
 * Binds a soft-good delivery option row. It casts the item to ShippingDeliveryOptionSG and copies
 * the wrapped option's enabled and selected state onto the selector container. It then shows the
 * download-link note and the change link according to the item's own flags.
 */
package com.welderel.checkout.shipping.adapter.softgood

import androidx.core.view.isVisible
import app.ui2.SelectorType
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemDeliveryOptionSgCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionSG

class DeliveryOptionViewHolderSG(private val binding: ItemDeliveryOptionSgCcBinding, private val listener: DeliveryOptionClickListener,
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    override fun onBind(data: BaseShippingDeliveryOption) {

        // The cast throws ClassCastException if the adapter sends any other
        // BaseShippingDeliveryOption subtype to this holder.
        val deliverYOptionSGData = data as ShippingDeliveryOptionSG
        val deliveryOption: ShippingDeliveryOption = deliverYOptionSGData.deliveryOption

        with(binding) {
            innerConstraint.setSelectorType(SelectorType.SELECTOR_TYPE_1)
            innerConstraint.isEnabled = deliveryOption.isEnabled
            innerConstraint.isSelected = deliveryOption.isSelected
            // The download-link text depends on the item's isEmailSaved, not on the wrapped
            // deliveryOption.
            txtVwReceiveDownloadLink.isVisible = deliverYOptionSGData.isEmailSaved
            txtVwDeliveryDetail.text = deliveryOption.deliveryDetail
            txtVwChange.isVisible = !deliverYOptionSGData.hideChangeMail
            // The click handler is set again on every bind and captures this bind's
            // deliveryOption, so a recycled row reports the option it currently shows. It stays
            // attached even when hideChangeMail hides the view.
            txtVwChange.clickWithDebounce {
                listener.onChangeSlotClicked(deliveryOption)
            }
        }
    }
}
