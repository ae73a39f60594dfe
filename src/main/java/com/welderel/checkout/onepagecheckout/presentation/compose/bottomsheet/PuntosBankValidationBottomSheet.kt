/*
 * Shows a bank validation page inside a checkout bottom sheet that has no title and no close icon.
 * A WebView loads validationUrl. The page answers through a JavaScript bridge registered as
 * javascript_obj, which turns its messages into onSuccess or onError. CustomWebViewClient is
 * handed the progress dialog show and dismiss callbacks.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.viewinterop.AndroidView
import com.welderel.checkout.base.utils.CheckoutUtility

@Composable
fun PuntosBankValidationBottomSheet(
    validationUrl: String,
    checkoutUtility: CheckoutUtility,
    showProgressDialog: () -> Unit,
    dismissProgressDialog: () -> Unit,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onDismiss: () -> Unit,
) {
    CheckoutBottomSheetDialog(
        onDismiss = onDismiss,
        bottomSheetTitle = "",
        showCloseIcon = false,
    ) {
        AndroidView(
            factory = { context ->
                WebView(context)
                    .apply {
                        // Scripts and DOM storage are enabled so the page can run and call the
                        // bridge registered below.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = CustomWebViewClient(showProgressDialog, dismissProgressDialog)
                        evaluateJavascript("javascript_obj", null)
                        addJavascriptInterface(
                            ValidationJavaScriptInterface(
                                checkoutUtility = checkoutUtility,
                                onSuccess = onSuccess,
                                onError = onError,
                            ),
                            "javascript_obj",
                        )
                    }
            },
            modifier =
                Modifier.layout { measurable, constraints ->
                    // The web view takes at least half of the available height
                    val minHeight = (constraints.maxHeight * 0.5f).toInt()
                    // The height floor is half the parent's maximum height, e.g. maxHeight 1600 px
                    // gives minHeight 800 px, while the width and the upper bound stay as the
                    // parent gave them.
                    val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(x = 0, y = 0)
                    }
                },
            update = { webView ->
                webView.loadUrl(validationUrl)
            },
        )
    }
}
