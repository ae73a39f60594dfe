/*
 * Dispatches four Compose UI input cases by caseId. Each case casts receiver and value to the
 * types it needs and returns its result as Any?. Case 1 reacts to an InteractionFocusNode gaining
 * or losing focus, and on loss launches a cancel task for every active interaction before
 * reporting unfocus. Case 2 hands a callback to pendingCallbacks. Case 3 moves view focus in a
 * FocusMove direction using FocusFinder. Case 4 turns a native key event into either committed
 * text or an EditCommand and applies it to the text field held by Option. Any other caseId returns
 * Unit, and a receiver or value of the wrong type throws ClassCastException at the casts.
 */
package app.checkout2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import editing.DropdownMenuState
import editing.TextCommit
import focus.FocusInterop
import focus.FocusMove
import graphics.RectConversions
import interaction.ActiveInteraction
import keycodes.KeyCodeMapping
import keyinput.KeyEvents
import keyinput.KeyInput
import keyinput.KeyValue
import kotlin.jvm.internal.Ref
import node.InteractionCancelTask
import node.InteractionFocusNode
import platform.Recommendations2
import selection.EventTracker
import shortcuts.KeyPredicate
import text.CoachColors
import textinput.EditCommand
import textinput.KeyMappings
import textinput.Method2
import textinput.Option
import textinput.ShortcutKeys

/**
 * Roles 1 to 4 of TextInputEventHandler, moved out of the holder: Compose UI internals (the focus
 * interaction node, the view's focus search, the pending-callback set, the text field's key commands)
 * that the shrinker merged into it. Compose does this work itself; only Compose's own code reached them.
 */
