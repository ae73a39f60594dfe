/*
 * Pairs one inflated footer binding with the adapter whose items binding reads.
 */
package breadcrumb

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PdpFooterBinding

class BreadcrumbViewHolder(val adapter: BreadcrumbAdapter, val binding: PdpFooterBinding): RecyclerView.ViewHolder(binding.root) {
}
