// Branches of DeepLinkHandler.apply moved here unchanged (kinds 1-20 and 25): the response, error, payment, session,
// address and shipping mapping steps of the core network module's repositories (CoreNetwork, PaymentRepository,
// CatalystAuthRepository, AddressRepository, ShippingRepository static forms that no file of the tree declares).
// Nothing constructs DeepLinkHandler with these kinds (its callers use 0, 22, 28 and 29). Kept out of the build
// (out-of-build.txt).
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

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(kind: Int, target: Any?, o: Any?): Any? = when (kind) {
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
    else -> null
}
