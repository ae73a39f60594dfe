package app.ui5

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Back navigation of the checkout screens: a screen hands itself in and leaves through the
 * nav controller of the host it sits in.
 */
object CheckoutHelper {

    @JvmStatic
    fun of(fragment: Fragment): Back = Back(NavHostFragment.findNavController(fragment))

    @JvmStatic
    fun from(fragment: Fragment): Back = of(fragment)

    @JvmStatic
    fun forFragment(fragment: Fragment): Back = of(fragment)

    // The points-split screen's exit after an error it cannot recover from
    @JvmStatic
    fun findEventChannel(fragment: Fragment): Back = of(fragment)

    class Back(private val navController: NavController) {

        // Pops the current screen; false when it was the graph's last one
        fun navigateBack(): Boolean = navController.popBackStack()

        fun goBack(): Boolean = navigateBack()

        // Returns to the checkout screen (cart or server-driven) that opened the flow
        fun navigateToIcsOrSdui(): Boolean = navigateBack()
    }
}
