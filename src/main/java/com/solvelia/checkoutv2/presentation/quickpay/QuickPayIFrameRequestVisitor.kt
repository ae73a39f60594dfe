/*
 * Turns an iframe result state into a call on the wrapped callback. An idle state becomes a
 * success call, an error state becomes a failure call, and a loading state signals that the
 * request has started.
 */
package com.solvelia.checkoutv2.presentation.quickpay

import iframestate.IFrameErrorState
import iframestate.IFrameIdleState
import iframestate.IFrameLoadingState

class QuickPayIFrameRequestVisitor(val listener: QuickPayIFrameResultCallback<IFrameIdleState, IFrameErrorState>) {
    fun visit(idle: IFrameIdleState) {
        listener.onQuickPayIFrameSuccessCallback(idle)
    }

    fun visit(error: IFrameErrorState) {
        listener.onQuickPayIFrameFailureCallback(error)
    }

    fun visit(loading: IFrameLoadingState) {
        listener.onInitApiCall()
    }
}
