/*
 * A WebChromeClient whose behaviour is picked by the integer mode given at construction, with
 * owner cast to a different type in each branch. Mode 4 drives a ProgressBar from page load
 * progress. Modes 0 to 3 answer a page's file input by parking the WebView's ValueCallback on a
 * view model and starting a picker or capture screen through that view model's navigator. The
 * parked callback is answered later by whoever handles the picker's result, such as
 * WebViewFragment2.onActivityResult for mode 0. Other modes, and progress events outside mode 4,
 * fall through to WebChromeClient's defaults.
 */
package app.ui.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.address.util.AppHelpers
import app.imageupload.ImageUploadNavigator
import app.imageupload.ImageUploadViewModel
import app.webview.FileChooserListener
import app.webview.FileChooserViewModel
import order.webview.OrderWebViewFragment
import order.webview.WebViewViewModel2

/**
 * The owner must match the mode: a ProgressBar for 4, WebViewModel for 0, FileChooserViewModel for
 * 1, WebViewViewModel2 for 2 and ImageUploadViewModel for 3. A mismatch throws ClassCastException
 * at the first callback that casts it.
 */
class WebChromeHandler(
    private val owner: Any,
    private val mode: Int
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        when(mode){
            4->{
                val progressBar = owner as ProgressBar
                Log.v("Progress", newProgress.toString())
                // Below 100 the bar stays visible. For example, 45 shows it filled to 45, while
                // 100 hides it, though its progress is still set to 100 just after.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
                progressBar.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
            else->{
                super.onProgressChanged(view, newProgress)
            }
        }
    }


    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        when(mode){
            0->{
                val vm = owner as WebViewModel
                // Double check that we don't have any existing callbacks
                if (vm.filePathCallback != null) {
                    // Answering the old callback with null ends its earlier request before the new
                    // callback replaces it on the view model.
                    vm.filePathCallback?.onReceiveValue(null)
                }
                vm.filePathCallback = filePathCallback

                val navigator = vm.getNavigator() as WebViewFragment?
                navigator?.let {
                    val intent =
                        Intent(Intent.ACTION_GET_CONTENT)
                            .apply {
                                type = "image/*"
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                addCategory(Intent.CATEGORY_OPENABLE)
                            }
                    // Request code 203 is the one WebViewFragment2.onActivityResult checks before
                    // answering vm.filePathCallback with the picked Uri or with null.
                    it.startActivityForResult(intent, 203)
                }

                return true
            }
            1->{
                // The previous callback is answered with null, the new one stored and the
                // navigator told to clear its own only when the navigator reports a pending
                // callback. Otherwise false is returned and this client keeps no callback.
                val vm = owner as FileChooserViewModel
                val navigator = vm.getNavigator() as FileChooserListener?
                if (navigator?.hasPendingCallback() == true) {
                    // Cancel the previous callback
                    vm.filePathCallback?.onReceiveValue(null)

                    // Store the new callback
                    vm.filePathCallback = filePathCallback
                    (vm.getNavigator()as FileChooserListener?)?.clearFilePathCallback()
                    return true
                }
                return false
            }
            2->{
                val vm = owner as WebViewViewModel2
                // Without an OrderWebViewFragment navigator the request is refused before any
                // callback is stored.
                val navigator = vm.getNavigator() as OrderWebViewFragment? ?: return false
                navigator.activity?.let {
                    // If either the storage-write or the camera permission is missing, both are
                    // requested with code 101 and false is returned, so this file input ends here.
                    // When the fragment has no activity the check is skipped.
                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ), 101
                        )
                        return false
                    }
                }
                // Double check that we don't have any existing callbacks
                if (vm.fileUploadCallback != null) {
                    vm.fileUploadCallback?.onReceiveValue(null)
                }
                vm.fileUploadCallback = filePathCallback

                val callbackNavigator = vm.getNavigator() as OrderWebViewFragment?
                callbackNavigator?.apply {
                    // The capture intent comes from AppHelpers.createImageCaptureIntent. When the
                    // fragment has no context, null is passed to launch.
                    activityLauncher.launch(
                        context?.let { AppHelpers.createImageCaptureIntent(it) }
                    )
                }
                return true
            }
            3->{
                val vm = owner as ImageUploadViewModel
                // Double check that we don't have any existing callbacks
                vm.filePathCallback?.onReceiveValue(null)
                vm.filePathCallback = filePathCallback

                val navigator = vm.getNavigator() as ImageUploadNavigator?
                navigator?.let {
                    // The result comes back through the navigator's own launcher, so this mode
                    // uses no request code.
                    val launcher: ActivityResultLauncher<Intent> = it.launcher
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                        .apply {
                            type = "image/*"
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                    launcher.launch(intent)
                }
                return true
            }
            else -> {
                // Unknown modes keep WebChromeClient's own file chooser handling.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }
}
