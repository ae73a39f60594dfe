/*
 * Listener for iframe requests: failure receives an error state, while error receives a thrown
 * cause.
 */
package com.solvelia.checkoutv2.presentation.quickpay

interface QuickPayIFrameResultCallback<T, E> {
    fun onInitApiCall()
    fun onQuickPayIFrameSuccessCallback(idle: T)
    fun onQuickPayIFrameFailureCallback(error: E)
    fun onQuickPayIFrameErrorCallback(cause: Throwable)
}
