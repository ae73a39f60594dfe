package app.helpcenter.createcase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.helpcenter.flows.SupportEmailProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each StateFlow starts as an empty string, so readers see "" until sendCaseDetails runs. Equal
 * repeated values are not re-emitted.
 */
class HelpCenterViewModel(val getContactEmailUseCase: SupportEmailProvider) : ViewModel() {

    val subjectChannel by lazy { MutableStateFlow("") }
    val subjectLazy by lazy { subjectChannel.asStateFlow() }

    val messageChannel by lazy { MutableStateFlow("") }
    val messageLazy by lazy { messageChannel.asStateFlow() }

    val emailChannel by lazy { MutableStateFlow("") }
    val emailLazy by lazy { emailChannel.asStateFlow() }

    // The same three texts as LiveData, made once, for the failure sheet's LiveData binding (PriceDetailBinding).
    @JvmField val emailLiveData: Lazy<LiveData<String>> = lazy { emailLazy.asLiveData() }
    @JvmField val subtitleLiveData: Lazy<LiveData<String>> = lazy { messageLazy.asLiveData() }
    @JvmField val subjectLiveData: Lazy<LiveData<String>> = lazy { subjectLazy.asLiveData() }

    /**
     * Shows a failed case on the failure sheet: the error code as its subject, the error message,
     * and the support e-mail of the customer's country (empty where the country has none).
     */
    fun manufacturerErrorCase(errorCode: String?, errorMessage: String?) {
        subjectChannel.value = errorCode ?: ""
        messageChannel.value = errorMessage ?: ""
        emailChannel.value = getContactEmailUseCase.getSupportEmail() ?: ""
    }
}
