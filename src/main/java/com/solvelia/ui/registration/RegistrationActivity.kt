/*
 * Hosts the registration screen and acts as its navigator. The base activity gets the layout, the
 * binding variable id and the injected view model from the three overrides. onCreate then sets
 * this activity as the navigator on the binding's view model. The view model's visitor calls back
 * into login, which opens the home screen, or into showErrorDialog.
 */
package com.solvelia.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.helper.ActivityHelper
import com.solvelia.helper.Screen
import javax.inject.Inject
import tv.DialogUtils
import vl.ActivityRegistrationBinding

class RegistrationActivity : BaseActivity(),
        RegistrationNavigator {

    @Inject
    lateinit var registrationViewModel: RegistrationViewModel

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = 144

    override fun getLayoutId(): Int = R.layout.activity_registration

    override fun getViewModel(): RegistrationViewModel = registrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is read only after the base class's onCreate has run; if the binding or its
        // view model is null, no navigator is set and the visitor's callbacks do nothing.
        super.onCreate(savedInstanceState)

        (mViewDataBinding as ActivityRegistrationBinding?)?.baseViewModel?.navigator = this
    }


    override fun handleError(e: Throwable) {
        e.printStackTrace()
        DialogUtils.showDialog(this, "Something went wrong. Please try again")
    }

    override fun login() {
        val args = Bundle()
        ActivityHelper.navigate(this, Screen.HOME, true, args)
    }

    /**
     * Only USER_ALREADY_EXISTS shows its own string resource, from error.type.value(); every other
     * type falls back to the generic message.
     */
    override fun showErrorDialog(error: RegistrationResultViewState.Error) {
        when (error.type) {
            RegistrationResultViewState.Error.Type.USER_ALREADY_EXISTS -> {
                DialogUtils.showDialog(this, getString(error.type.value()))
            }
            else -> {
                DialogUtils.showDialog(this, "Something went wrong. Please try again")
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
    }

}
