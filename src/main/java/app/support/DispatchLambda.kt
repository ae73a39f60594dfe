/*
 * Packs many small actions into one Function0, where the integer kind picks a branch and first and
 * second are cast to whatever that branch needs. A caller must pair each kind with matching
 * argument types. Side-effect kinds return Unit, while the others return a string, a factory or
 * SharedPreferences.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks3.CapturingCallback
import factories.CategoriesViewModelFactory
import categories.CategoriesSource
import categories.WeakViewRef
import com.urbanairship.UALog
import results.ResultFailure
import results.ResultKind
import results.ResultSource
import results.ResultSuccess
import results.ResultSuccessValue
import dialog.ConfirmDialogFragment
import navigation.DismissEvent
import navigation.NavigationEvents
import events.EventDispatcher
import gestures.UiEvent
import observers.LifecycleListener
import items.ItemData
import items.ItemHost
import consumers.Consumer
import java.util.Locale
import kotlin.Lazy

/** Function that performs one of several small actions, selected by [kind]. */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * The casts are unchecked, so a wrong pairing throws ClassCastException. The only exception is
     * kind 0's first, whose cast sits inside the try.
     */
    override fun invoke(): Any? = when (kind) {
        // Formats second with the args in first under Locale.ROOT. An empty array returns the
        // message unchanged. A failed format or a non-array first logs an error and returns the
        // raw message.
        0 -> {
            val message = second as String
            try {
                @Suppress("UNCHECKED_CAST") val args = first as Array<Any?>
                if (args.isNotEmpty()) {
                    String.format(Locale.ROOT, message, *args.copyOf())
                } else message
            } catch (e: Exception) {
                UALog.e("Unable to format log message: $message")
                message
            }
        }

        1 -> {
            val message = (first as Function0<String>).invoke()
            val tag = second as String
            // The tag is prefixed unless message starts with it. For example, tag "T" and message "m"
            // give "T - m".
            if (!message.startsWith(tag)) "$tag - $message" else message
        }

        2 -> {
            (first as ItemHost).onItem(second as ItemData); Unit
        }

        3 -> {
            (first as Consumer<Any?>).accept(second); Unit
        }

        // Reading value resolves the Lazy owner here. If that owner has no default factory, the
        // ConfirmDialogFragment's factory is returned instead.
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val owner = (second as Lazy<ViewModelStoreOwner>).value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as ConfirmDialogFragment).defaultViewModelProviderFactory
        }

        10 -> {
            (first as NavigationEvents).send(DismissEvent); (second as Activity).finish(); Unit
        }

        11 -> {
            (first as EventDispatcher).dispatch(second as UiEvent); Unit
        }

        // Reduces the source to two outcomes: ResultSuccess maps to ResultSuccessValue, and any
        // other source maps to ResultFailure.
        12 -> {
            val outcome: ResultKind =
                if ((first as ResultSource) is ResultSuccess) ResultSuccessValue else ResultFailure
            (second as CapturingCallback).invoke(outcome)
            Unit
        }

        14 -> CategoriesViewModelFactory(first as CategoriesSource, emptyMap(), second as WeakViewRef)

        22 -> {
            (first as Lifecycle).c(second as LifecycleListener); Unit
        }

        else -> {
            // Any unlisted kind lands here, for example 4. It opens the preferences file named by
            // second in private mode.
            val sharedPreferences: SharedPreferences =
                (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
            sharedPreferences
        }
    }

    companion object {
        /** Packed offset with both coordinates set to NaN. */
        private const val UNSPECIFIED_OFFSET = 9205357640488583168L
    }
}
