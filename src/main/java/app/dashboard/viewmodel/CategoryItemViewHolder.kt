/*
 * Binds one category card whose layout was fixed when the holder was created: the design format
 * passed in decides which generated binding type the view binding is cast to and which setter
 * receives the CardViewModel.
 */
package app.dashboard.viewmodel

import androidx.databinding.ViewDataBinding
import app.dashboard.items.CardViewModel
import app.ui.base.HomeViewHolder
import app.databinding.CardBannerBinding as CategoriesItemBiggerPodBinding
import app.databinding.CardItemBinding2 as CategoriesItemBinding
import app.databinding.CardDetailBinding as CategoriesItemSmallPodBinding
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.home.model.HomeItemModel.DesignFormat

class CategoryItemViewHolder(val itemBinding: ViewDataBinding,
                             private val designFormat: DesignFormat): HomeViewHolder(itemBinding.root){

    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as CardViewModel
        // SmallPod uses the detail binding with setItem, MediumPod uses the item binding with
        // setHeaderItem, and any other format uses the banner binding; a format that does not
        // match the inflated binding makes the cast throw.
        when (designFormat) {
            is DesignFormat.SmallPod -> {
                (itemBinding as CategoriesItemSmallPodBinding).apply {
                    setItem(model)
                    executePendingBindings()
                }


            }
            is DesignFormat.MediumPod -> {
                (itemBinding as CategoriesItemBinding).apply {
                    setHeaderItem(model)
                    executePendingBindings()
                }

            }
            else -> {
                (itemBinding as CategoriesItemBiggerPodBinding).apply {
                    setItem(model)
                    executePendingBindings()
                }
            }
        }
    }
}
