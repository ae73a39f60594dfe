// Library-internal roles that the shrinker merged into CartAnalyticsLambda (navigation-compose NavHost enter/exit transition selection).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.screens

import analytics2.AnalyticsService
import analytics2.AnalyticsUtils
import analytics2.LineItemList
import analytics2.Marker
import analytics2.ViewCart
import android.os.Bundle
import android.os.Parcelable
import androidx.collection.K_2
import cart.analytics.CartAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import com.solvelia.addressv2.addressform.presentation.composable.onTextChanged
import com.solvelia.cart.model.LineItem
import java.util.Locale
import kotlin.jvm.internal.Ref
import navigation.BackStackItem
import app.ui.compose.ClipboardState
import app.ui.compose.NavAnimatedState
import app.ui.compose.NavEnterTransition
import app.ui.compose.NavSizeTransform
import app.ui.compose.NavStatePair
import reactive.ReactiveStream
import runtime.BundleFactory
import runtime.MutableStateHolder
import runtime.ReadableState

class CartAnalyticsLambdaLibraryRoles {
            /**
             * Branch 0 turns a navigation state pair into the animation for that transition; each
             * capture is cast to its expected type, so a capture of another type throws
             * ClassCastException.
             */
            0 -> {
                val countsById = capture0 as K_2
                val navigator = capture1 as ComposeNavigation
                val enterTransition = capture2 as Function1<Any?, Any?>
                val exitTransition = capture3 as Function1<Any?, Any?>
                val sizeTransform = capture4 as Function1<Any?, Any?>
                val stateListState = capture5 as ReadableState
                val transitionFlag = capture6 as MutableStateHolder
                val pair = event as NavStatePair

                val stateList = stateListState.value as List<Any?>

                // Only an initial entry still present in the current state list gets an animation;
                // otherwise the branch yields a pair with no enter and no exit transition.
                if (stateList.contains(pair.initialEntry())) {
                    val destName = (pair.initialEntry() as BackStackItem).id
                    // A negative index from countsById.a means the id has no count yet, so 0f is
                    // stored under it and used.
                    val currentCount = countsById.a(destName).let { idx ->
                        if (idx >= 0) countsById.c[idx]
                        else {
                            countsById.e(destName, 0f)
                            0f
                        }
                    }
                    // Moving to another entry counts down when popping or flagged, else up.
                    val newCount = if (
                        (pair.targetEntry() as BackStackItem).id !=
                        (pair.initialEntry() as BackStackItem).id
                    ) {
                        // With a current count of 2, a pop or a set flag gives 1 and any other
                        // move to a different id gives 3; staying on the same id keeps 2. Both
                        // values must be Booleans or the casts throw.
                        if (navigator.isPop.value as Boolean || transitionFlag.value as Boolean) currentCount - 1f
                        else currentCount + 1f
                    } else {
                        currentCount
                    }

                    // The new count is stored under the target id, so a later transition out of
                    // that entry starts from it.
                    countsById.e(
                        (pair.targetEntry() as BackStackItem).id,
                        newCount
                    )

                    // The enter, exit and size lambdas are each invoked with the same pair, and
                    // the new count is passed alongside their results.
                    NavAnimatedState(
                        enterTransition.invoke(pair) as NavEnterTransition,
                        exitTransition.invoke(pair) as ClipboardState,
                        newCount,
                        sizeTransform.invoke(pair) as NavSizeTransform
                    )
                } else {
                    androidx.compose.animation.a_2.c(
                        NavEnterTransition.NONE,
                        ClipboardState.NONE
                    )
                }
            }

}
