/*
 * Helpers for building a navigation graph: a null check that throws IllegalArgumentException with
 * the given message, and a routine that wraps composable content in a screen destination and
 * appends it to the graph builder.
 */
package app.ui5

import app.screens.ScreenContentWrapper
import app.screens.ScreenDestination
import app.screens.ScreenNavigator
import androidx.compose.runtime.internal.ComposableLambda
import app.util.format.LogMessageBuilder

object NavigationUtils {
    fun <T> requireNonNull(arg: T, message: String) {
        if (arg == null) {
            throw IllegalArgumentException(message)
        }
    }

    fun addDestination(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        val emptyList = emptyList<NavAction>()
        val actions = emptyList<NavAction>()

        val provider = builder.navigatorProvider

        // The navigator is taken from the builder's own provider, so the destination is tied to
        // whatever navigator is registered there for ScreenNavigator.
        val navigator= provider.get(NoDeliveryBottomSheetSubcomponent.navigatorFor(ScreenNavigator::class.java))

        val wrapper = ScreenContentWrapper(content,0)

        val composable=ComposableLambda( -1516831465, wrapper, true )

        val destination = ScreenDestination(navigator, content = composable)

        destination.route = route

        val iterator = emptyList.iterator()
        if (iterator.hasNext()) {
            throw LogMessageBuilder.unexpectedElement(iterator)
        }

        for (action in actions) {
            destination.addAction(action)
        }

        // Destinations are appended in call order; nothing here checks for a duplicate route.
        builder.destinations.add(destination)
    }
}
