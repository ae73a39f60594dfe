package app.imageupload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.WebViewPageBinding
import app.remoteconfig.AccountConfigSupplier
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.cmrpuntos.model.CmrPuntosHomeModel
import remoteconfig.RemoteConfigManager

/**
 * The loyalty-points home page of the dashboard: a web view over the page that remote config names
 * (cmr_puntos_home). The page may ask for an image, which is picked through [launcher]; links the web
 * view should not open (mail, phone) go to [handleUri].
 */
class ImageUploadNavigator : BaseFragment3<WebViewPageBinding, ImageUploadViewModel>() {

    lateinit var remoteConfig: RemoteConfigManager

    @JvmField
    var viewModel: ImageUploadViewModel? = null

    /** The picked image goes back to the page; a cancelled pick answers the page with null. */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val pageViewModel = viewModel
        val uri = result.data?.data
        if (pageViewModel != null) {
            pageViewModel.filePathCallback?.onReceiveValue(
                if (result.resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else null
            )
            pageViewModel.filePathCallback = null
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cmr_puntos_home

    override fun getViewModel(): BaseViewModel = viewModel!!

    override fun getBindingVariable(): Int = BR.cmrPuntosHomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageViewModel = viewModel!!
        pageViewModel.setNavigator(this)
        val page = AccountConfigSupplier(remoteConfig, 24).invoke() as CmrPuntosHomeModel
        pageViewModel.isLoading().set(true)
        pageViewModel.webViewUrl.set(page.url)
    }

    /**
     * True when the link was handled here instead of in the web view: mail and phone links open
     * their apps. Other links load in the page.
     */
    fun handleUri(uri: Uri?): Boolean {
        if (!isAdded || uri == null) {
            return false
        }
        val link = uri.toString()
        val action = when {
            link.startsWith("mailto:") -> Intent.ACTION_SENDTO
            link.startsWith("tel:") -> Intent.ACTION_DIAL
            else -> return false
        }
        try {
            startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            // no app can handle the link; stay on the page
        }
        return true
    }
}
