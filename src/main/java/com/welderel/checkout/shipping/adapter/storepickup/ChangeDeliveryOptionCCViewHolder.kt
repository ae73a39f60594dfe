/*
 * Binds the store-pickup row for changing the slot or setting another person to pick up. It first
 * resets the layout to defaults: divider and close icon hidden, pickup text disabled, more-options
 * width 0 and pickup text centered. It then overrides these from the wrapped deliveryOption when
 * one exists, or from the item's own ccOtherPersonPickupEdit text otherwise. Clicks go to the
 * required listener or to the nullable changeOptionListener, depending on
 * isDeliveryOptionSelected. A null changeOptionListener makes the unselected and pickup clicks do
 * nothing.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemChangeDeliveryOptionCcCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import core.mobile.common.orFalse

class ChangeDeliveryOptionCCViewHolder(
    private val binding: ItemChangeDeliveryOptionCcCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val changeOptionListener: ClickListener?,
) :
    BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    override fun onBind(data: BaseShippingDeliveryOption) {
        // The cast throws ClassCastException if the adapter sends any other subtype to this
        // holder.
        val changeDeliveryOptionCC = data as EditShippingDeliveryOptionCC

        with(binding) {
            txtVwMoreOptions.clickWithDebounce {
                // If the item is marked selected but deliveryOption is null, the tap does nothing.
                // It does not fall through to the unselected branch.
                if (changeDeliveryOptionCC.isDeliveryOptionSelected)
                    changeDeliveryOptionCC.deliveryOption?.let {
                        listener.onChangeSlotClicked(it)
                    }
                else {
                    changeOptionListener?.onUnselectedChangeSlotClicked()
                }
            }

            // These resets come before the branch below because recycled holders keep the previous
            // item's state. Without them, a width or gravity set for an earlier row would persist.
            vwVerticalDivider.isVisible = false
            imgVwClose.isVisible = false
            txtVwOtherPersonPickup.isEnabled = false
            txtVwMoreOptions.layoutParams.width = 0
            txtVwOtherPersonPickup.gravity = Gravity.CENTER
            // A blank pickup text both disables the text and sets the divider to GONE. For
            // example, an empty ccOtherPersonPickupEdit gives a disabled label with no divider.
            changeDeliveryOptionCC.deliveryOption?.let { deliveryOption ->
                txtVwOtherPersonPickup.isEnabled =
                    deliveryOption.ccOtherPersonPickupEdit.isNotBlank()
                txtVwOtherPersonPickup.text =
                    deliveryOption.ccOtherPersonPickupEdit.toHtmlSpanned()
                vwVerticalDivider.visibility =
                    if (deliveryOption.ccOtherPersonPickupEdit.isNotBlank()) View.VISIBLE else View.GONE
                // Only when the delete option is shown does more-options wrap its content and the
                // pickup text move to CENTER_VERTICAL; otherwise the reset values are written
                // again.
                txtVwMoreOptions.layoutParams.width =
                    if (deliveryOption.shouldShowOtherPersonPickupDelete) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                txtVwOtherPersonPickup.gravity =
                    if (deliveryOption.shouldShowOtherPersonPickupDelete) Gravity.CENTER_VERTICAL else Gravity.CENTER
            } ?: run {
                txtVwOtherPersonPickup.isEnabled = changeDeliveryOptionCC.ccOtherPersonPickupEdit.isNotBlank()
                txtVwOtherPersonPickup.text =
                    changeDeliveryOptionCC.ccOtherPersonPickupEdit.toHtmlSpanned()
                vwVerticalDivider.visibility =
                    if (changeDeliveryOptionCC.ccOtherPersonPickupEdit.isNotBlank()) View.VISIBLE else View.GONE
            }

            txtVwOtherPersonPickup.clickWithDebounce {
                // The selection check mirrors the more-options handler: selected with a null
                // deliveryOption does nothing.
                if (changeDeliveryOptionCC.isDeliveryOptionSelected)
                    changeDeliveryOptionCC.deliveryOption?.let {
                        changeOptionListener?.onSelectedOtherPersonPickupClicked(
                            it
                        )
                    }
                else {
                    changeOptionListener?.onUnselectedOtherPersonPickupClicked()
                }
            }

            // orFalse turns a missing deliveryOption into false, so the close icon stays GONE in
            // the fallback case.
            imgVwClose.visibility =
                if (changeDeliveryOptionCC.deliveryOption?.shouldShowOtherPersonPickupDelete.orFalse()) View.VISIBLE else View.GONE
            imgVwClose.clickWithDebounce {
                // The deliveryOption is passed as it stands, so the receiver can get null.
                changeOptionListener?.onDeleteOtherPersonPickupClicked(changeDeliveryOptionCC.deliveryOption)
            }
        }
    }

    /**
     * These are callbacks for actions that the DeliveryOptionClickListener does not cover. Only
     * the delete callback accepts a missing option, which defaults to null.
     */
    interface ClickListener {
        fun onUnselectedChangeSlotClicked()
        fun onUnselectedOtherPersonPickupClicked()
        fun onSelectedOtherPersonPickupClicked(deliveryOption: ShippingDeliveryOption)
        fun onDeleteOtherPersonPickupClicked(deliveryOption: ShippingDeliveryOption? = null)
    }
}
