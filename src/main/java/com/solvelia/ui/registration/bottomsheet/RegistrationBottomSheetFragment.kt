/*
 * Runs the registration bottom sheet and acts as the navigator its view model reports back to. On
 * creation it reads the launch flags, loads document types from Remote Config and asks the server
 * for the registration consents. Consent checkbox changes come back through getPostList, which
 * sets the view model's consent and isCBChecked; the observer on isCBChecked then enables the
 * submit button. A successful registration sets the login flags and starts the customer, FCM
 * token, cart and favorites requests. The saved address then comes through addressListViewState
 * and the zone through zoneState, and the zone observer merges the cart and closes the sheet.
 */
package com.solvelia.ui.registration.bottomsheet

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker
import zone.selection.ZoneSelectionViewModel2
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import app.base.BaseBottomSheetFragment
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import app.databinding.RegistrationBottomSheetBinding
import app.favorites2.FavoritesViewModel
import app.handlers.CustomerViewModel
import app.help.ui.HelpCenterAnalytics
import app.shipping.CartSource
import app.ui.helpers.BottomSheetHelper
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.customer.model.Label
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.helpcenter.presentation.createcase.DocumentTypeAdapter
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.RegistrationResponseModel
import com.solvelia.ui.registration.RegistrationResultViewState
import com.solvelia.ui.registration.tncbottomsheet.di.Consent
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.solvelia.ui.webview.WebViewActivity
import com.welderel.base.BR
import javax.inject.Inject
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager
import timber.log.Timber

/**
 * The registration sheet: the form is bound to [RegistrationBottomSheetViewModel], which validates
 * it and either opens the phone validation screen or registers the user and reports back through
 * [RegistrationBottomSheetNavigator]. After a registration the user is logged in the same way as
 * after a login: customer details, the saved address and its zone, the cart and favorites.
 */
