package com.solvelia.ui.productdescription

import app.address.util.Marker
import app.productcarousel.ExpressQuantityUpdateLambda
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import app.handlers.ResultEmitter
import app.injection.ComponentDispatcher
import app.productcart.ProductCartItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.widget.productview.ProductViewDataModel
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.queryparam.DeleteSaveLaterQueryParam
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.cart.model.apiresponse.ApiCartResponse
import dispatch.ContextScope
import dispatch.DispatcherProvider
import kotlin.jvm.internal.Ref

/**
 * One Function1 for several calls: opcode selects the call and each branch casts the three
 * operands and input to fixed types, so a mismatch throws ClassCastException.
 */
class ProductDescriptionDispatcher(
    val opcode: Int,
    val operandA: Any,
    val operandB: Any,
    val operandC: Any
) : Function1<Any, Any> {
    /**
     * Every opcode not listed, including negatives, runs the customer result branch (so do 3, 5
     * and 6, library internals that stand in ProductDescriptionDispatcherLibraryRoles.kt).
     */
    override fun invoke(input: Any): Any = when (opcode) {
        0 -> ProductDescriptionViewModel.applyProduct(
            operandA as ProductDescriptionViewModel,
            operandB as ProductCartItemModel,
            operandC as ProductViewDataModel,
            input as Marker
        )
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
