package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import remoteconfig.RemoteConfigManager

class SubscriptionViewModel constructor(solveliaRemoteConfig: RemoteConfigManager) :
    BaseViewModel3() {
    /**
     * The cancel sheet posts its options here, and observers see the read-only plans property.
     */
    val mutablePlans: MutableLiveData<List<SubscriptionServicePlans>> = MutableLiveData()
    val plans: LiveData<List<SubscriptionServicePlans>> = mutablePlans

    val errorMessage: MutableLiveData<SubscriptionErrorMessage> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both selections start as null and stay null until something assigns them.
     */
    var selectedPlanId: String? = null
    var selectedReason: String? = null
    /** The subscription requests; the cancel sheet's binding sends the cancellation through them. */
    lateinit var repository: SubscriptionRepository
    /** The saved card paying the subscription, if the account still holds it. */
    var cardIdentifier: String? = null
}
