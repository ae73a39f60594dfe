package view.tree

import android.view.View
import android.view.ViewGroup

/**
 * The views under [group]: in mode 0 its direct children in order, in any other mode every view
 * below it, depth first (each child before its own children).
 */
class ChildViewSequence(@JvmField val group: ViewGroup, @JvmField val mode: Int) : Sequence<View> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<View> {
        if (mode == 0) return ChildViewIterator(group)
        return TreeIterator(
            ChildViewIterator(group),
            ChildrenIteratorFactory.CHILDREN_FACTORY as Function1<Any?, Iterator<Any?>?>
        ) as Iterator<View>
    }
}
