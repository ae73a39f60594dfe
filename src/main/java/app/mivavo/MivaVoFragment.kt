/*
 * Shows the fragment_solvelia_help layout bound to its view model through BR.viewModel, then
 * registers itself as that view model's navigator once the view exists.
 */
package app.mivavo

import android.os.Bundle
import android.view.View
import com.welderel.base.BR
import com.solvelia.R
import app.databinding.ContactBindingBase
import com.solvelia.core.base.BaseFragment3

class MivaVoFragment : BaseFragment3<ContactBindingBase, MivaVoViewModel>() {
    /**
     * Must be assigned before getViewModel or onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mivaVoViewModel:MivaVoViewModel

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_solvelia_help
    }
    override fun getViewModel(): MivaVoViewModel {
        return mivaVoViewModel
    }
    override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mivaVoViewModel.setNavigator(this)
    }


}
