/*
 * Marks an in-progress load; accept does nothing, and every LoadingState equals every other and
 * shares one fixed hash.
 */
package app.orders.state

import order.StateListener

class LoadingState : OrderState() {
    override fun accept(visitor: StateListener) {

    }

    override fun equals(other: Any?): Boolean = this === other || other is LoadingState

    override fun hashCode(): Int = "Loading".hashCode()

    override fun toString(): String = "Loading(message=Loading)"
}
