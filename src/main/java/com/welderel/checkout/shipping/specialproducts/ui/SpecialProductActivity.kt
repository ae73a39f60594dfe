/*
 * Activity that gives its base MVVM class a view model, a binding variable id and a layout, then
 * calls setToolbar after super.onCreate.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmActivity
import com.welderel.checkout.databinding.ActivitySpecialProductBinding

class SpecialProductActivity :
    BaseMvvmActivity<ActivitySpecialProductBinding, SpecialProductViewModel>() {

    /**
     * Set only inside getViewModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var specialProductViewModel: SpecialProductViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
    }

    override fun getViewModel(): SpecialProductViewModel {
        // ViewModelProvider(this) returns the same activity-scoped instance across configuration
        // changes, so repeated calls reassign the field to one object.
        specialProductViewModel = ViewModelProvider(this).get(SpecialProductViewModel::class.java)
        return specialProductViewModel
    }

    private fun setToolbar() {
    }

    override fun getBindingVariable(): Int {
        // Must match the view model variable declared in activity_special_product.
        return BR.specialProductViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_special_product
    }
}
