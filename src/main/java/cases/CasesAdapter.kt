package cases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.stock.MultiTypeDiffCallback
import app.databinding.CreateCaseBinding
import app.databinding.DividerBindingBase
import com.welderel.checkout.shipping.otherpersonpickup.ActionClickListener
import helpcenter.items.CartListItem
import helpcenter.items.CaseItem
import helpcenter.items.DateItem

/**
 * The help-centre "my cases" list: date headings ([DateItem]) and cases ([CaseItem]), paged.
 * Tapping a case goes through ActionClickListener kind 7, which opens the case detail from
 * [fragment]; with no fragment set a tap does nothing.
 */
class CasesAdapter : PagingDataAdapter<CartListItem, RecyclerView.ViewHolder>(MultiTypeDiffCallback<CartListItem>(1)) {

    /** A list given to [updateList] before a fragment was attached; submitted once it is. */
    private var pendingList: List<CartListItem>? = null

    var fragment: Fragment? = null
        set(value) {
            field = value
            val pending = pendingList
            if (value != null && pending != null) {
                pendingList = null
                updateList(pending)
            }
        }

    /**
     * Shows [list] as one loaded page, submitted on the lifecycle of [fragment] (its view's when
     * it has one). Without a fragment the list waits until one is set.
     */
    fun updateList(list: List<CartListItem>) {
        val owner = fragment
        if (owner == null) {
            pendingList = list
            return
        }
        val lifecycle = owner.viewLifecycleOwnerLiveData.value?.lifecycle ?: owner.lifecycle
        submitData(lifecycle, PagingData.from(list))
    }

    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is DateItem -> VIEW_TYPE_DATE
        is CaseItem -> VIEW_TYPE_CASE
        else -> throw IllegalStateException("Unknown view")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CASE -> CaseRowHolder(CreateCaseBinding.inflate(inflater, parent, false))
            else -> DateRowHolder(DividerBindingBase.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is CaseRowHolder -> {
                val case = item as CaseItem
                holder.binding.setResponse(case.data)
                holder.binding.executePendingBindings()
                holder.binding.root.setOnClickListener(ActionClickListener(7, this, case))
            }
            is DateRowHolder -> {
                val date = item as DateItem
                holder.binding.titleView.text = date.label
                // No line above the first heading and none below the last.
                holder.binding.topDivider.visibility = if (date.isFirst) android.view.View.GONE else android.view.View.VISIBLE
                holder.binding.bottomDivider.visibility = if (date.isLast) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
    }

    class CaseRowHolder(val binding: CreateCaseBinding) : RecyclerView.ViewHolder(binding.root)

    class DateRowHolder(val binding: DividerBindingBase) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEW_TYPE_DATE = 0
        const val VIEW_TYPE_CASE = 1
    }
}
