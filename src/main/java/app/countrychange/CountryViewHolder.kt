/*
 * Binds one country row by wrapping the adapter's entry at that position in a fresh item view
 * model.
 */
package app.countrychange

import app.databinding.CountryChangeItemBinding
import app.home.model.ItemModel2 as ItemModel
import app.ui.base.BaseViewHolder2 as BaseViewHolder

class CountryViewHolder(val adapter: CountryAdapter, val binding: CountryChangeItemBinding) : BaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        var resultModel = adapter.countries.get(position)
        val itemViewModel = CountryItemViewModel(resultModel, adapter.activity)
        binding.setViewModel(itemViewModel)
        // Applies the binding at once, so a recycled row does not briefly show the previous
        // country.
        binding.executePendingBindings()

    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
    }

}
