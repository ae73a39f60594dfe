package com.solvelia.ui.customeraddress

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

class CustomerAddressBindingHelper {

    companion object{
        @JvmStatic
        @BindingAdapter("setArrayList")
        fun setSpinnerAdapterData(spinner: AppCompatSpinner, items : MutableList<String>) {
            (spinner.adapter as? ArrayAdapter<String>)?.apply {
                // Items replace what the adapter already holds. Nothing happens unless the
                // adapter is an ArrayAdapter.
                clear()
                addAll(items)
                notifyDataSetChanged()
            }
        }
    }

}
