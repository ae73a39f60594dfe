package com.solvelia.ui.customeraddress.outofcoverage

import com.solvelia.R
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel

/**
 * Holds the out-of-coverage screen's bound state: the address text, the styled store message and a
 * fixed error drawable. Button taps are passed on to the navigator.
 */
class OutOfCoverageViewModel : BaseViewModel() {

    val selectedAddress = ObservableField<String>()
    val defaultStoreMessage = ObservableField<CharSequence>()
    val outOfCoverageErrorDrawable: LiveData<Int> = MutableLiveData<Int>().apply {
        value = R.drawable.bckg_store_out_of_coverage
    }

    /**
     * With no navigator set, the tap is ignored; a navigator of another type throws
     * ClassCastException.
     */
    fun onCancelClick() {
        (navigator as OutOfCoverageNavigator?)?.onCancelClick()
    }

    fun onTryAnotherAddressClick() {
        (navigator as OutOfCoverageNavigator?)?.onTryAnotherAddressClick()
    }
}
