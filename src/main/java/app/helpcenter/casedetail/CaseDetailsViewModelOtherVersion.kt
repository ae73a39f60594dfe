package app.helpcenter.casedetail

import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Members of CaseDetailsViewModel from another version of the case detail screen (a case thread
 * of CaseListState values, the config url from preferences), moved here unchanged: nothing in this
 * version reads them, and CaseListState and IPrefrenceHelper.getConfigUrl belong to that version.
 * Kept out of the build.
 */
class CaseDetailsViewModelOtherVersion(private val preferenceHelper: IPrefrenceHelper) {

    val caseThreadFlow by lazy { caseDetailsState.asSharedFlow() }
    /**
     * Because both properties are lazy, neither is created until first read, so declaring the
     * read-only flow first is safe.
     */
    private val caseDetailsState by lazy { MutableSharedFlow<CaseListState>() }

    /**
     * Read from preferences once on first access and cached for the ViewModel's lifetime, so later
     * preference changes are not seen.
     */
    val configUrl by lazy { preferenceHelper.getConfigUrl() }
}
