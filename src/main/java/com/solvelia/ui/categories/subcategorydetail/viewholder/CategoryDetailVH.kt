/*
 * Binds one Children item into a category row by loading its image and setting the binding
 * variable. It keeps that item so a root click can hand it to the CategoryDetailInteractor through
 * onRootClick.
 */
package com.solvelia.ui.categories.subcategorydetail.viewholder

import android.view.View
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailInteractor
import app.dashboard.GenericDashBoardClickListener
import app.databinding.CategoryItemBinding
import app.ui5.ImageLoader2
import app.recycler.BaseDeliveryViewHolder

class CategoryDetailVH(
    val binding: CategoryItemBinding,
    val categoryDetailsInteracter: CategoryDetailInteractor,
) : BaseDeliveryViewHolder(binding.root) {

    var children: Children? = null

    companion object {
        private fun handleRootClick(
            it: CategoryDetailVH,
        ) {
            it.categoryDetailsInteracter?.let { interactor ->
                it.children?.let { children -> interactor.onCategoryItemClick(children) }
            }
        }

        @JvmStatic
        fun onRootClick(vh: CategoryDetailVH, view: View) {
            handleRootClick(vh)
        }
    }

    override fun onBind(position: Int) {

    }

    override fun onViewTypeBind(
        position: Int,
        list: Any?,
    ) {
        // A null model leaves the row's views unchanged and keeps the children stored by any
        // earlier bind.
        val model = list as Children?

        model?.let {
            ImageLoader2.load(
                binding.imageView35,
                "https:" + model.image, binding.root.context, null)
            binding.setChildren(it)
            // Evaluates the pending bindings now rather than on the next frame, so a recycled row
            // shows this item at once.
            binding.executePendingBindings()
            children = it
        }

        binding.root.setOnClickListener(GenericDashBoardClickListener(this@CategoryDetailVH, 12))
    }

}