internal fun textInputEventLibraryRole(caseId: Int, receiver: Any?, value: Any?): Any? = when (caseId) {
        // Case 1: value is the new focus flag. On gain it only calls onFocused. On loss it
        // launches the cancel tasks first and calls onUnfocused last, so the cancels start before
        // the unfocus is reported. The case returns Unit.
        1 -> {
            val isFocused = value as Boolean
            val presenter = receiver as InteractionFocusNode
            val focusedItems = presenter.activeInteractions

            if (isFocused) {
                presenter.onFocused()
            } else {
                // Cancel tasks are launched only when an interaction source is set; the c() call
                // and onUnfocused below run either way.
                if (presenter.interactionSource != null) {
                    val mapData = focusedItems
                    val mapMetadata = mapData.a
                    val mapKeys = mapData.c
                    // mapSize is the index of the last metadata word to visit, since the loop runs
                    // i from 0 up to mapSize inclusive. For example, a 3-word mapMetadata gives
                    // mapSize 1, so words 0 and 1 are read. Fewer than 2 words make mapSize
                    // negative and skip the scan.
                    val mapSize = mapMetadata.size - 2
                    if (mapSize >= 0) {
                        // Visit every occupied slot of the set, one group of eight slots per metadata word
                        var i = 0
                        while (true) {
                            var metadataWord: Long = mapMetadata[i]

                            // A word is examined slot by slot only when this mask test passes;
                            // otherwise the whole word is skipped.
                            if (metadataWord.inv() shl 7 and metadataWord and -9187201950435737472L != -9187201950435737472L) {
                                // bitCount is 8 for every word before mapSize and 7 for the word
                                // at mapSize. Before it, i - mapSize is negative, so inv() is
                                // non-negative and ushr 31 gives 0. At i == mapSize, inv() of 0 is
                                // -1 and ushr 31 gives 1.
                                val bitCount = 8 - ((i - mapSize).inv() ushr 31)

                                var k = 0
                                while (k < bitCount) {
                                    // Reads the low byte of the shifted word; a byte below 128
                                    // marks a slot whose key is taken from mapKeys.
                                    val isMatch = (metadataWord and 255L) < 128L
                                    if (isMatch) {
                                        // Slot k of word i sits at index i * 8 + k in mapKeys; for
                                        // example, word 2, slot 3 is index 19.
                                        val item = mapKeys[(i shl 3) + k] as ActiveInteraction
                                        // Each cancel task runs in the node's coroutine scope, so
                                        // this loop only starts them and does not wait for them.
                                        BuildersKt.launch(
                                            presenter.coroutineScope(),
                                            null,
                                            null,
                                            InteractionCancelTask(presenter, item, null),
                                            3
                                        )
                                    }
                                    // Brings the next slot's byte into the low eight bits.
                                    metadataWord = metadataWord shr 8
                                    k++
                                }
                                // Only the word at mapSize has fewer than eight slots, so the scan
                                // ends after it.
                                if (bitCount != 8) break
                            }
                            if (i == mapSize) break
                            i += 1
                        }
                    }
                }
                focusedItems.c()
                presenter.onUnfocused()
            }
            Unit
        }
        // Case 2: value is a nullable callback. It is passed to g only when c returns a negative
        // value for it; a callback for which c returns 0 or more is left alone. The case returns
        // Unit.
        2 -> {
            val callback = value as Function0<*>?
            val presenter = receiver as Recommendations2
            val mapData = presenter.pendingCallbacks

            if (mapData.c(callback) < 0) {
                mapData.g(callback)
            }
            Unit
        }
        3 -> {
            // Case 3: value wraps an int direction, and the case result is whether focus moved.
            val focused = (value as FocusMove).value
            val presenter = receiver as Recommendations2

            var rect: Rect? = null

            // Directions 7 and 8 are not searched and return false at once.
            if (focused == 7) {
                false
            } else if (focused == 8) {
                false
            } else {
                // Any other direction must map to a view direction; one with no mapping throws
                // IllegalStateException instead of returning false.
                val directionInt =
                    FocusInterop.toViewDirection(focused)?.toInt()
                        ?: throw IllegalStateException("Invalid focus direction".toString())

                // When the focused item reports bounds, the search starts from that rectangle;
                // otherwise rect stays null.
                val focusedChild = presenter.focusedBounds()
                if (focusedChild != null) {
                    rect = RectConversions.toAndroidRect(focusedChild)
                }

                // With no rectangle, FocusFinder searches from the view that currently holds focus
                // inside presenter. With a rectangle, it searches from the rectangle, so the
                // rectangle takes precedence.
                val nextFocus =
                    if (rect == null) FocusFinder.getInstance().findNextFocus(
                        presenter,
                        presenter.findFocus(),
                        directionInt
                    )
                    else FocusFinder.getInstance().findNextFocusFromRect(presenter, rect, directionInt)

                // The direction and the rectangle, which may be null, go to requestFocus, and its
                // Boolean becomes the case result; no candidate gives false.
                if (nextFocus != null) {
                    FocusInterop.requestFocus(nextFocus, directionInt, rect)
                } else {
                    false
                }
            }
        }
        // Case 4 returns true when the key event was consumed. Printable input is tried first as
        // committed text. Only when that yields nothing and the event's type code is 2 is the key
        // mapped to an EditCommand.
        4 -> {
            val keyEvent = (value as KeyInput).nativeKeyEvent
            val editingInputHandler = receiver as Option
            val state = editingInputHandler.selectionState
            val editable = editingInputHandler.editable
            // Only events with action 0 and a non-control unicode character can produce text;
            // every other event goes on to the type check below.
            val textInputEvent = if (keyEvent.action != 0 || Character.isISOControl(keyEvent.unicodeChar)) {
                null
            } else {
                // deadKeys keeps a pending accent between key events, so the combining state
                // carries across calls.
                val fallback = editingInputHandler.deadKeys

                // The high bit marks a dead key whose accent is combined with the next character
                val unicodeCharWithControl = keyEvent.unicodeChar
                val isControlCharacter = unicodeCharWithControl and Int.MIN_VALUE != 0
                val unicodeCharWithoutControl = unicodeCharWithControl and Int.MAX_VALUE

                var resultChar: Int?
                if (isControlCharacter) {
                    // A dead key only stores its accent and commits nothing now, so the event goes
                    // on to the command mapping below.
                    fallback.pendingDeadChar = unicodeCharWithoutControl
                    resultChar = null
                } else {
                    val pendingDeadChar = fallback.pendingDeadChar
                    if (pendingDeadChar != null) {
                        fallback.pendingDeadChar = null
                        // The next key is combined with the stored accent. getDeadChar returns 0
                        // when the pair has no combined form; then the plain character is
                        // committed and the accent, already cleared, is lost.
                        val modifiedChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeCharWithoutControl)
                        if (modifiedChar == 0) {
                            resultChar = unicodeCharWithoutControl
                        } else {
                            resultChar = modifiedChar
                        }
                    } else {
                        resultChar = unicodeCharWithoutControl
                    }
                }
                // appendCodePoint writes a surrogate pair for code points above the basic plane,
                // so the committed string may be two chars long.
                resultChar?.let { TextCommit(StringBuilder().appendCodePoint(it).toString(), 1) }
            }

            if (textInputEvent != null) {
                // A read-only field does not consume typed text, so the event reports false.
                if (editable) {
                    editingInputHandler.applyCommands(listOf(textInputEvent))
                    // Clears the selection state's cached position after each text commit.
                    state.cachedPosition = null
                    true
                } else {
                    false
                }
            } else if (KeyEvents.typeOf(keyEvent) == 2) {
                // Shift+Alt and Alt rules are checked before the platform default mapping and take
                // precedence over it. For example, Alt+Left yields LINE_LEFT here.
                var keyCommandOp: EditCommand? = if (keyEvent.isShiftPressed && keyEvent.isAltPressed) {
                    val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                    when {
                        KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.SELECT_LINE_LEFT
                        KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.SELECT_LINE_RIGHT
                        KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.SELECT_HOME
                        KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.SELECT_END
                        else -> null
                    }
                } else if (keyEvent.isAltPressed) {
                    val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                    when {
                        KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.LINE_LEFT
                        KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.LINE_RIGHT
                        KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.HOME
                        KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.END
                        else -> null
                    }
                } else {
                    null
                }

                // Only keys the Alt rules leave unmapped reach the default mapping. For example,
                // Alt+Backspace has no Alt rule above, so it comes here and, with no Ctrl or Shift
                // held, maps to DELETE_FROM_LINE_START.
                if (keyCommandOp == null) {
                    // Fall back to the platform's default key mapping
                    val defaultMapping = KeyMappings.platformDefault
                    // The modifier branches are tried in the order Shift+Ctrl, Ctrl, Shift, Alt,
                    // and only the first whose modifiers are held is consulted. For example,
                    // Ctrl+Shift+H matches the Shift+Ctrl branch, which has no H rule, so it
                    // yields null here rather than DELETE_PREV_CHAR.
                    keyCommandOp = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
                        val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                        when {
                            KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.SELECT_LEFT_WORD
                            KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.SELECT_RIGHT_WORD
                            KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.SELECT_PREV_PARAGRAPH
                            KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.SELECT_NEXT_PARAGRAPH
                            else -> null
                        }
                    } else if (keyEvent.isCtrlPressed) {
                        val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                        when {
                            KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.LEFT_WORD
                            KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.RIGHT_WORD
                            KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.PREV_PARAGRAPH
                            KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.NEXT_PARAGRAPH
                            KeyValue.equal(key, ShortcutKeys.keyH) -> EditCommand.DELETE_PREV_CHAR
                            KeyValue.equal(key, ShortcutKeys.delete) -> EditCommand.DELETE_NEXT_WORD
                            KeyValue.equal(key, ShortcutKeys.backspace) -> EditCommand.DELETE_PREV_WORD
                            KeyValue.equal(key, ShortcutKeys.backslash) -> EditCommand.DESELECT
                            else -> null
                        }
                    } else if (keyEvent.isShiftPressed) {
                        val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                        when {
                            KeyValue.equal(key, ShortcutKeys.home) -> EditCommand.SELECT_LINE_START
                            KeyValue.equal(key, ShortcutKeys.end) -> EditCommand.SELECT_LINE_END
                            else -> null
                        }
                    } else if (keyEvent.isAltPressed) {
                        val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                        when {
                            KeyValue.equal(key, ShortcutKeys.backspace) -> EditCommand.DELETE_FROM_LINE_START
                            KeyValue.equal(key, ShortcutKeys.delete) -> EditCommand.DELETE_TO_LINE_END
                            else -> null
                        }
                    } else {
                        null
                    }

                    // Keys still unmapped are tried against the default mapping's
                    // shortcut-modifier predicate, and after that as plain navigation and editing
                    // keys.
                    if (keyCommandOp == null) {
                        @Suppress("UNCHECKED_CAST")
                        val shortcutCheck =
                            (defaultMapping.shortcutModifier as KeyPredicate).test as Function1<Any?, Any?>
                        var mapped: EditCommand? = null
                        // With the shortcut modifier and Shift held, only Z maps, to REDO; any
                        // other key leaves mapped null.
                        if (shortcutCheck.invoke(KeyInput(keyEvent)) as Boolean && keyEvent.isShiftPressed) {
                            val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                            if (KeyValue.equal(key, ShortcutKeys.keyZ)) {
                                mapped = EditCommand.REDO
                            }
                        } else if (shortcutCheck.invoke(KeyInput(keyEvent)) as Boolean) {
                            // This branch reads the key with KeyEvents.keyOf rather than
                            // fromKeyCode. REDO is reached both from Y here and from
                            // shortcut+Shift+Z above.
                            val key = KeyEvents.keyOf(keyEvent)
                            mapped = when {
                                KeyValue.equal(key, ShortcutKeys.keyC) || KeyValue.equal(key, ShortcutKeys.insert) -> EditCommand.COPY
                                KeyValue.equal(key, ShortcutKeys.keyV) -> EditCommand.PASTE
                                KeyValue.equal(key, ShortcutKeys.keyX) -> EditCommand.CUT
                                KeyValue.equal(key, ShortcutKeys.keyA) -> EditCommand.SELECT_ALL
                                KeyValue.equal(key, ShortcutKeys.keyY) -> EditCommand.REDO
                                KeyValue.equal(key, ShortcutKeys.keyZ) -> EditCommand.UNDO
                                else -> null
                            }
                        } else if (!keyEvent.isCtrlPressed) {
                            // With Shift held, the arrow, page and Home/End keys map to selecting
                            // commands, and Shift+Insert maps to PASTE.
                            if (keyEvent.isShiftPressed) {
                                val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                                mapped = when {
                                    KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.SELECT_LEFT_CHAR
                                    KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.SELECT_RIGHT_CHAR
                                    KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.SELECT_UP
                                    KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.SELECT_DOWN
                                    KeyValue.equal(key, ShortcutKeys.pageUp) -> EditCommand.SELECT_PAGE_UP
                                    KeyValue.equal(key, ShortcutKeys.pageDown) -> EditCommand.SELECT_PAGE_DOWN
                                    KeyValue.equal(key, ShortcutKeys.home) -> EditCommand.SELECT_LINE_START
                                    KeyValue.equal(key, ShortcutKeys.end) -> EditCommand.SELECT_LINE_END
                                    KeyValue.equal(key, ShortcutKeys.insert) -> EditCommand.PASTE
                                    else -> null
                                }
                            } else {
                                val key = KeyCodeMapping.fromKeyCode(keyEvent.keyCode)
                                mapped = when {
                                    KeyValue.equal(key, ShortcutKeys.left) -> EditCommand.LEFT_CHAR
                                    KeyValue.equal(key, ShortcutKeys.right) -> EditCommand.RIGHT_CHAR
                                    KeyValue.equal(key, ShortcutKeys.up) -> EditCommand.UP
                                    KeyValue.equal(key, ShortcutKeys.down) -> EditCommand.DOWN
                                    KeyValue.equal(key, ShortcutKeys.pageUp) -> EditCommand.PAGE_UP
                                    KeyValue.equal(key, ShortcutKeys.pageDown) -> EditCommand.PAGE_DOWN
                                    KeyValue.equal(key, ShortcutKeys.home) -> EditCommand.LINE_START
                                    KeyValue.equal(key, ShortcutKeys.end) -> EditCommand.LINE_END
                                    KeyValue.equal(key, ShortcutKeys.enter) || KeyValue.equal(key, ShortcutKeys.numPadEnter) -> EditCommand.NEW_LINE
                                    KeyValue.equal(key, ShortcutKeys.backspace) -> EditCommand.DELETE_PREV_CHAR
                                    KeyValue.equal(key, ShortcutKeys.delete) -> EditCommand.DELETE_NEXT_CHAR
                                    KeyValue.equal(key, ShortcutKeys.paste) -> EditCommand.PASTE
                                    KeyValue.equal(key, ShortcutKeys.cut) -> EditCommand.CUT
                                    KeyValue.equal(key, ShortcutKeys.copy) -> EditCommand.COPY
                                    KeyValue.equal(key, ShortcutKeys.tab) -> EditCommand.TAB
                                    else -> null
                                }
                            }
                        }
                        // keyCommandOp stays null when no branch matched.
                        keyCommandOp = mapped
                    }
                }

                if (keyCommandOp != null) {
                    // Commands whose editsText is true are refused on a read-only field and report
                    // false; commands with editsText false still run.
                    if (keyCommandOp.editsText && !editable) {
                        false
                    } else {
                        // hasResult starts true and is handed to Method2, which can change it; its
                        // final value becomes the case result.
                        val hasResult = Ref.BooleanRef()
                        hasResult.element = true
                        val keyCommandMethods = Method2(keyCommandOp, editingInputHandler, hasResult)
                        val currentValue: DropdownMenuState = editingInputHandler.value
                        // EventTracker starts from the current value, the offset mapping, the
                        // layout result and the selection state, and the command is applied to it.
                        val pagePresenter =
                            EventTracker(
                                currentValue,
                                editingInputHandler.offsetMapping,
                                editingInputHandler.layoutHolder.layoutResult(),
                                state
                            )
                        keyCommandMethods.invoke(pagePresenter)
                        val newSelection = pagePresenter.selection
                        val contentAnnotatedString = pagePresenter.text
                        val oldSelection = currentValue.selection
                        // onValueChange fires only when the selection range or the text differs
                        // from the current value, so a command that leaves both unchanged sends no
                        // update.
                        if (!CoachColors.sameRange(newSelection, oldSelection) ||
                            contentAnnotatedString != currentValue.text
                        ) {
                            val newState = DropdownMenuState.copyOf(currentValue, contentAnnotatedString, newSelection, 4)
                            editingInputHandler.onValueChange.invoke(newState)
                        }

                        // commandApplied is set whenever a command ran, even when no new value was
                        // sent.
                        val undoManager = editingInputHandler.undoManager
                        if (undoManager != null) {
                            undoManager.commandApplied = true
                        }

                        hasResult.element
                    }
                } else {
                    // No command for this key, so the event is not consumed.
                    false
                }
            }

            else false
        }
        else -> Unit
}
