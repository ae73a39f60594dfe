/*
 * Drives one adapter class with three layouts, chosen by the type fixed at construction: 0 for
 * category side-section rows, 1 for category grid cells, and 2 for order lists whose rows are
 * either headers or nested item lists. The type decides how view types are looked up, which
 * binding is inflated, how items are appended and what the shared context field holds. Every view
 * holder is a MultiTypeViewHolder given this adapter. The adapter also receives order clicks and
 * passes them on when its listener is an OrderListFragment.
 */
package app.catalog.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.productlist.domain.MultiTypeViewHolder
import app.productlist.domain.ProductOrCategoryViewHolder
import app.databinding.CategoryGridBinding
import app.databinding.CategorySideSectionBinding
import app.databinding.PaymentTitleBinding
import app.databinding.RecyclerViewBinding3
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import app.callbacks4.OrderItemClickListener
import app.callbacks4.OrderListFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.orderV2.data.model.OrderItemList

class CategoryAdapter : ItemListAdapter, OrderItemClickListener {

    // Selects which layouts and behaviour this adapter uses
    val type: Int
    /**
     * Receives the order clicks that onOrderClick forwards, but only when it is an
     * OrderListFragment. The type-0 constructor stores a ProductOrCategoryViewHolder here, and the
     * Int constructor leaves it null until it is set.
     */
    var listener: Any? = null
    /**
     * Holds what the row binder needs per type: the context once a type-1 adapter is attached,
     * the highlighted row index of a side section (type 0, see setContext), or a preferences
     * helper. Null until one of them is set.
     */
    var context: Any? = null

    /** The highlighted row of a side section (type 0), kept in [context]. */
    var selectedPosition: Int?
        get() = context as Int?
        set(value) {
            context = value
        }

    /** Highlights the row at [selected] (type 0). */
    fun setContext(selected: Int) {
        // Stores the Int in the same field that a type-1 adapter fills with its Context on attach,
        // so each one replaces the other; selectedPosition's cast only works while an Int or null
        // is stored.
        context = selected
    }

    constructor(categorySectionChildListener: ProductOrCategoryViewHolder) : super() {
        this.type = 0
        this.listener = categorySectionChildListener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (type) {
            1 -> {
                super.onAttachedToRecyclerView(recyclerView)
                // Only type 1 keeps the RecyclerView's Context; other types leave context
                // untouched.
                context = recyclerView.context
            }
            else -> super.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> {
                // Type 2 casts every item to OrderItem. Headers map to view type 0 and other rows
                // to 1, which onCreateViewHolder turns into the payment title and recycler-view
                // layouts.
                val item = itemList[position] as OrderItem
                if (item.isHeader) 0 else 1
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun addItems(items: MutableList<Any>?) {
        when (type) {
            2 -> {
                items?.let {
                    // Appends after the current rows and announces only the new range; with 3 rows
                    // and 2 new items, positions 3 and 4 are inserted. A null list changes
                    // nothing.
                    val size = itemList.size
                    val newItems = it.size
                    itemList.addAll(it)
                    notifyItemRangeInserted(size, newItems)
                }
            }
            else -> {
                super.addItems(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (type) {
            1 -> {
                val itemView = DataBindingUtil.inflate<CategoryGridBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.category_grid,
                    parent,
                    false
                )
                // Every branch passes this adapter together with the inflated binding to a
                // MultiTypeViewHolder; only the layout differs.
                MultiTypeViewHolder(this,itemView)
            }
            0 -> {
                val itemView = DataBindingUtil.inflate<CategorySideSectionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_category_plp_side_sub_titles,
                    null,
                    false
                )
                MultiTypeViewHolder(this,itemView)
            }
            else -> {
                // Inflate the layout

                 if (viewType == 0) {
                    val itemStatement = DataBindingUtil.inflate<PaymentTitleBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.payment_title,
                        parent,
                        false
                    )
                    MultiTypeViewHolder(this,itemStatement)
                }else{
                    val itemOrderFooter = DataBindingUtil.inflate<RecyclerViewBinding3>(
                        LayoutInflater.from(parent.context),
                        R.layout.recycler_view,
                        parent,
                        false
                    )
                    MultiTypeViewHolder(this,itemOrderFooter)
                }

            }
        }
    }

    constructor(type: Int) : super() {
        this.type = type
    }

    override fun onOrderClick(
        position: Int,
        orderHistoryItem: OrderItem,
        estoreOrderStore: String?,
        externalStore: String?,
        isCmrEtaEnabled: Boolean,
        showEta: Boolean,
        driverName: String?,
        isSODOrder: Boolean,
        complementaryDocumentType: String?
    ) {
        // With any other listener, or none, the click does nothing.
        if (listener is OrderListFragment)
            (listener as OrderListFragment).onOrderClick(
                position,
                orderHistoryItem,
                estoreOrderStore,
                externalStore,
                isCmrEtaEnabled,
                showEta,
                driverName,
                isSODOrder,
                complementaryDocumentType
            )
    }


    fun onOrderItemClick(
        position: Int,
        orderItem: OrderItemList,
        estoreOrderStore: String?,
        externalStore: String?,
        isCmrEtaEnabled: Boolean,
        showEta: Boolean,
        driverName: String?,
        isSODOrder: Boolean,
        complementaryDocumentType: String?,
        observer: ObservableField<String>?
    ) {
        TODO("Not yet implemented")

    }



}
