/*
 * Builds a coroutine block that sets cancelOrCaseState to true when the URL contains a
 * cancel-order or case-detail path.
 */
package order.webview

import com.belnefen.zone.orFalse
import kotlinx.coroutines.CoroutineScope

fun orderStatusCheckLambda(viewModel: WebViewViewModel2, url: String): suspend CoroutineScope.() -> Unit = {
    viewModel.cancelOrCaseState.value =
        url.contains("/cancel-order").orFalse() || url.contains("/case-detail").orFalse()
}
