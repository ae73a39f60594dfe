package com.solvelia.ui.catplp.widgets.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.categories.BelroNexClickListener
import com.solvelia.R
import app.callbacks.TaggedDelegate
import filterstate.SortFilterState

/**
 * Sticky header with view-mode, filter and expand buttons; each listener gets an index (0 grid, 1
 * list, 2 filter, 3 expand) that tells the clicked button apart.
 */
class BelroNexFilterView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    private val filterButton: ImageView
    val gridButton: ImageView
    private val listButton: ImageView
    val titleView: TextView
    val expandButton: ImageView
    var kind: TaggedDelegate? = null
    // Told whether the products now show as a grid each time the toggle changes mode.
    private var filterStateListener: ((Boolean) -> Unit)? = null
    // The sticky row itself, hidden with the side section when the category has no children.
    val filterLayout: View
    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_filter_sticky, this, true)
        filterLayout = findViewById(R.id.filter_layout)
        gridButton = findViewById(R.id.grid_button)
        listButton = findViewById(R.id.list_button)
        filterButton = findViewById(R.id.filter_button)
        titleView = findViewById(R.id.category_name)
        expandButton = findViewById(R.id.expand_button)
        gridButton.setOnClickListener(BelroNexClickListener(this, 0))
        listButton.setOnClickListener(BelroNexClickListener(this, 1))
        filterButton.setOnClickListener(BelroNexClickListener(this, 2))
        expandButton.setOnClickListener(BelroNexClickListener(this, 3))
    }

    // Hiding removes the buttons from layout; showing keeps the grid button invisible, so it still
    // takes its space.
    fun setButtonsHidden(hidden: Boolean) {
        if (hidden) {
            listButton.visibility = GONE
            gridButton.visibility = GONE
            filterButton.visibility = GONE
            return
        }
        listButton.visibility = VISIBLE
        gridButton.visibility = INVISIBLE
        filterButton.visibility = VISIBLE
    }

    // The "OPEN" tag records the expanded state on the button; the title is hidden while open.
    fun setOpenState() {
        expandButton.setImageResource(R.drawable.ic_chevron_up)
        expandButton.tag = "OPEN"
        titleView.visibility = GONE
    }

    // The "GRID" tag means the list is shown and the button offers the grid, so the listener is
    // told the products are not a grid.
    fun setGridMode() {
        gridButton.tag = "GRID"
        gridButton.setImageResource(R.drawable.ic_47_options_grid)
        filterStateListener?.invoke(false)
    }

    fun setBelroNexFilterStateListener(listener: (Boolean) -> Unit) {
        filterStateListener = listener
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    // Back to the first state: list layout, expand button closed and the title shown.
    fun resetLayoutToggle() {
        expandButton.setImageResource(R.drawable.arrows_down)
        expandButton.tag = "CLOSED"
        titleView.visibility = VISIBLE
        setGridMode()
    }

    // A new category starts from the default sort, so the sort sheet opens on it.
    fun resetSort() {
        SortFilterState.resetSort()
    }
}
