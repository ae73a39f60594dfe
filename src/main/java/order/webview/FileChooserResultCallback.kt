/*
 * Serves OrderWebViewFragment as two callbacks. As an Adobe callback, it receives a query string,
 * loads the fragment's URL with it in the web view, then runs page scripts. As an activity-result
 * callback, it hands the file chooser's outcome to the web view model's pending
 * fileUploadCallback. On every path it then clears that callback, so the next chooser starts
 * without one.
 */
package order.webview

import android.app.Activity
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultCallback
import app.address.util.PageCategoryResolver
import com.adobe.marketing.mobile.AdobeCallback
import androidx.activity.result.ActivityResult

class FileChooserResultCallback(
    val fragment: OrderWebViewFragment
) : AdobeCallback<String>, ActivityResultCallback<ActivityResult> {

    override fun call(data: String?) {
        val urlQueryParams = data
        var url = fragment.buildUrl()
        // "?" and the parameters are appended only for a non-empty string. For example, "a=1"
        // gives buildUrl() + "?a=1".
        if (urlQueryParams.isNullOrEmpty().not()) url += "?" + urlQueryParams
        fragment.binding?.webView?.let { webview ->
            webview.loadUrl(url)
            // These scripts hide the first header and first footer elements and, if Visitor is
            // defined, call Visitor.getInstance with overwriteCrossDomainMCIDAndAID set.
            webview.loadUrl("javascript:(function() { document.getElementsByTagName('header')[0].style.display = 'none'; })()")
            webview.loadUrl("javascript:(function() { document.getElementsByTagName('footer')[0].style.display = 'none'; })()")
            webview.loadUrl(
                "javascript:(function() {" +
                        "if (typeof Visitor !== 'undefined') {" +
                        "  Visitor.getInstance('" + PageCategoryResolver.emptyString + "', {" +
                        "    overwriteCrossDomainMCIDAndAID: true" +
                        "  });" +
                        "}" +
                        "})()"
            )
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val intent = result.data
        // Any result other than RESULT_OK sends null, which the WebView file-chooser contract
        // treats as a cancelled choice.
        if (resultCode != Activity.RESULT_OK) {
            fragment.getWebViewModel().fileUploadCallback?.onReceiveValue(null)
            fragment.getWebViewModel().fileUploadCallback = null
            return
        }
        if (intent == null || intent.dataString.isNullOrEmpty()) {
            // no picked file: hand back the photo taken with the camera
            fragment.getWebViewModel().fileUploadCallback?.onReceiveValue(
                arrayOf(
                    Uri.parse(PageCategoryResolver.cachedValue),
                ),
            )
            fragment.getWebViewModel().fileUploadCallback = null
            return
        }
        // parseResult turns the returned intent into the Uri array the page's chooser expects.
        fragment.getWebViewModel().fileUploadCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                resultCode,
                intent,
            ),
        )
        fragment.getWebViewModel().fileUploadCallback = null
    }
}
