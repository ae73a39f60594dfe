/*
 * Base for searches that collect results and check whether a source anchor occurs in a tree of
 * root boxes.
 */
package app.slots

import runtime.BaseRootBox
import runtime.SlotAnchor

abstract class SourceSearch {
    val results = ArrayList<Any?>()

    /**
     * Returns true on the first anchor equal to sourceInformation at any depth. A child that is
     * neither an anchor nor a box throws IllegalStateException.
     */
    fun containsSource(
        root: BaseRootBox,
        sourceInformation: Any?
    ): Boolean {
        // no recorded children means the source cannot be ruled out
        val children = root.children ?: return true
        for (child in children) {
            when (child) {
                is SlotAnchor -> if (child == sourceInformation) return true
                is BaseRootBox -> if (containsSource(
                        child,
                        sourceInformation
                    )
                ) return true

                else -> error("Unexpected child source info $child")
            }
        }
        return false
    }

    fun recordSource(source: BaseRootBox, sourceInformation: Any?) {}
}
