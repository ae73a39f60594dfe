package app.imageupload

import android.net.Uri
import android.webkit.ValueCallback
import androidx.databinding.ObservableField
import app.ui.webview.PageLoadClient
import app.ui.webview.WebChromeHandler
import com.solvelia.core.base.BaseViewModel3

/**
 * State of the loyalty-points home page (fragment_cmr_puntos_home): the address its web view loads,
 * the page's pending image-upload callback, and the two web clients, which report page loads and
 * file choosers back here (WebChromeHandler mode 3, PageLoadClient's default mode).
 */
class ImageUploadViewModel : BaseViewModel3() {

    /** The page's callback of the running file chooser; WebChromeHandler replaces it per chooser. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    val webViewUrl = ObservableField<String>()

    @JvmField
    val chromeHandler = WebChromeHandler(this, 3)

    @JvmField
    val pageLoadClient = PageLoadClient(this, 2)
}
