package app.account.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.handlers.CustomerIdleState
import app.handlers.ResponseCallback
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail

/**
 * The view model of the account container (UserAccountActivity): the toolbar title and subtitle
 * its screens set, whether the toolbar shows, the quick-pay result the container keeps until it
 * can show it, and the customer profile it loads.
 */
class LoadingViewModel : BaseViewModel() {

    /** Whether the toolbar group shows; the container starts with it shown. */
    val loading = ObservableBoolean(true)

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    /** The title and subtitle under the names the container writes them; same fields as above. */
    val titleState: ObservableField<String> = title
    val subtitleState: ObservableField<String> = subtitle

    val quickPayFailedState = ObservableField<Boolean>(false)
    val quickPaySuccessState = ObservableField<Boolean>(false)
    val secondaryTokenState = ObservableField<String>()
    val cardTokenState = ObservableField<String>()

    /** Whether the saved-cards list is the screen shown (false while the add-card error replaces it). */
    val isMyCardsShown = ObservableBoolean(false)

    var country: String? = null

    /** The last customer profile loaded, as the idle state of the customer request. */
    val customerLiveData = MutableLiveData<CustomerIdleState?>()

    /** Receives the profile request's outcome; either way the loading indicator stops. */
    val customerDetailsSource: ResponseCallback<CustomerDetail> = object : ResponseCallback<CustomerDetail> {
        override fun onSuccess(response: CustomerDetail) {
            setIsLoading(false)
            customerLiveData.postValue(CustomerIdleState(response))
        }

        override fun onFailure(errorMsg: String) {
            setIsLoading(false)
        }
    }
}
