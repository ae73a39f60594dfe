/*
 * Shows a paged list of cases, with date header rows, in a RecyclerView fed through
 * PagingDataAdapter. getItemViewType maps each item's class to an integer, and onCreateViewHolder
 * inflates a binding for that integer, so the integers in those two methods must stay in step.
 * onBindViewHolder then fills each holder according to its class. Case rows show their creation
 * date through the injected formatter and, when tapped, ask the fragment to open that case.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address.util.DateFormatter2
import app.cart.stock.MultiTypeDiffCallback
import app.databinding.CreateCaseBinding
import app.databinding.DividerBindingBase
import app.databinding.FrameLayoutBinding
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import helpcenter.items.CartListItem
import helpcenter.items.CaseItem
import helpcenter.items.DateItem

class CaseListAdapter(
    val dateTimeUtils: DateFormatter2,
    val fragment: MyCasesFragment
) : PagingDataAdapter<CartListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        // peek reads the item without counting as an access for paging, and a null placeholder
        // matches no branch and throws. DateItem and CaseItem are tested before the general
        // CartListItem branch.
        return when (peek(position)) {
            is DateItem -> 2131624437
            is CaseItem -> 2131624438
            is CartListItem -> 2131624439
            else -> throw IllegalStateException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Unlike peek, getItem records the access, which lets paging load further pages as the
        // list scrolls.
        val data = getItem(position)
        when
        {
            holder is CaseViewHolder -> {
                val item = (data as CaseItem)
                val binding = holder.binding
                binding.setResponse(item.data)
                // Pushes the bound response into the views now, before titleText is set by hand
                // below.
                binding.executePendingBindings()
                // The pattern gives a two-digit day, an abbreviated month name and a four-digit
                // year.
                binding.titleText.text = dateTimeUtils.formatDateWithPattern(item.data.createdAt, "dd MMM yyyy")
                binding.root.setOnClickListener{
                    fragment.navigateToDetail(item.data)
                }
            }
            holder is DateViewHolder -> {
                val item = (data as DateItem)
                val binding = holder.binding
                binding.titleView.text = item.label
                // A date item that is both first and last shows neither divider.
                binding.topDivider.visibility = if (!item.isFirst) View.VISIBLE else View.GONE
                binding.bottomDivider.visibility = if (!item.isLast) View.VISIBLE else View.GONE

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2131624438 -> {
                val binding = CreateCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                CaseViewHolder(this, binding)
            }
            2131624437 -> {
                val binding =
                    DividerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                DateViewHolder(
                    binding
                )
            }
            else -> {
                val binding =
                    FrameLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding.root)
            }

        }
    }

    private companion object {
        private val DIFF_CALLBACK = MultiTypeDiffCallback<CartListItem>(1)
    }
}
