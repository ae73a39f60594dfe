/*
 * Home-list view holder for the categories loading row that binds no data: both bind methods are
 * empty, so the binding's root view shows unchanged.
 */
package com.solvelia.ui.categories

import app.databinding.AbstractIndexedViewBinding

import app.ui.base.HomeViewHolder

import com.solvelia.ui.home.model.HomeItemModel

class CategoriesLoadingViewHolder(categoryItemBinding: AbstractIndexedViewBinding) :
    HomeViewHolder(categoryItemBinding.root) {

    override fun onViewTypeBind(position: Int, model: HomeItemModel) {
    }

    fun onBind(
        position: Int
    ) {
    }
}
