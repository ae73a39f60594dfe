package iframestate

import com.solvelia.checkoutv2.presentation.quickpay.QuickPayIFrameRequestVisitor

/**
 * The result of the quick-pay iframe request: loading, the iframe ready (idle) or failed. Each
 * state hands itself to the visitor's matching visit, which tells the view model's callback.
 */
sealed class IFrameResultState {
    abstract fun acceptVisitor(visitor: QuickPayIFrameRequestVisitor)
}

/** The request is running. */
class IFrameLoadingState : IFrameResultState() {
    override fun acceptVisitor(visitor: QuickPayIFrameRequestVisitor) = visitor.visit(this)
}

/** The iframe is ready and waits for the user. */
class IFrameIdleState : IFrameResultState() {
    override fun acceptVisitor(visitor: QuickPayIFrameRequestVisitor) = visitor.visit(this)
}

/** The request failed. */
class IFrameErrorState : IFrameResultState() {
    override fun acceptVisitor(visitor: QuickPayIFrameRequestVisitor) = visitor.visit(this)
}
