package app.deeplink

import android.net.Uri
import auth.AuthResponseMapper
import address.AddressResponseMapper
import callbacks.ValueCallback
import app.ui.base.CartMode
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.solvelia.deeplinking.LinkDispatcherActivity
import core.mobile.common.network.CoreNetwork
import core.mobile.payment.api.PaymentRepository
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.shipping.api.ShippingRepository
import events.EventCallback
import functions.Consumer
import functions.Function
import functions.Predicate
import logging.Logger
import mappers.AddressListMapper
import states.ResponseState
import states.ResultState
import transformers.ErrorTransformer
import transformers.ResponseTransformer
import utils.navigateToCart

/** Shared callback implementation; [kind] selects the behaviour and [target] is the captured object. */
class DeepLinkHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DeepLinkListener,
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * Kinds 22, 23, 27 and 28 expect an EventCallback target; every other kind expects a
     * ValueCallback, and a mismatched target throws ClassCastException.
     */
    override fun accept(o: Any?) {
        when (kind) {
            22 -> (target as EventCallback).invoke(o)
            23 -> (target as EventCallback).invoke(o)
            27 -> (target as EventCallback).invoke(o)
            28 -> (target as EventCallback).invoke(o)
            else -> (target as ValueCallback).invoke(o)
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> CoreNetwork.applyResponseTransform(target as ResponseTransformer, o)
            2 -> CoreNetwork.applyErrorTransform(target as ErrorTransformer, o)
            3 -> CoreNetwork.invokeOnResult(target as ValueCallback, o)
            4 -> CoreNetwork.invokeOnResponse(target as ValueCallback, o)
            5 -> CoreNetwork.applyBodyTransform(target as ResponseTransformer, o)
            6 -> CoreNetwork.applyFailureTransform(target as ErrorTransformer, o)
            11 -> PaymentRepository.mapPaymentMethods(target as ValueCallback, o)
            12 -> PaymentRepository.mapPaymentIntent(target as ValueCallback, o)
            13 -> PaymentRepository.mapPaymentOptions(target as ValueCallback, o)
            14 -> PaymentRepository.mapPaymentResult(target as ValueCallback, o)
            15 -> PaymentRepository.mapPaymentStatus(target as ValueCallback, o)
            16 -> CatalystAuthRepository.mapAuthResponse(target as AuthResponseMapper, o)
            17 -> AddressRepository.mapAddressList(target as AddressListMapper, o)
            18 -> AddressRepository.mapSavedAddress(target as AddressResponseMapper, o)
            19 -> AddressRepository.mapDeletedAddress(target as AddressResponseMapper, o)
            20 -> ShippingRepository.mapShippingResponse(target as ValueCallback, o)
            // Kind 25 requires the EventCallback to return a ResponseState. Every other unlisted
            // kind requires a ResultState from the ValueCallback, or the cast throws.
            25 -> {
                val callback = target as EventCallback
                callback.invoke(o) as ResponseState
            }
            else -> {
                val callback = target as ValueCallback
                callback.invoke(o) as ResultState
            }
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        val activity = target as LinkDispatcherActivity
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                // Logs that an AppsFlyer deep link was found.
                Logger.tree.debug(*emptyArray<Any?>())
                // A FOUND result without a deep link object ends here without any navigation.
                val deepLink = result.deepLink ?: return
                // runCatching turns a failed lookup into null, so a bad key behaves like a missing
                // one.
                val getDeepLinkValue = runCatching {
                    deepLink.getStringValue("deep_link_value")
                }.getOrNull()
                val referrerId = runCatching {
                    deepLink.getStringValue("af_referrer_customer_id")
                }.getOrNull()
                // The referrer id wins over deep_link_value. A blank value counts as absent.
                if (!referrerId.isNullOrBlank()) {
                    activity.iPrefrenceHelper.saveReferralId(referrerId)
                    navigateToCart(activity, CartMode.HOME, true)
                    return
                }
                if (!getDeepLinkValue.isNullOrBlank()) {
                    activity.mMapper.resolve(Uri.parse(getDeepLinkValue), null)
                    return
                }
                // When neither value is usable, the user lands on the home cart.
                navigateToCart(activity, CartMode.HOME, true)
            }

            // These statuses are deliberately ignored, so no navigation happens.
            DeepLinkResult.Status.NOT_FOUND,
            DeepLinkResult.Status.ERROR,
            -> Unit
        }
    }

    override fun test(o: Any?): Boolean {
        val callback = target as ValueCallback
        // A null or non-Boolean callback result throws instead of yielding false.
        return callback.invoke(o) as Boolean
    }
}
