/*
 * A bottom sheet showing a live-widget web page whose state lives in WebViewModel. After the view
 * is created, arguments naming a job are copied into the view model's observable fields, and the
 * page reloads whenever the activity-scoped LocationViewModel reports a country update. The
 * fragment is also the view model's navigator: it opens mail or dialer screens for mailto: and
 * tel: links. It also answers the file chooser callback that WebChromeHandler in mode 0 parks on
 * the view model once the picker started with request code 203 returns.
 */
package app.ui.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.solvelia.BR
import com.solvelia.R
import app.base.BaseBottomSheetFragment
import app.dashboard.GenericDashBoardClickListener
import app.databinding.WebPageBinding
import app.viewmodel.ViewModelProviderFactory
import app.location.LocationViewModel
import com.google.android.material.snackbar.Snackbar
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject

class WebViewFragment2 : BaseBottomSheetFragment<WebPageBinding, WebViewModel>() {
    /**
     * Assigned only in getViewModel, so reading it from onViewCreated or loadJobArguments before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var liveWidgetWebViewFragViewModel: WebViewModel

    /**
     * Scoped to the activity's ViewModelStore, so this sheet shares one LocationViewModel with
     * other screens of the same activity. It is not created until first read in onResume.
     */
    val viewModelLazy: ViewModelLazy<LocationViewModel> = ViewModelLazy(
        LocationViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    override fun getBindingVariable(): Int {
        return BR.webViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_widget_web_view
    }

    override fun getViewModel(): BaseViewModel3 {
        // ViewModelProvider returns the instance already held in this fragment's store, so repeat
        // calls keep a single WebViewModel.
        liveWidgetWebViewFragViewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(WebViewModel::class.java)
        return liveWidgetWebViewFragViewModel
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps observers from stacking, since onResume runs on each return to the
        // foreground while viewLifecycleOwner lives until the view is destroyed. LiveData also
        // delivers its current value to a new observer, so resuming can trigger a reload when a
        // value is already set.
        viewModelLazy.value.isCountryUpdate.removeObservers(viewLifecycleOwner)
        viewModelLazy.value.isCountryUpdate.observe(viewLifecycleOwner) {
            mViewDataBinding?.contentWebView?.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This makes the fragment the navigator that WebChromeHandler casts to WebViewFragment in
        // mode 0.
        mViewDataBinding?.webViewModel?.navigator = this
        mViewDataBinding?.logoImage?.setOnClickListener(GenericDashBoardClickListener(this, 16))
        liveWidgetWebViewFragViewModel.progressState.set(true)
        loadJobArguments()
        setBottomSheetCustomHeight(0.75)
    }

    fun loadJobArguments() {
        // Nothing is set when key_job_id is absent. A key present with a null value also skips the
        // block, through jobIdArgument?.let.
        if (arguments?.containsKey("key_job_id") == true) {
            val jobIdArgument = arguments?.getString("key_job_id")
            val externalId = arguments?.getString("key_external_id")
            var isMapRedirect = arguments?.getBoolean("navigate_to_map")
            var isChatRedirect = arguments?.getBoolean("navigate_to_chat")
            arguments?.getBoolean("is_product_view_enabled")
            var event: String? = arguments?.getString("SUP")
            jobIdArgument?.let {
                val _viewModel = liveWidgetWebViewFragViewModel
                val countryName = preferencesHelper.getCountryName()
                arguments?.let { args -> isMapRedirect = args.getBoolean("navigate_to_map") }
                arguments?.let { args -> isChatRedirect = args.getBoolean("navigate_to_chat") }
                arguments?.getString("SUP")?.let { source -> event = source }
                _viewModel.isLoading().set(true)
                _viewModel.urlState?.set(countryName)
                _viewModel.jobId.set(it)
                // A missing external id is stored as an empty string. navigateToMap and
                // navigateToChat take getBoolean's false default when their keys are absent.
                _viewModel.externalId.set(externalId ?: "")
                _viewModel.navigateToMap.set(isMapRedirect)
                _viewModel.navigateToChat.set(isChatRedirect)
                _viewModel.progressState.set(true)
                _viewModel.titleState.set(true)
                val lvjobId: String? = _viewModel.jobId.get()
                // Notify observers even when the job id did not change
                if (lvjobId != null && lvjobId == it) {
                    _viewModel.jobId.notifyChange()
                }
                // eventState receives the SUP argument, or null when it is missing.
                _viewModel.eventState.set(event)
            }
        }
    }

    fun handleContactUri(uri: Uri?): Boolean {
        return uri?.let {
            // The scheme is matched by plain string prefix, so "MAILTO:x" does not match and the
            // method returns false. Links are also not handled whenever the fragment is not
            // visible.
            if (it.toString().startsWith("mailto:") && isVisible) {
                try {
                    val dialIntent = Intent(Intent.ACTION_SENDTO, it)
                    startActivity(dialIntent)
                    // The web view reloads once the mail or dial screen has been started.
                    mViewDataBinding?.contentWebView?.reload()
                } catch (e: ActivityNotFoundException) {
                }
                // A missing mail app is ignored without any message, yet true is still returned,
                // so the link counts as handled either way.
                return@let true
            } else if (it.toString().startsWith("tel:") && isVisible) {
                try {
                    val dialIntent = Intent(Intent.ACTION_DIAL, it)
                    startActivity(dialIntent)
                    mViewDataBinding?.contentWebView?.reload()
                } catch (e: ActivityNotFoundException) {
                    // Without a dialer, a short red Snackbar with an error icon appears on the
                    // activity's content view. If the fragment has no activity, nothing is shown.
                    activity?.run {
                        val snackbar = Snackbar.make(
                            this.findViewById(android.R.id.content),
                            this@WebViewFragment2.getString(R.string.call_application_not_available_error),
                            Snackbar.LENGTH_SHORT
                        )

                        val snackbarView = snackbar.view

                        val text = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                        text.run {
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0)
                            // compoundDrawablePadding is given in pixels, not dp.
                            compoundDrawablePadding = 16
                        }

                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.t_red
                            )
                        )
                        snackbar.show()
                    }

                }
                return@let true
            } else {
                return@let false
            }
        } ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only data.dataString is read, giving an array of exactly one Uri.
        if (resultCode == Activity.RESULT_OK && requestCode == 203) {
            val dataStringUri: String? = data?.dataString
            // On cancel or empty data the callback is answered with null below.
            if (dataStringUri != null) {
                val result = arrayOf(Uri.parse(dataStringUri))
                liveWidgetWebViewFragViewModel.filePathCallback?.onReceiveValue(result)
                liveWidgetWebViewFragViewModel.filePathCallback = null
            }
        }
        // This runs for every 203 result. After a delivery above, the callback is already null and
        // the ?. call does nothing.
        if (requestCode == 203) {
            liveWidgetWebViewFragViewModel.filePathCallback?.onReceiveValue(null)
            liveWidgetWebViewFragViewModel.filePathCallback = null
        }
    }
}

/** The live-widget web view screen under the name its other callers use. */
typealias WebViewFragment = WebViewFragment2
