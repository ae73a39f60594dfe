/*
 * Sends category listing load failures to analytics as backend errors; the idle and loading states
 * are ignored.
 */
package app.belronex

import app.functions2.CategoriesResultListener
import com.solvelia.ui.categories.CategoriesResultViewState
import kotlin.text.take

class CategoriesAnalyticsListener(
    private val fragment: BelroNexFragment
) : CategoriesResultListener {
    override fun onIdle(
        response: CategoriesResultViewState.Idle,
        parentCategoryId: String
    ) {
        // no-op
    }

    override fun onLoading() {
        // no-op
    }

    override fun onError(error: CategoriesResultViewState.Error) {
        // An error without an errorModel logs nothing. A missing title is sent as an empty string,
        // and the request URL is cut to its first 100 characters, so a 130-character URL is sent
        // as 100.
        error.errorModel?.let { errModel ->
            fragment.appAnalyticsManager.logBackendError(
                resultStatus = "load",
                resultCode = "plp",
                resultDescription = "Perdón, algo salió mal",
                resultName = errModel.analyticsErrorCode,
                internalCode = errModel.title ?: "",
                api = errModel.requestUrl.let { if (it.length < 100) it else it.take(100) },
                method = errModel.httpMethod
            )
        }
    }


}
