/*
 * Backs a RecyclerView of search results kept in items and picks a holder layout for each row from
 * that result's itemType. addItems appends a page after dropping the current last row, and
 * clearItems empties the list for a reload. The mark methods set cart flags on one Result and
 * rebind only that row. Holders receive this adapter and are cast to BaseViewHolder2 for binding
 * and detaching.
 */
package app.productlist.domain

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayMap
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigRepository
import app.databinding.LayoutViewBinding
import app.databinding.ProductCardBindingBase
import app.databinding.ProductViewBinding5
import app.databinding.ViewModelBinding
import app.listing.ProductListFragment
import remoteconfig.RemoteConfigManager
import app.ui.base.BaseViewHolder2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result

class SearchResultAdapter(
    val iPrefrenceHelper: IPrefrenceHelper,
    val solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ProductListFragment

    val observable = ObservableArrayMap<String?, Any?>()
    val items = ArrayList<Result>()
    /**
     * A result whose itemType equals 2 gets the placeholder layout; every other itemType maps to
     * otherViewType.
     */
    val productViewType: Int = 2
    /**
     * Mutable, so it sets which layout non-placeholder rows get on their next getItemViewType
     * call: 1 gives MultiTypeViewHolder, 3 gives ProductOrCategoryViewHolder.
     */
    var otherViewType: Int = 1

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(resultList: MutableList<Result>) {
        // The last item is removed before the new results are appended.
        if (items.size > 0) {
            // With 10 items, index 9 is removed and notified, and a page of 5 then goes in at
            // positions 9 to 13.
            val position = items.size - 1
            val result = items[position]
            items.removeAt(position)
            notifyItemRemoved(position)
        }
        if (resultList.isNotEmpty()) {
            val size = items.size
            items.addAll(resultList)
            notifyItemRangeInserted(size, resultList.size)
        } else {
            // On an empty page the last row is still removed, and a full refresh is signalled.
            notifyDataSetChanged()
        }
    }

    /** Empties the list before a reload, so the rows of the old results don't stay under the new ones. */
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items; otherwise the flags go on the
     * shared Result and only that row is rebound.
     */
    fun markIncreaseCartCount(position: Int, showToolTip: Boolean, isExpressProduct: Boolean) {
        items[position].increaseCartCountLocally = true
        items[position].showToolTip = showToolTip
        items[position].isExpressProduct = isExpressProduct
        notifyItemChanged(position)
    }

    /**
     * Same steps as markIncreaseCartCount, but sets the decrease flag instead.
     */
    fun markDecreaseCartCount(position: Int, showToolTip: Boolean, isExpressProduct: Boolean) {
        items[position].decreaseCartCountLocally = true
        items[position].showToolTip = showToolTip
        items[position].isExpressProduct = isExpressProduct
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 0 only when items is empty; with any items it returns 2 or otherViewType, and
     * position must be a valid index.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > 0) {
            return if (items[position].itemType == productViewType) {
                productViewType
            } else {
                otherViewType
            }
        }
        return 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder must be a BaseViewHolder2, or this cast throws
        // ClassCastException.
        val viewHolder = holder as BaseViewHolder2
        viewHolder.onBind(position)
    }

    /**
     * Type 0 and any unmatched type both get EmptyItemViewHolder, and type 2 gets a
     * PlaceholderViewHolder built on the root of the inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                EmptyItemViewHolder(
                    this, ViewModelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                MultiTypeViewHolder(
                    this,
                    ProductCardBindingBase.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    iPrefrenceHelper
                )
            }
            productViewType -> {
                val itemView = LayoutViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
                PlaceholderViewHolder(0, itemView)
            }

            3 -> {
                val layout = ProductViewBinding5.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductOrCategoryViewHolder(
                    this,
                    layout,
                    iPrefrenceHelper
                )
            }

            else -> {
                EmptyItemViewHolder(
                    this, ViewModelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }
        }

    }

    /**
     * Stops any animation still running on the row when it leaves the window, so the animation
     * does not carry into the view's next use.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as BaseViewHolder2
        super.onViewDetachedFromWindow(viewHolder)
        viewHolder.itemView?.clearAnimation()
    }

}
