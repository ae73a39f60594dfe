/*
 * Hosts a WebView screen that loads either a URL or inline HTML, as set by fragment arguments.
 * Links passed to onFileChosen are routed to mail, dial, deep-link or external app handlers, and
 * base64 data-URL downloads are saved into the public Downloads folder. onViewCreated copies the
 * arguments into FileChooserViewModel state and the extra-traffic fields, and makes this fragment
 * the WebView's download listener. clearFilePathCallback launches an image-capture intent whose
 * result returns through fileChooserLauncher into onFileChosen. Both hasPendingCallback and
 * onDownloadStart ask for storage permission with request code 101 when it is missing.
 */
package app.webview

import analytics2.AnalyticsEventType
import analytics2.ExpressActionEvent
import analytics2.Marker
import analytics2.UserEventLogEvent
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.address.util.AppHelpers
import app.address.util.MediaScanListener
import app.databinding.WebViewBinding2
import app.deeplink.DeepLinkRouter
import app.viewmodel.ViewModelProviderFactory
import androidx.core.content.ContextCompat
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.webview.WebViewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class WebViewFragment2:BaseFragment3<WebViewBinding2, FileChooserViewModel>(),FileChooserListener,DownloadListener{
	
	/**
	 * Set from the arguments in onViewCreated and read only by onFileChosen, so links handled
	 * before the view exists see the defaults.
	 */
	var extraTrafficEnabled:Boolean = false
	var extraTrafficDomain: String? = null
	
	@Inject
	lateinit var  viewModelProviderFactory: ViewModelProviderFactory
	@Inject
	lateinit var  mMapper:DeepLinkRouter
	@Inject
	lateinit var  eventTracker: Marker
	@Inject
	lateinit var  iPrefrenceHelper: IPrefrenceHelper
	 
	lateinit var webViewFragViewModel: FileChooserViewModel
	lateinit var webView: WebView
	
	/**
	 * Registered as a property initializer because registerForActivityResult must be called before
	 * the fragment is started.
	 */
	private val fileChooserLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		// A result with no intent or no URI, such as a cancelled capture, never reaches
		// onFileChosen.
		if (it.data != null && it.data?.data != null) {
			val uri = it.data!!.data
			onFileChosen(uri)
		}
	}

	override fun clearFilePathCallback() {
		val intent = context?.let {
			AppHelpers.createImageCaptureIntent(
				it
			)
		}
		fileChooserLauncher.launch(intent)
	}

	/**
	 * Returns true when both permissions are already granted or there is no activity. Otherwise it
	 * requests both with code 101 and returns false.
	 */
	override fun hasPendingCallback(): Boolean {
		val mActivity = activity
		if (mActivity != null) {
			if (
				ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED
			) return true
			ActivityCompat.requestPermissions(
				mActivity, arrayOf(
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA
				), 101
			)
			return false
		}
		return true
	}

	/**
	 * Returns true only when the fragment is added, the URI is non-null and one of the branches
	 * below matches. A matched mailto or tel branch still reaches the final true even when no app
	 * resolves the intent.
	 */
	override fun onFileChosen(uri: Uri?): Boolean {
		if (isAdded && uri != null) {
			// With a null domain the check uses "", which every URI contains, so every URI goes
			// back while the flag is on.
			if (extraTrafficEnabled && uri.toString().contains(extraTrafficDomain?:"")) {
				activity?.onBackPressed()
			}
			else if (uri.toString().startsWith("mailto:")) {
				try {
					val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
					if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
						startActivity(emailIntent)
						mViewDataBinding?.webView?.reload()
						return true
					}
				} catch (e: ActivityNotFoundException) {
					// no app can handle the link; stay on the page
				}
			}
			else if (uri.toString().startsWith("tel:")) {
				try {
					val intent = Intent(Intent.ACTION_DIAL, uri)
					if (intent.resolveActivity(requireActivity().packageManager) != null) {
						startActivity(intent)
						mViewDataBinding?.webView?.reload()
						return true
					}
				} catch (e: ActivityNotFoundException) {
					// no app can handle the link; stay on the page
				}
			}
			else if (uri.toString().contains("ordenes") || uri.toString().contains("mi-cuenta")){
				// The URI is handed to the deep-link router before the host activity is finished.
				mMapper.resolveDestination(uri, null)
				activity?.finish()
			}
			else if (uri.toString().contains("fpayapp.com://") || uri.toString().contains("fpay://")) {
				// The click is tracked before the launch is tried, so it is recorded even when no
				// app opens the link.
				eventTracker.trackEvent(ExpressActionEvent("click", "fpay", "", "pagar con fpay"))
				try {
					eventTracker.logUserEvent(AnalyticsEventType.APP_UPDATE, UserEventLogEvent("fpay_leave"))

					val intent = Intent(Intent.ACTION_VIEW, uri.toString().toUri())
					startActivity(intent)
					activity?.finish()
				} catch (e: ActivityNotFoundException) {
					// Fpay is not installed: open its store page instead
					val mActivity: Context? = activity
					var appUrl = "com.fif.fpay.android"
					// The store listing depends on the country preference: "pe" selects the .pe
					// package, and any other value keeps the default.
					if (iPrefrenceHelper.getCountryName() == "pe") {
						appUrl = "com.fif.fpay.android.pe"
					}
					mActivity?.let {
						try {
							val marketIntent =
								Intent(Intent.ACTION_VIEW, "market://details?id=$appUrl".toUri())
							it.startActivity(marketIntent)
						} catch (anfe: ActivityNotFoundException) {

							// Used only when no app handles market: links; it opens the same
							// package through the web store URL.
							val storeIntent = Intent(
								Intent.ACTION_VIEW,
								"https://play.google.com/store/apps/details?id=$appUrl".toUri()
							)
							it.startActivity(storeIntent)
						}
					}
					// After a store page is opened, or when there is no activity, the WebView
					// screen goes back.
					activity?.onBackPressed()
				}
			}
			else {
				return false
			}
			return true
		}
		return false
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_web_view
	}

	override fun getViewModel(): BaseViewModel3 {
		// webViewFragViewModel is assigned only here, so this must run before onViewCreated, or
		// the lateinit read there throws.
		webViewFragViewModel =
			ViewModelProvider(this, viewModelProviderFactory).get(FileChooserViewModel::class.java)
		return webViewFragViewModel
	}

	override fun getBindingVariable(): Int {
		return 219
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		webViewFragViewModel.setNavigator(this)
		 
		// An empty termsUrl shows WebViewActivity.htmlContent as HTML, or "" when that is null.
		if (arguments?.getString("termsUrl") != null) {
			val termsUrl = arguments!!.getString("termsUrl")
			webViewFragViewModel.isLoading().set(true)
			termsUrl?.takeIf { it.isNotEmpty() }?.also {
				webViewFragViewModel.loadingState.set(it)
			} ?: ((WebViewActivity.htmlContent ?: "").also { tag ->
				webViewFragViewModel.loadingState.set(tag)
				webViewFragViewModel.errorState.set("loadData")
			})
		}
		if (arguments?.getString("type") != null) {
			// This runs after the termsUrl block, so a type argument replaces the "loadData" value
			// set there.
			webViewFragViewModel.errorState.set(arguments?.getString("type")!!)
		}
		val webView = view.findViewById<WebView>(R.id.webView)
		this.webView = webView
		webView.setDownloadListener(this)
		 
		extraTrafficDomain = arguments?.getString("extraTrafficDomain")
		extraTrafficEnabled = arguments?.getBoolean("extraTrafficEnabled", false) ?: false
 
		// Each result is passed back to the view model; the observer is tied to the view's
		// lifecycle and stops when the view is destroyed.
		webViewFragViewModel.result.observe(viewLifecycleOwner) {
			webViewFragViewModel.proceedApplyResult(it)
		}
	}
	 
	override  fun onDownloadStart(
		url: String?,
		userAgent: String?,
		contentDisposition: String?,
		mimetype: String?,
		contentLength: Long
	) {
		// This path handles only data URLs. For "data:application/pdf;base64,AAAA", "/" is at
		// index 16 and ";" at 20, so the extension is "pdf" and the file is named "<millis>.pdf".
		val activity = activity
		if (activity != null) {
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				var downloadedFilePath = ""
				val mimeType = context
				var fileUrl = url ?: ""
				// The URL is a base64 data URL: the extension sits between "/" and ";", the content after ","
				try {
					val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
					// With no ";" in the URL, indexOf returns -1 and substring throws
					// StringIndexOutOfBoundsException, which is caught below and leads to the
					// error toast.
					var fileExtension = fileUrl.substring(fileUrl.indexOf("/") + 1, fileUrl.indexOf(";"))
					var fileName = System.currentTimeMillis().toString() + "." + fileExtension
					val downloadFile = File(downloadPath, fileName)
					// The resolved path must stay inside the Downloads directory. Otherwise the
					// IOException is caught and the error toast is shown.
					if (!downloadFile.canonicalPath.startsWith(downloadPath.canonicalPath + File.separator)) {
						throw IOException("Invalid file name: $fileName")
					}
					if (!downloadPath.exists()) downloadPath.mkdirs()
					if (!downloadFile.exists()) downloadFile.createNewFile()
					// Everything after the first comma is decoded as base64 and written over the
					// file created above.
					val pdfAsBytes = Base64.decode(fileUrl.substring(fileUrl.indexOf(",") + 1), Base64.DEFAULT)
					FileOutputStream(downloadFile).use { os ->
						os.write(pdfAsBytes)
					}
					// The media scan is requested only when a context is available; the file is
					// written either way.
					mimeType?.let {
						MediaScannerConnection.scanFile(it, arrayOf<String>(downloadFile.toString()), null, MediaScanListener())
					}
					// This is assigned only after the write succeeds, so a non-empty path is what
					// selects the success toast.
					downloadedFilePath = downloadFile.path
				} catch (e: IOException) {
					e.printStackTrace()
				} catch (e: StringIndexOutOfBoundsException) {
					e.printStackTrace()
				}

				if (downloadedFilePath.isNotEmpty()) {
					val message = getString(R.string.message_downloaded_file, downloadedFilePath)
					Toast.makeText(context, message, Toast.LENGTH_LONG).show()
				} else {
					Toast.makeText(context, R.string.download_error_message, Toast.LENGTH_LONG).show()
				}
			} else {
				// Without the permission nothing is written here; only the request is made.
				ActivityCompat.requestPermissions(activity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
			}
		}
	}
}
