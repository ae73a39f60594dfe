/*
 * Routes web-view client callbacks by kind, each kind working on its own owner object. Kind 0
 * serves a web dialog: it decides from each URL whether to finish with the parsed result
 * parameters, cancel, report an error, keep loading in the view or open an external app. It also
 * shows and hides a progress dialog around page loads and sets the owner's completed and
 * pageLoaded flags. Kind 3 serves a waiting-room controller: it rewrites or passes through
 * same-host URLs and sends local broadcasts for URL changes, passing the queue, errors, closing
 * and session restarts, closing the controller where a branch calls for it. Kind 1 only logs page
 * errors and releases its socket's wake lock when content finishes loading.
 */
package app.consent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.config2.QueueUrlHelper
import app.injection.FragmentComponent
import app.ui5.AdobeLogger
import assurance.AssuranceWebViewSocket
import broadcast.LocalBroadcaster
import events.DecorViewInsetsHelper
import queue.QueueItController
import sdk.DialogException
import sdk.DialogRequestError
import sdk.WebDialogError
import java.util.regex.Pattern

/**
 * Kinds 0, 1 and 3 of WebViewClientAdapter moved out of the holder, method by method: the Facebook
 * SDK's web dialog client (0), Adobe's in-app message web view (1) and the Queue-it waiting room
 * client (3) that the shrinker merged into it. The libraries (or their stand-ins) do this work; only
 * their own code built these kinds.
 */
internal object WebViewClientAdapterLibraryRoles {
    // WebViewClientAdapter's kind-0 constructor:
    constructor(dialog: WebDialog) : this(dialog, 0)

            /**
             * The result is openExternalBrowser. True means this code took the URL (result,
             * cancel, error or external app) and the view must not load it. False lets the view
             * load it, which happens only for dialog pages, "touch" URLs or URLs no app can open.
             */
            0 -> (owner as WebDialog).run {
                var openExternalBrowser = true

                val uri = Uri.parse(url)
                var enforceRedirect = false
                // The optional version segment is matched lazily. "/dialog/oauth" and
                // "/v12.3/dialog/share" match; "/share" does not. A matching path stays in the web
                // view unless an earlier branch claims the URL.
                if ((uri.path != null) && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)) {
                    enforceRedirect = true
                }

