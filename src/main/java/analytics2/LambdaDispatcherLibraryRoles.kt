package analytics2

import android.os.Bundle
import app.api.callbacks.ApiCallback
import app.injection.ComponentDispatcher
import app.state2.StateObserverBase
import com.solvelia.addressv2.addressform.presentation.composable.handleFocusChange
import com.solvelia.search.model.Result
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.common.ResponseState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.model.ApiCatalystLoginRequest
import savedcards.SavedCardsViewModel
import kotlin.jvm.internal.Ref

/*
 * Cases of analytics2.LambdaDispatcher that belong to libraries, moved here unchanged: the shrinker merged them into
 * the project lambda class. Case 2 is the navigation library's navigate-with-entry step (androidx.navigation
 * NavController internals, obfuscated navigator and back-stack entry), case 6 records an experiment exposure in a
 * DataStore preferences file (an SDK's internal storage, obfuscated oa/h8/p2 types). No project file constructs
 * those cases; only the libraries' own code reaches them. Kept out of the build.
 */
internal abstract class LambdaDispatcherLibraryRoles(val target: Any?, val arg: Any?, val obj: Any?, val extra: Any?) {
    fun invoke(caseIndex: Int, p1: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val handled = target as Ref.BooleanRef
                val navigator = arg as M2.h_2
                val destination = obj as androidx.navigation.NavDestination
                val args = extra as Bundle?
                val entry = p1 as H2.n_2

                // The flag is set before navigating, so it stays true even if navigator.a throws.
                handled.element = true
                navigator.a(destination, args, entry, emptyList())
                Unit
            }

            6 -> {
                val storage = target as oa.g_2
                val key = arg as String
                val value = obj as String
                @Suppress("UNCHECKED_CAST")
                val setKey = extra as p2.e_2<Set<String>>
                val prefs = p1 as p2.b

                val lastVersion = h8.o_2.c(prefs, oa.g_2.d, "")
                // If the key matches the stored last key, it is recorded only when the stored
                // experiment's value differs. Otherwise this counts as a new exposure.
                if (lastVersion == key) {
                    val experiment = storage.e(prefs, key)
                    if (experiment != null && experiment.a != value) {
                        synchronized(storage) {
                            storage.h(prefs, key)

                            // The stored set is copied before adding, so the set read from prefs
                            // is not modified in place.
                            val set = HashSet(h8.o_2.c(prefs, setKey, HashSet<String>()))
                            set.add(key)
                            prefs.e(setKey, set)
                        }
                    }
                } else {
                    val versionCounter = oa.g_2.c
                    var exposures = h8.o_2.c(prefs, versionCounter, 0L)
                    // When the next count would be 30, the count is first replaced by
                    // storage.a(prefs) and then incremented.
                    if (exposures + 1 == 30L) {
                        exposures = storage.a(prefs)
                    }
                    val set = HashSet(h8.o_2.c(prefs, setKey, HashSet<String>()))
                    set.add(key)
                    prefs.e(setKey, set)

                    // The counter and the last key are written only after the key set is updated.
                    prefs.d(versionCounter, exposures + 1)
                    prefs.d(oa.g_2.d, key)
                }
                null
            }

            else -> null
        }
    }
}
