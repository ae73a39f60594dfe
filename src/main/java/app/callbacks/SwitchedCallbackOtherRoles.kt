// Members of SwitchedCallback moved here unchanged: its Consumer (accept), Action (run), Predicate (test) and
// BiFunction (apply of a key and a config value) roles, of another version. Nothing constructs the holder for these
// roles: its callers are support3.TaggedHandler (kind 26, the error Function) and the In-App Messaging providers
// (kinds 23 and 24, SwitchedCallbackLibraryRoles.kt). They name members and classes that no file declares
// (OrderConfirmationViewModel.handleEventError/handleEventComplete, CalneFenFragment as a key/config pair).
// Kept out of the build (out-of-build.txt).
package app.callbacks

import android.text.TextUtils
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel

internal class SwitchedCallbackOtherRoles(val kind: Int) {

    /**
     * Every kind left here goes to handleEventError (the In-App Messaging log kinds stand in
     * SwitchedCallbackLibraryRoles.kt). That cast throws if the value is null or not a Throwable.
     */
    override fun accept(value: Any?) {
        when (kind) {
            else -> OrderConfirmationViewModel.handleEventError(value as Throwable)
        }
    }

    /**
     * Every kind calls handleEventComplete here (the log lines of kinds 1, 3 and 14 stand in
     * SwitchedCallbackLibraryRoles.kt).
     */
    override fun run() {
        when (kind) {
            else -> OrderConfirmationViewModel.handleEventComplete()
        }
    }

    /**
     * Kind 10 and the default both return the negated flag, and a null value makes that cast
     * throw.
     */
    override fun test(value: Any?): Boolean {
        when (kind) {
            10 -> return !(value as Boolean)

            // This passes only when both the key and the config value are non-empty.
            11 -> {
                val pair = value as CalneFenFragment
                return !TextUtils.isEmpty(pair.key) && !TextUtils.isEmpty(
                    pair.config
                        .value
                )
            }

            else -> return !(value as Boolean)
        }
    }

    /**
     * This ignores kind and always pairs the two arguments into a CalneFenFragment. Both must be
     * non-null and of the cast types.
     */
    override fun apply(first: Any?, second: Any?): Any {
        val key = first as String
        val config = second as app.config.ConfigValue
        return CalneFenFragment(key, config)
    }
}
