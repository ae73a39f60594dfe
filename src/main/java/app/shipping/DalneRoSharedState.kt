package app.shipping

import androidx.lifecycle.MutableLiveData

/**
 * State shared across screens while the app's promotional setup runs: whether the promotional
 * banner may show (false while the first setup is done, true again once it is reset).
 */
object DalneRoSharedState {
    val promoVisibility: MutableLiveData<Boolean> = MutableLiveData()
}
