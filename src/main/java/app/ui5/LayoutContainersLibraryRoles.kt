// Library-internal roles that the shrinker merged into LayoutContainers: Compose's walk over the
// semantics tree for scrollable nodes (scroll capture). Moved here unchanged; the served Compose UI
// does this work and only that library's own code reached it. Out of the build (out-of-build.txt).
package app.ui5

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Walks the semantics tree below [root] and reports every node that has a scroll action and a
 * positive scroll range, then walks below that node one level deeper. Hidden nodes and nodes
 * with empty bounds end the walk of their branch.
 */
fun traverseSemanticsNodes(
    root: SemanticsNode,
    depth: Int,
    visit: (l1.k_2) -> Unit,
) {
    val stack = mutableVectorOf<SemanticsNode>()
    stack.addAll(root.g(false, false))
    while (stack.isNotEmpty()) {
        // Taking from the end makes the stack last-in-first-out, so the walk goes depth first.
        val node = stack.removeAt(index = stack.size - 1)
        // A node that fails either check is dropped together with its children, because they are
        // never pushed.
        if (f1.u0_2.h(node) || node.d.d.b(SemanticsProperties.j)) continue
        val coordinator = node.c()
            ?: throw A1.n_2.D("Expected semantics node to have a coordinator.")
        val bounds = com.welderel.base.views.TypeFaceHelper.d(c1.i0_2.e(coordinator))
        // Zero width or height skips the node and its whole branch.
        if (bounds.a < bounds.c && bounds.b < bounds.d) {
            val scrollAction =
                app.ui5.M5_2.c(node.d, SemanticsActions.e)
            val scrollRange =
                app.ui5.M5_2.c(node.d, SemanticsProperties.u)
            if (scrollAction != null && scrollRange != null && scrollRange.b() > 0f) {
                val newDepth = depth + 1
                visit(
                    l1.k_2(node, newDepth, bounds, coordinator),
                )
                // Children of a scrollable node go to a recursive call instead of this stack, so
                // nested scrollers are reported with a greater depth.
                traverseSemanticsNodes(root = node, depth = newDepth, visit = visit)
            } else {
                stack.addAll(node.g(false, false))
            }
        }
    }
}
