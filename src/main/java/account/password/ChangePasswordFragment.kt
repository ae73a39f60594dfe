/*
 * Hosts the change-password form: it gets its view model from the injected factory, registers
 * itself as that view model's navigator once the view exists, and reports failed changes through
 * the UserAccountActivity given to setActivity, so error reporting does nothing before that call.
 */
package account.password

import app.databinding.AddressFieldBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelProviderFactory
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import javax.inject.Inject

internal class ChangePasswordFragment : BaseFragment3<AddressFieldBinding, ChangePasswordViewModel>() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var changePasswordFragViewModel: ChangePasswordViewModel
    override fun getBindingVariable() = 219
    override fun getLayoutId() = R.layout.fragment_change_password

    private var activity: UserAccountActivity? = null

    /** The account screen that hosts this form (UserAccountActivity sets itself when the form attaches). */
    fun setActivity(activity: UserAccountActivity) {
        this.activity = activity
    }

    override fun getViewModel(): ChangePasswordViewModel {
        // ViewModelProvider returns the same instance for this fragment on every call.
        changePasswordFragViewModel = ViewModelProvider(this, viewModelProviderFactory).get(ChangePasswordViewModel::class.java)
        return changePasswordFragViewModel
    }

    /**
     * Method to handle actions when there is password change error
     */
    fun showPasswordChangeError(message: String?) {
        // With no activity set, both the analytics event and the snackbar are skipped; a null
        // message still logs the event but shows nothing.
        activity?.run {
            appAnalyticsManager.logNamedEvent(
               "account_passwordchangefail",
             "error",
             Bundle())

            message?.let { this@ChangePasswordFragment.showSnackbar(msg = it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped silently if the binding or its view model is not set yet.
        mViewDataBinding?.viewModel?.setNavigator(this)
    }
}
