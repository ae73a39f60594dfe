/*
 * Binds store pickup slots to list rows whose labels read today, tomorrow or day and date, with a
 * background set from each slot's state. Each row reads its slot from the adapter's shared
 * itemList. A click moves the selection flag from the first selected slot to the clicked one. Both
 * changed rows are then refreshed with notifyItemChanged, so onBind runs again and redraws them.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemStoreSlotCcBinding
import com.welderel.checkout.payment.util.DateUtilFormatter
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.DeliveryPickupOption
import app.theme.StoreThemeResolver

/**
 * The profile helper is passed to each DateUtilFormatter so that date checks use the user's
 * settings. The theme resolver supplies the row background.
 */
class StoreSlotAdapter(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val faThemeFactory: StoreThemeResolver
) : BaseRecyclerViewAdapter<DeliveryPickupOption.StoreSlot>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemStoreSlotCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    /**
     * The count comes straight from itemList, so changing that list without a notify call leaves
     * the rows out of date.
     */
    override fun getItemCount(): Int = itemList.size


    inner class DateViewHolder(private val itemStoreSlotBinding: ItemStoreSlotCcBinding) :
        BaseViewHolder(itemStoreSlotBinding.root) {
        override fun onBind(position: Int) {
            val slot = this@StoreSlotAdapter.itemList[position]
            val helper = DateUtilFormatter(coreUserProfileHelper = coreUserProfileHelper)
            with(itemStoreSlotBinding) {
                this.slot = slot
                // The today and tomorrow checks come before the general format. A slot whose
                // yyyymmdd is the current date shows the today string, not its day and date.
                if (helper.isToday(slot.yyyymmdd)) {
                    tvDate.setText(R.string.today)
                } else if (helper.isTomorrow(slot.yyyymmdd)) {
                    tvDate.setText(R.string.tomorrow)
                } else {
                    tvDate.text = String.format(
                        itemView.context.getString(R.string.day_date),
                        slot.day,
                        slot.date
                    )
                }
                this@DateViewHolder.setBackground(slot)
                itemView.clickWithDebounce {
                    // Slots with an empty slotId are ignored here, and setBackground also disables
                    // their rows.
                    if (this@StoreSlotAdapter.itemList[position].slotId.isEmpty()) return@clickWithDebounce
                    val itemIndex =
                        this@StoreSlotAdapter.itemList.indexOfFirst { slotItem -> slotItem.isSelected }
                    if (itemIndex >= 0) {
                        this@StoreSlotAdapter.itemList[itemIndex].isSelected = false
                        this@StoreSlotAdapter.notifyItemChanged(itemIndex)
                    }
                    // Uses the holder's current adapterPosition, which marks the row that was
                    // clicked.
                    this@StoreSlotAdapter.itemList[this@DateViewHolder.adapterPosition].isSelected =
                        true
                    this@StoreSlotAdapter.notifyItemChanged(this@DateViewHolder.adapterPosition)
                }
            }

        }

        fun setBackground(slot: DeliveryPickupOption.StoreSlot) {
            // The row is enabled only when the slot has an id, and its selected state mirrors the
            // slot's flag. Both are set before the theme background is applied on each bind.
            itemView.isEnabled = slot.slotId.isNotEmpty()
            itemView.isSelected = slot.isSelected
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                faThemeFactory.itemBackground()
            )
        }
    }

}
