/*
 * Bottom sheet that confirms account deletion. On view creation it sets itself as navigator on the
 * view model held by the binding and copies the ENCRYPTED_PASSWORD argument into its
 * CustomerViewModel. Tapping titleView or iconView closes it.
 */
package com.solvelia.customer.deleteaccount

import app.deleteaccount.ui.CustomerViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import com.solvelia.core.base.BaseViewModel3
import app.databinding.ActionCardBinding

class DeleteAccountConfirmFragment : BaseBottomSheetFragment<ActionCardBinding, CustomerViewModel>() {
    override fun getBindingVariable(): Int {
        return 69
    }

    override fun getLayoutId(): Int {
        return 2131624749
    }

    override fun getViewModel(): BaseViewModel3 {
        return viewModel.value
    }

    /**
     * Scoped to this fragment, so the sheet gets its own instance rather than the activity's.
     */
    private val viewModel: Lazy<CustomerViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(CustomerViewModel::class.java)
    }

    /** The INFO_MESSAGE argument passed on to the success screen ("" when missing), as DeleteAccountConfirmProvider type 1 reads it. */
    val confirmViewModel = lazy {
        arguments?.getString("INFO_MESSAGE") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each step is a null-checked call, so nothing is set when the binding or its view model
        // is missing.
        mViewDataBinding?.viewModel?.setNavigator(this)
        mViewDataBinding?.titleView?.setOnClickListener {this.dismiss()}
        mViewDataBinding?.iconView?.setOnClickListener { this.dismiss() }

        // The customerId field receives the ENCRYPTED_PASSWORD argument; with no arguments or no
        // such key it becomes null.
        viewModel.value.customerId = arguments?.getString("ENCRYPTED_PASSWORD")
    }
}
