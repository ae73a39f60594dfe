/*
 * Holds a loaded customer detail and hands itself to the listener's onIdle when visited.
 */
package app.handlers

import com.solvelia.customer.model.CustomerDetail

data class CustomerIdleState(
    val customerDetail: CustomerDetail
) : CustomerState() {

    override fun accept(visitor: StateListener) {
        visitor.onIdle(this)
    }

    override fun toString(): String = "Idle(customerDetail=$customerDetail)"
}
