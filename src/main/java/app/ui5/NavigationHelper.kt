/*
 * Resolves a fragment's NavController under several names: every other method passes the fragment
 * to findNavController, so all of them return the same controller and fail in the same way.
 */
package app.ui5

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/*
 * The navigation controller of a fragment's host: the names the screens use for
 * NavHostFragment.findNavController.
 */
object NavigationHelper {
    /**
     * The library searches up from the fragment for the nearest NavController and throws
     * IllegalStateException when it finds none.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navigator(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavigator(fragment: Fragment): NavController? = findNavController(fragment)

    @JvmStatic
    fun getNavigationHelperFrom(fragment: Fragment): NavController = findNavController(fragment)
}