class RegistrationBottomSheetFragment :
    BaseBottomSheetFragment<RegistrationBottomSheetBinding, RegistrationBottomSheetViewModel>(),
    RegistrationBottomSheetNavigator {

    /**
     * Read for the document types and for the account menu sections used by onServiceSectionClick.
     */
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * getViewModel returns this same instance, so the layout binding and this fragment's calls
     * share one view model state.
     */
    @Inject
    lateinit var registrationBottomSheetViewModel: RegistrationBottomSheetViewModel

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var eventTracker: Marker

    @Inject
    lateinit var baseAppDataManager: AppDataRepository

    @Inject
    lateinit var favoritesViewModel: FavoritesViewModel

    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var whatsAppSupportButtonAnalyticsManager: HelpCenterAnalytics

    @Inject
    lateinit var prefrenceHelper: PrefrenceHelper

    /**
     * Created lazily on first access from viewModelFactory and scoped to this fragment; unlike the
     * two below it is public.
     */
    val addressListViewModelV2: AddressListViewModelV2 by viewModels { viewModelFactory }
    private val zoneSelectionViewModel: ZoneSelectionViewModel2 by viewModels { viewModelFactory }
    private val cartViewModelV2: CartViewModelV2 by viewModels { viewModelFactory }

    /**
     * Renames the generated setter on the JVM, because the explicit setILoginCallback below would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("setILoginCallbackProperty")
    var iLoginCallback: ILoginCallback? = null

    /**
     * Built per view in onViewCreated; while it is null, the safe calls in onConsentsLoaded do
     * nothing.
     */
    private var consentAdapter: RegistrationConsentAdapter? = null
    /**
     * Null until consents load; openConsentDocument does nothing while it is null, and getPostList
     * may send it as null.
     */
    private var consentTemplateId: String? = null
    private var isFromAddress: Boolean = false
    private var isFromLogin: Boolean = false
    /**
     * Passed on to analytics, the login sheet and the phone validation screen; it is empty when no
     * argument was given.
     */
    private var layer: String = ""
    private var cmrStatus: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_registration_bottom_sheet

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getViewModel(): RegistrationBottomSheetViewModel = registrationBottomSheetViewModel

    fun setILoginCallback(callback: ILoginCallback?) {
        iLoginCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the calls below so that any navigator callback they trigger reaches this
        // fragment.
        registrationBottomSheetViewModel.setNavigator(this)
        setBottomSheetFullScreen()

        // Without an arguments bundle, both flags stay false and layer stays empty. For example, a
        // sheet opened with isFromLogin=true shows the return button.
        isFromAddress = arguments?.getBoolean("isFromAddress", false) ?: false
        isFromLogin = arguments?.getBoolean("isFromLogin", false) ?: false
        layer = arguments?.getString("layer", "") ?: ""
        // The return button is shown for either flag, but onReturnClicked goes back to login only
        // when isFromLogin is set.
        registrationBottomSheetViewModel.isReturnVisible.set(isFromLogin || isFromAddress)

        consentAdapter = RegistrationConsentAdapter(this)
        mViewDataBinding?.optionList?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = consentAdapter
        }

        setDocumentTypes()
        setObservers()
        // The consents the user has to accept come from the server with the registration purpose.
        registrationBottomSheetViewModel.consentApiCall("register")
    }

    /**
     * Called for a back press, a tap outside the sheet or dialog.cancel(), but not for dismiss(),
     * so the dismiss paths below log no "back" event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        appAnalyticsManager.logNamedEvent("register", "back", Bundle())
    }

    /**
     * The country's document types (Remote Config) for the document number: the spinner offers them
     * when there is a choice, and the first counts as chosen until the spinner picks another.
     */
    private fun setDocumentTypes() {
        // The value is read once; later changes to the Remote Config value are not followed.
        val types = solveliaRemoteConfig.documentTypes.value
        registrationBottomSheetViewModel.documentTypes = types
        // With an empty list the selected name is empty. With one type the spinner is hidden and
        // that type counts as chosen.
        registrationBottomSheetViewModel.selectedDocumentTypeName = types.firstOrNull().orEmpty()
        registrationBottomSheetViewModel.isSpinnerVisible.set(types.size > 1)
        mViewDataBinding?.countrySpinner?.adapter = DocumentTypeAdapter(requireContext(), types)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops when the view is destroyed.
     */
    private fun setObservers() {
        registrationBottomSheetViewModel.onTncConsentSuccess.observe(viewLifecycleOwner) { onConsentsLoaded(it) }
        registrationBottomSheetViewModel.onTncConsentFailure.observe(viewLifecycleOwner) { onErrorMessage(it) }
        registrationBottomSheetViewModel.isCBChecked.observe(viewLifecycleOwner) { onTncCheckedChanged(it) }
        // The collection runs in the view's lifecycle scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            addressListViewModelV2.addressListViewState.collect { onSaveAddressState(it) }
        }
        // The emitted value is ignored, so any zone state emission counts as the zone being ready.
        zoneSelectionViewModel.zoneState.observe(viewLifecycleOwner) { onZoneSelected() }
    }

    private fun onConsentsLoaded(response: RegistrationResponseModel?) {
        // A null response or null consents leaves the previous list and template id in place.
        val consents = response?.consents ?: return
        consentTemplateId = consents.consentTemplateId
        consentAdapter?.refreshRelatedConsentList(consents.relatedConsentStatus.toMutableList())
        // The whole list is replaced, so every row is redrawn.
        consentAdapter?.notifyDataSetChanged()
    }

    private fun onErrorMessage(errorMsg: String?) {
        Timber.d("$TAG-> $errorMsg")
    }

    /**
     * The register button is enabled only while every mandatory consent is checked.
     */
    private fun onTncCheckedChanged(checked: Boolean?) {
        // A null value counts as unchecked, both for the view model flag and for the button.
        registrationBottomSheetViewModel.checkedBox.set(checked == true)
        mViewDataBinding?.submitButton?.isEnabled = checked == true
    }

    override fun onOpenTncConsentSuccess(response: RegistrationResponseModel?) {
        // Shows nothing when the text is null or the fragment has no context. The text is rendered
        // as HTML in legacy mode.
        val text = response?.text ?: return
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onOpenTncConsentFailure(errorMsg: String) {
        onErrorMessage(errorMsg)
    }

    override fun onLoginNowClicked() {
        // The sheet closes first. The login sheet gets isFromAddress and layer but not
        // isFromLogin, and it keeps the same callback so the host still hears the result.
        dialog?.dismiss()
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", isFromAddress)
        bundle.putString("layer", layer)
        BottomSheetHelper.showLoginSheetFromFragment(this, bundle, iLoginCallback)
    }

    override fun showProgress() {
        registrationBottomSheetViewModel.setIsLoading(true)
    }

    /**
     * Every change of a consent checkbox hands over the whole list: it becomes the consent sent
     * with the registration, and the terms count as accepted when every mandatory one is checked.
     */
    override fun getPostList(
        postList: MutableList<PostRelatedConsentStatus>,
        relatedConsentStatus: MutableList<RelatedConsentStatus>
    ) {
        // The template id is whatever the last consent load set, possibly null.
        registrationBottomSheetViewModel.consent.set(Consent(consentTemplateId, postList))
        // A consent row reads "1" when checked and "2" when not; rows match by position.
        val allMandatoryAccepted = relatedConsentStatus.indices.none { i ->
            relatedConsentStatus[i].isMandatory == true && postList.getOrNull(i)?.consentStatusId != "1"
        }
        // For example, take two rows where row 0 is mandatory with status "1" and row 1 is
        // optional with "2": nothing violates, so the value is true. A mandatory row with no
        // matching postList entry counts as unchecked. Setting this value triggers
        // onTncCheckedChanged through its observer.
        registrationBottomSheetViewModel.isCBChecked.value = allMandatoryAccepted
    }

    override fun onRegistrationClicked() {
        // Only the loading state is set here.
        showProgress()
    }

    override fun onApiFailureError(error: ErrorResult) {
        registrationBottomSheetViewModel.setIsLoading(false)
        // Uses the server data message first, then the throwable's message, then an empty string.
        val message = error.data?.message ?: error.error.message ?: ""
        registrationBottomSheetViewModel.setApiFailureError(message)
        appAnalyticsManager.logUserError("register", error.data)
    }

    override fun onApiFailureError(error: RegistrationResultViewState.Error) {
        registrationBottomSheetViewModel.setIsLoading(false)
        // Each missing field is logged as an empty string.
        appAnalyticsManager.logBackendError(
            action = "click",
            layer = "register",
            label = error.errorModel?.title ?: "",
            codigo = error.errorCode ?: "",
            backendLabel = error.errorModel?.message ?: "",
            url = error.url ?: "",
            httpMethod = error.httpMethod ?: "",
        )
    }

    /**
     * The new account is logged in: guest mode ends, the FCM token is saved, cart and favorites
     * load for the account, and the customer details lead on to the saved address.
     */
    override fun onRegistrationSuccess(cmrStatus: String?) {
        // The login flags are set before the account requests start.
        this.cmrStatus = cmrStatus
        iPreferenceHelper.isLoggedIng(true)
        iPreferenceHelper.setGuestMode(false)
        appAnalyticsManager.logEvent(
            "register_success",
            bundleOf("cmr_status" to (cmrStatus ?: RegistrationConstants.CODE_CMR_NONE), "layer" to layer)
        )
        // Loading stays on until executeRegistrationSuccess or an address error clears it.
        registrationBottomSheetViewModel.setIsLoading(true)
        // The four requests start without waiting for one another. Only the customer details
        // callback receives this fragment.
        customerViewModel.fetchCustomerDetails(GetCustomerDetailsCallback(this))
        customerViewModel.saveFcmToken(RegistrationSaveFcmTokenCallback())
        cartViewModel.fetchCart(RegistrationFetchCartCallback(), false, CartSource.OTHERS)
        favoritesViewModel.fetchFavorites(FetchFavoriteExecutable(), null)
    }

    /**
     * The end of a registration without an address to restore: the sheet closes and the host is
     * told the user is logged in.
     */
    fun executeRegistrationSuccess() {
        // Clears loading, closes the sheet, then tells the host, in that order.
        registrationBottomSheetViewModel.setIsLoading(false)
        dialog?.dismiss()
        iLoginCallback?.isLoggedIn()
    }

    fun getSelectedAddressZone(addressViewState: AddressViewState) {
        // The save result returns through addressListViewState to onSaveAddressState. The sync
        // below returns through zoneState to onZoneSelected.
        addressListViewModelV2.saveAddressWith(addressViewState)
        zoneSelectionViewModel.syncAddress(addressViewState)
    }

    private fun onSaveAddressState(state: app.address.util.Marker) {
        when (state) {
            // An empty state is ignored.
            EmptyMarker -> {}
            is Success -> {
                (state.data as? List<*>)?.lastOrNull()?.let {
                    addressListViewModelV2.saveAddressObject(it as AddressViewState)
                }
            }
            is ErrorResult -> {
                // The host is told loginFailed and loading is cleared, but the sheet stays open.
                iLoginCallback?.loginFailed()
                registrationBottomSheetViewModel.setIsLoading(false)
                Timber.e(state.error)
            }
        }
    }

    /**
     * Once the zone of the saved address is known the guest cart is merged into the new account.
     */
    private fun onZoneSelected() {
        // The merge is started, and the sheet closes straight away without waiting for its result.
        cartViewModelV2.webBffMergeCart()
        executeRegistrationSuccess()
    }

    override fun onReturnClicked() {
        // Coming from login reopens the login sheet. Otherwise cancel() closes the sheet and
        // onCancel logs the "back" event.
        if (isFromLogin) {
            onLoginNowClicked()
        } else {
            dialog?.cancel()
        }
    }

    override fun logRegisterUserInteractionEvent() {
        tagsAnalyticsManager.logLabelAndLayer("registrarme", layer, "user_interaction")
    }

    override fun showCmrRutMandatoryMsg() {
        // Only the view model flag is set here; the layout decides how the error is shown.
        registrationBottomSheetViewModel.rutError.set(true)
    }

    /**
     * Phone validation comes before the account is created: the request travels to the validation
     * screen, which registers the user once the code is confirmed.
     */
    override fun navigationToOtpScreen(registrationRequestModel: RegistrationRequestModel?, emailForOTP: String) {
        val bundle = Bundle()
        // The request model may be null.
        bundle.putSerializable(ValidatePhoneActivity.REGISTRATION_REQUEST_MODEL, registrationRequestModel)
        bundle.putString("email", emailForOTP)
        bundle.putString("layer", layer)
        bundle.putString(RegistrationConstants.COUNTRY_CODE, iPreferenceHelper.getCountryName())
        val intent = Intent(requireContext(), ValidatePhoneActivity::class.java)
        // The bundle travels under the "key" extra, the same convention openWebView uses.
        intent.putExtra("key", bundle)
        startActivity(intent)
        // The sheet closes once the activity is started. The validation screen does not get
        // iLoginCallback.
        dialog?.dismiss()
    }

    override fun acceptTermsConditionSuccess(response: RegistrationResponseModel?) {
        // Clears loading, then reloads the consent list from the response in the same way as the
        // first load.
        registrationBottomSheetViewModel.setIsLoading(false)
        onConsentsLoaded(response)
    }

    override fun openTermsCondition(consentTemplateId: Label) {
        val url = consentTemplateId.url
        // A label with a URL opens it in a web view. Otherwise its template id, if present, is
        // requested from the view model.
        if (!url.isNullOrEmpty()) {
            openWebView(url, consentTemplateId.text)
        } else {
            consentTemplateId.consentTemplateId?.let { registrationBottomSheetViewModel.openTermsCondition(it) }
        }
    }

    /**
     * These four links all open the same template document.
     */
    override fun oncmrPuntosTermsClicked() = openConsentDocument()

    override fun onPrivacyPolicyClicked() = openConsentDocument()

    override fun onTermsAndConditionsClicked() = openConsentDocument()

    override fun onAdditionalTermsClicked() = openConsentDocument()

    /**
     * The legal texts of the sheet are the documents of its consent template.
     */
    private fun openConsentDocument() {
        consentTemplateId?.let { registrationBottomSheetViewModel.openTermsCondition(it) }
    }

    /**
     * Opens the customer service page of the account menu for anonymous users, when it has one.
     */
    override fun onServiceSectionClick() {
        // Uses the second section (index 1) only. With one section or none, nothing opens.
        val sections = solveliaRemoteConfig.getMyAccountResponse()?.sections ?: return
        if (sections.size > 1) {
            // Takes the first item that is shown to anonymous users and has a non-blank URL. If no
            // item matches, nothing opens.
            sections[1].firstOrNull { it.showForAnonymousUser && it.url.isNotBlank() }?.let {
                openWebView(it.url, it.title)
            }
        }
    }

    private fun openWebView(url: String, title: String?) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The title may be null.
        intent.putExtra("key", bundleOf("termsUrl" to url, "title" to title))
        startActivity(intent)
    }

    companion object {
        /**
         * No arguments are set here, so both flags are false and layer is empty unless the caller
         * adds arguments.
         */
        fun newInstance(): RegistrationBottomSheetFragment {
            return RegistrationBottomSheetFragment()
        }
    }
}
