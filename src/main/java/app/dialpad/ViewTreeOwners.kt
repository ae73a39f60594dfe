package app.dialpad

import android.view.View

object ViewTreeOwners {
    var initialized = false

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
