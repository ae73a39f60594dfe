package app.helpcenter.createcase

import analytics2.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter.flows.CreateCaseFlowLambda
import app.helpcenter.flows.CreateCaseUseCase
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import com.solvelia.helpcenter.data.model.UserDetails
import com.solvelia.order.model.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.model.ErrorModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Backs the create-case form. Every event stream is a MutableSharedFlow with no replay, so an
 * event emitted while nothing collects it is dropped, not queued for a later subscriber.
 */
class CreateCaseViewModel(
    solveliaRemoteConfig: RemoteConfigManager,
    val preferenceHelper: IPrefrenceHelper,
    private val createCaseUseCase: CreateCaseUseCase,
    private val tagsAnalyticsManager: AnalyticsTracker,

) : ViewModel() {
    private val _showCategoryPicker by lazy { MutableSharedFlow<Unit>() }
    val showCategoryPicker: SharedFlow<Unit> by lazy { _showCategoryPicker.asSharedFlow() }

    private val _fileAttached by lazy { MutableSharedFlow<Unit>() }
    val fileAttached: SharedFlow<Unit> by lazy { _fileAttached.asSharedFlow() }

    private val _showSubjectPicker by lazy { MutableSharedFlow<Unit>() }
    val showSubjectPicker: SharedFlow<Unit> by lazy { _showSubjectPicker.asSharedFlow() }

    private val _showDocumentTypePicker by lazy { MutableSharedFlow<Unit>() }
    val showDocumentTypePicker: SharedFlow<Unit> by lazy { _showDocumentTypePicker.asSharedFlow() }

    private val _showLoading by lazy { MutableSharedFlow<Unit>() }
    val showLoading: SharedFlow<Unit> by lazy { _showLoading.asSharedFlow() }

    private val _showError by lazy { MutableSharedFlow<Boolean>() }
    val showError: SharedFlow<Boolean> by lazy { _showError.asSharedFlow() }

    /** The holder of the submit-error flow, created on first access; emitting false resets the form's submit state. */
    val sellerLazy: Lazy<MutableSharedFlow<Boolean>> = lazy { _showError }

    private val _createCaseSuccess by lazy { MutableSharedFlow<CreateCaseResponse>() }
    val createCaseSuccess: SharedFlow<CreateCaseResponse> by lazy { _createCaseSuccess.asSharedFlow() }

    private val _createCaseFailure by lazy { MutableSharedFlow<ErrorModel?>() }
    val createCaseFailure: SharedFlow<ErrorModel?> by lazy { _createCaseFailure.asSharedFlow() }

    /**
     * Read once at construction; a country changed later in preferences is not picked up by this
     * instance.
     */
    val countryName: String = preferenceHelper.getCountryName()

    val firstName: ObservableField<String> = ObservableField("")
    val lastName: ObservableField<String> = ObservableField("")
    val subjectText = ObservableField<String>()
    val messageText = ObservableField<String>()
    val orderNumberText = ObservableField<String>()
    val emailText = ObservableField("")
    /**
     * All validity flags start true so no field shows an error before the user has typed into it.
     */
    val firstNameValid: ObservableBoolean = ObservableBoolean(true)
    val lastNameValid: ObservableBoolean = ObservableBoolean(true)
    val documentNumberValid: ObservableBoolean = ObservableBoolean(true)
    val emailValid: ObservableBoolean = ObservableBoolean(true)
    val phoneValid: ObservableBoolean = ObservableBoolean(true)
    /**
     * -1 means nothing is selected yet.
     */
    val selectedIndex: ObservableInt = ObservableInt(-1)
    var documentType = ""
    val remoteConfigList: ArrayList<*>

    /**
     * The config list is read once here, so later remote-config updates do not reach this view
     * model.
     */
    init {
        remoteConfigList = solveliaRemoteConfig.documentTypes.value
    }

    /**
     * creationStatus becomes the event name, for example "creation_success" or "creation_fail";
     * the bundle carries fixed action and layer values plus the chosen category and subcategory.
     */
    fun trackCreationEvent(creationStatus: String, category: String, subCategory: String) =
        tagsAnalyticsManager.firebaseAnalytics.logEvent(creationStatus, Bundle().apply {
            putString("action", "click")
            putString("layer", "centro de ayuda")
            putString("category", category)
            putString("subcategory", subCategory)
        })

    /** True when the order's delivery was cancelled: the form then shows the guest submit button. */
    val isDeliveryCancel = MutableLiveData<Boolean>()

    private val _isLoading = MutableStateFlow(false)
    /** True while a case is being sent. */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isValidForm = MutableStateFlow(false)
    /** True when the form can be sent: a category is chosen and no case is being sent. */
    val isValidForm: StateFlow<Boolean> = _isValidForm.asStateFlow()

    private val _createCaseResponse = MutableSharedFlow<CreateCaseResponse>()
    /** The case the server created; the form moves on to the success screen with it. */
    val createCaseResponse: SharedFlow<CreateCaseResponse> = _createCaseResponse.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<ErrorModel?>()
    /** The error of a case that could not be created (no internet gives the generic text). */
    val errorMessage: SharedFlow<ErrorModel?> = _errorMessage.asSharedFlow()

    private var category: Children? = null

    /** Form binding holders: category title, order card shown, guest-button state, attachment text. */
    val categoryLazy = lazy { MutableLiveData<String>() }
    val deliveryLazy = lazy { MutableLiveData<Boolean>() }
    val stateLazy = lazy { isDeliveryCancel }
    val attachmentsLazy = lazy { MutableLiveData<String>() }

    /**
     * Starts the form for a category and, when the case is about an order, that order: a
     * cancelled delivery makes the guest button the one shown.
     */
    fun setDefaultCaseState(category: Children?, orderItem: OrderItem?) {
        this.category = category
        categoryLazy.value.value = category?.name
        deliveryLazy.value.value = orderItem != null
        isDeliveryCancel.value = orderItem?.shippingInfo?.deliveries?.any { delivery ->
            "delivery-cancelled" == delivery.state?.key
        } == true
        _isValidForm.value = category != null
    }

    /**
     * Sends the case. A logged-in customer is known to the server; a guest's contact data goes
     * with the case. Loading, then the created case or the error, are reported through the flows
     * above, and the outcome is tracked as creation_success or creation_fail.
     */
    fun createCase(
        description: String?,
        typificationId: String?,
        typificationLevel1: String?,
        typificationLevel2: String?,
        typificationLevel3: String?,
        categoryName: String?,
        deliveryNumber: String?
    ) {
        val userDetails = if (preferenceHelper.getIsLoggedIn()) null else UserDetails(
            firstName = firstName.get(),
            lastName = lastName.get(),
            email = emailText.get(),
            documentType = documentType,
            documentNumber = null,
            phone = null
        )
        val request = CreateCaseRequest(
            description,
            typificationId,
            typificationLevel1,
            typificationLevel2,
            typificationLevel3,
            categoryName,
            deliveryNumber,
            userDetails
        )
        viewModelScope.launch {
            CreateCaseFlowLambda(createCaseUseCase, request)().flowOn(Dispatchers.IO).collect { state ->
                when (state) {
                    CreateCaseSpecialState.Loading -> {
                        _isLoading.value = true
                        _isValidForm.value = false
                    }
                    is CreateCaseSuccess -> {
                        finishSending()
                        trackCreationEvent("creation_success", categoryName ?: "", typificationLevel2 ?: "")
                        (state.data as? CreateCaseResponse)?.let { _createCaseResponse.emit(it) }
                    }
                    is CreateCaseErrorState -> {
                        finishSending()
                        trackCreationEvent("creation_fail", categoryName ?: "", typificationLevel2 ?: "")
                        _errorMessage.emit(state.error)
                    }
                    CreateCaseSpecialState.NoInternet -> {
                        finishSending()
                        trackCreationEvent("creation_fail", categoryName ?: "", typificationLevel2 ?: "")
                        _errorMessage.emit(ErrorModel(errorCause = "Algo salió mal!"))
                    }
                }
            }
        }
    }

    private fun finishSending() {
        _isLoading.value = false
        _isValidForm.value = category != null
    }
}
