package events

import androidx.lifecycle.MutableLiveData

/** App-wide update signal: screens that show shared state redraw on each value (SearchActivity redraws its rows). */
object AppEvents {
    val updates = MutableLiveData<Unit>()
}
