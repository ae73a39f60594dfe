package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of the dashboard activity (activityViewModels): an emission of
 * [refreshData] asks the home screens shown there to load their content again.
 */
class HomeSharedViewModel : ViewModel() {
    val refreshData = MutableLiveData<Boolean>()
}
