/*
 * Shows a bottom sheet that the user cannot dismiss and that asks them to accept terms and related
 * consents. It runs in one of two modes, chosen by the "is_recapture_consent" argument: recapture
 * mode shows logout and continue buttons and reads the recapture remote config, while the other
 * mode shows a title, an email field and a password field and reads the modal config.
 * onViewCreated reads the arguments, fills the UI, wires the clicks and observers, and sizes the
 * sheet. getPostList turns the per-row consent statuses into consentPostList, and onContinueClick
 * sends that list to the view model, whose callbacks open pages, show errors or move on to the
 * home screen.
 */
package com.solvelia.ui.registration.tncbottomsheet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import com.solvelia.R
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.tncbottomsheet.di.Consent
import com.solvelia.ui.registration.tncbottomsheet.di.Consents
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import com.solvelia.ui.registration.tncbottomsheet.di.TncConsentPostModel
import com.solvelia.ui.webview.WebViewActivity
import app.address.util.encryptWithRsa
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import databinding.FragmentTncEnableTncbottomsheetBinding
import javax.inject.Inject
import app.ui.base.CartMode
import remoteconfig.RemoteConfigManager
import app.ui5.ImageLoader2
import app.ui5.SessionNavigator
import app.base.viewmodel.fromHtml

/**
 * Acts as its own navigator: the view model and the consent adapter call back into the overridden
 * navigator methods below.
 */
