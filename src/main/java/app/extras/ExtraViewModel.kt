package app.extras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of one activity (activityViewModels): an emission of [updateCartCounter]
 * asks the screens that show a cart counter to count their cart again.
 */
class ExtraViewModel : ViewModel() {
    val updateCartCounter = MutableLiveData<Boolean>()
}
