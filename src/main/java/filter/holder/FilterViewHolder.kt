/*
 * Binds one filter row that is either a button group or a switch group, fixed by the constructor
 * used as type 0 or 1. onBind casts filterTypeList[position] to the matching model and stores it
 * in model. It then sets the binding's view model and gives the row's child RecyclerView a new
 * layout manager and a MultiViewAdapter built on this holder. The typed getters read model back,
 * so they work only after onBind.
 */
package filter.holder

import app.filters.ButtonFilterViewModel
import app.filters.SwitchFilterViewModel
import app.base.SpacingItemDecoration
import app.databinding.RecyclerTitleBinding as LayoutButtonFilterBinding
import app.databinding.ViewModelListBinding as LayoutSwitchFilterBinding
import com.solvelia.ui.filters.model.ButtonFilterModel
import com.solvelia.ui.filters.model.SwitchFilterModel
import com.solvelia.ui.filters.model.BaseFilterModel
import com.solvelia.ui.filters.FilterActivity
import filter.adapter.MultiViewAdapter
import filter.listener.FilterListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2

class FilterViewHolder : BaseViewHolder2 {

    private val binding: ViewDataBinding

    var model: BaseFilterModel? = null

    val filterTypeList: List<Any>

    /**
     * Accepts the constructors' FilterActivity only because it is a FilterListener.
     */
    val activity: FilterListener?

    private val type: Int

    val buttonFilterModel: ButtonFilterModel
        get() {
            // A null model throws UninitializedPropertyAccessException; on a switch holder the
            // cast throws ClassCastException.
            return model as ButtonFilterModel?
                ?: throw UninitializedPropertyAccessException("lateinit property buttonFilterModel has not been initialized")
        }

    /**
     * Throws until onBind has set model, and fails the cast on a button holder.
     */
    val switchFilterModel: SwitchFilterModel
        get() {
            return model as SwitchFilterModel?
                ?: throw UninitializedPropertyAccessException("lateinit property switchFilterModel has not been initialized")
        }

    constructor(layoutButtonFilterBinding: LayoutButtonFilterBinding, filterTypeList: ArrayList<Any>, activity: FilterActivity?) :
            super(layoutButtonFilterBinding.root) {
        this.type = 0
        this.binding = layoutButtonFilterBinding
        this.filterTypeList = filterTypeList
        this.activity = activity
    }

    constructor(layoutSwitchFilterBinding: LayoutSwitchFilterBinding, filterTypeList: ArrayList<Any>, activity: FilterActivity?) :
            super(layoutSwitchFilterBinding.root) {
        this.type = 1
        this.binding = layoutSwitchFilterBinding
        this.filterTypeList = filterTypeList
        this.activity = activity
    }

    override fun onBind(position: Int) {
        when(type){
             0->{
                 // Throws ClassCastException if the item at this position is not a button model.
                 val baseFilterModel = filterTypeList[position] as ButtonFilterModel
                 this.model = baseFilterModel
                 // The getter reads the model stored just above, so it cannot throw here.
                 val buttonFilterViewModel = ButtonFilterViewModel(buttonFilterModel)
                 (binding as LayoutButtonFilterBinding).setItem(buttonFilterViewModel)
                 val recyclerView = binding.recyclerView
                 // Lays the options out in a horizontal row.
                 val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                 recyclerView.layoutManager = linearLayoutManager
                 val itemDecoration = SpacingItemDecoration(16, 0, 11)
                 // Decorations survive recycling, so adding one on every bind would stack the
                 // spacing. The check adds one only when no SpacingItemDecoration is present, so a
                 // second bind finds the first and adds none.
                 if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is SpacingItemDecoration }) {
                     recyclerView.addItemDecoration(itemDecoration)
                 }
                 // A new adapter per bind replaces the options of whatever row this holder showed
                 // before.
                 recyclerView.adapter = MultiViewAdapter(this)

                 binding.executePendingBindings()
             }
             else->{
                 val baseFilterModel = filterTypeList[position] as SwitchFilterModel
                 this.model = baseFilterModel
                 // Passes the local model directly; it is the same object the getter would return.
                 val switchFilterViewModel = SwitchFilterViewModel(baseFilterModel)
                 (binding as LayoutSwitchFilterBinding).setViewModel(switchFilterViewModel)
                 val recyclerView = binding.recyclerView
                 // Stacks the switch options vertically.
                 val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                 recyclerView.layoutManager = linearLayoutManager
                 recyclerView.adapter = MultiViewAdapter(this, 0.toByte())

                 // Applies the new view model immediately instead of on the next frame.
                 binding.executePendingBindings()
             }
        }
    }
    /**
     * Empty: this holder binds only through onBind.
     */
    override fun onViewTypeBind(position: Int, model: TypedModel) {
    }
}
