/*
 * Handles any throwable by logging one fixed Timber debug message, ignoring its details.
 */
package com.solvelia.cart.service

import timber.log.Timber

internal object FetchCartLogErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        Timber.d("Failed to log Event")
    }
}
