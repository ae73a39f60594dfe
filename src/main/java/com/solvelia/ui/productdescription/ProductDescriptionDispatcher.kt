package com.solvelia.ui.productdescription

import app.address.util.Marker
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import app.handlers.ResultEmitter
import app.injection.ComponentDispatcher
import app.productcart.ProductCartItemModel
import com.solvelia.widget.productview.ProductViewDataModel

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
     * and 6, library internals that stand in ProductDescriptionDispatcherLibraryRoles.kt, and 1, 2
     * and 4, of another version, in ProductDescriptionDispatcherOtherRoles.kt). The product page's
     * view model builds it with opcode 0.
     */
    override fun invoke(input: Any): Any = when (opcode) {
        0 -> ProductDescriptionViewModel.applyProduct(
            operandA as ProductDescriptionViewModel,
            operandB as ProductCartItemModel,
            operandC as ProductViewDataModel,
            input as Marker
        )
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
