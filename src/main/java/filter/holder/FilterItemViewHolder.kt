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

/**
 * Serves the checkbox (0), radio (1) and range (2) layouts. model and adapter mean different
 * things for each type, so every branch casts them to the value it stored.
 */
class FilterItemViewHolder : BaseViewHolder2 {

    private val binding: ViewDataBinding

    var model: Any? = null

    val items: List<Any>

    var adapter: Any? = null

    val activity: FilterListener?

    val checkboxFilterModel: CheckboxFilterModel
        get() = model as CheckboxFilterModel?
            ?: throw UninitializedPropertyAccessException("lateinit property checkboxFilterModel has not been initialized")

    val radioButtonFilterModel: RadioButtonFilterModel
        get() = model as RadioButtonFilterModel?
            ?: throw UninitializedPropertyAccessException("lateinit property radioButtonFilterModel has not been initialized")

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

    /**
     * For the range layout, adapter holds the selected country string until onBind reads it, and
     * model starts as the activity argument.
     */
    constructor(layoutRangeFilterBinding: LayoutRangeFilterBinding, filterTypeList : ArrayList<Any>,activity: FilterActivity?,model :FilterActivity?,selectedCountry :String) :super(layoutRangeFilterBinding.root){
        this.type = 2
        this.binding = layoutRangeFilterBinding
        this.items = filterTypeList
        this.activity = activity
        this.model = model
        this.adapter = selectedCountry

    }
    /**
     * Valid only after onBind. Every type other than 0 is treated as a radio list, so a range
     * holder fails the cast here.
     */
    fun setShowAll(showAll: Boolean) {
        when(type){
            0->{
                checkboxFilterModel.setShowAll(showAll)
                val checkboxFilterAdapter = adapter as CheckboxFilterAdapter?
                    ?: throw UninitializedPropertyAccessException("lateinit property checkboxFilterAdapter has not been initialized")
                checkboxFilterAdapter.isExpanded = showAll
                checkboxFilterAdapter.notifyDataSetChanged()
            }
            else ->{
                val radioButtonFilterAdapter = adapter as RadioButtonFilterAdapter?
                    ?: throw UninitializedPropertyAccessException("lateinit property radioButtonFilterAdapter has not been initialized")
                // Collapsed lists show at most five options.
                radioButtonFilterAdapter.visibleLimit = if(showAll) radioButtonFilterAdapter.itemList.size else 5
                radioButtonFilterAdapter.notifyDataSetChanged()

            }
        }
    }

