package app.helpcenter.casedetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter.flows.CaseDetailFlowLambda
import app.helpcenter.flows.CaseDetailUseCase
import app.helpcenter.flows.SupportEmailProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.data.model.CaseDetailResponse
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.model.ErrorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Every event flow below uses a default MutableSharedFlow with no replay or buffer, so emit
 * suspends until current collectors take the value, and values emitted while nothing collects are
 * lost.
 */
class CaseDetailsViewModel(
    private val getCaseDetailsUseCase: CaseDetailUseCase,
    private val getContactEmailUseCase: SupportEmailProvider,
    private val preferenceHelper: IPrefrenceHelper
) : ViewModel() {

    // Each read-only flow is declared right before the mutable flow that backs it.
    val caseMetaDataFlow by lazy { caseListMetaData.asSharedFlow() }
    private val caseListMetaData by lazy { MutableSharedFlow<Map<String, List<String>>>() }

    val loadingFlow by lazy { loadingState.asSharedFlow() }
    private val loadingState by lazy { MutableSharedFlow<Any>() }

    val errorFlow by lazy { errorState.asSharedFlow() }
    private val errorState by lazy { MutableSharedFlow<Any>() }

    val contactEmailFlow by lazy { contactEmailState.asSharedFlow() }
    private val contactEmailState by lazy { MutableSharedFlow<Any>() }

    val reopenCaseFlow by lazy { reopenCaseState.asSharedFlow() }
    private val reopenCaseState by lazy { MutableSharedFlow<Any>() }

    val chatHistoryFlow by lazy { chatHistoryState.asSharedFlow() }
    private val chatHistoryState by lazy { MutableSharedFlow<Any>() }

    /**
     * caseDetailsFlow carries the CaseDetailState values held in caseListState, the same flow
     * returned by getCaseDetailsState.
     */
    val caseDetailsFlow by lazy { caseListState.asSharedFlow() }
    private val caseListState by lazy { MutableSharedFlow<CaseDetailState>() }

    val openChatFlow by lazy { openChatEvent.asSharedFlow() }
    private val openChatEvent by lazy { MutableSharedFlow<Any>() }

    val openEmailFlow by lazy { openEmailEvent.asSharedFlow() }
    private val openEmailEvent by lazy { MutableSharedFlow<Any>() }

    val attachmentFlow by lazy { attachmentState.asSharedFlow() }
    private val attachmentState by lazy { MutableSharedFlow<Any>() }

    val csatFlow by lazy { csatState.asSharedFlow() }
    private val csatState by lazy { MutableSharedFlow<Any>() }

    val navigationFlow by lazy { navigationEvent.asSharedFlow() }
    private val navigationEvent by lazy { MutableSharedFlow<Any>() }

    val toastFlow by lazy { toastEvent.asSharedFlow() }
    private val toastEvent by lazy { MutableSharedFlow<Any>() }


    /**
     * Hands out the mutable flow itself, so callers can emit into what caseDetailsFlow collectors
     * receive.
     */
    fun getCaseDetailsState(): MutableSharedFlow<CaseDetailState> {
        return caseListState
    }

    /** The case shown by the detail screen; set by showCaseDetails, null before. */
    var caseResponse: CreateCaseResponse? = null

    private val caseDetailStateFlow = MutableSharedFlow<CaseDetailState>(replay = 1)
    /** Loading, success, no internet or error of the detail request; the last one is replayed. */
    val caseDetailState: SharedFlow<CaseDetailState> = caseDetailStateFlow.asSharedFlow()

    private val caseDetailEventFlow = MutableSharedFlow<ErrorModel?>(replay = 1)
    /** The error of a failed detail request (null body when none parsed). */
    val caseDetailEvent: SharedFlow<ErrorModel?> = caseDetailEventFlow.asSharedFlow()

    private val caseIdMessageFlow = MutableSharedFlow<String>(replay = 1)
    /** The number of the case shown. */
    val caseIdMessage: SharedFlow<String> = caseIdMessageFlow.asSharedFlow()

    // The four stages of the case timeline; a stage reached keeps the earlier ones reached.
    private val createdStatusFlow = MutableStateFlow(false)
    val createdStatusMessage: StateFlow<Boolean> = createdStatusFlow.asStateFlow()
    private val reviewStatusFlow = MutableStateFlow(false)
    val reviewStatusMessage: StateFlow<Boolean> = reviewStatusFlow.asStateFlow()
    private val managementStatusFlow = MutableStateFlow(false)
    val managemntStatusMessage: StateFlow<Boolean> = managementStatusFlow.asStateFlow()
    private val closedStatusFlow = MutableStateFlow(false)
    val closedStatusMessage: StateFlow<Boolean> = closedStatusFlow.asStateFlow()

    /**
     * Shows the given case: its number at once, then the detail request's states; a successful
     * answer marks the timeline up to the stage its status names.
     */
    fun showCaseDetails(response: CreateCaseResponse) {
        caseResponse = response
        viewModelScope.launch {
            response.caseNumber?.let { caseIdMessageFlow.emit(it) }
            CaseDetailFlowLambda(getCaseDetailsUseCase, response.caseNumber ?: "")()
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    if (state !is CaseDetailState) return@collect
                    caseDetailStateFlow.emit(state)
                    when (state) {
                        is CaseDetailSuccess -> markStages(stageOf((state.data as? CaseDetailResponse)?.status))
                        is CaseDetailErrorState -> caseDetailEventFlow.emit(state.error)
                        else -> Unit
                    }
                }
        }
    }

    private fun markStages(stage: Int) {
        createdStatusFlow.value = stage >= STAGE_CREATED
        reviewStatusFlow.value = stage >= STAGE_REVIEW
        managementStatusFlow.value = stage >= STAGE_MANAGEMENT
        closedStatusFlow.value = stage >= STAGE_CLOSED
    }

    /**
     * The timeline stage of a case status: closed or resolved cases are closed, those being
     * handled are in management, those under review in review; any other status (new, open or
     * none) is created.
     */
    private fun stageOf(status: String?): Int {
        val value = status?.trim()?.lowercase() ?: return STAGE_CREATED
        return when {
            value.contains("cerr") || value.contains("close") || value.contains("resuel") || value.contains("resolv") -> STAGE_CLOSED
            value.contains("gesti") || value.contains("manag") || value.contains("progres") -> STAGE_MANAGEMENT
            value.contains("revis") || value.contains("review") -> STAGE_REVIEW
            else -> STAGE_CREATED
        }
    }

    private companion object {
        const val STAGE_CREATED = 1
        const val STAGE_REVIEW = 2
        const val STAGE_MANAGEMENT = 3
        const val STAGE_CLOSED = 4
    }

}
