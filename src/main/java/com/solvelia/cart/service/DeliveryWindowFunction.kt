/*
 * Maps a ConfigOption to a reactive source for one of two steps chosen by kind. One step builds
 * the cart fetch through CartViewModel; the other loads delivery windows from a
 * DeliveryRepository. For delivery windows, a CmrMode config uses the regular-response call, and
 * any other config uses the standard call with the regular flag passed through. Each stream emits
 * a loading item first, then the mapped response, and is finally wrapped with the repository's
 * scheduling strategy factory.
 */
package com.solvelia.cart.service

import app.config.CmrMode
import app.config.ConfigOption
import app.handlers.AddressStateMapper
import app.handlers.DeliveryUiHelper
import app.handlers.ErrorRecoveryTransformer
import app.handlers.ResponseMapper
import app.evdabex.DeliveryRepository
import com.solvelia.evdabex.model.DeliveryWindowRequest
import util.Logger2
import io.reactivex.Observable
import state.LoadingResult
import state.LoadingState

class DeliveryWindowFunction(
    val kind: Int,
    val source: Any?,
    val regular: Boolean,
) : Function1<Any?, Any?> {

    // kind 0 builds the cart fetch, any other kind loads the delivery windows
    override fun invoke(o: Any?): Any? = when (kind) {
        // Requires source to be a CartViewModel and o to be a ConfigOption; any other types throw
        // on the cast.
        0 -> CartViewModel.buildFetchCartSingle(
            source as CartViewModel,
            regular,
            o as ConfigOption,
        )

        else -> {
            val config = o as ConfigOption
            // After this cast, source is smart-cast to DeliveryRepository, so the following lines
            // use it without casting again.
            val factory = (source as DeliveryRepository).schedulingStrategyFactory
            val obs = if (config is CmrMode) {
                // A missing cart id becomes an empty string, so the request is still built rather
                // than failing on null.
                val cartId = source.solveliaConfiguration.getCartId().orEmpty()
                val request = DeliveryWindowRequest(cartId, "")
                // startWith places this item ahead of the response, so subscribers see a loading
                // state before the network result arrives.
                val loading = Observable.just(LoadingResult())
                val mapper = source.evdaBexApiFetcher
                mapper.getDeliveryWindowsResponseRegular(
                    deliveryWindowRequest = request,
                    isCmrFlow = false,
                ).toObservable()
                    .map(AddressStateMapper(5))
                    .startWith(loading)
                    .compose(ResponseMapper(5))
            } else {
                val cartId = source.solveliaConfiguration.getCartId().orEmpty()
                val request = DeliveryWindowRequest(cartId)
                val loading = Observable.just(LoadingState())
                val mapper = source.evdaBexApiFetcher
                mapper.getDeliveryWindowsResponse(
                    deliveryWindowRequest = request,
                    isCmrFlow = false,
                    regular = regular,
                ).toObservable()
                    .map(DeliveryUiHelper())
                    .startWith(loading)
                    .compose(ErrorRecoveryTransformer(5))
            }
            Logger2.composeWith(factory, obs, "compose(...)")
        }
    }
}
