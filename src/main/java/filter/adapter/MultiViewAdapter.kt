/*
 * Uses one adapter class for several unrelated lists and fixes the layout by a viewType mode
 * chosen at construction. The secondary constructors set the mode (0, 1, 5, 7 or 8) and store
 * their argument in payload. Modes 2, 3, 4 and 6 are reached only through the primary constructor.
 * Mode 8 also varies the layout per item according to its selection state, and mode 6 replaces
 * payload with the RecyclerView's context when attached. Each holder receives this adapter and can
 * read payload from it.
 */
package filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.base.BaseViewHolder2
import app.databinding.AbstractCardBinding2
import app.databinding.BrandBaseBinding
import app.databinding.CategoryGridBinding
import app.databinding.ClickableCardBinding
import app.databinding.ClickableTextCardBinding
import app.databinding.DashboardCardBinding
import app.databinding.FilterItemBinding
import app.databinding.ProductButtonBinding
import app.databinding.PromotionalImageBinding
import app.databinding.SwitchFilterItemBinding
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.productlist.domain.MultiTypeViewHolder
import app.ui.base.ItemListAdapter
import java.lang.System
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView
import com.solvelia.ui.categories.CategoriesModel
import filter.holder.FilterViewHolder
import home.adapter.VendorProductsClickListener

class MultiViewAdapter : ItemListAdapter {
    /**
     * The type of payload depends on the mode: a FilterViewHolder (0, 1), a
     * VendorProductsClickListener (5), a DeliveryStatusFragment or null (7), a
     * BelroNexSelectedView (8) or a Context after attach (6).
     */
    var payload : Any?=null
    /**
     * This is the adapter-wide mode. It differs from the per-item itemViewType that
     * onCreateViewHolder also receives.
     */
    val viewType: Int

    constructor(viewType : Int){
        this.viewType = viewType
    }

    constructor(onButtonFilterItemChangedListener: FilterViewHolder) : this(0) {
        this.payload = onButtonFilterItemChangedListener
    }

    /**
     * The radio argument only separates this overload from the mode-0 constructor; its value is
     * never read.
     */
    constructor(onSwitchFilterItemChangedListener : FilterViewHolder,radio :Byte) : this(1) {
        this.payload = onSwitchFilterItemChangedListener
    }

    constructor(vendorProductsClickListener: VendorProductsClickListener) : this(5) {
        this.payload = vendorProductsClickListener
    }

    /**
     * Because this is the only nullable single-argument overload, MultiViewAdapter(null) resolves
     * to this constructor and mode 7.
     */
    constructor(payload : DeliveryStatusFragment?) : this(7) {
        this.payload = payload
    }

    constructor(belroNexSelectedListener: BelroNexSelectedView) : this(8) {
        this.payload = belroNexSelectedListener
    }

    override fun getItemViewType(position: Int): Int {
        return when(viewType){
            8 -> {
                // Every item must be a CategoriesModel. An isSelected of null counts as
                // unselected, so the row gets type 0, while a selected row gets type 1.
                if ((itemList[position] as CategoriesModel).isSelected == true) 1 else 0
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when(viewType){
            6 -> {
                super.onAttachedToRecyclerView(recyclerView)
                // Any payload set before attaching is overwritten with the context in mode 6.
                this.payload = recyclerView.context
            }
            else -> super.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,itemViewType: Int): BaseViewHolder2 {
        when(viewType){
            // Modes 0 and 1 ignore itemViewType and always use the same layout.
            0 ->  return MultiTypeViewHolder(this, FilterItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            1 -> return MultiTypeViewHolder(this, SwitchFilterItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            2 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
                val context = viewGroup.context
                val widthScreen = context.resources.displayMetrics.widthPixels.toFloat()
                // Half of the screen width left after a 50dp margin
                val size = ((widthScreen - context.resources.displayMetrics.densityDpi / 160f * 50.0f) / 2).toInt()
                val itemView = DashboardCardBinding.inflate(layoutInflater, viewGroup, false)
                itemView.cardView.layoutParams.width = size
                itemView.cardView.layoutParams.height = (size * 0.75).toInt()
                return MultiTypeViewHolder(this, itemView)
            }
            3 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
                val itemView = AbstractCardBinding2.inflate(layoutInflater, viewGroup, false)
                val context = viewGroup.context
                val widthScreen = context.resources.displayMetrics.widthPixels.toFloat()
                // 80% of the screen width left after a 25dp margin
                val size = ((widthScreen - context.resources.displayMetrics.densityDpi / 160f * 25.0f) * 0.8).toInt()
                itemView.cardView.layoutParams.width = size
                itemView.cardView.layoutParams.height = (size * 0.5).toInt()
                return MultiTypeViewHolder(this, itemView)
            }
            4 -> {
                return MultiTypeViewHolder(this, BrandBaseBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            }
            5 -> {
                return MultiTypeViewHolder(this, PromotionalImageBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            }
            6 -> {
                return MultiTypeViewHolder(this, CategoryGridBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            }
            7 -> {
                return MultiTypeViewHolder(this, ProductButtonBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            }
            else -> if(itemViewType==1){
               // Unlike the other branches, these bindings are inflated without the parent
               // ViewGroup.
               return MultiTypeViewHolder(this,ClickableCardBinding.inflate(LayoutInflater.from(viewGroup.context)))
            }else{
               return MultiTypeViewHolder(this,ClickableTextCardBinding.inflate(LayoutInflater.from(viewGroup.context)))
            }
        }
    }
}
