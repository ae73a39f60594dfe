// Role of MultiRoleHolder moved here unchanged: the customer-update answer of the edit-personal-data
// screen of another version (it reads the fragment's account activity, refreshUserDetails, SnackbarHelper
// and ApiErrorHandler, which the tree does not have). Nothing in the tree builds a MultiRoleHolder for
// an EditPersonalDataViewModel. Kept out of the build (out-of-build.txt).
package app.notifications

import app.counter.SnackbarHelper
import app.di5.ApiErrorHandler
import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import com.solvelia.customer.model.CustomerDetail

class MultiRoleHolderOtherRoles(var target: Any?, val kind: Int) : ApiCallback<Any?, Any?> {

    override fun onApiCallError(e: Any?) {
        val status = e as CustomerErrorState?
        val viewModel = this.target as EditPersonalDataViewModel
        viewModel.isLoading().set(false)
        val nav = viewModel.getNavigator() as EditPersonalDataFragment?
        nav?.let { ApiErrorHandler.showError(it, status, null, 2) }
    }

    override fun onApiCallSuccess(response: Any?) {
        response as CustomerDetail?
        val viewModel = this.target as EditPersonalDataViewModel
        viewModel.isLoading().set(false)
        val nav = viewModel.getNavigator() as EditPersonalDataFragment?
        if (nav != null) {
            val activity = nav.userAccountActivity
            if (activity != null) {
                activity.setResult(-1)
                // The snackbar and refresh happen only when a back stack entry exists. Going back
                // happens in either case.
                if (activity.supportFragmentManager.backStackEntryCount >= 1) {
                    val string = activity.getString(2132085707)
                    SnackbarHelper.show(activity, string, null, null, null, 60)
                    activity.refreshUserDetails()
                }
                activity.onBackPressed()
            }
        }
    }

    override fun onApiFailure(error: Throwable) {
        val viewModel = this.target as EditPersonalDataViewModel
        viewModel.isLoading().set(false)
        val nav = viewModel.getNavigator() as EditPersonalDataFragment?
        nav?.let { ApiErrorHandler.showError(it, null, error, 1) }
    }

    override fun onInitApiCall() {
        val viewModel = this.target as EditPersonalDataViewModel
        viewModel.isLoading().set(true)
    }
}
