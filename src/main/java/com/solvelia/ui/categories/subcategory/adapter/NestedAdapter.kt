/*
 * An inner adapter that lists the children of one CategoriesModel, one row per Children entry.
 * Each row loads the child's image with a placeholder and a white fallback color, then binds the
 * child into a CategoryItemBinding. A tap reports the owning parent row's index, the child's index
 * and the whole category model to the RvOnClickListener. Call setOnClickListenerNested before
 * RecyclerView creates rows, because onCreateViewHolder hands that listener to every holder.
 * setData supplies both the model and its children.
 */
package com.solvelia.ui.categories.subcategory.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.R
import app.databinding.CategoryItemBinding
import app.ui5.ImageLoader2 as ImageLoader
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.categories.subcategory.RvOnClickListener
import timber.log.Timber
import androidx.core.content.ContextCompat
import kotlin.properties.Delegates

/**
 * parentPosition is the index of the outer row that hosts this list. It is fixed at construction
 * and copied into every holder, so each click can name its parent row.
 */
class NestedAdapter(
    private val parentPosition: Int

) : RecyclerView.Adapter<NestedAdapter.NestedHolder>() {

    /**
     * Starts empty, so the list shows zero rows until setData runs.
     */
    private var dataList: List<Children> = emptyList()
    private lateinit var onClickListenerNested: RvOnClickListener
    var errorMessage = ObservableField<String>()
    private var categoriesModel: CategoriesModel? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnClickListenerNested(onClickListenerNested: RvOnClickListener) {
        this.onClickListenerNested = onClickListenerNested
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(categoriesModel: CategoriesModel) {
        this.categoriesModel = categoriesModel
        this.dataList = categoriesModel.children
        Timber.d("CHILD_DATA-> " + "datalist size " + dataList.size)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: NestedHolder, position: Int) {
        // Every row receives the same categoriesModel, so a click on any child reports the parent
        // category, not the child.
        holder.bind(
            categoriesModel,
            data = dataList[position],
            nestedItemViewType = getItemViewType(position),
            nestedElementPosition = position
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedHolder {
        // DataBindingUtil returns the binding generated for item_nested_holder, and this cast only
        // succeeds if that generated class is CategoryItemBinding.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_nested_holder, parent, false
        ) as CategoryItemBinding

        return NestedHolder(binding, onClickListenerNested, parentPosition)
    }

    class NestedHolder(
        private val binding: ViewDataBinding,
        private val onClickListener: RvOnClickListener,
        private val parentPosition: Int,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before being set. onClick
         * reads it only after bind has assigned it, because the click listener is installed in
         * bind.
         */
        var nestedElementPosition by Delegates.notNull<Int>()
        var categoriesModel: CategoriesModel? = null


        fun bind(
            categoriesModel: CategoriesModel?,
            data: Children,
            nestedItemViewType: Int,
            nestedElementPosition: Int,
        ) {

            val binding = binding as CategoryItemBinding
            val img = "https:" + data.image
            ImageLoader.loadImage(
                (binding).imageView35, img,
                (binding).root.context,
                ContextCompat.getDrawable(binding.root.context, R.drawable.place_holder),
                ContextCompat.getColor(binding.root.context, R.color.white)
            )
            // A holder is reused across positions, so it saves the current index and model here
            // for onClick to report.
            this.nestedElementPosition = nestedElementPosition
            this.categoriesModel = categoriesModel

            binding.setVariable(121, data)
            // Applies the new variable right away instead of on the next frame, so a reused row
            // does not briefly show the previous child.
            binding.executePendingBindings()
            binding.root.setOnClickListener(this)


        }

        fun onRetryClick() {
        }

        override fun onClick(v: View?) {
            // With no model stored, a tap does nothing.
            categoriesModel?.let {
                onClickListener.onItmClick(parentPosition, nestedElementPosition, it)
            }
        }

    }


}
