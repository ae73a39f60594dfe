/*
 * Shows an add-card error screen whose view model is filled from the fragment's arguments once the
 * view exists. onViewCreated registers this fragment as the bound view model's navigator, then
 * copies the error fields and a capitalized title into it; addCardErrorViewModel is lateinit, so
 * it must be assigned before getViewModel or onViewCreated runs.
 */
package addcard

import android.os.Bundle
import android.view.View
import app.databinding.ButtonLayoutBinding
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity

class AddCardErrorFragment : BaseFragment3<ButtonLayoutBinding, ButtonViewModel>() {
    lateinit var addCardErrorViewModel:ButtonViewModel
    var userAccountActivity: UserAccountActivity? = null

    override fun getBindingVariable(): Int {
        return 4
    }

    override fun getLayoutId(): Int {

        return 2131624411
    }

    override fun getViewModel(): BaseViewModel3 {
        return addCardErrorViewModel
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mViewDataBinding?.viewModel?.setNavigator(this)
        // If arguments is null, or a key is absent, errorCode and errorMessage are set to null.
        addCardErrorViewModel.errorCode.set(arguments?.getString("errorCode"))
        addCardErrorViewModel.errorMessage.set(arguments?.getString("errorMessage"))
        // The elvis operator covers null arguments, giving false.
        addCardErrorViewModel.isFromCheckout.set(arguments?.getBoolean("isFromCheckout")?:false)
        addCardErrorViewModel.title.set(getString(2132084701).capitalize())
    }

    companion object {
        /** The error screen for an error posted as its arguments (errorCode, errorMessage, isFromCheckout). */
        fun newInstance(errorData: Any?) = AddCardErrorFragment().apply { arguments = errorData as? Bundle }
    }
}
