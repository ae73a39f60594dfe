/*
 * RecyclerView adapter for the other-products-from-category row. It always reports three items,
 * creates one holder per item from its own binding, and forwards each bind to the holder's onBind
 * with the position. No data source is passed to the adapter.
 */
package com.solvelia.ui.productdescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductFromCategoryBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2

class ProductsFromCategoryAdapter(): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * The count is fixed at 3 and does not depend on any list.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductFromCategoryBinding.inflate(inflater, parent, false)
        return ItemProductFromCategoryViewHolder(binding)
    }
    inner class ItemProductFromCategoryViewHolder(val binding: ItemProductFromCategoryBinding): BaseViewHolder2(binding.root){
        override fun onBind(position: Int) {

        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {

        }

    }
}
