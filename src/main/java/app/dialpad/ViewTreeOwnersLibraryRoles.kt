package app.dialpad

import android.view.View

/**
 * A view-tree owner lookup of an androidx library (obfuscated Y2/H classes), moved out of
 * ViewTreeOwners.kt: it tags a view with its owner and walks up the parents to find it. The served
 * androidx library does this work; nothing in the tree calls it.
 */
object ViewTreeOwnersLibraryRoles {
    fun setViewOwner(view: View, owner: Y2.f_2?) {
        view.setTag(R.id.lifecycleOwnerHolder, owner)
    }

    // walks up the view hierarchy until a view carries an owner tag
    fun findViewOwner(view: View): Y2.f_2? {
        var current: View? = view
        while (current != null) {
            val owner = current.getTag(R.id.lifecycleOwnerHolder) as? Y2.f_2
            if (owner != null) {
                return owner
            }
            // A parent that is not a View becomes null, which ends the walk and returns null.
            current = H.g_2.a(current) as? View
        }
        return null
    }
}
