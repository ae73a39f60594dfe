/*
 * RecyclerView adapter for the products-you-may-like row. It always reports six items, creates one
 * holder per item from its binding, and forwards every bind to the holder's onBind with the
 * position. The adapter takes no data.
 */
package com.solvelia.ui.productdescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemYouMayLikeBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2

class YouMayLikeAdapter() : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * The count is fixed at 6 and is not read from any data.
     */
    override fun getItemCount(): Int {
       return 6
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val itemYouMayLikeBinding = ItemYouMayLikeBinding.inflate(inflater, parent, false)
        return  ItemYouMayLike(itemYouMayLikeBinding)
    }
   inner class ItemYouMayLike(val itemYouMayLikeBinding: ItemYouMayLikeBinding) : BaseViewHolder2(itemYouMayLikeBinding.root){
        override fun onBind(position: Int) {

        }

       override fun onViewTypeBind(position: Int, model: TypedModel) {

       }
    }
}
