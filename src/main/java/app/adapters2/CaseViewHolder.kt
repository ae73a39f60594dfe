/*
 * Keeps a case row's binding and the adapter that created it.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateCaseBinding

class CaseViewHolder(
    val adapter: CaseListAdapter,
    val binding: CreateCaseBinding
) : RecyclerView.ViewHolder(binding.root) {
}
