package app.myaccount

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3

/**
 * View model of the account item dialog: the title and subtitle its binding shows. The navigator
 * (set through setNavigator) is the dialog that handles the close and customer-service clicks.
 */
class AccountItemViewModel : BaseViewModel3() {
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
}
