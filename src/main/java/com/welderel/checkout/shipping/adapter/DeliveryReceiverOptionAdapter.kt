/*
 * Shows a list of delivery receiver options. Each option is a row with a radio button and a line
 * of price or subtitle text. The showBorder flag picks one of two view holders for every row. Both
 * holders inflate the same binding but show different containers inside it. On bind, a holder
 * fills the text line and attaches debounced click handling. It then enables or disables the row's
 * views according to restrictedSlot. Tapping a row updates the isSelected flags on the items in
 * itemList, asks for the affected rows to be redrawn, and posts the chosen position and option to
 * clickLiveData.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemDeliveryReceiverOptionsCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import androidx.core.content.ContextCompat
import core.mobile.session.common.CoreUserProfileHelper
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

/**
 * showBorder is fixed when the adapter is built, so every row uses the same style. faThemeFactory
 * is read only by the bordered holder, to pick its background.
 */
class DeliveryReceiverOptionAdapter(
    private val showBorder: Boolean = false,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private val faThemeFactory: StoreThemeResolver
) :
    BaseRecyclerViewAdapter<DeliveryReceiverOptions>() {
    /**
     * Gets a new Pair on every click, including a repeat tap on the row that is already selected.
     * The setter is private, so outside code can observe this value but can only replace it
     * through the adapter.
     */
    var clickLiveData = MutableLiveData<Pair<Int, DeliveryReceiverOptions>>()
        private set
    /**
     * viewType is not read here. Both branches inflate the same binding class and differ only in
     * which holder wraps it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        if(showBorder){
            val itemDeliveryReceiverOptionsBinding = ItemDeliveryReceiverOptionsCcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeliveryReceiverOptionsWithBorderViewHolder(itemDeliveryReceiverOptionsBinding)
        }
        val itemDeliveryReceiverOptionsBinding = ItemDeliveryReceiverOptionsCcBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryReceiverOptionsViewHolder(itemDeliveryReceiverOptionsBinding)
    }

    inner class DeliveryReceiverOptionsViewHolder(private val itemDeliveryReceiverOptionsBinding: ItemDeliveryReceiverOptionsCcBinding) :
        BaseViewHolder(
            itemDeliveryReceiverOptionsBinding.root
        ) {
        /**
         * Reassigned on each bind. The click listener reads this field when it runs, so a recycled
         * holder always posts the option it was bound to most recently.
         */
        private lateinit var deliveryOptions: DeliveryReceiverOptions
        override fun onBind(position: Int) {
            deliveryOptions = itemList.get(position)
            itemDeliveryReceiverOptionsBinding.deliveryReceiverOptions = deliveryOptions
            // Only the new-style container and its divider are shown. The bordered holder does the
            // opposite.
            itemDeliveryReceiverOptionsBinding.containerReceiverOptions.visibility = View.VISIBLE
            itemDeliveryReceiverOptionsBinding.containerReceiverOptionsOld.visibility = View.GONE
            itemDeliveryReceiverOptionsBinding.divider.visibility = View.VISIBLE
            // A charge is computed only when discountedPrice is non-empty and price is not the
            // localized "free" string. If getDeliveryCharge returns "", the text falls back to
            // "free". For example, a null discountedPrice shows the subtitle. A price equal to the
            // "free" string also shows the subtitle, even when a discount is present.
            itemDeliveryReceiverOptionsBinding.subtext.text =
                if (deliveryOptions.discountedPrice.isNullOrEmpty().not()
                    && deliveryOptions.price != itemDeliveryReceiverOptionsBinding.subtext.context.getString(
                        R.string.free
                    )
                )
                    ShippingUtils.getDeliveryCharge(
                        deliveryOptions.price,
                        deliveryOptions.discountedPrice ?: "",
                        coreUserProfileHelper.countryCode(),
                        cartHelper
                    )
                        .ifEmpty {
                            itemDeliveryReceiverOptionsBinding.subtext.context.getString(
                                R.string.free
                            )
                        }
                else
                    deliveryOptions.subtitle
            // The listener is attached to both the whole row and the radio button, so a tap on
            // either one selects the row.
            arrayListOf<View>(
                itemView,
                itemDeliveryReceiverOptionsBinding.radioButton
            ).clickWithDebounce(
                View.OnClickListener {
                    // Moves the selection to this item and publishes it
                    val i = itemList.indexOfFirst { it.isSelected }
                    // indexOfFirst returns -1 when nothing is selected yet, and then the clearing
                    // step is skipped. If the tapped row was already selected, it is cleared and
                    // then set again, so the same position is notified twice.
                    if (i >= 0) {
                        itemList.get(i).isSelected = false
                        notifyItemChanged(i)
                    }
                    // adapterPosition is read when the click happens, not when the row was bound.
                    // This way the row's current place in the list is updated and posted.
                    itemList.get(adapterPosition).isSelected = true
                    notifyItemChanged(adapterPosition)
                    // The value is posted after the flags change. An observer reading itemList at
                    // that point sees only the new selection marked.
                    clickLiveData.value = Pair(adapterPosition, deliveryOptions)
                })
            // Runs last so the enabled state matches this item. A disabled view does not deliver
            // clicks to its listener, so a restricted row cannot be selected by tapping.
            setRestriction(deliveryOptions)

        }

        private fun setRestriction(deliveryOptions: DeliveryReceiverOptions) {
            itemView.isEnabled = !deliveryOptions.restrictedSlot
            itemDeliveryReceiverOptionsBinding.radioButton.isEnabled =
                !deliveryOptions.restrictedSlot
            itemDeliveryReceiverOptionsBinding.text.isEnabled =
                !deliveryOptions.restrictedSlot
            itemDeliveryReceiverOptionsBinding.subtext.isEnabled =
                !deliveryOptions.restrictedSlot
        }
    }
    /**
     * Shows the old-style container with a themed background and hides the divider. It uses
     * radioButtonOld and subtextOld in place of the new-style views.
     */
    inner class DeliveryReceiverOptionsWithBorderViewHolder(private val itemDeliveryReceiverOptionsBinding: ItemDeliveryReceiverOptionsCcBinding) :
        BaseViewHolder(
            itemDeliveryReceiverOptionsBinding.root
        ) {
        private lateinit var deliveryOptions: DeliveryReceiverOptions
        override fun onBind(position: Int) {
            deliveryOptions = itemList.get(position)
            itemDeliveryReceiverOptionsBinding.deliveryReceiverOptions = deliveryOptions
            itemDeliveryReceiverOptionsBinding.containerReceiverOptions.visibility = View.GONE
            itemDeliveryReceiverOptionsBinding.containerReceiverOptionsOld.visibility = View.VISIBLE
            itemDeliveryReceiverOptionsBinding.divider.visibility = View.GONE
            // The drawable is looked up on every bind, using the theme helper built for
            // FaThemeMode.NONE.
            itemDeliveryReceiverOptionsBinding.containerReceiverOptionsOld.background =  ContextCompat.getDrawable(
                itemDeliveryReceiverOptionsBinding.root.context,
                faThemeFactory.createStoreHelper(FaThemeMode.NONE).backgroundRes()
            )
            // Uses the same charge-or-subtitle rule as the plain holder, but writes to subtextOld.
            itemDeliveryReceiverOptionsBinding.subtextOld.text =
                if (deliveryOptions.discountedPrice.isNullOrEmpty().not()
                    && deliveryOptions.price != itemDeliveryReceiverOptionsBinding.subtextOld.context.getString(
                        R.string.free
                    )
                )
                    ShippingUtils.getDeliveryCharge(
                        deliveryOptions.price,
                        deliveryOptions.discountedPrice ?: "",
                        coreUserProfileHelper.countryCode(),
                        cartHelper
                    )
                        .ifEmpty {
                            itemDeliveryReceiverOptionsBinding.subtextOld.context.getString(
                                R.string.free
                            )
                        }
                else
                    deliveryOptions.subtitle
            // Only non-empty text is recolored. When the text is empty, the color set by an
            // earlier bind of this recycled holder stays as it was.
            if (itemDeliveryReceiverOptionsBinding.subtextOld.text != "") {
                itemDeliveryReceiverOptionsBinding.subtextOld.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.label_black
                    )
                )
            }
            // Uses the same selection and posting logic as the plain holder, but the second
            // clickable view is radioButtonOld.
            arrayListOf<View>(
                itemView,
                itemDeliveryReceiverOptionsBinding.radioButtonOld
            ).clickWithDebounce(
                View.OnClickListener {
                    // Moves the selection to this item and publishes it
                    val i = itemList.indexOfFirst { it.isSelected }
                    if (i >= 0) {
                        itemList.get(i).isSelected = false
                        notifyItemChanged(i)
                    }
                    itemList.get(adapterPosition).isSelected = true
                    notifyItemChanged(adapterPosition)
                    clickLiveData.value = Pair(adapterPosition, deliveryOptions)
                })
            setRestriction(deliveryOptions)
        }

        /**
         * Unlike the plain holder, this one leaves the text view enabled. Only itemView,
         * radioButtonOld and subtextOld follow restrictedSlot.
         */
        private fun setRestriction(deliveryOptions: DeliveryReceiverOptions) {
            itemView.isEnabled = !deliveryOptions.restrictedSlot
            itemDeliveryReceiverOptionsBinding.radioButtonOld.isEnabled =
                !deliveryOptions.restrictedSlot
            itemDeliveryReceiverOptionsBinding.subtextOld.isEnabled =
                !deliveryOptions.restrictedSlot
        }

    }

}
