/*
 * Shows place autocomplete predictions as list rows, each inflated from the item layout when a row
 * is created. On bind, a row gets a new item view model plus its title and subtitle text. A click
 * goes from that view model to the row holder, then to the adapter's listener; if that listener is
 * null, the click is dropped.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AutoCompleteItemBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.google.android.libraries.places.api.model.AutocompletePrediction

class AutoCompleteAdapter(private val onAutoCompleteItemSelectedListener: OnAutoCompleteItemSelectedListener?) :
    ItemListAdapter() {

    override fun onCreateViewHolder(viewgroup: ViewGroup, itemType: Int): BaseViewHolder2 {
        val itemAutocompleteBinding: AutoCompleteItemBinding =
            AutoCompleteItemBinding.inflate(LayoutInflater.from(viewgroup.context), viewgroup, false)
        return AutoCompleteViewHolder(itemAutocompleteBinding)
    }

    inner class AutoCompleteViewHolder(private val itemAddressAutocompleteBinding: AutoCompleteItemBinding) :
        BaseViewHolder2(itemAddressAutocompleteBinding.root), OnAutoCompleteItemSelectedListener {

        /**
         * Every entry in itemList must be an AutocompletePrediction, or the cast throws; passing
         * null styling returns the text without style spans.
         */
        override fun onBind(position: Int) {
            itemAddressAutocompleteBinding.setViewModel(
                AutoCompleteItemViewModel(itemList[position] as AutocompletePrediction, this))
            itemAddressAutocompleteBinding.titleText.text =
                (itemList[position] as AutocompletePrediction).getPrimaryText(null)
            itemAddressAutocompleteBinding.subtitleText.text =
                (itemList[position] as AutocompletePrediction).getSecondaryText(null)
            // Applies the bindings now, so a recycled row does not briefly show the previous item.
            itemAddressAutocompleteBinding.executePendingBindings()

        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {

        }

        override fun onItemSelected(searchResult: AutocompletePrediction) {
            onAutoCompleteItemSelectedListener?.onItemSelected(searchResult)
        }

    }
}
