/*
 * Shows a modal bottom sheet holding a WebView that loads a card-entry page, and reports the
 * result by watching the page's navigations for the success or failure URL. The caller sets
 * showBottomSheet to open the sheet. The sheet's real visibility goes back to the caller through
 * onBottomSheetStateChanged, so the caller can reset its flag once the sheet hides.
 * Progress-dialog show and dismiss calls are tied to page-load callbacks and to view updates.
 * Sheet gestures are disabled, so the success and failure branches hide the sheet themselves.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.launch
import app.checkout.theme.AppTheme
import app.ui.text.TextComposables
import dimens.Dimens

/**
 * successUrl and failureUrl are matched as substrings of each navigated URL, not as whole URLs.
 * The four callbacks run on the WebView client's callbacks or on recomposition.
 */
@Composable
fun AddCardBottomSheet(
    showBottomSheet: Boolean,
    paymentOption: SimplePaymentOption,
    url: String,
    successUrl: String,
    failureUrl: String,
    onBottomSheetStateChanged: (Boolean) -> Unit,
    onSaveCard: () -> Unit,
    onSaveCardError: () -> Unit,
    showProgressDialog: () -> Unit,
    dismissProgressDialog: () -> Unit
) {
    // The sheet starts hidden and opens only through the effect below, not at first composition.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // Keyed on the flag, so this re-runs only when showBottomSheet changes. A change to false does
    // nothing here: hiding happens in the URL-matching branches.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            scope.launch {
                sheetState.show()
            }
        }
    }

    // Re-runs on each visibility change, so the caller also gets the initial false on first
    // composition and a false after hide() finishes.
    LaunchedEffect(sheetState.isVisible) {
        onBottomSheetStateChanged(sheetState.isVisible)
    }

    // The icon and name are resolved from the option's type on every recomposition.
    val icon = PaymentUtil.getPaymentOptionIcon(paymentOption.type, "")
    val name = PaymentUtil.getPaymentOptionNameAddCard(paymentOption.type)

    ModalBottomSheetLayout(
        sheetContent = {
            BoxWithConstraints {
                // The column takes 80% of the height the sheet allows; for example, a 800dp
                // maximum gives a 640dp column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(maxHeight * 0.8f)
                        .padding(start = dp_20, end = dp_20)
                        .background(Color.White, RectangleShape)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_zone_bottom_sheet_indicator),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = dp_10, bottom = dp_20)
                            .align(Alignment.CenterHorizontally)
                    )

                    Row {
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(Dimens.spacing))

                        TextComposables.styledTextComposable(
                            text = stringResource(name),
                            fontSize = AppTheme.localTypography.current.headingSMBold.fontSize
                        )
                    }

                    // weight(1f) gives the WebView the height left under the indicator and header
                    // row inside the fixed-height column.
                    AndroidView(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                        factory = { context ->
                            WebView(context).apply {
                                // JavaScript is enabled for the loaded page.
                                settings.javaScriptEnabled = true
                                webViewClient = object : WebViewClient() {
                                    override fun onPageFinished(view: WebView, url: String) {
                                        super.onPageFinished(view, url)
                                        // The progress dialog is dismissed whenever a load
                                        // finishes, including while the sheet is still animating
                                        // in or hidden.
                                        dismissProgressDialog()
                                    }

                                    override fun onPageStarted(
                                        view: WebView?,
                                        url: String?,
                                        favicon: Bitmap?
                                    ) {
                                        super.onPageStarted(view, url, favicon)
                                        // The dialog is shown only while the sheet is visible, so
                                        // loads started while it is hidden or still animating in
                                        // don't raise it. onPageFinished, however, dismisses it on
                                        // every load.
                                        if (sheetState.isVisible) {
                                            showProgressDialog()
                                        }
                                    }

                                    override fun shouldOverrideUrlLoading(
                                        view: WebView?,
                                        request: WebResourceRequest?
                                    ): Boolean {
                                        // Success is checked before failure, so a URL containing
                                        // both strings counts as success. A null request becomes
                                        // the text "null" and is matched like any other URL.
                                        return when {
                                            request?.url.toString()
                                                .contains(successUrl) -> {
                                                onSaveCard()
                                                scope.launch {
                                                    sheetState.hide()
                                                }
                                                // Returning true stops the WebView from loading the
                                                // matched URL, so the result page itself is never
                                                // shown.
                                                true
                                            }

                                            request?.url.toString()
                                                .contains(failureUrl) -> {
                                                // Like the success branch, this reports first and
                                                // then hides the sheet in the composition scope. The
                                                // visibility effect above then tells the caller the
                                                // sheet is gone.
                                                onSaveCardError()
                                                scope.launch {
                                                    sheetState.hide()
                                                }
                                                true
                                            }

                                            else -> super.shouldOverrideUrlLoading(
                                                view,
                                                request
                                            )
                                        }
                                    }
                                }

                                // importantForAutofill and this constant exist only from API 26.
                                // On older versions the WebView keeps its default autofill
                                // setting.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                                }

                                // The factory runs once per view instance. Later loads come from
                                // the update block below.
                                loadUrl(url)
                            }
                        },
                        update = { webView ->
                            if (showBottomSheet) {
                                showProgressDialog()
                                webView.loadUrl(url)
                            } else {
                                // When the sheet is not requested, the view is given an empty URL
                                // instead of the card page.
                                webView.loadUrl("")
                            }
                        }
                    )

                }

            }
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(dp_16, dp_16),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        scrimColor = Color.Transparent
    ) {
    }
}
