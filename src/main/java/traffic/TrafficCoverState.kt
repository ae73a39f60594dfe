package traffic

import androidx.lifecycle.MutableLiveData

/** App-wide state of the traffic cover (curtain): whether it is on, as the home config document last said. */
object TrafficCoverState {
    val enabled = MutableLiveData<Boolean>()
}
