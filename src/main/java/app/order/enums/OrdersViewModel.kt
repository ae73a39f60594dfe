/*
 * Holds the observable flags the orders screen binds to. isLoggedIn starts from the stored
 * preference, and the rest start at false or 0 until the fragment and its observer set them.
 */
package app.order.enums

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class OrdersViewModel(preferenceHelper: IPrefrenceHelper) : BaseViewModel3() {


    val isLoggedIn = ObservableBoolean(preferenceHelper.getIsLoggedIn())
    @get:JvmName("getNetworkConnectedFlag") val isNetworkConnected = ObservableBoolean(false)
    val hasCartItems = ObservableBoolean(false)
    val cartCount = ObservableField(0)
}
