/*
 * Binds one filter row in one of three layouts, a checkbox list, a radio-button list or a range
 * seekbar, fixed by the constructor used. The constructor sets type to 0, 1 or 2 along with the
 * binding. onBind then casts items[position] to the matching model, gives the binding its view
 * model and builds the child list or configures the seekbar. model and adapter are untyped shared
 * slots: for types 0 and 1, onBind stores the filter model and a new child adapter there, and
 * setShowAll and the typed getters cast them back, so those must run after onBind. For type 2, the
 * constructor puts the second FilterActivity into model and the country string into adapter, and
 * onBind reads adapter back as a String.
 */
package filter.holder

import app.filters.CheckboxFilterViewModel
import app.filters.RadioButtonFilterViewModel
import app.filters.RangeFilterViewModel
import app.databinding.CategoryListBinding2 as LayoutCheckboxFilterBinding
import app.databinding.ExpandableListBinding as LayoutRadioButtonFilterBinding
import app.databinding.RangeSeekbarBaseBinding as LayoutRangeFilterBinding
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RangeFilterModel
import com.solvelia.ui.filters.FilterActivity
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import filter.adapter.CheckboxFilterAdapter
import filter.adapter.RadioButtonFilterAdapter
import filter.listener.FilterListener
import app.callbacks.RangeFilterAdapter
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import logging.LogSink

class FilterItemViewHolder : BaseViewHolder2 {

    private val binding: ViewDataBinding

    var model: Any? = null

    val items: List<Any>

    var adapter: Any? = null

    /**
     * Typed as FilterListener although the constructors pass a FilterActivity, so FilterActivity
     * must be a FilterListener for the assignment to compile.
     */
    val activity: FilterListener?

    val checkboxFilterModel: CheckboxFilterModel
        get() = model as CheckboxFilterModel?
            ?: throw UninitializedPropertyAccessException("lateinit property checkboxFilterModel has not been initialized")

    /**
     * A null model throws UninitializedPropertyAccessException. A model of another type throws
     * ClassCastException, since a cast to a nullable type still checks the type.
     */
    val radioButtonFilterModel: RadioButtonFilterModel
        get() = model as RadioButtonFilterModel?
            ?: throw UninitializedPropertyAccessException("lateinit property radioButtonFilterModel has not been initialized")

    /**
     * 0 is checkbox, 1 is radio button and 2 is range. It is set once per constructor and chooses
     * the branch in setShowAll and onBind.
     */
    private val type: Int

    constructor(layoutCheckboxFilterBinding: LayoutCheckboxFilterBinding, filterTypeList: ArrayList<Any>, activity: FilterActivity?) : super(layoutCheckboxFilterBinding.root) {
        this.type = 0
        this.binding = layoutCheckboxFilterBinding
        this.items = filterTypeList
        this.activity = activity
    }

    constructor(layoutRadioButtonFilterBinding: LayoutRadioButtonFilterBinding, filterTypeList: ArrayList<Any>, activity: FilterActivity?) : super(layoutRadioButtonFilterBinding.root) {
        this.type = 1
        this.binding = layoutRadioButtonFilterBinding
        this.items = filterTypeList
        this.activity = activity
    }

