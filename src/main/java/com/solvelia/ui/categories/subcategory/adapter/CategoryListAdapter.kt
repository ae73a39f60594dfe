/*
 * A RecyclerView adapter that shows a list of CategoryListViewModel items and uses each item's own
 * type value as the view type. The CATEGORY type gets a CategoryListViewHolder, which receives the
 * home click handler and the pagination listener. Call setListener and setIcategoryListener before
 * the first row is created, because onCreateViewHolder reads those lateinit fields. setData swaps
 * in a new list and redraws every row. clearItems empties the current list without notifying
 * RecyclerView.
 */
package com.solvelia.ui.categories.subcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.Marker
import app.databinding.BaseLayoutBinding
import com.solvelia.ui.categories.subcategory.CategoryItemModel
import com.solvelia.ui.categories.subcategory.CategoryListViewModel
import com.solvelia.ui.categories.subcategory.viewholder.BaseCategoryViewHolder
import com.solvelia.ui.categories.subcategory.viewholder.CategoryListViewHolder

class CategoryListAdapter : RecyclerView.Adapter<BaseCategoryViewHolder>() {

    /**
     * setData stores the caller's list itself, not a copy, so clearItems and getItemCount work on
     * that same list object.
     */
    var myList = arrayListOf<CategoryListViewModel>()
    /**
     * Reading any of these lateinit fields before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ICategoryPaginationListener
    lateinit var homeClickListener: Marker
    lateinit var fragmentManager: FragmentManager

    interface ICategoryPaginationListener {
        fun loadCategoryMore()
        fun initCategory()
    }

    fun clearItems() {
        myList.clear()
    }

    override fun getItemCount() = myList.size

    override fun getItemViewType(position: Int): Int {
        // Every value an item can report here must be matched in onCreateViewHolder, or no holder
        // can be built for it.
        return myList[position].type().value()
    }

    fun setData(myList: ArrayList<CategoryListViewModel>) {
        this.myList = myList
        notifyDataSetChanged()
    }

    fun setListener(homeClickListener: Marker, fragmentManager: FragmentManager) {
        this.homeClickListener = homeClickListener
        this.fragmentManager = fragmentManager
    }

    fun setIcategoryListener(listener: ICategoryPaginationListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseCategoryViewHolder, position: Int) {
        val scrollModel = myList[position]
        // Each element must actually be a CategoryItemModel, because this cast throws
        // ClassCastException for any other CategoryListViewModel.
        holder.onViewTypeBind(position, scrollModel as CategoryItemModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCategoryViewHolder =
        when (viewType) {
            // Only the CATEGORY value produces a holder; any other view type becomes null and the
            // trailing !! throws.
            CategoryItemModel.Type.CATEGORY.value() -> CategoryListViewHolder(
                BaseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                homeClickListener, listener
            )
            else -> null
        }!!

    override fun onViewDetachedFromWindow(holder: BaseCategoryViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any animation still running on the row when it leaves the window, so it does not
        // carry over when the view is reused.
        holder.itemView?.clearAnimation()
    }
}
