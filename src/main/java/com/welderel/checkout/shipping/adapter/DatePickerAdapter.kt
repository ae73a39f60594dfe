/*
 * Shows delivery dates in a RecyclerView, one row per DeliveryMonthDayTimeOptions in itemList.
 * Each row shows a date label and a price. The row is crossed out and disabled when the date has
 * no time slots. Selection lives in each item's isSelected flag. Tapping a date that has slots
 * clears the first previously selected item, selects the tapped one and publishes its position and
 * slots through clickLiveData.
 */
package com.welderel.checkout.shipping.adapter

import androidx.core.content.ContextCompat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.RowDateSelectionCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.model.DeliveryMonthDayTimeOptions

import core.mobile.session.common.CoreUserProfileHelper

internal class DatePickerAdapter(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private val faThemeFactory: StoreThemeResolver
) :
    BaseRecyclerViewAdapter<DeliveryMonthDayTimeOptions>() {
    /**
     * Observers receive (adapter position, time slots) of the tapped date. The setter is private,
     * so only this adapter publishes, and it sets value directly, which must happen on the main
     * thread.
     */
    var clickLiveData: MutableLiveData<Pair<Int, Collection<*>?>>
        private set

    init {
        clickLiveData = MutableLiveData()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rowDateSelectionBinding =
            RowDateSelectionCcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DateViewHolder(rowDateSelectionBinding)
    }

    inner class DateViewHolder(private val rowDateSelectionBinding: RowDateSelectionCcBinding) :
        BaseViewHolder(rowDateSelectionBinding.root) {
        override fun onBind(position: Int) {
            val dayTimeOptions = itemList[position]
            // The cross line marks a date with no time slots as unavailable.
            rowDateSelectionBinding.imgCrossLine.setVisibility(
                if ((dayTimeOptions.timeSlots.isEmpty())) View.VISIBLE else View.GONE
            )
            rowDateSelectionBinding.tvDate.apply {
                // A non-empty arrivalLabel takes priority over the formatted date.
                text =
                    if (dayTimeOptions.arrivalLabel.isNotEmpty()) dayTimeOptions.arrivalLabel else dayTimeOptions.formatDate
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTimeOptions.isSelected) R.color.white else R.color.label_gray
                    )
                )
            }
            rowDateSelectionBinding.tvPrice.apply {
                // A discounted charge is computed only when a discounted price exists and the
                // price is not already the localized free text; otherwise the raw price is shown.
                text = if (!dayTimeOptions.discountedPrice.isNullOrEmpty() && dayTimeOptions.price != context.getString(
                        R.string.free
                    )
                ) {
                    ShippingUtils.getDeliveryCharge(
                        dayTimeOptions.price,
                        dayTimeOptions.discountedPrice ?: "",
                        coreUserProfileHelper.countryCode(),
                        cartHelper
                    ).let {
                        // An empty result from getDeliveryCharge is shown as the free text rather
                        // than a blank.
                        if (it == "") context.getString(R.string.free) else it
                    }
                } else {
                    dayTimeOptions.price
                }
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTimeOptions.isSelected) R.color.white else R.color.label_gray
                    )
                )
            }
            setBackground(dayTimeOptions)

            // Taps on dates whose time slots are null or empty do nothing, so the selection and
            // clickLiveData stay unchanged.
            itemView.clickWithDebounce({
                itemList[position].timeSlots.let {
                    if (!it.isNullOrEmpty()) {
                        val index = itemList.indexOfFirst { isSelectedItem ->
                            isSelectedItem.isSelected
                        }
                        // indexOfFirst returns -1 when nothing is selected yet, so there is no
                        // previous row to clear.
                        if (index >= 0) {
                            itemList[index].isSelected = false
                            notifyItemChanged(index)
                        }
                        itemList[adapterPosition].isSelected = true
                        notifyItemChanged(adapterPosition)
                        // Publishes after both rows are refreshed, so observers see the new
                        // selection already applied.
                        clickLiveData.value = Pair(adapterPosition, dayTimeOptions.timeSlots)
                    }
                }
            })
        }

        /**
         * Sets enabled and selected on the row, then applies the store theme's background resource
         * resolved in NONE mode.
         */
        fun setBackground(dayTimeOptions: DeliveryMonthDayTimeOptions) {
            itemView.apply {
                isEnabled = !dayTimeOptions.timeSlots.isNullOrEmpty()
                isSelected = dayTimeOptions.isSelected
                background = ContextCompat.getDrawable(
                    this.context, faThemeFactory.createStoreHelper(FaThemeMode.NONE).backgroundRes()
                )
            }
        }
    }
}
