/*
 * Binds one delivery option row in the checkout shipping list. The row's icon, visible images,
 * title, detail text, change link and charge styling all depend on the option's shipping type and
 * its enabled and selected flags. onBind is the entry point: it first resets the views a recycled
 * row may have changed, then branches on shipping type, then calls showTitle, showDescription and
 * setDeliveryChargeTextColor. Taps go through debounced listeners to the companion functions,
 * which route them to the DeliveryOptionClickListener passed to the constructor.
 */
package com.welderel.checkout.shipping.adapter.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.SelectorType
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.views.TypeFaceHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemOtherDeliveryOptionCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.uidesignsystem.components.FATextView
import core.mobile.session.common.CoreUserProfileHelper

class OtherDeliveryOptionViewHolder(
    private val binding: ItemOtherDeliveryOptionCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * Captured once from the inflated layout so every bind can restore it before a free charge
     * switches the text to bold; without this, a recycled row that once showed a free charge would
     * keep the bold typeface.
     */
    private val defaultChargeTypeface = binding.deliveryCharge.typeface

    @DrawableRes
    private fun getIcon(shippingType: String, isEnabled: Boolean): Int {
        return when (shippingType) {
            "expressSameDayDelivery",
            "expressDelivery" ->
                if (isEnabled) R.drawable.selector_delivery_option_express else R.drawable.ic_delivery_express_dispatch_disable
            "NOVIOS" -> R.drawable.ic_novios_delivery_option
            "intangibleService",
            "intangibleWarranty",
            "SOFT_GOOD",
            "GIFTCARD" -> R.drawable.ic_soft_good_delivery_option
            "DONATION" -> R.drawable.ic_donation
            else ->
                    R.drawable.selector_delivery_option_express
        }
    }

    /**
     * These six types match the special branch in onBind; onOptionClick uses this check to send
     * taps on them to the slot change flow.
     */
    private fun isSpecialProduct(shippingType: String) =
        shippingType == "intangibleWarranty"
                || shippingType == "intangibleService"
                || shippingType == "DONATION"
                || shippingType == "SOFT_GOOD"
                || shippingType == "GIFTCARD"
                || shippingType == "NOVIOS"


    private fun setDeliveryChargeTextColor(
        deliveryOption: ShippingDeliveryOption,
        deliveryChargeTv: FATextView,
        originalDeliveryChargeTv: AppCompatTextView
    ) {
        // The strike-through and typeface are reset first because a recycled row may still carry
        // the styling from a discounted or free option.
        originalDeliveryChargeTv.showStrikeThrough(false)
        deliveryChargeTv.typeface = defaultChargeTypeface
        when {
            // A discount applies only when a discounted price is present and the listed price is
            // not the localized free label. For example, price "$99" with discountedPrice "$49"
            // takes this branch.
            !deliveryOption.discountedPrice.isNullOrEmpty() && deliveryOption.price != getString(
                R.string.free
            ) -> {
                originalDeliveryChargeTv.visibility = View.VISIBLE
                originalDeliveryChargeTv.showStrikeThrough(true)
                // ShippingUtils works out the charge to show from both prices, the user's country
                // code and the cart; an empty string from it is shown as the free label.
                val finalPrice = ShippingUtils.getDeliveryCharge(
                    deliveryOption.price, deliveryOption.discountedPrice
                        ?: "", coreUserProfileHelper.countryCode(), cartHelper
                )
                if (finalPrice == "") {
                    deliveryChargeTv.text = getString(R.string.free)
                    deliveryChargeTv.setTextColor(getColorInt(R.color.success_dark_green))
                    deliveryChargeTv.typeface = TypeFaceHelper.getLatoBold(deliveryChargeTv.context)
                } else {
                    deliveryChargeTv.text = finalPrice
                    deliveryChargeTv.setTextColor(getColorInt(R.color.secondary_base_grey_blue))
                }
            }
            // No discount and a real price: the plain price is shown in black with the default
            // typeface.
            deliveryOption.price != getString(R.string.free) -> {
                deliveryChargeTv.text = deliveryOption.price
                deliveryChargeTv.setTextColor(getColorInt(R.color.label_black))
            }
            else -> {
                // Reached only when the price equals the free label, so the label itself is shown,
                // in bold green.
                deliveryChargeTv.text = deliveryOption.price
                deliveryChargeTv.typeface = TypeFaceHelper.getLatoBold(deliveryChargeTv.context)
                deliveryChargeTv.setTextColor(getColorInt(R.color.success_dark_green))
            }
        }
    }
    private fun showDescription(deliveryOption: ShippingDeliveryOption) {
        // Made visible before the type branch because the same-day branch may hide it and the row
        // can be recycled for another type.
        binding.txtVwDeliveryDetail.visibility = View.VISIBLE
        when (deliveryOption.shippingType) {
            "expressSameDayDelivery" -> {
                // For same-day delivery the detail line shows only when the option asks for the
                // change-schedule link; the change link gets a fixed label instead of
                // deliveryEdit.
                binding.txtVwDeliveryDetail.visibility =
                    if (deliveryOption.shouldShowChangeScheduleLink) View.VISIBLE else View.GONE
                with(binding.lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod) {
                    text = "Cambiar horario".toHtmlSpanned()
                }
            }
            "NOVIOS" -> {
                // For "NOVIOS" the detail text comes from the option, but the change link shows
                // the greeting-message label.
                binding.txtVwDeliveryDetail.text = deliveryOption.deliveryDetail
                with(binding.lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod) {
                    text = getString(R.string.greet_them_with_a_message).toHtmlSpanned()
                }
            }
            else -> {
                binding.txtVwDeliveryDetail.text = deliveryOption.deliveryDetail
                with(binding.lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod) {
                    text = deliveryOption.deliveryEdit.toHtmlSpanned()
                }
            }
        }
    }
    
    private fun showTitle(deliveryOption: ShippingDeliveryOption) {
        binding.txtVwDeliveryOptionTitle.apply {
            // The colour is reset to black on each bind.
            setTextColor(getColorInt(R.color.label_black))
            // Priority order: "NOVIOS", then the three intangible or soft-good types, then an HTML
            // title shown in the regular typeface, and finally the plain deliveryOption text.
            // "GIFTCARD" and "DONATION" fall through to the last two cases.
            if (deliveryOption.shippingType == "NOVIOS") {
                text = getString(R.string.gift_to_celebrate)
            } else
                if (deliveryOption.shippingType == "intangibleService"
                    || deliveryOption.shippingType == "intangibleWarranty"
                    || deliveryOption.shippingType == "SOFT_GOOD"
                ) {
                    text = getString(R.string.entrega_inmediata)
                } else
                    if (deliveryOption.deliveryOptionTitle.isNotEmpty()) {
                        text = deliveryOption.deliveryOptionTitle.toHtmlSpanned()
                        typeface = TypeFaceHelper.getLatoRegular(this.context)
                    } else {
                        text = deliveryOption.deliveryOption
                    }
        }
    }
    
    override fun onBind(data: BaseShippingDeliveryOption) {
        with(binding) {
            // The cast throws ClassCastException if this holder is bound to any other
            // BaseShippingDeliveryOption subtype.
            val deliveryOption = data as ShippingDeliveryOption
            innerConstraint.selectorType = SelectorType.SELECTOR_TYPE_4
            // The chosen drawable is written back onto the model, and the branch below then reads
            // it from there.
            deliveryOption.deliveryImage = getIcon(deliveryOption.shippingType, deliveryOption.isEnabled)
            // These three views start hidden on each bind, so that only the type branch below
            // decides which ones appear.
            radSelectedAddress.visibility = View.GONE
            imgVwDeliveryOptionNovios.visibility = View.GONE
            lytShippingDeliveryOptionTitle.visibility = View.GONE
            
            // Express delivery shows the radio, the title layout and the main image; the six
            // special types show only the separate image; every other type shows only the radio.
            when (deliveryOption.shippingType) {
                "expressDelivery" -> {
                    radSelectedAddress.visibility = View.VISIBLE
                    this.lytShippingDeliveryOptionTitle.visibility = View.VISIBLE
                    imgVwDeliveryOption.setImageResource(deliveryOption.deliveryImage)
                }
                "intangibleService", "intangibleWarranty", "SOFT_GOOD", "GIFTCARD", "DONATION", "NOVIOS" -> {
                    imgVwDeliveryOptionNovios.visibility = View.VISIBLE
                    imgVwDeliveryOptionNovios.setImageResource(deliveryOption.deliveryImage)
                }
                else -> radSelectedAddress.visibility = View.VISIBLE
            }
            
            innerConstraint.isEnabled = deliveryOption.isEnabled
            innerConstraint.isSelected = deliveryOption.isSelected
            imgVwDeliveryOption.isSelected = deliveryOption.isSelected
            txtVwDeliveryOption.isSelected = deliveryOption.isSelected
            // Inside a split adapter the card is drawn flat with no elevation.
            if (listener.isLaunchedFromSplitAdapter()) {
                crdVwDeliveryOption.cardElevation = 0F
                innerConstraint.selectorType = SelectorType.SELECTOR_TYPE_4
            }
            shippingDeliveryOptions = deliveryOption
            
            // Enabled rows get one debounced handler shared by the radio selector and the card.
            // Disabled rows have both listeners cleared, so a handler left from an earlier bind
            // cannot fire.
            if (deliveryOption.isEnabled) {
                radSelectedAddress.isClickable = true
                arrayListOf<View>(
                    vwDeliveryOptionRadBtnSelector,
                    crdVwDeliveryOption
                ).clickWithDebounce({ view ->
                    onOptionClick(deliveryOption, this@OtherDeliveryOptionViewHolder, view)
                })
            } else {
                radSelectedAddress.isClickable = false
                vwDeliveryOptionRadBtnSelector.setOnClickListener(null)
                crdVwDeliveryOption.setOnClickListener(null)
                txtVwDeliveryOptionTitle.setTextColor(getColorInt(R.color.grey))
            }
            vwDeliveryOptionRadBtnSelector.isClickable = deliveryOption.isEnabled
            showTitle(deliveryOption)
            showDescription(deliveryOption)
            setDeliveryChargeTextColor(deliveryOption, deliveryCharge, originalDeliveryCharge)
            // The change link shows only on the selected row.
            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.visibility = if (deliveryOption.isSelected) View.VISIBLE else View.GONE
            // This listener is set whatever the enabled state, and it always opens the slot change
            // flow.
            lytShippingEditDeliveryMethod.root.clickWithDebounce({ view ->
                onChangeSlotClick(this@OtherDeliveryOptionViewHolder, deliveryOption, view)
            })
        }
    }

    /**
     * The companion functions take the holder as an argument and reach its private listener and
     * isSpecialProduct through it.
     */
    companion object {

        // Special products always open the slot change flow; an already selected regular option ignores the click.
        private fun onOptionClick(deliveryOption: ShippingDeliveryOption, orderViewHolder: OtherDeliveryOptionViewHolder, view: View) {
            when {
                // For example, a selected "expressDelivery" returns here, a selected or unselected
                // "GIFTCARD" goes to onChangeSlotClicked, and an unselected "expressDelivery" goes
                // to onShippingDeliveryOptionClicked.
                deliveryOption.isSelected && !orderViewHolder.isSpecialProduct(deliveryOption.shippingType) -> return
                orderViewHolder.isSpecialProduct(deliveryOption.shippingType) -> {
                    orderViewHolder.listener.let {
                        it.onChangeSlotClicked(deliveryOption)
                        return
                    }
                }
                else -> with(
                    orderViewHolder.listener
                ) {
                    onShippingDeliveryOptionClicked(deliveryOption)
                }
            }
        }

        private fun onChangeSlotClick(
            orderViewHolder: OtherDeliveryOptionViewHolder,
            deliveryOption: ShippingDeliveryOption,
            view: View
        ) {
            // Forwards every tap on the edit layout to the listener's slot change callback,
            // whatever the option's type or selection.
            with(orderViewHolder.listener) {
                onChangeSlotClicked(deliveryOption)
            }
        }
    }

}
