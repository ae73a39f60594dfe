package com.solvelia.testing

import androidx.recyclerview.widget.RecyclerView

/** Records, from now on and in order, what the adapter reports of its rows: "inserted 10+5", "removed 9+1", "changed 0+1". */
fun RecyclerView.Adapter<*>.recordRowChanges(): List<String> = mutableListOf<String>().also { reported ->
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += "inserted $positionStart+$itemCount" }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported += "removed $positionStart+$itemCount" }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { reported += "changed $positionStart+$itemCount" }
    })
}
