/*
 * Routes callbacks from RxJava functions, Play Services tasks, activity results and other listener
 * interfaces to static handlers elsewhere in the app, all through this one class. Each instance
 * pairs a handler object with an integer kind. The interface method that is called, and kind where
 * that method branches, decide which handler runs and what type target is cast to. consume,
 * onActivityResult and onComplete ignore kind. A kind paired with a target of the wrong type fails
 * with ClassCastException only when the callback fires.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import app.address.util.ActionDispatcher
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import app.checkout.compose2.PlacementBlock
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeocoderErrorHandler
import com.solvelia.geocoder.GeocoderStateHandler
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel
import com.solvelia.ui.categories.CategoriesErrorStateCovertor
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteViewModel
import com.solvelia.ui.forgotpassword.ForgotPasswordErrorStateConvertor
import com.solvelia.ui.forgotpassword.ForgotPasswordResultCallback
import com.solvelia.ui.forgotpassword.ForgotPasswordViewModel
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordErrorStateConvertor
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.login.LoginErrorStateConvertor
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModelFunction1
import app.cms.CallbackDispatcher
import io.reactivex.functions.Function
import app.functional.Sink
import handlers.ProductResultHandler
import app.ui.callbacks.ActionLambda
import listeners.Consumer
import timber.log.Timber
import results.LauncherResult
import tasks.Acceptor
import tasks.CompletionCallback
import tasks.FailureCallback
import tasks.TaskResult

/**
 * Shared callback object: [kind] selects which handler runs, [target] is the object that handler works on.
 */
class CheckoutSuccessCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Sink<Any?>,
    Function<Any?, Any?>,
    Acceptor<Any?>,
    FailureCallback,
    Consumer<Any?>,
    ActivityResultCallback<Any?>,
    CompletionCallback<Any?> {

    /**
     * Ignores kind: every call goes to the autocomplete search-text handler, so target has to be
     * an ActionDispatcher.
     */
    override fun consume(p1: Any?) {
        AutocompleteViewModel.acceptSearchText(target as ActionDispatcher, p1)
    }

    /**
     * Each matched kind casts target to the type its handler takes; for example, kind 8 sends p1
     * to the geocoder address-success handler with target as a GeocoderStateHandler.
     */
    override fun accept(p1: Any?) {
        // Any kind not listed here, such as 1 or 4, falls through to the else branch and is
        // handled as a login error, which needs a LoginBottomSheetViewModelFunction1 target.
        when (kind) {
            0 -> CheckoutSuccessFragmentViewModel.invokeFunction(target as ActionDispatcher, p1)
            2 -> CheckoutSuccessViewStateConvertor.acceptConsumer(target as PlacementBlock, p1)
            7 -> GeoCoderViewModel.invokeLatLngSuccess(target as GeocoderErrorHandler, p1)
            8 -> GeoCoderViewModel.invokeAddressSuccess(target as GeocoderStateHandler, p1)
            9 -> GeoCoderViewModel.invokeLatLngResult(target as GeocoderErrorHandler, p1)
            10 -> GeoCoderViewModel.invokeAddressResult(target as GeocoderStateHandler, p1)
            11 -> GroupedProductListFragViewModel.invokeSuccessHandler(target as ProductResultHandler, p1)
            12 -> GroupedProductListFragViewModel.invokeLoadHandler(target as ActionDispatcher, p1)
            14 -> CategoriesViewModel.invokeCallbackFunction(target as ActionLambda, p1)
            18 -> ForgotPasswordViewModel.invokeStateHandler(target as ForgotPasswordResultCallback, p1)
            19 -> ForgotPasswordViewModel.invokeErrorHandler(target as ForgotPasswordResultCallback, p1)
            21 -> PasswordRecoveryBottomSheetViewModel.invokeSubscriber(target as ActionDispatcher, p1)
            23 -> ResetPasswordViewModel.invokeFunction(target as ActionDispatcher, p1)
            27 -> LoginBottomSheetViewModel.invokeLoginStateCallback(target as LoginBottomSheetViewModelFunction1, p1)
            else -> LoginBottomSheetViewModel.invokeLoginErrorCallback(target as LoginBottomSheetViewModelFunction1, p1)
        }
    }

    /**
     * Returns whatever the chosen handler returns. Kinds 13, 17 and 22 and the else branch cast p1
     * to Throwable, so they work only as error mappers, while kinds 1 and 24 pass p1 through
     * uncast.
     */
    override fun apply(p1: Any?): Any? {
        return when (kind) {
            1 -> CheckoutSuccessRepo.applyFunction(target as CallbackDispatcher, p1)
            13 -> CategoriesErrorStateCovertor.mapErrorToState(target as CategoriesErrorStateCovertor, p1 as Throwable)
            17 -> ForgotPasswordErrorStateConvertor.resumeWithErrorState(target as ForgotPasswordErrorStateConvertor, p1 as Throwable)
            22 -> ResetPasswordErrorStateConvertor.mapError(target as ResetPasswordErrorStateConvertor, p1 as Throwable)
            24 -> AuthRepository.applyFunction(target as ActionLambda, p1)
            else -> LoginErrorStateConvertor.convertError(target as LoginErrorStateConvertor, p1 as Throwable)
        }
    }

    /**
     * Ignores kind; p1 must be a LauncherResult, and target must be the
     * PasswordRecoveryBottomSheetFragment that receives it.
     */
    override fun onActivityResult(p1: Any?) {
        PasswordRecoveryBottomSheetFragment.onAccountValidationResult(target as PasswordRecoveryBottomSheetFragment, p1 as LauncherResult)
    }

    /**
     * Ignores kind and hands the whole task result, success or failure, to the login sheet's
     * installation-id handler.
     */
    override fun onComplete(p1: TaskResult<Any?>) {
        LoginBottomSheetFragment.onInstallationIdResult(target as LoginBottomSheetFragment, p1)
    }

    /**
     * Both branches act only on an ApiException with status RESOLUTION_REQUIRED; any other status
     * is dropped without logging. The cast to ApiException sits outside the try blocks, so a plain
     * Exception throws ClassCastException to the caller.
     */
    override fun onFailure(p1: Exception) {
        when (kind) {
            4 -> {
                val activity = target as BaseLocationActivity
                // RESOLUTION_REQUIRED means Play Services can show a dialog to fix the problem.
                // Its outcome comes back to the activity's onActivityResult with request code 100.
                when ((p1 as ApiException).statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        // A failed intent launch and an ApiException that is not resolvable are
                        // both logged and otherwise swallowed.
                        try {
                            (p1 as ResolvableApiException).startResolutionForResult(activity, 100)
                        } catch (e: IntentSender.SendIntentException) {
                            Timber.e(e)
                        } catch (e: ClassCastException) {
                            Timber.e(e)
                        }
                    }
                }
            }
            else -> {
                val activity = target as FragmentActivity
                when ((p1 as ApiException).statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        // The resolution result returns with request code 1001. Unlike kind 4,
                        // this branch does not catch a ClassCastException from the
                        // ResolvableApiException cast, so it propagates.
                        try {
                            (p1 as ResolvableApiException).startResolutionForResult(
                                activity,
                                1001,
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 3 and 5 invoke target directly with p1, and kind 15 goes to the autocomplete search
     * callback. Every other kind is taken as the login sheet's FCM token callback.
     */
    override fun onSuccess(p1: Any?) {
        when (kind) {
            3 -> (target as ActionDispatcher).invoke(p1)
            5 -> (target as ActionDispatcher).invoke(p1)
            15 -> AutocompleteActivity.invokeSearchCallback(target as ActionDispatcher, p1)
            else -> LoginBottomSheetViewModel.invokeFcmTokenCallback(target as LoginBottomSheetViewModelFunction1, p1)
        }
    }
}
