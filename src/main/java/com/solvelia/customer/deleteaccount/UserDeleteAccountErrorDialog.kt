/*
 * Error bottom sheet for account deletion. The base class inflates the layout and binds a
 * fragment-scoped DataViewModel, and tapping subtitleView or iconView dismisses the sheet. It
 * reads no arguments and sends nothing back to the caller.
 */
package com.solvelia.customer.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import com.solvelia.core.base.BaseViewModel3
import app.databinding.AccountSummaryBindingBase
import viewmodel.DataViewModel

class UserDeleteAccountErrorDialog : BaseBottomSheetFragment<AccountSummaryBindingBase, DataViewModel>() {
    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624752
    }

    /**
     * Created on first read, after injection has set viewModelFactory.
     */
    private val viewModel: Lazy<DataViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(DataViewModel::class.java)
    }


    override fun getViewModel(): BaseViewModel3 {
        return viewModel.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views call dismiss, so either one closes the sheet the same way.
        mViewDataBinding?.subtitleView?.setOnClickListener { this.dismiss() }
        mViewDataBinding?.iconView?.setOnClickListener { this.dismiss() }
    }


}
