/*
 * Gives a view model the customer's repository, preferences, data manager and analytics, along
 * with a nullable customer id and a cart worker and defaults holder fetched at construction.
 * onCleared disposes the shared CompositeDisposable, which ends every subscription added to it.
 */
package app.deleteaccount.ui

import analytics2.AnalyticsLogger
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.handlers.UserSessionStore
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.disposables.CompositeDisposable

class CustomerViewModel(

    val customerRepository : UserSessionStore,
    val iPrefrenceHelper: IPrefrenceHelper,
    val dataManager: DataManager,
    val appAnalyticsManager: AnalyticsLogger
) : BaseViewModel3() {

    var customerId: String? = null
    val disposables = CompositeDisposable()
    val cartWorker = CartHelper.getCartWorker()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
        val cartViewConverter = DefaultsProvider.getHolder()

}
