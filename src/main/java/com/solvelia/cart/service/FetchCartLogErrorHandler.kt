package com.solvelia.cart.service

import logging.AppLogger

internal object FetchCartLogErrorHandler : ((Throwable) -> Unit) {
    /**
     * The throwable's details are not logged; only a fixed message is.
     */
    override fun invoke(throwable: Throwable) {
        AppLogger.instance.log("Failed to log Event")
    }
}
