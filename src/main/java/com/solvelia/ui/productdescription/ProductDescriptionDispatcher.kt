package com.solvelia.ui.productdescription

import app.address.util.Marker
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
     * Opcodes 3, 5 and 6 (library internals) stand in ProductDescriptionDispatcherLibraryRoles.kt;
     * 1, 2, 4 and the customer result branch that every other opcode ran (another version: a
     * CustomerViewModel.resultLiveData and ResultEmitter that no file declares) in
     * ProductDescriptionDispatcherOtherRoles.kt. The product page's view model builds it with opcode 0.
     */
    override fun invoke(input: Any): Any = when (opcode) {
        0 -> ProductDescriptionViewModel.applyProduct(
            operandA as ProductDescriptionViewModel,
            operandB as ProductCartItemModel,
            operandC as ProductViewDataModel,
            input as Marker
        )
        // The customer result branch (another version) stands in ProductDescriptionDispatcherOtherRoles.kt.
        else -> Unit
    }
}
