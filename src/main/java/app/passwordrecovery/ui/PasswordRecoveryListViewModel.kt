package app.passwordrecovery.ui

import android.app.Application
import com.solvelia.core.base.BaseViewModel2

/**
 * The type Password Recovery list view model.
 */
class PasswordRecoveryListViewModel(application: Application) : BaseViewModel2(application)