                // A redirect to redirectUrl ends the dialog; its query parameters carry either the
                // result or an error.
                if (url.startsWith(redirectUrl)) {
                    val values: Bundle = parseUrlParams(url)
                    // Each field tries its alternate key names in order, and the first non-null
                    // value wins.
                    val error: String? = values.getString("error") ?: values.getString("error_type")
                    val errorMessage: String? = values.getString("error_msg")
                        ?: values.getString("error_message") ?: values.getString("error_description")
                    val errorCodeString = values.getString("error_code")
                    // A missing or non-numeric code becomes -1, so "abc" gives -1 and "190" gives
                    // 190. Because -1 also serves as the no-error sentinel below, a real code of
                    // -1 reads as no code.
                    val errorCode: Int = if (TextUtil.isNullOrEmpty(errorCodeString)) {
                        -1
                    } else {
                        try {
                            errorCodeString?.toInt() ?: -1
                        } catch (ex: NumberFormatException) {
                            -1
                        }
                    }

                    if (TextUtil.isNullOrEmpty(error) && TextUtil.isNullOrEmpty(errorMessage) && errorCode == -1) {
                        // The completed flag makes the bundle callback and the dismiss run at most
                        // once, even if the redirect is loaded again.
                        if (bundleCallback != null && !completed) {
                            completed = true
                            bundleCallback!!.onBundle(values, null)
                            dismiss()
                        }
                    } else if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                        cancel()
                    } else if (errorCode == 4201) {
                        cancel()
                    } else {
                        // Any other error reaches onError. For example, error_code=190 with no
                        // error or message gives DialogRequestError(190, null, null).
                        onError(DialogException(DialogRequestError(errorCode, error, errorMessage), errorMessage))
                    }
                } else if (url.startsWith("fbconnect://cancel")) {
                    cancel()
                } else if (enforceRedirect || url.contains("touch")) {
                    openExternalBrowser = false
                } else {
                    // Any other URL goes to an external app; if none can resolve the intent, the
                    // URL falls back to loading in the view.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        openExternalBrowser = false
                    }
                }
                openExternalBrowser
            }
            /**
             * Waiting-room URL handling. Every branch returns true except the same-host,
             * non-passing case, which returns false so the view loads that page.
             */
            3 -> (owner as QueueItController).run {
                val helper = helper as DecorViewInsetsHelper
                val component = component as FragmentComponent
                val view = this.webView as WebView
                Log.v("CaldaTraEngine", "URI loading: $url")
                var uri: Uri = Uri.parse(url)
                if (uri.scheme != null && (uri.scheme == "http" || uri.scheme == "https")) {
                    // http(s) paths under /what-is-this.html are claimed with no load and no
                    // broadcast.
                    if (uri.path.startsWith("/what-is-this.html")) {
                        return@run true
                    }
                    val queueHost = (component.queueUri as Uri).host
                    // A null host on either side never counts as equal, so such URLs skip the
                    // rewrite and the URL broadcast.
                    val equalHosts = uri.host != null && queueHost != null && queueHost == uri.host
                    if (equalHosts) {
                        val intercept: Boolean =
                            QueueUrlHelper.shouldIntercept(uri, component.customerId as String)
                        if (intercept) {
                            uri = QueueUrlHelper.rewrite(uri, component.customerId as String)
                            Log.v("CaldaTraEngine", "URL intercepting: $uri")
                        }
                        // Every same-host URL is broadcast, rewritten or not, so listeners can
                        // follow the current queue URL.
                        val changedIntent = Intent("on-changed-queue-url")
                        changedIntent.putExtra("url", uri.toString())
                        LocalBroadcaster.getInstance(helper.activity as Activity).sendBroadcast(changedIntent)
                        // The rewritten URL is loaded in the same view and true is returned, so
                        // the original request is dropped.
                        if (intercept) {
                            view.loadUrl(uri.toString())
                            return@run true
                        }
                    }
                    // Reaching passedUri (host compared case-insensitively, path compared exactly)
                    // means the queue was passed. The token is broadcast, and may be null if the
                    // query lacks it, before the controller closes.
                    if (uri.host.equals(
                            (component.passedUri as Uri).host,
                            ignoreCase = true
                        ) && uri.path == (component.passedUri as Uri).path
                    ) {
                        val token = uri.getQueryParameter("queueittoken")
                        val passedIntent = Intent("on-queue-passed")
                        passedIntent.putExtra("queue-it-token", token)
                        LocalBroadcaster.getInstance(helper.activity as Activity).sendBroadcast(passedIntent)
                        QueueItController.close(this, view)
                    } else if (equalHosts) {
                        return@run false
                    } else {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } else if (uri.scheme == "caldatra" && uri.host == "close") {
                    val closeIntent = Intent("on-webview-close")
                    LocalBroadcaster.getInstance(helper.activity as Activity).sendBroadcast(closeIntent)
                    QueueItController.close(this, view)
                } else if (uri.scheme == "caldatra" && uri.host == "restartSession") {
                    val restartIntent = Intent("on-session-restart")
                    LocalBroadcaster.getInstance(helper.activity as Activity).sendBroadcast(restartIntent)
                    QueueItController.close(this, view)
                } else {
                    // Other schemes, such as tel: or mailto:, go to the system; if no app handles
                    // them, the failure is only logged.
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        Log.v("CaldaTraEngine", "No app handles: $uri")
                    }
                }
                true
            }
            /**
             * For the legacy error callback (code, description, URL), kind 0 reports a
             * WebDialogError to the owner after the superclass runs.
             */
            0 -> {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                (owner as WebDialog).onError(WebDialogError(description, errorCode, failingUrl))
            }
            1 -> AdobeLogger.error(
                "Assurance",
                "AssuranceWebViewSocket",
                "Socket encountered page error: %s",
                error
            )
            /**
             * Kind 3 logs the method, URL, error code and description, then defers to the
             * superclass.
             */
            3 -> {
                Log.v(
                    "QueueActivity",
                    "onReceivedError: " + String.format(
                        "%s %s: %s %s",
                        request.method,
                        request.url,
                        error.errorCode,
                        error.description
                    )
                )
                super.onReceivedError(webView, request, error)
            }
            /**
             * HTTP errors are only logged, in the same format, before the superclass runs.
             */
            3 -> {
                Log.v(
                    "QueueActivity",
                    "onReceivedHttpError: " + String.format(
                        "%s %s: %s %s",
                        request.method,
                        request.url,
                        errorResponse.statusCode,
                        errorResponse.reasonPhrase
                    )
                )
                super.onReceivedHttpError(webView, request, errorResponse)
            }
            0 -> {
                super.onReceivedSslError(webView, handler, error)
                // Cancelling the handler stops the page from loading; the owner then gets an error
                // with code -11.
                handler.cancel()
                (owner as WebDialog).onError(WebDialogError(null, -11, null))
            }
            3 -> {
                // The handler is cancelled first; then an error broadcast carrying the primary SSL
                // error code goes out before the controller closes.
                handler.cancel()
                (owner as QueueItController).run {
                    val helper = helper as DecorViewInsetsHelper
                    val message = "SslError, code: " + error.primaryError
                    val errorIntent = Intent("on-queue-error")
                    errorIntent.putExtra("error-message", message)
                    LocalBroadcaster.getInstance(helper.activity as Activity).sendBroadcast(errorIntent)
                    QueueItController.close(this, this.webView as WebView)
                }
            }
            0 -> (owner as WebDialog).run {
                super.onPageStarted(webView, url, favicon)
                // Inline dialogs show no progress dialog.
                if (!isInline) {
                    dialog?.show()
                }
            }
            0 -> (owner as WebDialog).run {
                super.onPageFinished(webView, url)
                if (!isInline) {
                    dialog?.dismiss()
                }
                // Once loading finishes, the background is made transparent and the web view and
                // logo are shown.
                loadingBackground?.setBackgroundColor(Color.TRANSPARENT)
                uiWebview?.visibility = View.VISIBLE
                logo?.visibility = View.VISIBLE
                pageLoaded = true
            }
            /**
             * Kind 1 logs completion and releases the socket's wake lock.
             */
            1 -> {
                AdobeLogger.info(
                    "Assurance",
                    "AssuranceWebViewSocket",
                    "Socket web content finished loading."
                )
                (owner as AssuranceWebViewSocket).wakeLock.release()
            }
}
