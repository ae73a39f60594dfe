package app.callbacks

import app.address.util.formatCurrency
import app.filters.RangeFilterViewModel
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.solvelia.ui.filters.model.RangeFilterModel
import filter.holder.FilterItemViewHolder

/**
 * The range filter row's seekbar listener (FilterItemViewHolder binds it with kind 4): while a thumb
 * moves, the row's labels show the chosen minimum and maximum in the country's currency, the model
 * keeps them as the selected prices, and the filter screen records the range.
 */
class RangeFilterAdapter(
    val kind: Int,
    val model: RangeFilterModel,
    val viewModel: RangeFilterViewModel,
    val holder: FilterItemViewHolder
) : OnRangeSeekbarChangeListener {

    override fun valueChanged(minValue: Number, maxValue: Number) {
        // The range holder keeps the selected country in its adapter slot (see its constructor).
        val country = holder.adapter as String
        viewModel.minStartValue.set(formatCurrency(country, minValue.toDouble()))
        viewModel.maxStartValue.set(formatCurrency(country, maxValue.toDouble()))
        model.selectedMinPrice = minValue.toString()
        model.selectedMaxPrice = maxValue.toString()
        holder.activity?.applyFilter(model, null)
    }
}
