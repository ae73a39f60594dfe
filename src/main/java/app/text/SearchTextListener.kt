package app.text

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.AddressAutocompleteBinding

/**
 * Two-way binding of the address search field: each change of the field's text is written back to
 * the view model's searchText. [id] is the binding's number for this listener.
 */
class SearchTextListener(
    val binding: AddressAutocompleteBinding,
    val id: Int
) : InverseBindingListener {

    override fun onChange() {
        val text = TextViewBindingAdapter.getTextString(binding.etAddressSearch.binding.inputField)
        // With no view model bound the text stays in the field only.
        val searchText = binding.mViewModel?.searchText
        searchText?.set(text)
    }
}
