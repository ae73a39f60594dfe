package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.shipping.CartSource

class ScreenViewModel : ViewModel() {
    val screen = MutableLiveData<CartSource>()
    val screenData: LiveData<CartSource> = screen

    fun setCurrentScreen(currentScreen: CartSource) {
        // postValue can be called off the main thread. If several posts land before dispatch,
        // observers see only the last one.
        screen.postValue(currentScreen)
    }

    /** The delivery mode chosen on the dashboard (true: home delivery, false: pickup); null until chosen. */
    val isDelivery = MutableLiveData<Boolean?>()

    val history = MutableLiveData<Any?>()
    val historyData: LiveData<Any?> = history
    var lastPosition = -1
    /** Set by the orders screen (its thank-you flag, SetFlagAndScrollAction); the product list observes it. */
    val isFirstScreen = MutableLiveData<Boolean>(false)

    /** The page whose login (or sign-up) button was tapped; the host opens the sheet and clears it. */
    val deepLinkLogin = MutableLiveData<String?>()
    val deepLinkSignUp = MutableLiveData<String?>()

    fun setDeepLinkLogin(url: String) {
        deepLinkLogin.value = url
    }

    fun setDeepLinkSignUp(url: String) {
        deepLinkSignUp.value = url
    }
}
