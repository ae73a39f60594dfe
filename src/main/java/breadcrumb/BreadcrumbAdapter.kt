/*
 * Shows a row of breadcrumb labels from items, each bound through a BreadcrumbViewHolder that
 * keeps a reference back to this adapter, and tells listener how many levels to go back when one
 * is tapped.
 */
package breadcrumb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PdpFooterBinding

class BreadcrumbAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Must be assigned before any breadcrumb is tapped, or the click throws because the lateinit
     * is unset.
     */
    lateinit var listener: BreadcrumbClickListener
    val items = arrayListOf<String>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BreadcrumbViewHolder).run {
            val text = items[position]

            binding.actionButton.run {
                this.text = text

                // The last breadcrumb has no separator after it
                binding.messageText.visibility =
                    if(position == adapter.items.lastIndex) View.GONE else View.VISIBLE

                // Goes back one level for every breadcrumb after the tapped one
                setOnClickListener {
                    // The position is read at click time, so with four items, tapping the second
                    // (layoutPosition 1) reports 3 - 1 = 2 levels back.
                    listener.onBreadcrumbClick(adapter.items.lastIndex - layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BreadcrumbViewHolder(this, PdpFooterBinding.inflate(inflater, parent, false))
    }
}
