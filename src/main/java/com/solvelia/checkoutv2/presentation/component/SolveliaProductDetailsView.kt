/*
 * Hosts a vertical RecyclerView driven by a SolveliaProductDetailsAdapter created with the view.
 * Each data call reattaches the adapter and a layout manager, clears the adapter, then passes it
 * the new items. A companion extension lets callers pass a nullable view and a nullable list.
 */
package com.solvelia.checkoutv2.presentation.component

import app.databinding.RecyclerBindingBase
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails.SolveliaProductDetailsAdapter
import com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails.SolveliaProductDetailsAdapterItem

class SolveliaProductDetailsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, intDef: Int = 0
) : FrameLayout(context, attributeSet, intDef) {

    val binding: RecyclerBindingBase = RecyclerBindingBase.inflate(LayoutInflater.from(context), this, true)
    /**
     * One adapter instance lives for the view's lifetime and is reused across data updates.
     */
    val adapter = SolveliaProductDetailsAdapter()

    private fun setUpSolveliaProductsDetails() {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    fun setSolveliaProductDetailsViewData(items: List<SolveliaProductDetailsAdapterItem>) {
        // Setup runs on every call, so each update reassigns the adapter and creates a new
        // LinearLayoutManager.
        setUpSolveliaProductsDetails()
        // clearItems is called before updateItems on the same adapter.
        adapter.clearItems()
        adapter.updateItems(items)
    }

    companion object {
        @JvmStatic
        fun SolveliaProductDetailsView?.setSolveliaProductDetailsViewData(items: List<SolveliaProductDetailsAdapterItem>?) {
            // A null view makes this a no-op, and a null list is passed on as an empty list, so
            // clearItems still runs.
            this?.setSolveliaProductDetailsViewData(items.orEmpty())
        }
    }

}
