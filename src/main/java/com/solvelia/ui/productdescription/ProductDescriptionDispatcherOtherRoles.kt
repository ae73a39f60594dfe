// Opcodes 1, 2 and 4 and the default (customer result) branch of ProductDescriptionDispatcher moved here unchanged: compiled lambdas of another version (the
// save-later and move-to-cart steps of an older cart repository, and a carousel quantity update launched in a
// context scope). Nothing constructs the dispatcher with these opcodes (ProductDescriptionViewModel passes 0), and
// they name members that no file declares (CartRepository.deleteSaveLaterItemFetch/moveToCartGetCart,
// ProductCarousalView.stableFlag, dispatch.ContextScope). Kept out of the build (out-of-build.txt).
package com.solvelia.ui.productdescription

import app.productcarousel.ExpressQuantityUpdateLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import com.solvelia.ui.productcarousal.ProductCarousalView
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.queryparam.DeleteSaveLaterQueryParam
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.cart.model.apiresponse.ApiCartResponse
import dispatch.ContextScope
import dispatch.DispatcherProvider
import kotlin.jvm.internal.Ref
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import app.handlers.ResultEmitter
import app.injection.ComponentDispatcher

internal class ProductDescriptionDispatcherOtherRoles(
    val opcode: Int,
    val operandA: Any,
    val operandB: Any,
    val operandC: Any
) {
    fun invoke(input: Any): Any = when (opcode) {
        1 -> CartRepository.deleteSaveLaterItemFetch(
            operandA as DeleteSaveLaterQueryParam,
            operandB as CartRepository,
            operandC as MutableMap<String, Any>,
            input as Boolean
        )
        2 -> CartRepository.moveToCartGetCart(
            operandA as Ref.ObjectRef<ApiCartResponse>,
            operandB as CartRepository,
            operandC as MoveToCartQueryParam,
            input as ApiCartResponse
        )
        4 -> {
            val contextScope = operandA as ContextScope
            val view = operandB as ProductCarousalView
            val jobRef = operandC as Ref.ObjectRef<Any?>
            // The input is only checked to be Unit and is not otherwise used.
            input as Unit
            val carouselFlag = ProductCarousalView.stableFlag
            val defaultDispatcher = Dispatchers.defaultDispatcher
            // The quantity update is launched on the main dispatcher within contextScope.
            BuildersKt.launch(
                contextScope,
                DispatcherProvider.main,
                null,
                ExpressQuantityUpdateLambda(view, jobRef, null),
                2
            )
            Unit
        }
        else -> {
            val viewModel = operandA as CustomerViewModel
            val callback = operandB as ResponseCallback
            val key = operandC as String
            val emitter = input as ResultEmitter
            // postValue may be called off the main thread; observers get the emitter later on the
            // main thread.
            viewModel.resultLiveData.postValue(emitter)
            emitter.subscribe(ComponentDispatcher(27, viewModel, callback, key))
            Unit
        }
    }
}
