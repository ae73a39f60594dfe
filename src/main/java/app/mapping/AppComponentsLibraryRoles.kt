// Library-internal roles that the shrinker merged into AppComponents (Compose locale provider and text-input span deletion, an SDK event bus, the Crashlytics firelog component registrar, UXCam sensitive-view collection).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.mapping

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.adapters.CartSellerSyncAction
import app.adapters.ClickHandler
import app.dispatch4.ComponentContainer
import app.dispatch4.ComponentFactory
import app.dispatch4.IncludedBinding
import io.reactivex.functions.Function
import app.injection.FragmentComponent
import app.evdabex.DeliveryServiceResult
import app.support3.TaggedHandler
import app.ui.scroll.ViewStateBase
import broadcast.BroadcastHub
import com.solvelia.evdabex.model.DeliveryServiceResponse
import locale.LocaleConfig
import locale.LocaleEntry
import locale.LocaleProvider
import sdk.ContextHolder
import sdk.EventBus
import spans.DeletableSpan
import tracking.TrackingKey
import view.tree.MultiRoleHolder
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Holds locale, event bus, component registration, sensitive-view collection and span deletion
 * helpers; the class has no fields, and the two companion functions work only on the views and
 * text passed to them.
 */
class AppComponentsLibraryRoles {
    /**
     * A locale list holding only the JVM default locale as it is at the time of the call.
     */
    fun getLocaleConfig(): LocaleConfig =
        LocaleConfig(listOf(LocaleEntry(Locale.getDefault())))

    /**
     * The lock on this object makes the check and the creation of EventBus.instance one step for
     * calls on the same object; the first caller builds the bus over the application's
     * BroadcastHub and stores it, and later callers get that bus.
     */
    @Synchronized
    fun obtainEventBus(): EventBus =
        EventBus.instance
            ?: EventBus(
                BroadcastHub.getInstance(ContextHolder.getApplicationContext()),
                MultiRoleHolder(18)
            ).apply { EventBus.instance = this }

    /**
     * Looks up the TrackingKey in the container first, so a container that is not an
     * IncludedBinding fails with a ClassCastException before anything is registered; the result is
     * the TaggedHandler built while holding the lock on CartSellerSyncAction's class.
     */
    fun create(container: ComponentContainer): Any {
        (container as IncludedBinding).get(TrackingKey::class.java) as TrackingKey

        // Bit 1 and bit 2 of id mark the two required properties as set; 1 or 2 is 3, so both bits
        // are set.
        val id: Byte = (1 or 2).toByte()

        return synchronized(CartSellerSyncAction::class.java) {
            // Collects the name of each property whose bit is clear; with id 3 both checks fail
            // and the string stays empty.
            val missingProperties = buildString {
                if ((id.toInt() and 1) == 0) {
                    append(" enableFirelog")
                }
                if ((id.toInt() and 2) == 0) {
                    append(" firelogEventType")
                }
            }

            // A value other than 3 throws and names the missing properties; for example id 1 would
            // give " firelogEventType".
            if (id.toInt() != 3) {
                throw IllegalStateException("Missing required properties:$missingProperties")
            }

            // A fresh ClickHandler is registered with CartSellerSyncAction on each call, while the
            // class lock is held.
            val listeners = ClickHandler()

            CartSellerSyncAction.register(listeners)

            TaggedHandler(0)
        }
    }

