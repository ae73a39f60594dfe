/*
 * Shows extra-warranty options as rows styled by each item's isSelected flag, and passes taps to a
 * listener by position. Each holder reads its ExtraWarranty from the base itemList. Selection is
 * never changed here, so whoever owns the listener must update the items and rebind.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import java.lang.System
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.databinding.ItemNewCartExtraWarrantyCcBinding

class NewExtraWarrantyAdapter(private val faThemeFactory: StoreThemeResolver) : BaseRecyclerViewAdapter<ExtraWarranty>() {

    /**
     * Null until set, and taps are dropped while it is null.
     */
    internal var onWarrantySelectedListener: OnWarrantySelectedListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemNewCartExtraWarrantyCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewExtraWarrantyViewHolder(binding)
    }

    fun setOnWarrantySelectedListener(onWarrantySelectedListener: OnWarrantySelectedListener) {
        this.onWarrantySelectedListener = onWarrantySelectedListener
    }

    inner class NewExtraWarrantyViewHolder(private val binding: ItemNewCartExtraWarrantyCcBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val warranty: ExtraWarranty = itemList[position] as ExtraWarranty
            // An empty formattedPrice marks the opt-out row, which shows the no-thanks string.
            // Otherwise label and price are joined with a space, so "2 Years" and "$49" give "2
            // Years $49".
            binding.tvWarranty.text = if (warranty.formattedPrice.isEmpty()) {
                binding.root.context.getString(R.string.no_thanks)
            } else {
                "${warranty.label} ${warranty.formattedPrice}"
            }
            if (warranty.isSelected) {
                binding.imgTick.visibility = View.VISIBLE
                // Selected styling comes from the store helper in mode NONE, so the shape, text
                // color and tick icon follow the store theme.
                binding.warrantyCartContainer.setBackgroundResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getShape().shapeRes)
                binding.tvWarranty.setTextColor(ContextCompat.getColor(binding.tvWarranty.context, faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSecondaryTextColorRes()))
                binding.imgTick.setImageResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getIconRes())
            } else {
                binding.warrantyCartContainer.setBackgroundResource(R.drawable.extra_warranty_bg_drawable_unselected)
                // INVISIBLE keeps the tick's space, unlike GONE, so the text does not shift
                // between states. Both branches set background, color and visibility because
                // holders are recycled.
                binding.imgTick.visibility = View.INVISIBLE
                binding.tvWarranty.setTextColor(ContextCompat.getColor(binding.tvWarranty.context, R.color.label_black))

            }

            binding.root.clickWithDebounce {

                notifyWarrantySelected()

            }
        }

        private fun notifyWarrantySelected() {
            // Reads bindingAdapterPosition at tap time, which tracks moves since binding and is
            // RecyclerView.NO_POSITION when the holder is not attached to this adapter.
            onWarrantySelectedListener?.onWarrantySelected(bindingAdapterPosition)
        }
    }

    interface OnWarrantySelectedListener {
        fun onWarrantySelected(position: Int)
    }
}
