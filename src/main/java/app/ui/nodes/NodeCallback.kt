/*
 * Serves as one callback whose behavior depends on variant. Variant 0 forwards an accessibility
 * event to the owner view's parent and returns the parent's result. Any other variant treats the
 * argument as a scope and, while that scope is still listed in its allScopes, observes its reads
 * through the view's snapshot observer with owner.onScrollChanged.
 */
package app.ui.nodes

import android.view.accessibility.AccessibilityEvent
import app.support.DispatchLambda

internal class NodeCallback(
    private val owner: NodeAccessibilityDelegate,
    private val variant: Int
) : Function1<Any?, Any> {

    override fun invoke(uowVar: Any?): Any {
        when (variant) {
            0 -> {
                val event = uowVar as AccessibilityEvent
                return owner.view.parent.requestSendAccessibilityEvent(owner.view, event)
            }
            else -> {
                val scope = uowVar as CalneFenFragmentBinding
                // A scope that is no longer listed in allScopes is skipped, so no reads are
                // observed for it.
                if (scope.allScopes.contains(scope)) {
                    owner.view.snapshotObserver.observeReads(
                        scope,
                        owner.onScrollChanged,
                        DispatchLambda(20, scope, owner)
                    )
                }
                return Unit
            }
        }
    }
}