    /**
     * Parses a BCP 47 language tag; a malformed tag, for example one using '_' as the delimiter,
     * resolves to the undetermined locale, which is logged and still returned.
     */
    fun toLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return locale
    }

    companion object {
        /**
         * Walks the view tree depth first and returns a FragmentComponent with the views to hide,
         * the tracked entries whose view is gone, and the first WebView found, checking this level
         * before its children.
         */
        @JvmStatic
        fun collectSensitiveViews(
            viewGroup: ViewGroup,
            label: String?,
            currentSensitiveViewsToHide: List<ViewStateBase>,
            enableEditTextScrubbing: Boolean,
        ): FragmentComponent =
            ArrayList<ViewStateBase>().run {
                val viewsToHideThis = this
                // Starts with the tracked entries whose weak reference has been cleared, so the
                // caller can drop them.
                val viewsToRemove =
                    ArrayList<ViewStateBase>().apply {
                        val staleViews = ArrayList<ViewStateBase>()

                        // views whose reference has been cleared
                        currentSensitiveViewsToHide
                            .filter{ it.viewRef.get() == null}
                            .forEach(staleViews::add)

                        addAll(staleViews)
                    }
                var webViewReference: WeakReference<View>? = null

                (0 until viewGroup.childCount).forEach { i ->
                    val childView = viewGroup.getChildAt(i);
                    // The ViewGroup check comes before the TextView check, and a WebView is itself
                    // a ViewGroup, so it is recorded and then searched as well.
                    if (childView is ViewGroup) {
                        // save webview reference
                        if (childView is WebView) {
                            // A WebView at this level wins; a reference found inside a child's
                            // subtree is used only while none is set yet.
                            webViewReference = WeakReference(childView)
                        }

                        val collectedSensitiveViews =
                            collectSensitiveViews(childView, label, currentSensitiveViewsToHide, enableEditTextScrubbing)

                        @Suppress("UNCHECKED_CAST")
                        viewsToHideThis += collectedSensitiveViews.sensitiveViewsToHide as ArrayList<ViewStateBase>
                        @Suppress("UNCHECKED_CAST")
                        viewsToRemove += collectedSensitiveViews.sensitiveViewsToRemove as List<ViewStateBase>

                        // ensure we use the first instance of a webview detected
                        if (webViewReference == null) {
                            @Suppress("UNCHECKED_CAST")
                            webViewReference = collectedSensitiveViews.viewReference as WeakReference<View>?;
                        }
                    } else if (childView is TextView) {
                        // skip views that are already tracked
                        if (currentSensitiveViewsToHide.any { maskView -> maskView.viewRef.get() == childView }) {
                            // Skips only this child, like continue, because the return targets the
                            // forEach lambda.
                            return@forEach
                        }

                        val inputType = childView.inputType

                        val editTextScrubbingCriteria = childView is EditText && enableEditTextScrubbing
                        // Named infix calls bind tighter than ==, so this matches an input type
                        // equal to TYPE_TEXT_VARIATION_PASSWORD or to TYPE_CLASS_TEXT or
                        // TYPE_TEXT_VARIATION_PASSWORD; any extra flag set alongside them makes
                        // both comparisons false.
                        val passwordInputTypeCriteria = inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                                inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                        // With scrubbing on, every EditText is collected whether or not it is a
                        // password field; a plain TextView is collected only as a password field.
                        if (passwordInputTypeCriteria || editTextScrubbingCriteria) {
                            // Each new entry holds a weak reference to the view, is marked
                            // attached and carries the caller's label.
                            ViewStateBase(false).apply {
                                viewRef = WeakReference(childView)
                                attached = true
                                this@apply.label = label
                            }.run {
                                viewsToHideThis.add(this)
                            }
                        }
                    }
                }

                FragmentComponent(
                    27, viewsToHideThis, viewsToRemove, webViewReference
                )
            }


        /**
         * With a collapsed cursor, takes spanBehaviorBefore units before it and spanBehaviorAfter
         * after it, and if any DeletableSpan overlaps that window deletes the whole extent of
         * those spans in one batch edit; returns whether anything was deleted.
         */
        @JvmStatic
        fun deleteSpansAroundCursor(content: AddToCartRetry, editable: Editable?, spanBehaviorBefore: Int, spanBehaviorAfter: Int, excludeSurrogates: Boolean): Boolean {
            if (editable == null || spanBehaviorBefore < 0 || spanBehaviorAfter < 0) {
                return false
            }
            // Get the current selection start and end position
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; no selection or a selected range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            // Before selection start
            if (excludeSurrogates) {
                // number of code points to step back over; a broken surrogate pair yields -1
                var spanReverseCounter = Math.max(spanBehaviorBefore, 0)
                val length = editable.length
                // Walks back whole code points; for "a😀" with the cursor at the end and a count of
                // 1, it reads the low surrogate and waits, then reads the high surrogate, so the
                // start moves back two chars to 1.
                if (selectionStart >= 0 && length >= selectionStart && spanReverseCounter >= 0) {
                    var previousBefore: Char
                    var waitingForHighSurrogate = false
                    while (spanReverseCounter != 0) {
                        --selectionStart
                        if (selectionStart < 0) {
                            // Running off the start while a low surrogate still waits for its high
                            // half makes the range invalid; otherwise the start stops at 0.
                            selectionStart = if (waitingForHighSurrogate) -1 else 0
                            break
                        }
                        previousBefore = editable[selectionStart]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(previousBefore)) {
                                selectionStart = -1
                                break
                            }
                            waitingForHighSurrogate = false
                            --spanReverseCounter
                        } else if (!Character.isSurrogate(previousBefore)) {
                            --spanReverseCounter
                        } else if (Character.isHighSurrogate(previousBefore)) {
                            selectionStart = -1
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                } else {
                    selectionStart = -1
                }
            } else {
                // Without surrogate handling the count is in UTF-16 chars, clamped at 0.
                selectionStart = Math.max(selectionStart - spanBehaviorBefore, 0)
            }
            // After selection end
            if (excludeSurrogates) {
                // number of code points to step forward over; a broken surrogate pair yields -1
                var spanForwardCounter = Math.max(spanBehaviorAfter, 0)
                var length2 = editable.length
                if (selectionEnd >= 0 && length2 >= selectionEnd && spanForwardCounter >= 0) {
                    var previousAfter: Char
                    var waitingForLowSurrogate = false
                    while (spanForwardCounter != 0) {
                        // Reaching the end of the text stops the walk, and reaching it in the
                        // middle of a pair makes the range invalid.
                        if (selectionEnd >= length2) {
                            if (waitingForLowSurrogate) {
                                selectionEnd = -1
                            }
                            break
                        }
                        previousAfter = editable[selectionEnd]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(previousAfter)) {
                                selectionEnd = -1
                                break
                            }
                            waitingForLowSurrogate = false
                            --spanForwardCounter
                            ++selectionEnd
                        } else if (!Character.isSurrogate(previousAfter)) {
                            --spanForwardCounter
                            ++selectionEnd
                        } else if (Character.isLowSurrogate(previousAfter)) {
                            selectionEnd = -1
                            break
                        } else {
                            // A high surrogate moves the end one char and waits for its low half;
                            // the counter drops only once the pair is complete.
                            ++selectionEnd
                            waitingForLowSurrogate = true
                        }
                    }
                } else {
                    selectionEnd = -1
                }
            } else {
                // Without surrogate handling the end moves by chars and is clamped to the text
                // length.
                selectionEnd = Math.min(selectionEnd + spanBehaviorAfter, editable.length)
            }
            // invalid range
            if (selectionStart == -1 || selectionEnd == -1) {
                // Either side being invalid leaves the text unchanged and returns false.
                return false
            }
            // check span range for an existing span
            val existingSpans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)
            if (existingSpans != null && existingSpans.size > 0) {
                var rangeStart = selectionStart
                var rangeEnd = selectionEnd
                // widen the range to cover every span found
                existingSpans.forEach { span ->
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // The range grows to cover every overlapping span; a window of 5..7 with a
                    // span at 3..9 deletes 3..9, not just the window.
                    rangeStart = Math.min(spanStart, rangeStart)
                    rangeEnd = Math.max(spanEnd, rangeEnd)
                }
                // clamp updated range
                val finalStart = Math.max(rangeStart, 0)
                val finalEnd = Math.min(rangeEnd, editable.length)
                // The delete sits between beginBatchEdit and endBatchEdit calls on content.
                content.beginBatchEdit()
                // delete span
                editable.delete(finalStart, finalEnd)
                content.endBatchEdit()
                return true
            }
            return false
        }
    }
}
