package app.ui5

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.R

object NavControllerLookup {
    var typography: androidx.compose.material3.Typography? = null
    var shapes: androidx.compose.material3.Shapes? = null
    var colorScheme: androidx.compose.material3.ColorScheme? = null

    /**
     * The starting view is checked first. Reaching the root without a tagged view throws
     * IllegalStateException.
     */
    fun findNavController(view: View): NavController {
        // Walks up the view hierarchy and returns the first NavController attached to a view
        return generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
            .firstOrNull()
            ?: throw IllegalStateException("View $view does not have a NavController set")
    }
}