class TnCBottomSheetFragment :
    BaseBottomSheetFragment<FragmentTncEnableTncbottomsheetBinding, TnCBottomSheetFragViewModel>(),
    TnCBottomSheetFragNavigator {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * getViewModel returns this same instance, so the data binding and the fragment's own code act
     * on one shared view model.
     */
    private val tnCBottomSheetFragViewModel: TnCBottomSheetFragViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned from the "consents" argument in onViewCreated, before setUiData and onContinueClick
     * read it.
     */
    lateinit var consentResponse: CustomerDetail
    lateinit var tncConsentPostModel: TncConsentPostModel
    lateinit var consentAdapter: TncConsentAdapter

    /**
     * Assigned only in getPostList, and onContinueClick reads it, so getPostList must run before
     * the user continues or the lateinit access throws.
     */
    lateinit var consentPostList: MutableList<PostRelatedConsentStatus>

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tnc_enable_tncbottomsheet
    }

    override fun getViewModel(): TnCBottomSheetFragViewModel {
        return tnCBottomSheetFragViewModel
    }

    companion object {
        fun newInstance(): TnCBottomSheetFragment {
            return TnCBottomSheetFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.setNavigator(this)
        // The "consents" argument must be a serializable CustomerDetail; if it is absent, the null
        // value fails the non-null cast and throws.
        consentResponse = arguments?.getSerializable("consents") as CustomerDetail
        // A missing flag defaults to false, which selects the non-recapture mode; every later
        // check reads this value, so it has to be set first.
        tnCBottomSheetFragViewModel.isRecaptureConsent().value =
            arguments?.getBoolean("is_recapture_consent") ?: false




        if (tnCBottomSheetFragViewModel.isRecaptureConsent().value!!) {
            val tncUrl =
                (solveliaRemoteConfig.recaptureConsent.value as TnCFeatureModel).tncDescription
            val tncModalImage =
                (solveliaRemoteConfig.recaptureConsent.value as TnCFeatureModel).tncModalImage
            // An empty title is passed because setViewVisibility hides txtTnCTitle in recapture
            // mode.
            setUiData(tncUrl, "", tncModalImage, eventName = "recapture_consent_final")

        } else {
            val tncUrl =
                (solveliaRemoteConfig.tncModalConfig.value as TnCFeatureModel).tncDescription
            val tncTitle =
                (solveliaRemoteConfig.tncModalConfig.value as TnCFeatureModel).tncModalTitle
            val tncModalImage =
                (solveliaRemoteConfig.tncModalConfig.value as TnCFeatureModel).tncModalImage
            setUiData(tncUrl, tncTitle, tncModalImage, eventName = "ciam_final")

        }
        // With the sheet not cancelable, back and outside taps do nothing, so the user leaves only
        // through continue, logout or a navigation callback.
        dialog?.setCancelable(false)
        callClickListener()
        setObserver()
        setViewVisibility()
        // The ratio is handed to the base class's height helper.
        setBottomSheetCustomHeight(customSizeRatio = 0.85)
    }

    private fun callClickListener() {
        mViewDataBinding?.btnLogout?.setOnClickListener {
            tnCBottomSheetFragViewModel.logUserInteractionEvent(
                label = "logout",
                eventName = "recapture_consent_final",
                layer = "recapture_consent_logout_success"
            )
            // The analytics event is logged before the session is cleared, so it is recorded while
            // the session still exists.
            tnCBottomSheetFragViewModel.clearSession()
        }
        mViewDataBinding?.imgEyeIcon?.setOnClickListener {
            tnCBottomSheetFragViewModel.showHidePassword()
        }
    }

    private fun setObserver() {

        /**
         * Launch Country Selection Screen Observer
         */
        lifecycleScope.launchWhenStarted {
            // Each emission restarts the session in WELCOME mode, and only while the fragment is
            // attached to an activity.
            tnCBottomSheetFragViewModel.launchCountrySelectionScreen.collect {
                activity?.let { activity ->
                    SessionNavigator.launchActivity(activity, cartMode = CartMode.WELCOME, true)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // The eye icon shows only when the password is non-empty and the sheet is not in
            // recapture mode; for example, non-empty text in recapture mode still hides it.
            tnCBottomSheetFragViewModel.isPasswordFieldNotEmpty().collect { nonEmpty ->
                mViewDataBinding?.imgEyeIcon?.isVisible =
                    if (nonEmpty) tnCBottomSheetFragViewModel.isRecaptureConsent().value == false else false
            }
        }

        // On error API & App Data Load Error
        tnCBottomSheetFragViewModel.isApiFailure()
            .observe(this@TnCBottomSheetFragment) { it ->
                mViewDataBinding?.layoutDataLoadError?.apply {
                    // The error layout appears only for a failure in recapture mode; in the other
                    // mode a failure leaves it hidden.
                    visibility =
                        if (it && tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.VISIBLE else View.GONE

                    // The event is logged each time the observer runs and the layout ends up
                    // visible, so repeated failures log repeated events.
                    if (visibility == View.VISIBLE) {
                        tnCBottomSheetFragViewModel.logEvent("recapture_consent_error_shown")
                    }
                }

            }
    }

    private fun setViewVisibility() {
        // The visibilities are two mirror sets: recapture mode hides the title, email, password
        // and notification button and shows logout and continue, and the other mode does the
        // reverse.
        mViewDataBinding?.apply {
            //CIAM
            txtTnCTitle.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.GONE else View.VISIBLE
            txtLoginEmail.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.GONE else View.VISIBLE
            stovePwd.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.GONE else View.VISIBLE
            btnEnableNotification.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.GONE else View.VISIBLE

            //FCOM
            btnLogout.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.VISIBLE else View.GONE
            btnContinue.visibility =
                if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * A consent template id takes priority and is fetched through the view model, whose result
     * comes back to onOpenTncConsentSuccess or onOpenTncConsentFailure; otherwise a non-empty url
     * opens directly, and when both are empty nothing happens.
     */
    override fun openTermsCondition(id: Label) {
        if (!id.consentTemplateId.isNullOrEmpty()) {
            id.consentTemplateId?.let { tnCBottomSheetFragViewModel.openTermsCondition(it) }
        } else {
            if (!id.url.isNullOrEmpty()) {
                context?.let { WebViewActivity.open(it, id.url.orEmpty()) }
            }
        }
    }


    fun setUiData(
        tncDescription: String, tncModalTitle: String, tncModalImage: String, eventName: String
    ) {
        tnCBottomSheetFragViewModel.logEvent(eventName)

        mViewDataBinding?.rvConsent?.apply {
            // A missing consents block or status list gives the adapter an empty list, so no rows
            // are shown.
            consentAdapter = TncConsentAdapter(
                tnCBottomSheetFragNavigator = this@TnCBottomSheetFragment,
                relatedConsentStatus = consentResponse.consents?.relatedConsentStatus ?: emptyList()
            )
            layoutManager = LinearLayoutManager(activity)
            this.adapter = consentAdapter
            setHasFixedSize(true)

        }

        // Both strings are rendered as HTML, so markup from the remote config appears as styled
        // text.
        mViewDataBinding?.txtDes?.text = tncDescription.fromHtml()
        mViewDataBinding?.txtTnCTitle?.text = tncModalTitle.fromHtml()
        mViewDataBinding?.imgLogo?.let {
            ImageLoader2.setImage(
                it,
                tncModalImage,
                requireContext()
            )
        }


    }

    override fun onOpenTncConsentSuccess(response: CustomerDetail?) {
        context?.let {
            // A null response opens the web view with an empty string.
            WebViewActivity.open(it, response?.text.orEmpty())
        }
    }

    override fun onOpenTncConsentFailure(errorMsg: String) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Expects postList and relatedConsentStatus to have the same length, because each loop indexes
     * one list by the other's size.
     */
    override fun getPostList(
        postList: List<PostRelatedConsentStatus>, relatedConsentStatus: List<RelatedConsentStatus>
    ) {
        val submitList: MutableList<PostRelatedConsentStatus> = mutableListOf()
        var isCheckButtonEnable = false
        val size = postList.size
        // The flag ends true only if the loop finishes without hitting a mandatory row whose
        // status id contains "2". For example, statuses ["1","2"] with the second row mandatory
        // give false, and an empty postList also leaves it false.
        for (i in 0 until size) {
            if (relatedConsentStatus[i].isMandatory == true && postList[i].consentStatusId?.contains(
                    "2"
                ) == true
            ) {
                isCheckButtonEnable = false
                break
            }
            isCheckButtonEnable = true
        }
        // postValue delivers the value to observers later on the main thread, not immediately.
        tnCBottomSheetFragViewModel.isCBChecked().postValue(isCheckButtonEnable)
        // The other button flag is reset to false after every change of choices, whatever the
        // result above.
        tnCBottomSheetFragViewModel.isButtonEnable().postValue(false)
        val relatedConsentStatusListSize = relatedConsentStatus.size
        for (i in 0 until relatedConsentStatusListSize) {
            if (relatedConsentStatus[i].label?.isNotEmpty() == true) {
                // Each label with a non-empty template id becomes one entry that carries its row's
                // status and mandatory flag; a row with two such labels therefore adds two entries
                // with the same status.
                relatedConsentStatus[i].label?.indices!!.forEach { index ->
                    if (relatedConsentStatus[i].label?.get(index)?.consentTemplateId?.isNotEmpty() == true) {
                        submitList.add(
                            PostRelatedConsentStatus(
                                relatedConsentStatus[i].label?.get(index)?.consentTemplateId,
                                postList[i].consentStatusId,
                                relatedConsentStatus[i].isMandatory
                            )
                        )
                    }
                }
            }
        }
        // The list is replaced on every call, so it always holds only the latest choices.
        consentPostList = submitList

    }

    override fun onContinueClick() {
        // Recapture mode sends the consents alone under the "register" flow; the other mode also
        // sends the encrypted email and password.
        if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) {
            tnCBottomSheetFragViewModel.logUserInteractionEvent(
                label = "continuar",
                eventName = "recapture_consent_final",
                layer = "user_interaction"
            )
            tnCBottomSheetFragViewModel.acceptFcomCiamTermsCondition(
                flow = "register", consent = NewTncConsentPostModal(
                    consents = Consents(
                        consentTemplateId = consentResponse.consents?.consentTemplateId,
                        relatedConsentStatus = consentPostList
                    )
                )
            )
        } else {
            tncConsentPostModel = TncConsentPostModel(
                email = encryptWithRsa(
                    iPrefrenceHelper.getEmailID()
                        ?: (dataManager as AppDataRepository).database.getUserDetail().email,
                    iPrefrenceHelper.getCountryName()
                ),
                password = encryptWithRsa(
                    tnCBottomSheetFragViewModel.passwordObservable.value ?: "",
                    iPrefrenceHelper.getCountryName()
                ),
                consents = Consent(
                    consentTemplateId = consentResponse.consents?.consentTemplateId,
                    relatedConsentStatus = consentPostList
                )
            )
            tnCBottomSheetFragViewModel.logUserInteractionEvent(
                label = "continuar",
                eventName = "ciam_final",
                layer = "user_interaction"
            )
            tnCBottomSheetFragViewModel.acceptCiamTermsCondition(tncConsentPostModel)
        }

    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun acceptTermsConditionSuccess(response: CustomerDetail?) {
        // Opens the home screen with clearTask, so the previous screens are cleared, and the
        // bundle flag tells the home screen which of the two mode outcomes occurred.
        SessionNavigator.launchActivity(
            requireContext(),
            cartMode = CartMode.HOME,
            true,
            bundle = if (tnCBottomSheetFragViewModel.isRecaptureConsent().value == true) {
                bundleOf(
                    "recapture_consent_accepted" to true
                )
            } else {
                bundleOf(
                    "tnc_accepted" to true
                )
            },
            clearTask = true
        )
    }
}
