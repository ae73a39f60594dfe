package app.input

import androidx.databinding.InverseBindingListener
import app.databinding.AddressAutocompleteBinding

/**
 * The address search field's second text listener: each change lets the bound view model run its
 * search (AutocompleteViewModel.onTextChanged). [id] is the binding's number for this listener.
 */
class InputChangeListener(val binding: AddressAutocompleteBinding, val id: Int) : InverseBindingListener {
    override fun onChange() {
        binding.mViewModel?.onTextChanged()
    }
}
