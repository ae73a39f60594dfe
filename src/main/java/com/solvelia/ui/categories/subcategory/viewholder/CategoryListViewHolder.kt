/*
 * Binds a category row through a BaseLayoutBinding and forwards category item clicks to the
 * dashboard activity. Position-only binding and size changes do nothing, and model binding only
 * flushes pending data-binding work.
 */
package com.solvelia.ui.categories.subcategory.viewholder

import app.dashboard.Marker
import app.databinding.BaseLayoutBinding
import com.solvelia.ui.categories.CategoriesAdapter
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.subcategory.CategoryItemModel
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel

class CategoryListViewHolder(
    val homeCategoriesViewBinding: BaseLayoutBinding,
    private val homeClickListener: Marker,
    private val listener: CategoryListAdapter.ICategoryPaginationListener
) : BaseCategoryViewHolder(homeCategoriesViewBinding.root), CategoriesAdapter.CategoryItemClickListener {

    override fun onBind(position: Int) {
    }


    override fun onViewTypeBind(position: Int, model: CategoryItemModel) {
        // Applies pending binding expressions immediately rather than on the next frame, so the
        // row shows current values as soon as it is bound.
        homeCategoriesViewBinding.executePendingBindings()
    }

    override fun onSizeChanged(designFormat: HomeItemModel.DesignFormat, size: Int){

    }

    /**
     * The Marker is cast to DashBoardActivity, so any other Marker throws ClassCastException here.
     * Only the clicked model is passed on; listOfCategoriesModel is ignored, and the other
     * arguments are null or empty strings.
     */
    override fun onCategoryItemClick(categoriesModel: CategoriesModel, listOfCategoriesModel : MutableList<CategoriesModel>?) {

        (homeClickListener as DashBoardActivity).onCategoryItemClicked(categoriesModel,null,"","",null)
    }


}
