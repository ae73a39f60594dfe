package app.myaccount

import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResultCallback

import bindings.OtpBinding

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.solvelia.helper.location.LocationHelper
import com.solvelia.ui.login.convertor.ErrorConverter



import config.Constants
import config.RemoteConfigValues





import helpers.LogHelper




import logs.LogWriter

import main.MainViewModel



import otp.phoneNumberEntered



import io.reactivex.functions.Consumer
import io.reactivex.functions.Function



import androidx.activity.result.ActivityResult


import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task


import trees.LogTree

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each interface method casts target to the one type it needs, so an adapter only works for the
 * callbacks that match its kind and target. Any other pairing throws ClassCastException.
 */
class CallbackAdapter(
    val kind: Int,
    val target: Any,
) : Consumer<Any?>,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCompleteListener<Any?>,
    Function<Any, Any> {

    override fun accept(value: Any?) {
        when (kind) {
            // Kinds other than 12 (CallbackAdapterLibraryRoles) wrap a Kotlin function that receives the emitted value.
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun apply(value: Any): Any {
        // The value must be a Throwable. Anything else throws ClassCastException.
        return ErrorConverter.mapError(target as ErrorConverter, value as Throwable)
    }

    override fun onActivityResult(result: Any?) {
        (target as phoneNumberEntered).apply {
            val activityResult = result as ActivityResult
            val resultCode: Int = activityResult.resultCode
            val data: Intent? = activityResult.data
            // -1 is Activity.RESULT_OK. A cancelled or empty result leaves the OTP view untouched.
            if (resultCode == -1 && data != null) {
                // Once the binding is gone there is no view to fill.
                val otpView = (mViewDataBinding as OtpBinding?)?.otpDigitView ?: return
                val message =
                    data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                // Takes the first run of six digits, e.g. "code 1234567" gives "123456". With no
                // match the view gets "".
                val regex = "[0-9]{6}"
                val matcher: Matcher =
                    Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(message)
                val otp2: String = if (matcher.find()) matcher.group(0) else ""
                otpView.fillDigits(otp2)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val viewModel = target as MainViewModel
        // The fetched flag is set whether or not the fetch succeeded.
        viewModel.setRemoteConfigFetched(task.isSuccessful)
        if (task.isSuccessful) {
            val value = viewModel.remoteConfigValue.value as Int?
            if (value != null) {
                RemoteConfigValues.remoteIntValue = value
            }
            // Remote config fetch succeeded.
            LogWriter.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
            return
        }
        // Remote config fetch failed.
        LogWriter.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
    }

    override fun onFailure(e: Exception) {
        (target as LocationHelper).apply {
            e.printStackTrace()
            // A failure that is not an ApiException throws ClassCastException here.
            val statusCode = (e as ApiException).statusCode
            // Status 6 means the failure can be resolved by the user, so a resolution dialog can
            // be shown. Other codes are only printed.
            if (statusCode == 6) {
                LogHelper.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
                try {
                    // The flag stops the resolution from being started more than once. It is set
                    // even when the start was skipped.
                    if (!isStartIntentSnder) (e as ResolvableApiException).startResolutionForResult(
                        this,
                        Constants.ROUTE_MAKE_TO_STORE
                    )
                    isStartIntentSnder = true
                    return
                } catch (e2: IntentSender.SendIntentException) {
                    e2.printStackTrace()
                    LogHelper.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
                    return
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Both kinds wrap a Kotlin function that receives the task result.
        (target as (Any?) -> Any?).invoke(result)
    }
}
