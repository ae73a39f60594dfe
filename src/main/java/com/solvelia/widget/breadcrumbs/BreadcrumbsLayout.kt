/*
 * Shows a BreadcrumbItems trail as a horizontal scrolling list. The recycler view is configured
 * once at construction with a single lazily built adapter. Each call to setBreadcrumbs replaces
 * the adapter's items wholesale, redraws the list and installs the new click listener.
 */
package com.solvelia.widget.breadcrumbs

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import breadcrumb.BreadcrumbAdapter
import breadcrumb.BreadcrumbClickListener

class BreadcrumbsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    private val adapter = lazy { BreadcrumbAdapter() }

    init {
        inflate(context, R.layout.breadcrumb_layout, this)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)!!

        // The third argument reverses the item order under a right-to-left layout direction.
        // stackFromEnd pins the list to its end, so the newest crumb stays in view as the trail
        // grows.
        val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        ).apply {
            stackFromEnd = true
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.adapter = adapter.value
    }

    fun setBreadcrumbs(
            items: BreadcrumbItems,
            breadCrumbsClickListener: BreadcrumbClickListener
    ) {
        // Clearing first means no crumbs from an earlier trail remain, and an empty names list
        // leaves the bar empty.
        adapter.value.items.clear()
        adapter.value.items.addAll(items.names)
        adapter.value.notifyDataSetChanged()
        adapter.value.listener = breadCrumbsClickListener
    }


}
