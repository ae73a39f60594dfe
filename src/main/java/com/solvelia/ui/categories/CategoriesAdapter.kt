/*
 * Binds a list of CategoriesModel to RecyclerView cards, with an optional loading row after the
 * last item. The card layout and size depend on the design format given at construction. setData
 * replaces the list only when the new list is non-empty, and it first reports the new size through
 * the click listener, so the listener must be set before any data arrives. A tap on a card's
 * container passes the tapped item and the whole list to that same listener.
 */
package com.solvelia.ui.categories

import app.databinding.CardBannerBinding
import app.databinding.CardDetailBinding
import app.databinding.CardItemBinding2
import app.databinding.AbstractIndexedViewBinding
import app.dashboard.items.CardViewModel
import app.dashboard.viewmodel.CategoryItemViewHolder
import app.address.util.dpToPxFloat
import app.address.util.getSpanCount
import app.ui.base.HomeViewHolder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvelia.R
import com.solvelia.ui.home.model.HomeItemModel

/**
 * designFormat is fixed for the adapter's life, so every item row uses the same binding class.
 */
class CategoriesAdapter(private val designFormat: HomeItemModel.DesignFormat) : RecyclerView.Adapter<HomeViewHolder>() {

    fun setCategoreyListener(categoryItemClickListener: CategoryItemClickListener) {
        this.categoryItemClickListener = categoryItemClickListener
    }

    /**
     * setData stores the caller's list object itself here, not a copy.
     */
    var categoriesModel: MutableList<CategoriesModel> = ArrayList()

    /**
     * lateinit: setData and card clicks throw UninitializedPropertyAccessException if this was
     * never set.
     */
    lateinit var categoryItemClickListener: CategoryItemClickListener

    // When set, a loading row is added after this adapter's items
    private var isFooterEnabled: Boolean = false

    /**
     * This does not notify the RecyclerView, so the extra row appears or disappears only on the
     * next refresh.
     */
    fun setfooterEnabled(footerEnabled: Boolean) {
        isFooterEnabled = footerEnabled
    }

    /**
     * With the footer on, 10 items report 11 positions, and position 10 is the loading row.
     */
    override fun getItemCount(): Int =
        if (isFooterEnabled)
            categoriesModel.size + 1
        else
            categoriesModel.size

    /**
     * With the footer on, any position at or past the list size is the progress row; with it off,
     * every position is an item.
     */
    override fun getItemViewType(position: Int): Int =
        if (isFooterEnabled && position >= categoriesModel.size)
            VIEW_TYPE_PROGRESSBAR
        else
            VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return when (viewType) {


            VIEW_TYPE_PROGRESSBAR -> {
                val v = AbstractIndexedViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoriesLoadingViewHolder(v)
            }
            VIEW_TYPE_ITEM -> {

                // Item width: screen width minus 50dp of horizontal space, shared by the span count
                val displayMetrics = parent.context.resources.displayMetrics
                val screenWidth    = displayMetrics.widthPixels
                val spanCount = getSpanCount(designFormat, true)
                val extraHorizontalSpace = dpToPxFloat(50f, parent.context)
                // For example, with a 1080 px screen, 50dp converting to 150 px and a span of 3,
                // the width is (1080 - 150) / 3 = 310 px and the height is 232 px.
                val width = ((screenWidth - extraHorizontalSpace) / spanCount).toInt()
                val height = (width * 0.75).toInt()
                val binding: ViewDataBinding
                when (designFormat) {

                    is HomeItemModel.DesignFormat.SmallPod -> {
                        binding = CardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        (binding as CardDetailBinding).container.layoutParams.width = dpToPxFloat(67f, parent.context).toInt()
                        (binding as CardDetailBinding).container.layoutParams.height = dpToPxFloat(100f, parent.context).toInt()
                    }
                    is HomeItemModel.DesignFormat.MediumPod -> {
                        binding = CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                        (binding as CardItemBinding2).cardView.layoutParams.width = width
                        (binding as CardItemBinding2).cardView.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    }
                    else -> {
                        binding = CardBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        (binding as CardBannerBinding).cardView.layoutParams.width = width
                        (binding as CardBannerBinding).cardView.layoutParams.height = height.toInt()
                    }
                }
                CategoryItemViewHolder(binding,designFormat)
            }
            else -> {
                val v = AbstractIndexedViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoriesLoadingViewHolder(v)
            }
        }

    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {

        // Loading rows get no binding, so only category cards are filled in.
        if(holder is CategoryItemViewHolder) {
            val cardViewModel = CardViewModel()
            cardViewModel.name.set(categoriesModel[position].name)
            cardViewModel.imageUrl.set("https:" + categoriesModel[position].image)
            // An address that names its own scheme (the stand-in's http://) is loaded as it stands.
            if ("://" in categoriesModel[position].image) cardViewModel.imageUrl.set(categoriesModel[position].image)
            // Each cast must match the binding class that onCreateViewHolder inflated for the same
            // designFormat, or a ClassCastException follows.
            when (designFormat) {

                is HomeItemModel.DesignFormat.SmallPod -> {
                    (holder.itemBinding as CardDetailBinding).setItem(cardViewModel)
                    (holder.itemBinding as CardDetailBinding).executePendingBindings()
                }
                is HomeItemModel.DesignFormat.MediumPod -> {
                    (holder.itemBinding as CardItemBinding2).setHeaderItem(cardViewModel)
                    (holder.itemBinding as CardItemBinding2).executePendingBindings()
                }
                else -> {
                    (holder.itemBinding as CardBannerBinding).setItem(cardViewModel)
                    (holder.itemBinding as CardBannerBinding).executePendingBindings()
                }
            }

            val v = holder.itemView
            // The lambda captures the position at bind time, and no listener is set if the layout
            // has no view with the container id.
            v.findViewById<ViewGroup>(R.id.container)?.setOnClickListener {
                categoryItemClickListener. onCategoryItemClick (categoriesModel [position],categoriesModel) }
            holder.onViewTypeBind(position, cardViewModel)
        }
    }

    /**
     * Receives card taps, and the item count of each new non-empty list tagged with this adapter's
     * design format.
     */
    interface CategoryItemClickListener {
        fun onCategoryItemClick(categoriesModel: CategoriesModel, listOfOtherCategories: MutableList<CategoriesModel>? = null)

        fun onSizeChanged(designFormat: HomeItemModel.DesignFormat, size: Int)
    }

    fun setData(categoriesModel: MutableList<CategoriesModel>) {
        // An empty list is ignored, so the old items stay shown and onSizeChanged is not called.
        if (categoriesModel.isNotEmpty()) {
            categoryItemClickListener.onSizeChanged(designFormat,categoriesModel.size)
            this.categoriesModel = categoriesModel
            this.notifyDataSetChanged()
        }
    }


}

/**
 * getItemViewType returns these values and onCreateViewHolder switches on them.
 */
private const val VIEW_TYPE_PROGRESSBAR = 0
private const val VIEW_TYPE_ITEM = 1

// Keeps only the text before the first space when the name has several words
private fun removeLastName(name: String):String {
    // For "red apple pie" the split has three parts, so the result is "red"; a name that starts
    // with a space gives an empty string.
    return if (name.split(" ").size > 1)
            name.substring(0, name.indexOf(' '))
    else
        name
}
