package app.helpcenter.createcase

import analytics2.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.helpcenter.flows.CreateCaseUseCase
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
}
