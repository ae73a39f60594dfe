/*
 * Walks a ViewGroup's direct children by index, reading childCount afresh on every check.
 */
package view.tree

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(@JvmField val group: ViewGroup) : MutableIterator<View> {

    @JvmField
    var position: Int = 0

    override fun remove() {
        // Steps back first so the child returned last is removed and the next one shifts into
        // place.
        position--
        group.removeViewAt(position)
    }

    override fun hasNext(): Boolean = position < group.childCount

    override fun next(): View {
        return group.getChildAt(position++) ?: throw IndexOutOfBoundsException()
    }
}
