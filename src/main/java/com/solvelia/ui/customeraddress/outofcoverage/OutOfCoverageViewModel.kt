package com.solvelia.ui.customeraddress.outofcoverage

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel

class OutOfCoverageViewModel : BaseViewModel<OutOfCoverageNavigator>() {

    val selectedAddress = ObservableField<String>()
    /**
     * A CharSequence keeps the bold spans the activity builds.
     */
    val defaultStoreMessage = ObservableField<CharSequence>()
    /**
     * Set once at construction and exposed read-only.
     */
    val outOfCoverageErrorDrawable: LiveData<Int> = MutableLiveData<Int>().apply {
        value = R.drawable.bckg_store_out_of_coverage
    }

    fun onCancelClick() {
        // Does nothing while no navigator is set.
        navigator?.onCancelClick()
    }

    fun onTryAnotherAddressClick() {
        navigator?.onTryAnotherAddressClick()
    }
}
