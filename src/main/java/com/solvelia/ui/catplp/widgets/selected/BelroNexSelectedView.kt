package com.solvelia.ui.catplp.widgets.selected

import filter.adapter.MultiViewAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.categories.CategoriesModel
import app.belronex.BelroNexFragment
import com.solvelia.R
import category.BelroNexListener

/**
 * Container for the selected-filter list; the adapter is built at construction with this view as
 * its listener, before the layout is inflated.
 */
class BelroNexSelectedView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), BelroNexListener {
    private val recyclerView: RecyclerView
    private val adapter = MultiViewAdapter(this)
    var presenter : BelroNexFragment? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_selected_items, this, true)
        recyclerView = findViewById(R.id.filter_rv)
    }

    /** The listing screen that a picked category is applied to (BelroNexPresenter.applyCategory). */
    fun setBelroNexSelectedListener(listener: BelroNexFragment) {
        presenter = listener
    }

    /**
     * Lists the full categories in one row, the shown category (same id) marked selected. Without
     * a full list the row stays empty.
     */
    fun setData(categoriesModel: CategoriesModel?, extraFullCategories: ArrayList<CategoriesModel>?) {
        val categories = extraFullCategories ?: arrayListOf()
        categories.forEach { it.isSelected = it.id == categoriesModel?.id }
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }
        adapter.addItems(categories.toMutableList<Any>())
    }
}
