/*
 * Screen shown once the account is deleted. It renders the INFO_MESSAGE argument as HTML and
 * closes the whole activity from its action button. It also turns the system back press into
 * navigateUp on the dashboard nav host. The back callback is re-registered on each resume against
 * the view lifecycle, so only one copy is active.
 */
package com.solvelia.customer.deleteaccount

import app.deleteaccount.ui.DeleteAccountStatusBaseFragment
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import app.databinding.AbstractProgressButtonBinding
import app.dialpad.HtmlHelper

class UserAccountAfterDeletionFragment : BaseFragment3<AbstractProgressButtonBinding, DeleteAccountStatusBaseFragment>() {

    private val viewModel: Lazy<DeleteAccountStatusBaseFragment> = lazy {
        ViewModelProvider(this, viewModelFactory).get(DeleteAccountStatusBaseFragment::class.java)
    }

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624748
    }

    override fun getViewModel(): BaseViewModel3 {
        return viewModel.value
    }

    /**
     * Enabled from creation. The nav controller is looked up at press time, so the activity must
     * contain dashboard_nav_host_fragment or findNavController throws.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Navigation
                    .findNavController(requireActivity(), R.id.dashboard_nav_host_fragment)
                    .navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Any
        // earlier registration is removed first, so the callback is registered only once.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish ends the activity itself rather than going back one step, so the whole
        // delete-account flow closes.
        mViewDataBinding?.actionButton?.setOnClickListener { requireActivity().finish() }


        val infoMessage = arguments?.getString("INFO_MESSAGE").toString()
        // The message goes through HtmlHelper.fromHtml before it is set as text, so markup in the
        // argument shapes what is shown.
        mViewDataBinding?.messageView?.text = HtmlHelper.fromHtml(0, infoMessage)

    }
}
