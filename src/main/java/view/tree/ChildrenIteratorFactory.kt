/*
 * Maps a view to an iterator over its direct children, or to null for any view that is not a
 * ViewGroup.
 */
package view.tree

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ChildrenIteratorFactory(arity: Int) : Lambda<Iterator<View>?>(arity), Function1<View?, Iterator<View>?> {
    override fun invoke(view: View?): Iterator<View>? {
        if (view !is ViewGroup) return null
        return ChildViewIterator(view)
    }

    companion object{
        @JvmField
        val CHILDREN_FACTORY = ChildrenIteratorFactory(1)
    }
}
