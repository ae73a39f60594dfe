package app.helpcenter.casedetail

import androidx.lifecycle.ViewModel
import app.helpcenter.flows.CaseDetailUseCase
import app.helpcenter.flows.SupportEmailProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
    val caseThreadFlow by lazy { caseDetailsState.asSharedFlow() }
    /**
     * Because both properties are lazy, neither is created until first read, so declaring the
     * read-only flow first is safe.
     */
    private val caseDetailsState by lazy { MutableSharedFlow<CaseListState>() }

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
     * Read from preferences once on first access and cached for the ViewModel's lifetime, so later
     * preference changes are not seen.
     */
    val configUrl by lazy { preferenceHelper.getConfigUrl() }

    /**
     * Hands out the mutable flow itself, so callers can emit into what caseDetailsFlow collectors
     * receive.
     */
    fun getCaseDetailsState(): MutableSharedFlow<CaseDetailState> {
        return caseListState
    }

}
