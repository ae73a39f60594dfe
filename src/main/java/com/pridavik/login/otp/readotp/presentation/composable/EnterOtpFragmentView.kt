/*
 * Drives the one-time-code entry screen: on first composition it asks the view model for a code,
 * renders EnterOtpView, and reacts to the request and validation response states. Three remembered
 * booleans are the local state that all of this shares: showLoader feeds LoadingOverlay, editable
 * feeds the view's enabled flag, and showAlertPopup gates the resend dialog. Each response effect
 * is keyed on a state value, so it runs again only when the view model exposes a new state object.
 * The validation effect sends each error code to a toast, the dialog, a lock callback or an inline
 * error.
 */
package com.pridavik.login.otp.readotp.presentation.composable

import app.design.AlertVariant as AlertType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pridavik.login.R
import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.base.utils.LoginModuleEventType
import com.pridavik.login.otp.readotp.presentation.EnterOtpViewModel
import com.pridavik.login.otp.readotp.presentation.OtpErrorCodes
import com.pridavik.login.otp.readotp.presentation.getOtpErrorCode
import kotlinx.coroutines.CoroutineScope
import app.alert.AlertController
import app.alert.AlertDuration
import app.base.viewmodel.LoadingOverlay
import app.ui5.InputDialogs

/**
 * This constant key makes the initial request effect start once per entry into composition, so
 * recompositions do not restart it.
 */
private const val REQUEST_OTP_API_CALL = "RequestOtpApiCall"

