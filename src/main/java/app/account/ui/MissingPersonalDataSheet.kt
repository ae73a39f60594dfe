/*
 * Shows a bottom sheet built on the dialog_buttons layout that cannot be cancelled. It wires its
 * primary button, close button and title view to BottomSheetClickListener with codes 0, 1 and 2.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import account.ErrorRetryCallback
import app.base.BaseBottomSheetFragment
import app.databinding.DialogButtonsBinding
import app.personaldata.PersonalDataViewModel
import remoteconfig.RemoteConfigManager
import com.solvelia.core.base.BaseViewModel3
import javax.inject.Inject

class MissingPersonalDataSheet: BaseBottomSheetFragment<DialogButtonsBinding, PersonalDataViewModel>() {

    @Inject
    lateinit var missingPersonalDataViewModel: PersonalDataViewModel

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    /**
     * Stays unset until a caller assigns it, and reading it unset throws. The primary button casts
     * it to UserAccountActivity.
     */
    lateinit var listener: ErrorRetryCallback

    override fun getViewModel(): BaseViewModel3 = this.missingPersonalDataViewModel

    override fun getBindingVariable(): Int  = 219
    override fun getLayoutId(): Int   = com.solvelia.R.layout.dialog_buttons

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.setCancelable(false)
        this.setBottomSheetCustomHeight(0.75)
        // Because these are safe calls, no listeners are attached if the binding is null.
        this.mViewDataBinding?.primaryButton?.setOnClickListener(BottomSheetClickListener(this, 0))
        this.mViewDataBinding?.closeButton?.setOnClickListener(BottomSheetClickListener(this, 1))
        this.mViewDataBinding?.titleView?.setOnClickListener(BottomSheetClickListener(this, 2))
    }
}
