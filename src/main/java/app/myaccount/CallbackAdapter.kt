package app.myaccount

import android.content.IntentSender
import com.solvelia.core.base.BaseLocationActivity
import logging.Logger

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.solvelia.helper.location.LocationHelper
import com.solvelia.ui.login.convertor.ErrorConverter

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Each interface method casts target to the one type it needs, so an adapter only works for the
 * callbacks that match its kind and target. Any other pairing throws ClassCastException.
 */
class CallbackAdapter(
    val kind: Int,
    val target: Any,
) : Consumer<Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    Function<Any, Any> {

    override fun accept(value: Any?) {
        when (kind) {
            // Kinds other than 12 (CallbackAdapterLibraryRoles) wrap a Kotlin function that receives the emitted value.
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun apply(value: Any): Any {
        // The value must be a Throwable. Anything else throws ClassCastException. The converter's
        // own error mapping gives the one ErrorResult item that stands for it.
        return (target as ErrorConverter<*>).apply(Observable.error(value as Throwable))
    }

    override fun onFailure(e: Exception) {
        (target as LocationHelper).apply {
            e.printStackTrace()
            // A failure that is not an ApiException throws ClassCastException here.
            val statusCode = (e as ApiException).statusCode
            // RESOLUTION_REQUIRED means the failure can be resolved by the user, so a resolution dialog can
            // be shown. Other codes are only printed.
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                Logger.log(*arrayOf<Any>())
                try {
                    // The flag stops the resolution from being started more than once. It is set
                    // even when the start was skipped.
                    if (!isStartIntentSnder) (e as ResolvableApiException).startResolutionForResult(
                        this,
                        BaseLocationActivity.GPS_REQUEST
                    )
                    isStartIntentSnder = true
                    return
                } catch (e2: IntentSender.SendIntentException) {
                    e2.printStackTrace()
                    Logger.log(*arrayOf<Any>())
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
