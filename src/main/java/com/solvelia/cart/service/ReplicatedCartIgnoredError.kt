/*
 * A no-op error handler: throwables given to it are dropped without any report.
 */
package com.solvelia.cart.service

internal object ReplicatedCartIgnoredError : (Throwable) -> Unit {
    override fun invoke(message: Throwable) {}
}
