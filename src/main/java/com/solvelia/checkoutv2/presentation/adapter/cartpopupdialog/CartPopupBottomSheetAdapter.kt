/*
 * Shows cart popup entries: updateData passes the models to the base adapter's addItems, and each
 * bound holder casts its position's entry in itemList back to CartPopupItemModel. It then wraps
 * that entry in a new CartPopupItemViewModel and hands it to the data-binding layout, which
 * onCreateViewHolder inflated.
 */
package com.solvelia.checkoutv2.presentation.adapter.cartpopupdialog

import app.databinding.CartPopupItemBinding
import app.ui.base.ItemListAdapter
import app.ui.base.BaseViewHolder2 as ItemListViewHolder
import app.home.model.ItemModel2 as ItemModel

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemModel
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemViewModel

class CartPopupBottomSheetAdapter : ItemListAdapter() {

    val items: List<CartPopupItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListViewHolder {
        val view = CartPopupItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CartPopupViewHolder(
            view
        )
    }

    fun updateData(listItems: List<CartPopupItemModel>) {
        // toMutableList<Any>() widens the element type so the models fit addItems' parameter.
        addItems(listItems.toMutableList<Any>())
    }

    inner class CartPopupViewHolder(val itemBinding: CartPopupItemBinding) :
        ItemListViewHolder(itemBinding.root) {

        override fun onViewTypeBind(position: Int, model: ItemModel) {

        }

        override fun onBind(position: Int) {
            // The cast throws ClassCastException if the entry at this position is not a
            // CartPopupItemModel; a fresh view model is built on every bind.
            val viewModel = (itemList[position] as CartPopupItemModel).let {
                CartPopupItemViewModel(
                    cartPopupItemModel = it
                )
            }
            itemBinding.setViewModel(viewModel)
            // Applies the binding now, so a recycled row shows the new item before it is drawn.
            itemBinding.executePendingBindings()
        }
    }

}
