/*
 * Shows a form for updating a user's names and identity document, prefilled from the local user
 * record and the stored document number. onCreate reads four validation flags from the launching
 * intent, loads document types from remote config into a spinner, and sets the view model's states
 * from those flags. The view model holds this activity as its navigator and calls back into
 * navigateHomeIfCalled and showError. Errors are reported to analytics, then become a message on
 * the view model or a delayed error banner.
 */
package com.solvelia.ui.updatedocument

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.callbacks2.ObserverDispatcher
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.PrefrenceHelper
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import app.databinding.DocumentFormBinding
import app.handlers.CustomerErrorState
import app.handlers.CustomerViewModel
import handlers.ErrorType
import javax.inject.Inject
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import app.registration.ColoredSpinnerAdapter
import registration.CustomerCallback
import app.registration.RegistrationViewModel
import app.registration.SpinnerSelectionListener
import remoteconfig.RemoteConfigManager
import app.address.util.InputSanitizer
import app.dispatch2.StatusMessageView

class DocumentFormActivity : BaseActivity(),
  CustomerCallback, app.registration.DocumentUpdateNavigator {
  @Inject
  lateinit var iPrefrenceHelper: PrefrenceHelper
  @Inject
  lateinit var customerViewModel: CustomerViewModel
  @Inject
  lateinit var solveliaRemoteConfig: RemoteConfigManager
  /**
   * Banner currently held; showError replaces it and disposes the one before.
   */
  var errorBanner: StatusMessageView? = null
  /**
   * The four flags are nullable, but onCreate always sets them from intent extras that default to
   * false.
   */
  var firstNameValidated: Boolean? = null
  var lastNameValidated: Boolean? = null
  var documentTypeValidated: Boolean? = null
  var documentNumberValidated: Boolean? = null
  /**
   * Filled in onCreate; reading it earlier throws because it is lateinit.
   */
  lateinit var documentList: ArrayList<String>
  var isInitialized: Boolean = false

  @Inject
  lateinit var documentDetailFormViewModel: RegistrationViewModel

  @Inject
  lateinit var dataManager: DataManager

  override fun getViewModel(): RegistrationViewModel {
    return documentDetailFormViewModel
  }

  override fun getBindingVariable(): Int {
    return 219
  }

  override fun getLayoutId(): Int {
    return 2131624126
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    documentDetailFormViewModel.navigator = this
    firstNameValidated = intent.getBooleanExtra("first_name_validated", false)
    lastNameValidated = intent.getBooleanExtra("last_name_validated", false)
    documentTypeValidated = intent.getBooleanExtra("document_type_validated", false)
    documentNumberValidated =
      intent.getBooleanExtra("document_number_validated", false)
    // Needs at least one type, since the first entry becomes the default document type; the
    // spinner flag is true only for more than one, e.g. three types give true and a count of 3.
    documentList = solveliaRemoteConfig.documentTypes.value as ArrayList<String>
    val spinnerAdapter: ArrayAdapter<String> =
      ColoredSpinnerAdapter(this, 2131624732, documentList, 0)

    documentDetailFormViewModel.documentList.set(documentList.size > 1)
    documentDetailFormViewModel.documentCount.set(documentList.size)
    documentDetailFormViewModel.documentType.set(documentList[0])
    spinnerAdapter.setDropDownViewResource(2131624731)
    (mViewDataBinding as DocumentFormBinding?)?.spinnerDocumentType?.adapter = spinnerAdapter
    (mViewDataBinding as DocumentFormBinding?)?.spinnerDocumentType?.onItemSelectedListener =
      SpinnerSelectionListener(this as CustomerCallback, 0)
    (mViewDataBinding as DocumentFormBinding?)?.etFirstName?.setText(
      (dataManager as AppDataRepository).database.getUserDetail().firstName)
    (mViewDataBinding as DocumentFormBinding?)?.etLastName?.setText(
      (dataManager as AppDataRepository).database.getUserDetail().lastName)
    (mViewDataBinding as DocumentFormBinding?)?.etDocumentNumber?.setText(iPrefrenceHelper.getDocumentNumber())
    // Each name state is true when any of the four flags is false; e.g. with only the document
    // number unvalidated, the first name, last name and email states are all true. The email state
    // looks only at the two document flags.
    documentDetailFormViewModel.firstNameState.set(firstNameValidated == false ||
        documentTypeValidated == false || documentNumberValidated == false ||
        lastNameValidated == false)
    documentDetailFormViewModel.lastNameState.set(lastNameValidated == false ||
        documentTypeValidated == false || documentNumberValidated == false ||
        firstNameValidated == false)
    documentDetailFormViewModel.emailState.set(documentTypeValidated == false ||
        documentNumberValidated == false)
    documentDetailFormViewModel.firstNameValidity.set(firstNameValidated)
    documentDetailFormViewModel.lastNameValidity.set(lastNameValidated)
    // True only when both document flags are true.
    documentDetailFormViewModel.documentValidity.value = documentTypeValidated == true &&
        documentNumberValidated == true
    documentDetailFormViewModel.documentValidityView.observe(
      this,
      ObserverDispatcher(
        this, 6
      )
    )
    (mViewDataBinding as DocumentFormBinding?)?.etFirstName?.filters = arrayOf<InputFilter>(InputSanitizer(1))
    (mViewDataBinding as DocumentFormBinding?)?.etLastName?.filters = arrayOf<InputFilter>(InputSanitizer(1))
  }

  /**
   * Goes home when one of firstNameText and lastNameText equals "called" and the other equals
   * "called" or "not_called"; e.g. "called" and "not_called" launches, two "not_called" values do
   * not. The launch bundle carries from_doc_update set to true.
   */
  override fun navigateHomeIfCalled() {
    if ((documentDetailFormViewModel.firstNameText.equals("called") &&
          documentDetailFormViewModel.lastNameText.equals("called"))
      || (documentDetailFormViewModel.firstNameText.equals("called") &&
          documentDetailFormViewModel.lastNameText.equals("not_called"))
      || (documentDetailFormViewModel.firstNameText.equals("not_called") &&
          documentDetailFormViewModel.lastNameText.equals("called"))
    ) {
      SessionNavigator.launchActivity(
        this,
        CartMode.HOME,
        true,
        Bundle().apply { putBoolean("from_doc_update", true) },
        true
      )
    }
  }

  /**
   * With no error model nothing is reported, but the error type is still handled below.
   */
  override fun showError(errorState: CustomerErrorState) {
    val errorType = errorState.errorType
    val viewModel = documentDetailFormViewModel
    // The sub-message is preferred over the title, with an empty string when both are absent.
    errorState.errorModel?.let { errorModel ->
      // Request URLs are cut to 100 characters before being reported
      viewModel.analyticsLogger.trackError(
        "load",
        "ciam",
        errorModel.operationalInformation?.message?.subMessage ?: errorModel.title ?: "",
        errorModel.analyticsErrorCode,
        errorModel.title ?: "",
        if (errorModel.requestUrl.length < 100) errorModel.requestUrl
        else errorModel.requestUrl.take(100),
        errorModel.httpMethod
      )
    }
    when (errorType) {
      ErrorType.NETWORK -> showMessage(getString(ErrorType.NETWORK.messageRes))
      ErrorType.TRACE_ID -> showMessage(getString(ErrorType.TRACE_ID.messageRes))
      // The message is picked by the current document type, RUT, DNI or CE; any other type shows
      // none, but document validity is set to false in every case.
      ErrorType.CHILE_RUT_EXIST -> {
        if (documentDetailFormViewModel.documentType.get().equals("RUT")) {
          showMessage(getString(2132084041))
        } else if (documentDetailFormViewModel.documentType.get().equals("DNI")) {
          showMessage(getString(2132084032))
        } else if (documentDetailFormViewModel.documentType.get().equals("CE")) {
          showMessage(getString(2132084028))
        }
        documentDetailFormViewModel.documentValidity.value = false
      }

      ErrorType.RUT_EXIST -> {
        val statusMessageView =
          StatusMessageView(
            this, 16, "error",
            getString(2132085648)
          )

        statusMessageView.layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The old banner is captured before the field changes, so the delayed block disposes it
        // and not the new banner.
        val previousBanner = errorBanner
        errorBanner = statusMessageView
        // The banner is shown 500 ms later on the main looper. The banner held before this one is
        // disposed first.
        Handler(Looper.getMainLooper()).postDelayed({
          this?.let {
            previousBanner?.dispose()
            errorBanner = statusMessageView
            errorBanner?.show()
          }
        }, 500)
        // Overwrites any earlier message text with a single space while the banner carries the
        // error.
        showMessage(" ")
      }

      else -> {}
    }
  }

  fun showMessage(text: String) {
    documentDetailFormViewModel.message.set(text)
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
