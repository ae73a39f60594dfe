/*
 * Binds each CartList into a row showing its name and a checkbox, and forwards every checkbox
 * toggle to the onCheckboxClick callback. While binding, it compares the product ids of the given
 * cart products with the row's list lines. A list that already contains every one of those ids is
 * shown with a disabled, greyed checkbox and name. The view holder records the row's original tint
 * and text colours when it is created, so that recycled rows can be restored to the enabled look.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.databinding.RowCartListBinding
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.CartList

/**
 * onCheckboxClick receives the row's list and the new checked state. products holds the cart
 * products about to be saved and is used only for the "already contains all" check.
 */
class CartListAdapter(private val onCheckboxClick:(CartList, Boolean)->Unit,
                      private val products: MutableList<CartProduct>) : BaseRecyclerViewAdapter<CartList>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowCartListBinding: RowCartListBinding = RowCartListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return CartListViewHolder(rowCartListBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cartListItem = itemList[position]
        val cartListViewHolder = viewHolder as CartListViewHolder
        cartListViewHolder.rowCartListBinding.listName.text = cartListItem.tagName
        // Each bind replaces the listener, so a recycled holder reports toggles for the list it
        // currently shows.
        cartListViewHolder.rowCartListBinding.listCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onCheckboxClick(cartListItem, isChecked)
        }

        // Example: products with ids A and B against list lines A, B, C gives all-true, so the row
        // is disabled; list lines A alone miss B, so the row stays enabled. With an empty products
        // list, all() is true and every row is disabled.
        val checkSelectedProductsInCartListLines = products.map { it.cartItemId.productId }
        // A set, so that each contains() check does not scan the whole line list.
        val checkProductsInCartListLines = cartListItem.listLines.map { it.productId }.toSet()

        // A list that already holds every product is shown disabled
        if(checkSelectedProductsInCartListLines.all { checkProductsInCartListLines.contains(it) }) {
            cartListViewHolder.rowCartListBinding.listCheckbox.isEnabled = false
            cartListViewHolder.rowCartListBinding.listCheckbox.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(cartListViewHolder.rowCartListBinding.root.context, R.color.bg_border)
            )
            cartListViewHolder.rowCartListBinding.listName.setTextColor(cartListViewHolder.rowCartListBinding.listName.textStyle.disabledColor)
        } else {
            // Holders are recycled, so without this branch a row that was disabled earlier would
            // stay grey when rebound to a list that is still missing products.
            cartListViewHolder.rowCartListBinding.listCheckbox.isEnabled = true
            cartListViewHolder.rowCartListBinding.listCheckbox.backgroundTintList = cartListViewHolder.defaultCheckboxTint
            cartListViewHolder.rowCartListBinding.listName.setTextColor(cartListViewHolder.defaultNameColors)
        }
    }

    inner class CartListViewHolder(val rowCartListBinding: RowCartListBinding) : RecyclerView.ViewHolder(
        rowCartListBinding.root) {
        /**
         * Captured at construction, before any bind changes the checkbox tint or name colours, so
         * these values represent the enabled look.
         */
        val defaultCheckboxTint: ColorStateList? = rowCartListBinding.listCheckbox.backgroundTintList
        val defaultNameColors: ColorStateList = rowCartListBinding.listName.textColors
    }
}
