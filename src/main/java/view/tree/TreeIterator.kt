package view.tree

// Depth-first iterator: descends into the children returned by the expander and
// climbs back to the pending parents once a level is exhausted.
class TreeIterator(current: ChildViewIterator, @JvmField val expander: Function1<Any?, Iterator<Any?>?>) : Iterator<Any?> {

    @JvmField
    val pending = java.util.ArrayList<Iterator<Any?>>()

    @JvmField
    var current: Iterator<Any?> = current

    override fun hasNext(): Boolean{
        return current.hasNext()
    }

    /**
     * Pre-order: the element is returned before its children. A non-empty child iterator pushes
     * the current level and becomes the new level.
     */
    override fun next(): Any? {
        val next = current.next()

        val children = expander(next)
        // A null or empty child iterator counts as a leaf.
        if(children != null && children.hasNext()){
            pending.add(current)
            current = children
            return next
        }

        // Pops exhausted levels so that current is exhausted only when no parents remain. hasNext
        // relies on this and checks current alone.
        while(!current.hasNext() && pending.isNotEmpty()){
            current = pending[pending.lastIndex]
            pending.removeAt(pending.lastIndex)
        }

        return next
    }
}
