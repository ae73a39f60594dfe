/*
 * Adapts a growable list of Children into a RecyclerView in which every row uses one
 * CategoryDetailVH layout. Callers must supply a CategoryDetailInteractor through setListener
 * before any rows are created, because each view holder receives it for click handling. Data is
 * appended with updateDataList and removed with clearDataList, and BindingHelper calls them in
 * that order to replace the contents.
 */
package com.solvelia.ui.categories.subcategorydetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailInteractor
import com.solvelia.ui.categories.subcategorydetail.viewholder.CategoryDetailVH
import app.databinding.CategoryItemBinding
import app.recycler.BaseDeliveryViewHolder

const val CATEGORY_ITEM = 1

class CategoryDetailItemsAdapter :
    RecyclerView.Adapter<BaseDeliveryViewHolder>() {

    var list: ArrayList<Children> = arrayListOf()

    lateinit var categoryDetailsInteracter: CategoryDetailInteractor

    fun setListener(categoryDetailsInteractor: CategoryDetailInteractor) {
        categoryDetailsInteracter = categoryDetailsInteractor
    }

    /**
     * Appends rather than replaces, so callers who want a fresh list must clear it first. The
     * full-set notify then redraws every row.
     */
    fun updateDataList(productsList: List<Children>) {
        this.list.addAll(productsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearDataList() {
        this.list.clear()
    }

    override fun onBindViewHolder(parent: BaseDeliveryViewHolder, position: Int) {
        parent.onViewTypeBind(position, list.get(position))
    }

    override fun getItemViewType(position: Int): Int {
        return CATEGORY_ITEM
    }

    /**
     * Reading categoryDetailsInteracter here throws UninitializedPropertyAccessException if
     * setListener was never called.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder {
        val binding: CategoryItemBinding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return CategoryDetailVH(binding,categoryDetailsInteracter)
    }

}
