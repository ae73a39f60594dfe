/*
 * Supplies a RecyclerView with one cell per entry of list, each cell a MultiTypeViewHolder wrapped
 * around a data-binding layout. The layout is fixed for the whole adapter by the constructor's
 * viewType, not chosen per item. Binding hands only the position to the holder's own onBind.
 * PdpViewHolder creates this adapter with 0 for its grid sections and 1 for its horizontal ones.
 */
package app.home.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBinding
import app.databinding.SingleImageBindingImpl
import app.productlist.domain.MultiTypeViewHolder
import app.ui.base.BaseViewHolder2

/**
 * viewType picks one cell layout for every item: 0 selects SingleImageBindingImpl, any other value
 * selects ImageBinding.
 */
class PdpAdapter(val list: List<Any>, val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not a BaseViewHolder2.
        val mHolder = holder as BaseViewHolder2
        mHolder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
           // The layout depends on the adapter's own type, not on the item view type.
           when(this.viewType){

               0 -> {
                   // attachToParent is false because the RecyclerView adds the item view to the
                   // parent itself.
                   val binding = SingleImageBindingImpl.inflate(
                       LayoutInflater.from(parent.getContext()),
                       parent,
                       false
                   )
                   // Both branches pass the adapter itself to the holder along with the inflated
                   // binding.
                   return MultiTypeViewHolder(this, binding)
               }

               else -> {
                   val binding = ImageBinding.inflate(
                       LayoutInflater.from(parent.getContext()),
                       parent,
                       false
                   )
                    return MultiTypeViewHolder(this, binding)
               }
           }



    }

}
