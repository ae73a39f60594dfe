/*
 * Binds one home-delivery option row: a radio state, an HTML title, an optional time-slot label, a
 * price area and a change-date link. onBind fills the views only when the bound item is a
 * ShippingDeliveryOption. Price rendering goes to setDeliveryCharge, which gets the discounted
 * charge from ShippingUtils.getDeliveryCharge using the user's country code and the cart helper.
 * Taps on the row and on the change-date link go to DeliveryOptionClickListener, each through a
 * debounced click handler.
 */
package com.welderel.checkout.shipping.adapter.viewholder

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.views.TypeFaceHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemHomeDeliverySlotCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

class HomeDeliveryOptionViewHolderSlot(
    val binding: ItemHomeDeliverySlotCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * Shows either a struck-through original price next to a discounted charge, or a single price.
     */
    private fun setDeliveryCharge(deliveryOption: ShippingDeliveryOption) {
        val context: Context = binding.root.context
        // The discount layout is used only when discountedPrice is non-empty and price differs
        // from the localized free label. A missing discount, or a price already equal to free,
        // falls through to the single-price branch.
        if (deliveryOption.discountedPrice != null && deliveryOption.discountedPrice?.isNotEmpty() == true &&
            deliveryOption.price != context.getString(R.string.free)
        ) {
            val deliveryCharge = ShippingUtils.getDeliveryCharge(
                deliveryOption.price, deliveryOption.discountedPrice ?: "",
                coreUserProfileHelper.countryCode(), cartHelper
            )

            binding.txtVwOriginalPrice.apply {
                text = deliveryOption.price
                visibility = View.VISIBLE
                showStrikeThrough(true)
            }

            binding.txtVwDiscountPrice.apply {

                // When getDeliveryCharge returns an empty string, the charge is shown as the free
                // label in dark green bold instead of as a blank.
                if (deliveryCharge == "") {
                    text = context.getString(R.string.free)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_green))
                    typeface = TypeFaceHelper.getLatoBold(context)
                } else {
                    text = deliveryCharge
                    setTextColor(ContextCompat.getColor(context, R.color.dim_gray))
                }
            }
        } else {
            // Without a discount, the original-price view is hidden. A normal price is shown in
            // label black, and a price equal to the free label is shown bold in dim gray.
            binding.txtVwOriginalPrice.visibility = View.GONE
            if (deliveryOption.price != context.getString(R.string.free)) {
                binding.txtVwDiscountPrice.apply {
                    text = deliveryOption.price
                    setTextColor(ContextCompat.getColor(context, R.color.label_black))
                }
            } else {
                binding.txtVwDiscountPrice.apply {
                    text = deliveryOption.price
                    typeface = TypeFaceHelper.getLatoBold(context)
                    setTextColor(ContextCompat.getColor(context, R.color.dim_gray))
                }
            }
        }
    }

    override fun onBind(data: BaseShippingDeliveryOption) {
        with(binding) {
            if (data is ShippingDeliveryOption) {
                radVwHdSlot.isChecked = data.isSelected
                val deliveryOptionTitle = data.deliveryOptionTitle.toHtmlSpanned()
                txtVwHdSlot.text = deliveryOptionTitle
                txtVwTimeSlot.apply { 
                    text = data.deliverySlotTimeLable.orEmpty()
                    // A null label becomes empty, so the time-slot line is hidden whenever the
                    // label is null or blank.
                    visibility = if (data.deliverySlotTimeLable.orEmpty().isNotBlank().orFalse()) View.VISIBLE else View.GONE
                }
                setDeliveryCharge(data)

                // Selecting the row only notifies when the option is not already selected
                listOf(lytHomeDeliverySlot, vwDeliveryOptionRadBtnSelector).clickWithDebounce({
                    if (!data.isSelected) {
                        listener.onShippingDeliveryOptionClicked(data)
                    }
                })

                txtVwChangeDate.apply {
                    // This is an exact, case-sensitive comparison with the shipping type string,
                    // so any other spelling takes the non-express path.
                    val isExpressSameDay = data.shippingType == "expressSameDayDelivery"
                    val isCustomTimeSlotAvailable = data.isCustomTimeSlotAvailable
                    
                    // Only an express same-day option with a custom time slot gets the express
                    // title and the darker teal colour. Every other case shows the change-date
                    // text in grey blue.
                    val textToShow = getString(
                        if (isExpressSameDay && isCustomTimeSlotAvailable) {
                            R.string.title_express_same_day_delivery
                        } else {
                            R.string.change_date_underlined
                        }
                    )

                    // The underline spans the whole string, from index 0 to its length.
                    text = SpannableString(textToShow).apply {
                        setSpan(UnderlineSpan(), 0, textToShow.length, 0)
                    }

                    setTextColor(
                        if (isExpressSameDay && isCustomTimeSlotAvailable) {
                            ContextCompat.getColor(context, R.color.color_013F48)
                        } else {
                            ContextCompat.getColor(context, R.color.base_grey_blue)
                        }
                    )

                    // Visibility depends on a different flag for each type. For example, an
                    // express option with shouldShowChangeScheduleLink false hides the link even
                    // when shouldShowMoreOptions is true.
                    val showChangeDate = if (isExpressSameDay) {
                        data.shouldShowChangeScheduleLink
                    } else {
                        data.shouldShowMoreOptions
                    }
                    visibility = if (showChangeDate) View.VISIBLE else View.GONE
                }

                // Unlike the row click, this notifies the listener even when the option is already
                // selected.
                txtVwChangeDate.clickWithDebounce({
                    listener.onChangeSlotClicked(data)
                })
            }
        }
    }
}
