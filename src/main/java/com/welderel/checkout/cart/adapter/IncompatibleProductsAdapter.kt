/*
 * Lists groups of incompatible products, each with a selector and a nested row of product images.
 * Each group's isSelected flag holds the selection. A tap moves the flag from the first selected
 * group to the tapped group and asks both rows to rebind, so the selector is always drawn from the
 * data, not from the button's own state. Each bind gives the image row a new adapter holding the
 * group's products.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.ItemIncompatibleProductsCcBinding
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.IncompatibleGroup

class IncompatibleProductsAdapter : BaseRecyclerViewAdapter<IncompatibleGroup>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemIncompatibleProductsCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IncompatibleProductViewHolder(binding)
    }

    inner class IncompatibleProductViewHolder(private var itemIncompatibleProductsCcBinding: ItemIncompatibleProductsCcBinding) :
        BaseViewHolder(itemIncompatibleProductsCcBinding.root) {

        /**
         * Does nothing if the tapped group is already selected. If no group is selected,
         * previousIndex is -1 and no flag is cleared.
         */
        private fun changeSelection() {
            if (!itemList[adapterPosition].isSelected) {
                val previousIndex = itemList.indexOfFirst { it.isSelected }
                previousIndex.takeIf { it >= 0 }?.also { itemList[it].isSelected = false }
                itemList[adapterPosition].isSelected = true
                notifyItemChanged(previousIndex)
                notifyItemChanged(adapterPosition)
            }
        }

        /**
         * A new IncompatibleImagesAdapter is made on every bind, so a recycled holder shows the
         * images of the group now bound.
         */
        private fun initImagesRecyclerView(
            products: List<CartProduct>,
            itemIncompatibleProductsCcBinding: ItemIncompatibleProductsCcBinding
        ) {
            with(itemIncompatibleProductsCcBinding.recyclerProductImages) {
                adapter = IncompatibleImagesAdapter().apply {
                    setItems(products)
                    setHasStableIds(true)
                }
            }
            // Holders are recycled and this runs on every bind, so the check keeps a second
            // 16-unit margin from stacking on the same list.
            if (itemIncompatibleProductsCcBinding.recyclerProductImages.itemDecorationCount == 0)
            itemIncompatibleProductsCcBinding.recyclerProductImages.addItemDecoration(
                RecyclerItemDecorator(
                    rightMargin = 16
                )
            )
        }

        override fun onBind(position: Int) {
            itemIncompatibleProductsCcBinding.inCompatibleGroup = itemList[position]
            initImagesRecyclerView(itemList[position].products, itemIncompatibleProductsCcBinding)
            // Set from the data on every bind, because a recycled row would otherwise keep the
            // checked state of the group it showed before.
            itemIncompatibleProductsCcBinding.imgSelected.isChecked = itemList[position].isSelected
            itemIncompatibleProductsCcBinding.imgSelected.setOnClickListener {
                changeSelection()
            }
        }
    }
}
