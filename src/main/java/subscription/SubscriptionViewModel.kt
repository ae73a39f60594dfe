package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import remoteconfig.RemoteConfigManager

class SubscriptionViewModel constructor(solveliaRemoteConfig: RemoteConfigManager) :
    BaseViewModel3() {
    /**
     * Only this class can post plans, and observers see the read-only plans property.
     */
    private val _plans: MutableLiveData<List<SubscriptionServicePlans>> = MutableLiveData()
    val plans: LiveData<List<SubscriptionServicePlans>> = _plans

    val errorMessage: MutableLiveData<SubscriptionErrorMessage> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both selections start as null and stay null until something assigns them.
     */
    var selectedPlanId: String? = null
    var selectedReason: String? = null
}