    override fun onBind(position: Int) {
        when(type){
            0->{
                LogSink.log("CHECKBOX","OnBind : $position")
                val model1 = items[position] as CheckboxFilterModel
                model = model1
                // Reads checkboxFilterModel, so model has to be assigned just before this line.
                val checkBoxFilterViewModel = CheckboxFilterViewModel(checkboxFilterModel, checkboxFilterModel.isShowAll, this)
                (binding as LayoutCheckboxFilterBinding).setState(checkBoxFilterViewModel)
                val recyclerView = binding.recyclerView
                val linearLayoutManager = LinearLayoutManager(recyclerView.context, 1, false)
                recyclerView.layoutManager = linearLayoutManager
                val checkboxFilterAdapter =  CheckboxFilterAdapter(this,checkboxFilterModel.isShowAll)
                adapter = checkboxFilterAdapter
                recyclerView.adapter = checkboxFilterAdapter
                binding.executePendingBindings()
            }
            1->{
                val model1 = items[position] as RadioButtonFilterModel
                model = model1
                val radioButtonFilterViewModel = RadioButtonFilterViewModel(model1,this)
                (binding as LayoutRadioButtonFilterBinding).setViewModel(radioButtonFilterViewModel)
                val recyclerView = binding.rvItems
                val linearLayoutManager = LinearLayoutManager(recyclerView.context, 1, false)
                recyclerView.layoutManager = linearLayoutManager
                val radioButtonFilterAdapter =  RadioButtonFilterAdapter(this)
                adapter = radioButtonFilterAdapter
                recyclerView.adapter = radioButtonFilterAdapter
                binding.executePendingBindings()
            }

            else->{
                val model1 = items[position] as RangeFilterModel
                // Here adapter still holds the country string from the range constructor, and this
                // cast depends on that.
                val filterViewModel = RangeFilterViewModel(model1, adapter as String)
                (binding as LayoutRangeFilterBinding).setState(filterViewModel)
                val seekbar: CrystalRangeSeekbar = binding.seekbar

                // Any non-null fractionDigits sets q to 3; a null value leaves q unchanged.
                when(model1.fractionDigits) {
                    null -> false
                    else -> true
                }.let {
                    if (it) {
                        seekbar.q = 3
                    }
                }
                // Min, max and both start values must be non-null or !! throws. Each value is
                // written into two fields.
                model1.minValue?.toFloat()!!.let { item ->
                    seekbar.i = item
                    seekbar.e = item
                }
                model1.maxValue?.toFloat()!!.let { item ->
                    seekbar.j = item
                    seekbar.f = item
                }

                model1.minStartValue?.toFloat()!!.let { item ->
                    seekbar.k = item
                    seekbar.g = item
                }
                model1.maxStartValue?.toFloat()!!.let { item ->
                    seekbar.l = item
                    seekbar.h = item
                }

                // Recompute the seekbar's gaps, thumb metrics and start positions for the new range.
                seekbar.P = 0.0
                seekbar.Q = 100.0
                // The gap is clamped between 0 and the span, then stored as a percentage of the
                // span. For example, a range of 0..200 with a gap of 50 gives 25. This assumes max
                // is above min.
                val gap = Math.max(0.0f, Math.min(seekbar.n, seekbar.f - seekbar.e))
                val rangeEnd = seekbar.f
                seekbar.n = gap / (rangeEnd - seekbar.e) * 100.0f
                val extraGap = seekbar.o
                // A value of -1 marks that no second gap is set, so it is left unscaled. Otherwise
                // it is capped at the max value before scaling.
                if (extraGap != -1.0f) {
                    seekbar.o = Math.min(extraGap, rangeEnd) / (seekbar.f - seekbar.e) * 100.0f
                    seekbar.a(true)
                }
                seekbar.I = seekbar.f()
                val bitmap = seekbar.L
                // Thumb height comes from the bitmap if there is one, else from J when it is
                // positive, else from a dimension resource.
                val height = if (bitmap != null) {
                    bitmap.height.toFloat()
                } else {
                    val configured = seekbar.J
                    if (!(configured > 0.0f)) seekbar.resources.getDimension(2131166661) else configured
                }
                seekbar.K = height
                val barHeight = seekbar.H
                // Without a positive H, G is 30% of half the thumb height; a 40 px thumb gives 6.
                seekbar.G = if (!(barHeight > 0.0f)) 0.3f * (height * 0.5f) else barHeight
                seekbar.F = seekbar.I * 0.5f
                val minStart = seekbar.k
                // A start at or below the minimum resets to 0, not to the minimum. A start at or
                // above the maximum is clamped to the maximum.
                if (minStart <= seekbar.e) {
                    seekbar.k = 0.0f
                    seekbar.m(0.0f)
                } else {
                    val upper = seekbar.f
                    if (minStart >= upper) {
                        seekbar.k = upper
                        seekbar.k()
                    } else {
                        seekbar.k()
                    }
                }
                val maxStart = seekbar.l
                // The upper start falls back to 0 when it is below g or at or below the minimum;
                // otherwise it is capped at the maximum.
                if (!(maxStart < seekbar.g) && !(maxStart <= seekbar.e)) {
                    val upper = seekbar.f
                    if (maxStart >= upper) {
                        seekbar.l = upper
                        seekbar.j()
                    } else {
                        seekbar.j()
                    }
                } else {
                    seekbar.l = 0.0f
                    seekbar.l(0.0f)
                }
                seekbar.invalidate()
                // Set after the positions are in place, and each bind replaces d with a listener
                // tied to this item.
                seekbar.d = RangeFilterAdapter(4, model1, filterViewModel, this)

                binding.executePendingBindings()
            }

        }
    }

    override fun onViewTypeBind(position: Int, model: TypedModel) {
    }
}
