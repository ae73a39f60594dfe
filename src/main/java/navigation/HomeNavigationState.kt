package navigation

import androidx.lifecycle.MutableLiveData

/**
 * App-wide flag that a screen sends the user back to the home screen (the cart sets it when an
 * app is chosen in its out-of-coverage sheet, right before it closes).
 */
object HomeNavigationState {
    val isNavigatedToHome = MutableLiveData<Boolean>()
}
