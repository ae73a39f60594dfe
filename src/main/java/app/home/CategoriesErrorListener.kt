/*
 * Listens for category results and acts only on errors. Each error is logged as a backend error
 * through the seller home fragment's analytics manager; loading and idle callbacks are ignored.
 */
package app.home

import app.functions2.CategoriesCallback
import com.solvelia.ui.categories.CategoriesResultViewState

internal class CategoriesErrorListener(private val viewModel: HomeViewModel) : CategoriesCallback {
    override fun onLoading() {
    }

    override fun onError(error: CategoriesResultViewState.Error) {
        // A null navigator makes this cast yield null, so nothing is logged, but a non-null
        // navigator of another type throws.
        val navigator = viewModel.navigator as SellerHomeNavigator?
        if (navigator != null) {
            // The navigator must also be the fragment itself, since its analytics manager is
            // reached through this cast.
            val fragment = navigator as SellerHomeFragment
            val errorModel = error.errorModel
            if (errorModel != null) {
                val analyticsLogger = fragment.appAnalyticsManager
                val httpMethod = errorModel.analyticsErrorCode
                val httpMethod2 = errorModel.title
                val requestUrl1 = errorModel.requestUrl
                // A null title is sent as an empty string and the URL is cut to 100 characters, so
                // a 150-character URL logs only its first 100.
                analyticsLogger.logBackendError(
                    "load",
                    "seller",
                    "Perdón, algo salió mal",
                    httpMethod,
                    httpMethod2 ?: "",
                    if (requestUrl1.length < 100) requestUrl1 else requestUrl1.take(100),
                    errorModel.httpMethod,
                )
            }
        }
    }

    override fun onIdle(state: CategoriesResultViewState.Idle, id: String) {
    }
}
