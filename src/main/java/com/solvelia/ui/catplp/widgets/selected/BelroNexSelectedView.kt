package com.solvelia.ui.catplp.widgets.selected

import filter.adapter.MultiViewAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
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
}
