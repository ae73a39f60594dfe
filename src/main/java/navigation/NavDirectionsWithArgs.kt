package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/** An action whose arguments the caller fills in before navigating. */
class NavDirectionsWithArgs(override val actionId: Int) : NavDirections {
    override val arguments: Bundle = Bundle()
}
