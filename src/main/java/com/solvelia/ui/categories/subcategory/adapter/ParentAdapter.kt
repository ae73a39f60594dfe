/*
 * An outer adapter that shows one row per CategoriesModel. Every position is reported as NESTED,
 * so each row uses the horizontal host layout: a title, a fresh NestedAdapter for the category's
 * children, and a "see all" caption. Taps on children travel through each NestedAdapter with this
 * row's index. A tap on "see all" calls onSeeAllClick with the row's model. onRetryClick asks
 * initSubCategoryApi to reload using the row's position and resolved id. setOnClickListener must
 * run before rows are created, because onCreateViewHolder passes the listener into each holder.
 */
package com.solvelia.ui.categories.subcategory.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.R
import app.databinding.CategoryAdapterBinding
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.subcategory.RvOnClickListener
import com.solvelia.ui.categories.subcategory.data.Holder
import timber.log.Timber
import kotlin.properties.Delegates

class ParentAdapter : RecyclerView.Adapter<ParentAdapter.ViewHolder>() {

    /**
     * Empty until setData is given a non-null list.
     */
    private var listOfData = listOf<CategoriesModel>()
    private lateinit var onClickListenerNested: RvOnClickListener
    /**
     * Copied into each holder when the holder is created, so later changes only reach holders
     * created afterwards.
     */
    var errorString = ""
    override fun getItemViewType(position: Int): Int {
        // The same view type is returned for every position, so every row uses the nested host
        // layout.
        return Holder.NESTED.type
    }

    override fun getItemCount(): Int {
        return listOfData.size

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is chosen from the view type; any other value yields null, and the !! below
        // throws on it.
        val binding = when (viewType) {
            Holder.PARENT.type ->
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.root_category_item, parent, false)
            Holder.NESTED.type -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_nested_horizontal_host,
                parent,
                false
            )
            else -> null
        }

        return ViewHolder(binding!!, onClickListenerNested, errorString)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<CategoriesModel>?) {
        if (dataList != null) {
            listOfData = emptyList()
            this.listOfData = dataList
            notifyDataSetChanged()
        }
    }

    fun setOnClickListener(onClickListenerNested: RvOnClickListener) {
        this.onClickListenerNested = onClickListenerNested
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            listOfData[position],
            getItemViewType(position), position
        )
    }


    class ViewHolder(
        private val binding: ViewDataBinding,
        private val onClickListener: RvOnClickListener,
        errorMessage: String

    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var errorString: String
        private var categoriesModel: CategoriesModel? = null
        /**
         * Assigned at the start of each bind, before either branch reads it.
         */
        private var parentPosition by Delegates.notNull<Int>()
        private var id: String? = null
        private var categoryName: String? = null

        init {
            this.errorString = errorMessage
        }
        fun bind(
            dataObject: CategoriesModel,
            viewType: Int,
            parentPosition: Int
        ) {
            this.parentPosition = parentPosition
            if (viewType == Holder.PARENT.type) {
                val binding = binding as ViewDataBinding
                binding.setVariable(67, dataObject)
                binding.executePendingBindings()
            } else if (viewType == Holder.NESTED.type) {
                val binding = binding as CategoryAdapterBinding
                // A new child adapter is built on every bind, carrying this row's index and
                // sharing this adapter's click listener, so child taps name their parent row.
                val nestedAdapter = NestedAdapter(parentPosition)
                nestedAdapter.setOnClickListenerNested(onClickListener)
                nestedAdapter.setData(categoriesModel = dataObject)
                nestedAdapter.errorMessage.set(this.errorString)
                binding.titleText.text = dataObject.name
                // Prefer the commercetools id, fall back to the plain id
                var id = dataObject.commercetoolsId
                // isNullOrEmpty also treats "" as missing, so an empty commercetoolsId falls back
                // to dataObject.id as well.
                if (id.isNullOrEmpty()) {
                    id = dataObject.id
                }
                // id, categoriesModel and categoryName are saved only in this branch; onRetryClick
                // and onClick depend on them.
                this.id = id
                categoriesModel = dataObject
                categoryName = dataObject.name

                Timber.d("HEAD_CAT1-> " + "name:-" + dataObject.name + " id:- " + this.id)
                binding.setVariable(3, nestedAdapter)
                val seeAll = binding.captionText
                // Forces the title and the nested adapter onto the views now, before the caption's
                // visibility is adjusted.
                binding.executePendingBindings()
                // "See all" is only shown when the category has children
                seeAll.visibility = View.VISIBLE
                if (dataObject.children.isNullOrEmpty()) {
                    seeAll.visibility = View.GONE
                }
                seeAll.setOnClickListener(this)

            }

        }

        fun onRetryClick() {
            // Retrying needs both the id and the name that bind recorded; until a nested bind has
            // run, the call is skipped.
            if (id != null && categoryName != null) {
                onClickListener.initSubCategoryApi(parentPosition, id!!)
            }
        }

        override fun onClick(v: View?) {
            // Passes this row's whole model; if no nested bind has run yet, the tap is ignored.
            categoriesModel?.let { onClickListener.onSeeAllClick(it) }
        }
    }

}
