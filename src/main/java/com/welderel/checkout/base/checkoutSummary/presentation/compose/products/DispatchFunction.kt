/*
 * Bundles one of several callbacks into a single function object. A caller stores a target, an
 * extra value, an index and a kind, then passes the object wherever a one-argument function is
 * expected. invoke picks a branch by kind: it lays out list items, forwards a Yape text change,
 * reacts to an add-to-cart result on a ProductCarousalView, or prunes tracked instances of a
 * recompose scope. target and extra are typed Any? and cast inside each branch, so each kind needs
 * values of the matching types.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products

import app.core.x_2
import android.os.Bundle
import androidx.collection.L_2
import androidx.compose.ui.Modifier
import com.welderel.checkout.payment.ui.compose.common.onYapeValueChange
import com.solvelia.R
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.ui.productcarousal.ProductCarousalView
import app.ui5.I7_2
import java.util.Calendar
import navigation.OpenActivityEnum
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import s0.u_2
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.CompositionImpl
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

/**
 * The fields are fixed at construction, and kind decides how invoke reads target, extra and index.
 */
class DispatchFunction(
    val target: Any?,
    val extra: Any?,
    val index: Int,
    val kind: Int
) : (Any?) -> Any {

    /**
     * Builds kind 1, storing the callback as target and the state as extra.
     */
    constructor(index: Int, target: Function1<*, *>, state: MutableState<*>) : this(target, state, index, 1)
    /**
     * Builds kind 3, and because invoke only matches 0, 1 and 2 explicitly, kind 3 lands in the
     * else branch.
     */
    constructor(target: RecomposeScopeImpl, index: Int, extra: L_2) : this(target, extra, index, 3)

    override fun invoke(param: Any?): Any {
        // If a kind is paired with values of the wrong types, the failure is a ClassCastException
        // at the cast inside invoke, not at construction.
        return when (this.kind) {
            0 -> { // lazyColumnItemsContent
                @Suppress("UNCHECKED_CAST")
                val items = this.target as List<Any?>
                val modifier = this.extra as Modifier
                lazyColumnItemsContent(items, modifier, this.index, param as x_2)
            }
            1 -> { // Yape value change
                @Suppress("UNCHECKED_CAST")
                val onValueChange = this.target as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = this.extra as MutableState<String>
                onYapeValueChange(this.index, onValueChange, state, param as String)
            }
            2 -> { // add to cart result of ProductCarousalView
                val view = this.target as ProductCarousalView
                val skuId = this.extra as String
                // An EmptyMarker result shows the loading dialog, while Success and ErrorResult
                // both hide it before acting.
                when (val key = param as Marker) {
                    EmptyMarker -> {
                        view.listener?.showLoadingDialog()
                    }
                    is Success -> {
                        view.listener?.hideLoadingDialog()
                        val viewModel = view.cartViewModel
                        // The alert path needs a non-null cartViewModel, so when it is null a
                        // successful result always takes the else branch and counts as added.
                        if (viewModel != null && viewModel.isLineItemHasAlert(key.data as CartsListResponse, skuId)
                            || viewModel != null && viewModel.hasOutOfStockAlert(key.data as CartsListResponse)
                        ) {
                            view.showLineItemAlert(key.data as CartsListResponse, skuId)
                        } else {
                            view.listener?.updateCartCount(R.string.string_cart)
                            view.iPrefrenceHelper.setAddCartTimeStamp(Calendar.getInstance().timeInMillis)
                            // index is passed through unchanged as the last argument of the
                            // wishlist call.
                            view.listener?.addToWishlist(view.resultModel, view.carouselName, view.carouselPosition, this.index)
                        }
                    }
                    is ErrorResult -> {
                        view.listener?.hideLoadingDialog()
                        val viewModel = view.cartViewModel
                        // Once the popup check passes, the method returns early, so
                        // handleErrorCode is skipped even when the code does not match and no
                        // activity opens.
                        if (viewModel != null && viewModel.hasNumberOfSKUPopup(key.error)) {
                            val error = key.error
                            if (error != null && !error.code.isNullOrEmpty() && error.code == "AL022") {
                                val bundle = Bundle()
                                bundle.putString("maxSkuExceededMessage", view.context.getString(2132084268))
                                bundle.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
                                view.listener?.openActivity(bundle)
                            }
                            return Unit
                        }
                        // Reached only when there is no view model or the popup check fails, and a
                        // null error or null code does nothing.
                        key.error?.code?.let { code ->
                            view.handleErrorCode(code)
                        }
                    }
                }
                Unit
            }
            else -> { // drops tracked instances that were not recorded with the current token
                val scope = this.target as RecomposeScopeImpl
                val instances = this.extra as L_2
                val composition = param as u_2
                // The pass runs only if the scope's fields still equal the captured index and
                // holder and the param is a CompositionImpl, and otherwise invoke returns Unit
                // without changes.
                if (scope.e == this.index && instances == scope.f && composition is CompositionImpl) {
                    val metadata = instances.a
                    // metadata is scanned as 64-bit words, and with fewer than two words lastGroup
                    // is negative, so nothing is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                // Each word is read as eight one-byte slots except the last, which
                                // is read as seven. For group < lastGroup, (group -
                                // lastGroup).inv() is non-negative and ushr 31 gives 0, so 8,
                                // while at group == lastGroup it is -1, giving 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only slots whose low byte is below 128 are visited, and the
                                    // shift at the end of the loop brings the next byte down.
                                    if ((slots and 0xffL) < 128L) {
                                        // The entry index is group times eight plus slot, so group
                                        // 2, slot 3 gives 19, which indexes both b and c.
                                        val entry = (group shl 3) + slot
                                        val instance = instances.b[entry]
                                        val remove = instances.c[entry] != this.index
                                        if (remove) {
                                            I7_2.d(composition.j, instance, scope)
                                            if (instance is DerivedState) {
                                                if (!composition.j.b(instance)) {
                                                    I7_2.e(composition.m, instance)
                                                }
                                                scope.g?.k(instance)
                                            }
                                        }
                                        // Removal from instances comes after the composition
                                        // updates, which still use the instance read from this
                                        // entry.
                                        if (remove) {
                                            instances.f(entry)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A slot count other than eight only occurs on the last word, so
                                // the scan stops there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
        }
    }
}