    constructor(layoutRangeFilterBinding: LayoutRangeFilterBinding, filterTypeList : ArrayList<Any>,activity: FilterActivity?,model :FilterActivity?,selectedCountry :String?) :super(layoutRangeFilterBinding.root){
        this.type = 2
        this.binding = layoutRangeFilterBinding
        this.items = filterTypeList
        this.activity = activity
        this.model = model
        this.adapter = selectedCountry

    }
    /**
     * Type 0 writes showAll to both the model and the adapter. Any other type takes the
     * radio-button branch and changes only the adapter's visible limit.
     */
    fun setShowAll(showAll: Boolean) {
        when(type){
            0->{
                checkboxFilterModel.isShowAll = showAll
                val checkboxFilterAdapter = adapter as CheckboxFilterAdapter?
                    ?: throw UninitializedPropertyAccessException("lateinit property checkboxFilterAdapter has not been initialized")
                checkboxFilterAdapter.isExpanded = showAll
                // Rebinds every child row so the new expanded state shows at once.
                checkboxFilterAdapter.notifyDataSetChanged()
            }
            else ->{
                // Example: with 12 options, showAll true sets the limit to 12 and false sets it to
                // 5.
                val radioButtonFilterAdapter = adapter as RadioButtonFilterAdapter?
                    ?: throw UninitializedPropertyAccessException("lateinit property radioButtonFilterAdapter has not been initialized")
                // Collapsed lists show at most five options.
                radioButtonFilterAdapter.visibleLimit = if(showAll) radioButtonFilterAdapter.itemList.size else 5
                radioButtonFilterAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * Each call creates a fresh layout manager and child adapter (or a fresh range listener), so a
     * recycled holder keeps nothing from the row it showed before.
     */
    override fun onBind(position: Int) {
        when(type){
            0->{
                LogSink.log("CHECKBOX","OnBind : $position")
                // Throws ClassCastException if the item at this position is not a checkbox model,
                // so item types must line up with the holders created for them.
                val checkboxModel = items[position] as CheckboxFilterModel
                model = checkboxModel
                // The getter reads the model stored just above, so it cannot throw here. isShowAll
                // seeds both the view model and the adapter.
                val checkBoxFilterViewModel = CheckboxFilterViewModel(checkboxFilterModel, checkboxFilterModel.isShowAll, this)
                (binding as LayoutCheckboxFilterBinding).setState(checkBoxFilterViewModel)
                val recyclerView = binding.recyclerView
                val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = linearLayoutManager
                val checkboxFilterAdapter =  CheckboxFilterAdapter(this,checkboxFilterModel.isShowAll)
                adapter = checkboxFilterAdapter
                recyclerView.adapter = checkboxFilterAdapter
                // Applies the new view model immediately instead of on the next frame, so the row
                // is measured with its content.
                binding.executePendingBindings()
            }
            1->{
                val radioModel = items[position] as RadioButtonFilterModel
                model = radioModel
                val radioButtonFilterViewModel = RadioButtonFilterViewModel(radioModel,this)
                (binding as LayoutRadioButtonFilterBinding).setViewModel(radioButtonFilterViewModel)
                val recyclerView = binding.rvItems
                val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = linearLayoutManager
                val radioButtonFilterAdapter =  RadioButtonFilterAdapter(this)
                adapter = radioButtonFilterAdapter
                recyclerView.adapter = radioButtonFilterAdapter
                binding.executePendingBindings()
            }

            else->{
                val rangeModel = items[position] as RangeFilterModel
                // adapter holds the selectedCountry passed to the range constructor; a null
                // selectedCountry fails this cast.
                val filterViewModel = RangeFilterViewModel(rangeModel, adapter as String)
                (binding as LayoutRangeFilterBinding).setState(filterViewModel)
                val seekbar: CrystalRangeSeekbar = binding.seekbar

                // Any non-null fractionDigits makes the seekbar report float values; a null value
                // leaves its data type unchanged.
                when(rangeModel.fractionDigits) {
                    null -> false
                    else -> true
                }.let {
                    if (it) {
                        seekbar.setDataType(CrystalRangeSeekbar.DataType.FLOAT)
                    }
                }
                // Min, max and both start values must be non-null or !! throws.
                rangeModel.minValue?.toFloat()!!.let { item ->
                    seekbar.setMinValue(item)
                }
                rangeModel.maxValue?.toFloat()!!.let { item ->
                    seekbar.setMaxValue(item)
                }

                rangeModel.minStartValue?.toFloat()!!.let { item ->
                    seekbar.setMinStartValue(item)
                }
                rangeModel.maxStartValue?.toFloat()!!.let { item ->
                    seekbar.setMaxStartValue(item)
                }

                // Recompute the seekbar's gaps, thumb metrics and start positions for the new range.
                seekbar.apply()
                // Set after the positions are in place, and each bind replaces the listener with
                // one tied to this item.
                seekbar.setOnRangeSeekbarChangeListener(RangeFilterAdapter(4, rangeModel, filterViewModel, this))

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
