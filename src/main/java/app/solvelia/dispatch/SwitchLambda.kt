/*
 * Runs one of 29 numbered behaviours on a single zero-argument invoke, picked by the kind integer
 * set at construction. Any other kind falls to a final branch. Each branch casts the stored target
 * to the type it expects. It then either returns a value taken from that target or does a side
 * effect and returns Unit. A kind that does not match the target's real type fails with a
 * ClassCastException when invoke runs, not at construction. Kinds 11, 14 and 16 hand off to
 * another SwitchLambda, so instances can be nested.
 */
package app.solvelia.dispatch

import activity.ActivityViewModelLambda
import app.belronex.FragmentStoreLambda
import channel.ChannelHolder
import channel.ChannelPayload
import coach.CoachColors
import compose.ComposeStateHolder
import coroutines.CoroutineUtil
import coroutines.ScopeProvider
import com.solvelia.core.base.CustomerCallback
import customer.CustomerHolder
import events.EventHolder
import app.ui.FocusTarget
import geometry.NodeCoordinates
import gesture.CallbackWrapper
import graphics.ColorConversions
import home.ActivityOwnerLambda
import app.home.ActivityStoreLambda
import ime.ImeState
import layout.ClickHandler
import layout.StateReader
import app.listing.ActivityViewModelProvider
import app.ui.nodes.DensityScale
import app.orders.OrderListFragment
import repo.RepositoryScope
import scroll.ScopeFactory
import scroll.ScrollHolder
import selection.FavoritesViewModel
import selection.NamedCollection
import selection.SelectionKeys
import selection.SelectionSnapshot
import selection.SelectionState
import selection.TextSource
import strings.StringBuilderFinisher
import text.StringBuilderAppender
import theme.ThemeColors
import app.functions2.VendorHomeFragment
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment
import kotlin.jvm.internal.Lambda

/** Shared lambda whose behaviour is selected by [kind] and applied to [target]. */
class SwitchLambda(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Wrapping a plain function uses kind 27, so invoking this instance just runs that function
     * and returns Unit.
     */
    constructor(function: Function0<*>) : this(function, 27)

    override fun invoke(): Any? {
        // Negative kinds and kinds above 28 reach the else branch, which expects a ScopeProvider
        // and casts the wrapped scope to CallbackWrapper.
        when (kind) {
            0 -> return BottomSheetDelegate(target as BaseDataBindingBottomSheet<*>)
            1 -> return (target as ActivityViewModelLambda)()
            2 -> return (target as ActivityViewModelProvider)()
            3 -> {
                val state = target as ComposeStateHolder
                // The result is true only when the coordinates exist and are attached and an IME
                // state value is also present; detached coordinates count the same as missing
                // ones.
                val coords = state.coordinates.value as NodeCoordinates?
                val attached = if (coords != null && coords.isAttached) coords else null
                return attached != null && state.imeState.value as ImeState? != null
            }
            // The callback is created and stored on the holder on first use. Its scheme is
            // resolved and set only while it is still null, so later invocations return the same
            // instance without running init again.
            4 -> {
                val holder = target as CustomerHolder
                var cb = holder.callback
                if (cb == null) {
                    cb = CustomerCallback()
                    holder.callback = cb
                }
                if (cb.scheme == null) {
                    val color = (ClickHandler.resolve(holder) as DensityScale).colorScheme
                    cb.init()
                    cb.scheme = color
                }
                return cb
            }
            5 -> {
                (target as FocusTarget).requestFocus()
                return Unit
            }
            6 -> return (target as ActivityOwnerLambda)()
            7 -> return (target as ActivityOwnerLambda)()
            8 -> return (target as ActivityStoreLambda)()
            9 -> return (target as ActivityStoreLambda)()
            10 -> return target as OrderListFragment
            // Hands off to the inner lambda, whose own kind then decides the result.
            11 -> return (target as SwitchLambda)()
            12 -> {
                (target as EventHolder).events.emit(Unit)
                return Unit
            }
            13 -> return target as UpdateDocumentBottomSheetFragment
            14 -> return (target as SwitchLambda)()
            15 -> return target as VendorHomeFragment
            16 -> return (target as SwitchLambda)()
            17 -> return ScopeFactory.wrap((target as RepositoryScope).coroutineContext)
            18 -> {
                // With no scroll state the stored value resets to 0; otherwise the offset is
                // narrowed to a Long, so an offset of 12.7 is stored as 12.
                val holder = target as ScrollHolder
                holder.scrollValue = holder.scrollState?.let { (it.offset.value as Number).toLong() } ?: 0L
                return Unit
            }
            19 -> {
                (target as FavoritesViewModel).onAction.invoke()
                // Returns true once the action has been invoked, whatever the action did.
                return true
            }
            20 -> return StringBuilderAppender.append((target as TextSource).text)
            21 -> {
                // A null read clears both the selection and its snapshot. Otherwise the snapshot
                // copies the read state's start and end indexes and offsets.
                val state = target as NamedCollection
                val incoming = StateReader.read(state, SelectionKeys.KEY) as SelectionState?
                state.selection = incoming
                state.snapshot = incoming?.let { SelectionSnapshot(it.startIndex, it.endIndex, it.startOffset, it.endOffset) }
                return Unit
            }
            // The counter advances only when it equals this holder's index: with index 2 and
            // counter 2 it becomes 3, and a second call leaves it at 3.
            22 -> {
                val holder = target as CoachColors
                if (holder.index == holder.counter.getValue()) {
                    holder.counter.setValue(holder.counter.getValue() + 1)
                }
                return Unit
            }
            23 -> return (target as FragmentStoreLambda)()
            24 -> return (target as ChannelHolder).source.get()
            // The target string is the tag group name placed between the two fixed text fragments.
            25 -> return StringBuilderFinisher.finish(
                StringBuilder("Unable to add tags to "),
                target as String,
                " tag group when `channelTagRegistrationEnabled` is true."
            )
            26 -> return "Creating channel with payload: " + (target as ChannelPayload)
            27 -> {
                val fn = target as Function0<*>
                fn.invoke()
                return Unit
            }
            28 -> {
                // The status bar and navigation bar both get the same primary theme colour,
                // converted to ARGB.
                val activity = target as AssuranceActivity
                activity.window.setStatusBarColor(ColorConversions.toArgb(ThemeColors.primary))
                activity.window.setNavigationBarColor(ColorConversions.toArgb(ThemeColors.primary))
                return Unit
            }
            else -> return CoroutineUtil.wrap((target as ScopeProvider).scope()) as CallbackWrapper
        }
    }
}
