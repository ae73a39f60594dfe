/*
 * Shows help-center cases in a RecyclerView, with each row bound to one CreateCaseResponse from
 * items. Each CaseViewHolder holds a reference back to this adapter, and both onBindViewHolder and
 * the click handler read through it.
 */
package app.helpcenter.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.util.DateFormatter2
import app.databinding.CreateCaseBindingBase
import com.solvelia.helpcenter.data.model.CreateCaseResponse

class CaseAdapter(
    val dateTimeUtils: DateFormatter2,
    val clickListener: HelpCenterItemClickListener
) : RecyclerView.Adapter<CaseViewHolder>() {
    /** The click listener under the name the row click handler (ActionClickListener) reads. */
    val listener: HelpCenterItemClickListener
        get() = clickListener

    /**
     * Callers fill this list, and nothing here notifies the RecyclerView, so whoever changes it
     * must call a notify method.
     */
    val items = ArrayList<CreateCaseResponse>()

    override fun getItemCount() = this.items.size

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val case = holder.adapter.items[position]
        holder.binding.setResponse(case)
        // This runs after setResponse, so titleView ends up holding the creation date formatted
        // with the pattern below.
        holder.binding.titleView.text = holder.adapter.dateTimeUtils.formatDateWithPattern(
            case.createdAt,
            "dd MMM yyyy"
        )
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CaseViewHolder {
        val binding = CreateCaseBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CaseViewHolder(this, binding)
    }
}
