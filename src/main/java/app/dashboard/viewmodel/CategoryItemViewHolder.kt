package app.dashboard.viewmodel

import androidx.databinding.ViewDataBinding
import app.dashboard.items.CardViewModel
import app.ui.base.HomeViewHolder
import com.solvelia.databinding.CategoriesItemBiggerPodBinding
import com.solvelia.databinding.CategoriesItemBinding
import com.solvelia.databinding.CategoriesItemSmallPodBinding
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.home.model.HomeItemModel.DesignFormat

/**
 * itemBinding's class must match designFormat: SmallPod needs CategoriesItemSmallPodBinding,
 * MediumPod needs CategoriesItemBinding, and any other format needs
 * CategoriesItemBiggerPodBinding. A mismatch throws ClassCastException.
 */
class CategoryItemViewHolder(val itemBinding: ViewDataBinding,
                             private val designFormat: DesignFormat): HomeViewHolder(itemBinding.root){

    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as CardViewModel
        when (designFormat) {
            is DesignFormat.SmallPod -> {
                (itemBinding as CategoriesItemSmallPodBinding).apply {
                    item = model
                    executePendingBindings()
                }


            }
            is DesignFormat.MediumPod -> {
                (itemBinding as CategoriesItemBinding).apply {
                    headerItem = model
                    // Applies the model right away so a recycled row does not briefly show the
                    // previous item.
                    executePendingBindings()
                }

            }
            else -> {
                (itemBinding as CategoriesItemBiggerPodBinding).apply {
                    item = model
                    executePendingBindings()
                }
            }
        }
    }
}
