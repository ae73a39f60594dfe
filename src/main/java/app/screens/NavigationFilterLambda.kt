/*
 * Chooses a navigation transition for a back-stack change by handing the event to one of two
 * supplied functions. ifFlagged is used when either the state holder's isPop value or
 * transitionFlag's value is true, and ifUnflagged otherwise. Case 0 inspects the initial entry and
 * casts the result to ClipboardState; any other caseIndex inspects the target entry and casts the
 * result to NavEnterTransition. In both branches the entry's destination must be non-null and a
 * ComposeDestination, or the call throws before either function runs.
 */
package app.screens

import navigation.BackStackItem
import navigation.NavBackStackUtils
import app.ui.compose.ClipboardState
import app.ui.compose.NavEnterTransition
import app.ui.compose.NavStatePair
import app.ui.compose.NavTransitionEvent
import runtime.MutableStateHolder

class NavigationFilterLambda constructor(
    val stateHolder: ComposeNavigation,
    val ifFlagged: Function1<NavStatePair, Any?>,
    val ifUnflagged: Function1<NavStatePair, Any?>,
    val transitionFlag: MutableStateHolder,
    val caseIndex: Int
) : Function1<NavTransitionEvent, Any?> {

    /**
     * The event has to be a NavStatePair in every case, or the first cast throws.
     */
    override fun invoke(event: NavTransitionEvent): Any? {
        return when (caseIndex) {
            0 -> {
                val pair = event as NavStatePair
                // A null destination throws a NullPointerException with this message; a
                // destination that is not a ComposeDestination fails at the cast that follows.
                val destination = (pair.initialEntry() as BackStackItem).destination
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination"
                    )
                val targetDestination = destination as ComposeDestination
                // Both values must hold Booleans; because || short-circuits, transitionFlag is not
                // read when isPop is already true.
                val isFlagged = stateHolder.isPop.value as Boolean
                    || transitionFlag.value as Boolean
                // The hierarchy is walked, but no destination in it supplies a transition here.
                for (hierarchyDestination in NavBackStackUtils.hierarchy(targetDestination)) {
                    when (hierarchyDestination) {
                        is ComposeDestination -> continue
                        is GraphDestination -> Unit
                    }
                }
                if (isFlagged) {
                    // The delegate's result is cast, so a function that returns anything other
                    // than a ClipboardState throws here.
                    ifFlagged.invoke(pair) as ClipboardState
                } else {
                    ifUnflagged.invoke(pair) as ClipboardState
                }
            }
            else -> {
                val pair = event as NavStatePair
                // This branch uses the target entry where case 0 uses the initial entry, and
                // otherwise checks the same things.
                val destination = (pair.targetEntry() as BackStackItem).destination
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination"
                    )
                val targetDestination = destination as ComposeDestination
                val isFlagged = stateHolder.isPop.value as Boolean
                    || transitionFlag.value as Boolean
                // The hierarchy is walked, but no destination in it supplies a transition here.
                for (hierarchyDestination in NavBackStackUtils.hierarchy(targetDestination)) {
                    when (hierarchyDestination) {
                        is ComposeDestination -> continue
                        is GraphDestination -> Unit
                    }
                }
                if (isFlagged) {
                    // The delegate's result has to be a NavEnterTransition for this cast to
                    // succeed.
                    ifFlagged.invoke(pair) as NavEnterTransition
                } else {
                    ifUnflagged.invoke(pair) as NavEnterTransition
                }
            }
        }
    }
}
