/*
 * Bottom sheet for account deletion that only offers dismissal. The base class inflates and binds
 * the layout with a fragment-scoped SessionViewModel, and tapping either subtitleView or iconView
 * closes the sheet.
 */
package com.solvelia.customer.deleteaccount

import app.deleteaccount.ui.SessionViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import com.solvelia.core.base.BaseViewModel3
import app.databinding.ProductInfoBinding

class DeleteAccountOrderStatusBottomSheetFragment : BaseBottomSheetFragment<ProductInfoBinding, SessionViewModel>() {
    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624751
    }


    /**
     * Created on first read, after injection has set viewModelFactory.
     */
    private val viewModel: Lazy<SessionViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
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
