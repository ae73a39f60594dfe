/*
 * Packs the arguments of one of three deferred cart actions into a single function object. A
 * caller later passes in one value, and the stored arguments are forwarded along with it. The
 * private primary constructor keeps every argument as an untyped field. The two public
 * constructors fix the argument types for each action, and invoke casts them back according to
 * kind. The second constructor always sets kind to 2, while the first takes kind from its caller.
 * The casts in invoke therefore hold only when kind matches the constructor that was used.
 */
package com.solvelia.cart.service

import app.address.util.Marker
import com.solvelia.cart.core.CartCallback
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CartActionFunction private constructor(
    val kind: Int,
    val target: Any?,
    val cartId: String,
    val source: Serializable?,
    val callback: Any?,
    val index: Int,
    val items: Any?,
    val enabled: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Meant for kinds 0 and 1. If any other kind is passed, these CartViewModel arguments reach
     * the else branch of invoke, and the cast to ProductDescriptionActivity throws.
     */
    constructor(
        target: CartViewModel,
        cartId: String,
        source: String,
        callback: CartCallback,
        index: Int,
        items: List<String>,
        enabled: Boolean,
        kind: Int,
    ) : this(kind, target, cartId, source, callback, index, items, enabled)

    /**
     * Kind is fixed at 2, so objects built here always take the else branch in invoke. The Ref
     * holders are stored as references, so later changes to them are visible when invoke runs.
     */
    constructor(
        target: ProductDescriptionActivity,
        cartId: String,
        index: Int,
        source: Ref.ObjectRef<*>?,
        callback: Ref.ObjectRef<*>?,
        enabled: Boolean,
        items: Ref.IntRef,
    ) : this(2, target, cartId, source, callback, index, items, enabled)

    // kind 0 and 1 forward to cart view model steps, any other kind to the product description screen
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The incoming value must be a CartsResultViewState, or this cast throws.
            val state = o as CartsResultViewState
            CartViewModel.onAddToCartAccepted(
                target as CartViewModel,
                cartId,
                source as String,
                callback as CartCallback,
                index,
                items as List<String>,
                enabled,
                state,
            )
        }

        1 -> {
            val state = o as CartsResultViewState
            AddToCartApiStep.executeWithCart(
                target as CartViewModel,
                cartId,
                source as String,
                callback as CartCallback,
                index,
                items as List<String>,
                enabled,
                state,
            )
        }

        else -> {
            // Here the incoming value must be a Marker instead.
            val state = o as Marker
            ProductDescriptionActivity.onUpdateCartItemState(
                target as ProductDescriptionActivity,
                cartId,
                index,
                source as Ref.ObjectRef<*>?,
                callback as Ref.ObjectRef<*>?,
                enabled,
                items as Ref.IntRef,
                state,
            )
        }
    }
}