@Composable
fun EnterOtpFragmentView(
    model: EnterOtpViewModel = viewModel(),
    email: String,
    phoneNumber: String,
    cartId: String,
    currentDateAndTime: String,
    coroutineScope: CoroutineScope,
    toastState: AlertController,
    showToast: (resId: Int) -> Unit,
    validationSuccessCallback: () -> Unit,
    anotherVerificationCallback: () -> Unit,
    otpLockedCallback: () -> Unit,
    closeIconCallback: () -> Unit
) {
    val showLoader = remember { mutableStateOf(false) }
    val editable = remember { mutableStateOf(true) }
    val showAlertPopup = remember { mutableStateOf(false) }
    // These strings are resolved here, in composable scope, because stringResource cannot be
    // called inside the LaunchedEffect blocks that show them.
    val requestOtpApiErrorMsg =
        stringResource(R.string.error_generating_code_try_again)
    val validateOtpApiErrorMsg =
        stringResource(R.string.error_validating_code_try_again)

    LoadingOverlay(showLoader.value)

    if (showAlertPopup.value) {
        // onDismiss is remembered once and only closes the dialog, so it leaves editable and the
        // entered code as they were.
        val onDismiss = remember {
            {
                showAlertPopup.value = false
            }
        }
        Dialog(onDismissRequest = onDismiss) {
            val title = stringResource(R.string.waiting_time_expired)
            val message = stringResource(R.string.resend_code_modal_msg)
            val type = AlertType.INFO
            val positiveBtnTxt = stringResource(R.string.resend)
            // The resend action closes the dialog, re-enables input, clears the stored code and
            // issues a new request, whose Loading state the request effect then handles. Because
            // of remember(model), the lambda is rebuilt only when the view model instance changes.
            val onPositiveClick: () -> Unit = remember(model) {
                {
                    showAlertPopup.value = false
                    editable.value = true
                    model.onOtpValueChanged("")
                    model.requestOtpApi()
                }
            }
            // A null cancel title with a no-op cancel handler leaves accept as the only action,
            // while back press goes through onDismiss.
            val negativeBtnTxt: String? = null
            val onNegativeClick = remember {
                {}
            }

            InputDialogs.showAcceptCancelDialog(
                title = title,
                message = message,
                alertDialogType = type,
                isTokenVisible = true,
                isDateAndTimeVisible = true,
                token = cartId,
                dateAndTime = currentDateAndTime,
                acceptButtonTitle = positiveBtnTxt,
                cancelButtonTitle = negativeBtnTxt,
                acceptClick = onPositiveClick,
                dismissClick = onNegativeClick,
                backPressedListener = onDismiss,
            )
        }
    }

    // editable becomes false after a successful request and true after any error, a dialog resend,
    // the timer callback or a validation success.
    val retryEnabled = editable.value
    // This flag is set by the validation effect through setOtpErrorState(true) when the error code
    // is INVALID_CHALLENGE_OTP.
    val showOtpError = model.isInvalidOtpError
    val onResendClick: () -> Unit = remember(model) { { model.requestOtpApi() } }

    // The loader is shown here, before validation starts, because the validation effect's Loading
    // branch does nothing; only Error or Success hides it again.
    val onSubmit: () -> Unit = remember(model) {
        {
            showLoader.value = true
            model.validateOtpApi()
        }
    }
    // The timer callback only sets editable back to true; showAlertPopup is set solely by a
    // CHALLENGE_TOKEN_EXPIRED validation error.
    val openPopUp = remember { { editable.value = true } }
    val onCloseCallback = closeIconCallback
    EnterOtpView(
        email = email,
        enabled = retryEnabled,
        readOnly = showOtpError,
        toastState = toastState,
        onRetry = onResendClick,
        onAnotherWay = anotherVerificationCallback,
        onConfirm = onSubmit,
        onTimer = openPopUp,
        onClose = onCloseCallback
    )

    LaunchedEffect(REQUEST_OTP_API_CALL, block = {
        model.requestOtpApi()
    })
    // Reading the state during composition both subscribes to it and supplies the effect key, so a
    // new state object cancels the running effect and restarts it.
    val requestOtpViewState = model.requestOtpViewStateResponseState
    LaunchedEffect(requestOtpViewState, block =  {
        when (model.requestOtpViewStateResponseState) {
            is ResponseState.Loading -> {
                showLoader.value = true
                editable.value = true
                model.onOtpValueChanged("")
            }
            is ResponseState.Error -> {
                showLoader.value = false
                val error = model.requestOtpViewStateResponseState as? ResponseState.Error
                // The cast cannot fail inside this branch; a missing errorCode becomes an empty
                // string before getOtpErrorCode maps it.
                val errorCodeStr = error?.errorCode ?: ""
                val errorCode = getOtpErrorCode(errorCodeStr)
                when (errorCode) {
                    OtpErrorCodes.REQUEST_VALIDATION_ERROR,
                    OtpErrorCodes.ATG_USER_DATA_VALIDATION_ERROR,
                    OtpErrorCodes.BAD_GATEWAY_ERROR,
                    OtpErrorCodes.INTERNAL_SERVER_ERROR -> {
                        toastState.show(
                            requestOtpApiErrorMsg,
                            AlertType.ERROR,
                            AlertDuration.Short,
                            coroutineScope
                        )
                    }
                    else -> {
                        showToast(R.string.unknown_error)
                    }
                }
                // After any request error, input is re-enabled and the code cleared whichever
                // toast was shown, and then the failure is reported with its HTTP code and body.
                editable.value = true
                model.onOtpValueChanged("")
                model.trackRequestOtpError(
                    error?.httpErrorCode,
                    error?.errorBody
                )
            }
            is ResponseState.Success -> {
                showLoader.value = false
                // For example, Loading sets editable to true, then Success sets it to false, and
                // that value reaches EnterOtpView as enabled.
                editable.value = false
            }
        }
    })

    val validateOtpViewStateState = model.validateOtpViewStateResponseState
    LaunchedEffect(validateOtpViewStateState, block = {
        when (model.validateOtpViewStateResponseState) {
            is ResponseState.Loading -> {
            }
            is ResponseState.Error -> {
                showLoader.value = false
                editable.value = true
                val error = model.validateOtpViewStateResponseState as? ResponseState.Error
                val errorEnum = getOtpErrorCode(error?.errorCode ?: "")
                // Tracking runs before the branch, so every validation error is reported,
                // including those handled by the dialog or the lock callback.
                model.trackValidateOtpError(
                    error?.httpErrorCode,
                    error?.errorBody
                )
                when (errorEnum) {
                    // An expired token opens the resend dialog, reaching the attempt limit hands
                    // control to the caller, and a wrong code raises the inline error. The four
                    // server-side codes show a toast with the validation message, and any other
                    // code falls back to the unknown-error string.
                    OtpErrorCodes.CHALLENGE_TOKEN_EXPIRED -> showAlertPopup.value = true
                    OtpErrorCodes.CHALLENGE_OTP_LIMIT_REACHED -> otpLockedCallback()
                    OtpErrorCodes.INVALID_CHALLENGE_OTP -> model.setOtpErrorState(true)
                    OtpErrorCodes.REQUEST_VALIDATION_ERROR,
                    OtpErrorCodes.ATG_USER_DATA_VALIDATION_ERROR,
                    OtpErrorCodes.BAD_GATEWAY_ERROR,
                    OtpErrorCodes.INTERNAL_SERVER_ERROR -> toastState.show(
                        validateOtpApiErrorMsg,
                        AlertType.ERROR,
                        AlertDuration.Short,
                        coroutineScope
                    )
                    else -> showToast(R.string.unknown_error)
                }
            }
            is ResponseState.Success -> {
                // On success the loader is hidden, input is reset and the code cleared, then the
                // event is tracked and the caller is notified last.
                showLoader.value = false
                editable.value = true
                model.onOtpValueChanged("")
                model.trackAction(LoginModuleEventType.SUCCESSDEVICEOTPMODAL)
                validationSuccessCallback()
            }
        }
    })
}
