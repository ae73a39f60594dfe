/*
 * Lists service items as rows of name and cost inside an order-summary product row.
 */
package com.welderel.checkout.payment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.ItemShippingProductServiceCcBinding
import core.mobile.cart.model.CartProduct

class WarrantyServiceAdapter : BaseRecyclerViewAdapter<CartProduct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemProductBinding =
            ItemShippingProductServiceCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComboItemViewHolder(itemProductBinding)
    }

    override fun getItemCount(): Int = itemList.size

    inner class ComboItemViewHolder(private val itemProductBinding: ItemShippingProductServiceCcBinding) :
        BaseViewHolder(itemProductBinding.root) {
        override fun onBind(position: Int) {
            val product = itemList[position] as CartProduct
            itemProductBinding.textViewServiceName.text = product.productName
            // The cost comes from the first price whose type is exactly "normal". This match is
            // case-sensitive, unlike the order summary's lowercased one. If there is none, the
            // text is empty, so a recycled row never keeps an earlier cost.
            itemProductBinding.textViewServiceCost.text =
                product.price.find { it.type == "normal" }?.formattedPrice ?: ""
        }
    }
}
