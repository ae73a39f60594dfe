package analytics2

import android.os.Bundle
import app.api.callbacks.ApiCallback
import app.injection.ComponentDispatcher
import app.state2.StateObserverBase
import com.solvelia.search.model.Result
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.common.ResponseState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.model.ApiCatalystLoginRequest
import savedcards.SavedCardsViewModel
import kotlin.jvm.internal.Ref

/**
 * Single Function1 that picks its behaviour from caseIndex. Each constructor fixes caseIndex and
 * places its arguments in target/arg/obj/extra, and invoke casts them back. A slot mix-up
 * therefore fails as a ClassCastException when invoke runs, not at construction. Cases 0, 1, 3,
 * 4 and 5 (another version of their callers) stand in LambdaDispatcherOtherVersion.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val arg: Any?,
    val obj: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    constructor(
        viewModel: SavedCardsViewModel,
        callback: ApiCallback,
        logger: AnalyticsLogger?,
        cardId: String?
    ) : this(
        caseIndex = 7,
        target = viewModel,
        arg = cardId,
        obj = callback,
        extra = logger
    )

    override fun invoke(p1: Any?): Any? {
        // Every caseIndex falls to else, which expects the case 7 slot layout.
        return when (caseIndex) {
            else -> {
                val viewModel = target as SavedCardsViewModel
                val callback = obj as ApiCallback
                val logger = extra as AnalyticsLogger?
                val cardId = arg as String?

                val state = p1 as StateObserverBase
                // The state is posted to the LiveData before it is dispatched.
                viewModel.resultLiveData.postValue(state)
                state.dispatch(ComponentDispatcher(callback, logger, cardId))
                Unit
            }
        }
    }
}
