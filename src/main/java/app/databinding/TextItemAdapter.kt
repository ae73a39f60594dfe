/*
 * Supplies a list adapter whose view holders all inflate TextBinding and wrap it in a
 * MultiTypeViewHolder.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import app.databinding.TextBinding
import app.productlist.domain.MultiTypeViewHolder

class TextItemAdapter : ItemListAdapter() {
    // Every view type uses the same TextBinding layout
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = TextBinding.inflate(inflater, viewGroup, false)
        // The adapter itself is passed to each holder alongside the binding.
        return MultiTypeViewHolder(this, binding)
    }

}
