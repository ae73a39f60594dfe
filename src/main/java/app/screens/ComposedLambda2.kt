/*
 * Adapts one two-argument callback to several jobs chosen by caseIndex: cases 0, 3 and the default
 * render composables with a ComposeContext, and cases 1 and 2 read ZIP extra fields given a header
 * id or tag and a size. The three constructors differ only in their parameter types and in how
 * caseIndex is set; the last one always sets 4 and takes capture1 before capture0. The ZIP
 * branches return no data and write their timestamps into captured ObjectRef holders, which the
 * caller reads after the callback. Every branch returns Unit.
 */
package app.screens

import graphbuilder.HostGraphBuilder
import modifier.HostModifier
import navigation.AppNavController
import runtime.ComposeContext
import androidx.compose.runtime.RecomposeScopeImplKt
import statusui.StatusTexts
import uicomponents.NavigationHostComponents
import app.ui5.StatusComponents
import zipio.ZipExtraFieldReader
import zipio.ZipLittleEndianInput
import kotlin.jvm.internal.Ref
import java.io.IOException

class ComposedLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Captures are untyped; each branch casts them to what it needs, so a capture that does not
     * match the case fails only when invoke runs.
     */
    val capture0: Any?
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val caseIndex: Int

    /**
     * The typed parameters only limit what callers can pass; each one is stored as Any? and cast
     * again in invoke.
     */
    constructor (
        capture0: Any?,
        capture1: Any?,
        capture2: Ref.ObjectRef<*>?,
        capture3: Ref.ObjectRef<*>?,
        caseIndex: Int
    ) : super() {
        this.caseIndex = caseIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * The Int before caseIndex is accepted but never stored.
     */
    constructor (
        capture0: Any?,
        capture1: String?,
        capture2: Any?,
        capture3: Function<*>?,
        @Suppress("UNUSED_PARAMETER") ignored: Int,
        caseIndex: Int
    ) : super() {
        this.caseIndex = caseIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    constructor (
        capture1: String?,
        capture0: StatusTexts?,
        capture2: Int?,
        capture3: Int?,
        @Suppress("UNUSED_PARAMETER") ignored: Int
    ) : super() {
        // Index 4 has no branch of its own, so this constructor always leads to the
        // CommonMessageComponent branch.
        this.caseIndex = 4
        this.capture1 = capture1
        this.capture0 = capture0
        this.capture2 = capture2
        this.capture3 = capture3
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as ComposeContext
                // The second argument is cast only to check it is an Int; the fixed changedFlags
                // value is passed instead.
                p2 as Int
                NavigationHostComponents.NavigationHost(
                    capture0 as AppNavController,
                    capture1 as String,
                    capture2 as HostModifier,
                    capture3 as HostGraphBuilder,
                    composer,
                    RecomposeScopeImplKt.changedFlags(9)
                )
                return Unit
            }
            1 -> {
                val reader = capture0 as ZipLittleEndianInput
                val modifiedTimeRef = capture1 as Ref.ObjectRef<Any?>
                val accessTimeRef = capture2 as Ref.ObjectRef<Any?>
                val createdTimeRef = capture3 as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // Extended timestamp extra field: a flags byte, then 4 bytes for each flagged time.
                if (headerId == 21589) {
                    // The flags byte alone needs one byte, so an empty field is rejected before
                    // anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = reader.readByte().toInt()
                    // Only the lowest three bits are tested; any higher bits are ignored.
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreatedTime = (flags and 4) == 4
                    // With flags 0b101 the size needed is 1 + 4 for the modified time, plus 4 for
                    // the created time, which is 9; a dataSize of 8 throws and a dataSize of 9
                    // passes.
                    var requiredSize = 1L
                    if (hasModifiedTime) {
                        requiredSize += 4L
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreatedTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the fixed order modified, access, created, and only when
                    // flagged, so refs for unflagged times keep their previous values.
                    if (hasModifiedTime) {
                        modifiedTimeRef.element = reader.readIntLe()
                    }
                    if (hasAccessTime) {
                        accessTimeRef.element = reader.readIntLe()
                    }
                    if (hasCreatedTime) {
                        createdTimeRef.element = reader.readIntLe()
                    }
                }
                // For any other header id this branch reads nothing and leaves the reader where it
                // was.
                return Unit
            }
            2 -> {
                val modifiedTimeRef = capture0 as Ref.ObjectRef<Any?>
                val reader = capture1 as ZipExtraFieldReader
                val accessTimeRef = capture2 as Ref.ObjectRef<Any?>
                val createdTimeRef = capture3 as Ref.ObjectRef<Any?>
                val attributeTag = p1 as Int
                val attributeSize = p2 as Long
                // NTFS attribute tag 0x0001 holds three 8-byte times.
                if (attributeTag == 1) {
                    // A second tag-1 attribute is detected by the modified-time ref already being
                    // set, so that ref has to start out null.
                    if (modifiedTimeRef.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The attribute must be exactly 24 bytes, three 8-byte values, so any other
                    // size throws before anything is read.
                    if (attributeSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    modifiedTimeRef.element = reader.readLongLe()
                    accessTimeRef.element = reader.readLongLe()
                    createdTimeRef.element = reader.readLongLe()
                }
                // Tags other than 1 read nothing, so the reader is not advanced past them here.
                return Unit
            }
            3 -> {
                val composer = p1 as ComposeContext
                p2 as Int
                // The two-argument composable call here gets its four captures as two () -> Unit
                // callbacks and two strings.
                StatusComponents.ActionMessageComponent(
                    capture0 as () -> Unit,
                    capture1 as String,
                    capture2 as String,
                    capture3 as () -> Unit,
                    composer,
                    RecomposeScopeImplKt.changedFlags(1)
                )
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                p2 as Int
                // capture1 and capture0 are passed in the order this component takes them,
                // matching the field names that the third constructor fills.
                StatusComponents.CommonMessageComponent(
                    capture1 as String,
                    capture0 as StatusTexts,
                    capture2 as Int?,
                    capture3 as Int?,
                    composer,
                    RecomposeScopeImplKt.changedFlags(1)
                )
                return Unit
            }
        }
    }
}
