/*
 * Holds the observable state that the OTP bottom sheet binds to, and sends codes through the
 * validation repository. sendOtp reads email and phoneNumber when it is called, so callers set
 * them first. Each send subscription goes into otpRequests, which is cleared when the view model
 * is cleared. The companion's reportErrorAnalytics takes a view model argument so that the
 * fragment can log validation errors through that instance's private analytics logger.
 */
package phonevalidation2

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationRequestModel
import app.common.ValidationListener
import analytics2.AnalyticsLogger
import io.reactivex.disposables.CompositeDisposable
import phonevalidation.ErrorState
import phonevalidation.PhoneNumberValidationDependencies
import javax.inject.Inject

class PhoneOtpViewModel @Inject constructor(
    private val preference: IPrefrenceHelper,
    val phoneNumberValidationRepository: PhoneNumberValidationDependencies,
    private val appAnalyticsManager: AnalyticsLogger,) : BaseViewModel3() {

    var validationListener: ValidationListener? = null

    /** The resend countdown that runs once a code was sent; a new send cancels the one before. */
    var countDownTimer: CountDownTimer? = null

    private val otpRequests = CompositeDisposable()

    /**
     * Starts empty and is filled with the six-digit code taken from a consented SMS.
     */
    val otpCode = ObservableField("")

    val countdown = ObservableInt()

    val email = ObservableField<String>()

    val phoneNumber = ObservableField<String>()

    /**
     * Public so that an error can be posted from outside. Its LiveData view below is what the
     * fragment observes.
     */
    val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val mutableUnverifiedPhone = MutableLiveData<String>()
    val unverifiedPhone: LiveData<String> = mutableUnverifiedPhone

    /**
     * The title text plus the masked number. The WhatsApp support button clears it.
     */
    val description = ObservableField<String>()

    /**
     * Only ErrorState results are acted on, by logging them. Other states emitted by the send are
     * ignored.
     */
    fun sendOtp() {
        val requestModel = PhoneNumberValidationRequestModel(
            email.get().toString(),
            phoneNumber.get().toString()
        )
        val subscription = phoneNumberValidationRepository.sendOtp(requestModel).subscribe {
            if (it is ErrorState) {
                reportErrorAnalytics(this, it)
            }
        }
        otpRequests.add(subscription)
    }

    override fun onCleared() {
        // clear() disposes every pending send but keeps the container usable.
        otpRequests.clear()
        super.onCleared()
    }

    companion object {
        fun reportErrorAnalytics(
            viewModel: PhoneOtpViewModel,
            errorState: ErrorState
        ) {
            // An error state without an error model logs nothing.
            val errorModel = errorState.errorModel ?: return

            viewModel.appAnalyticsManager.logBackendError(
                action = "searchclicked",
                layer = "ciam",
                label = errorModel.operationalInformation?.message?.subMessage
                    ?: errorModel.title.orEmpty(),
                codigo = errorModel.analyticsErrorCode,
                backendLabel = errorModel.title.orEmpty(),
                url = if (errorModel.requestUrl.length < 100) errorModel.requestUrl
                else errorModel.requestUrl.take(100),
                httpMethod = errorModel.httpMethod,
            )
        }
    }

}
