package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.R

/**
 * The list adapter of the product detail's inner pages. Kind 0 (the nutritional-table tabs,
 * PasswordRecoveryListFragment) shows name/value rows of item_inner_pdp_nutritional_row; kind 1
 * (SpecificationsFragment) shows specification rows, where a row without a value is a section head
 * (item_inner_pdp_specification_head) and the others are name/value rows
 * (item_inner_pdp_specification_row). The row layouts mark their texts with the tags binding_1
 * (name) and binding_2 (value).
 */
class PasswordRecoveryAdapter(private val kind: Int) : RecyclerView.Adapter<PasswordRecoveryAdapter.RowHolder>() {

    /** One row: a name and its value; a null value marks a section head in the specifications. */
    data class Row(val name: String, val value: String?)

    private val rows = ArrayList<Row>()

    /** Replaces the shown rows. */
    fun submitRows(newRows: List<Row>) {
        rows.clear()
        rows.addAll(newRows)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when {
        kind == 0 -> VIEW_TYPE_NUTRITIONAL
        rows[position].value == null -> VIEW_TYPE_HEAD
        else -> VIEW_TYPE_SPECIFICATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = when (viewType) {
            VIEW_TYPE_NUTRITIONAL -> R.layout.item_inner_pdp_nutritional_row
            VIEW_TYPE_HEAD -> R.layout.item_inner_pdp_specification_head
            else -> R.layout.item_inner_pdp_specification_row
        }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.name?.text = row.name
        holder.value?.text = row.value.orEmpty()
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewWithTag("binding_1")
        val value: TextView? = view.findViewWithTag("binding_2")
    }

    private companion object {
        const val VIEW_TYPE_NUTRITIONAL = 0
        const val VIEW_TYPE_HEAD = 1
        const val VIEW_TYPE_SPECIFICATION = 2
    }
}
