/*
 * Callback that either advances a ScrollState from a per-frame long value or rescales a packed
 * float pair into a ValueState. Which constructor built it decides the mode: the ScrollState
 * constructor sets mode 0 and the ValueState one sets mode 1. invoke casts both target and arg to
 * match that mode. In mode 0 the first call while startTime still reads Long.MIN_VALUE records the
 * incoming value as the start, and every later value is measured from it.
 */
package R

import app.selection.SelectionColorState
import app.snapshot.SnapshotReader
import app.state.LongRecord
import app.state.ValueState
import app.state.WritableState
import app.ui5.FloatPacking
import kotlin.math.roundToLong

public final class DragDeltaHandler private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any,
    @JvmField val scale: Float
) : (Any) -> Unit {

    constructor(owner: ScrollState, scale: Float) : this(0, owner, scale)

    constructor(state: ValueState, scale: Float) : this(1, state, scale)

    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                val rawDeltaPx = (arg as Number).toLong()
                val scrollState = target as ScrollState

                if (scrollState.shouldSkipFrame())
                    return

                val scrollMutex = scrollState.startTime
                // Long.MIN_VALUE marks an unset start, so only this first frame stores its value
                // and raises the host's active flag.
                if ((SnapshotReader.readable(scrollMutex.firstRecord, scrollMutex) as LongRecord).value == Long.MIN_VALUE) {
                    scrollMutex.update(rawDeltaPx)
                    (scrollState.host.activeFlag as WritableState).setValue(true)
                }

                // vrijeme od pocetnog framea, podijeljeno faktorom ako on nije 0
                val elapsed = rawDeltaPx - (SnapshotReader.readable(scrollMutex.firstRecord, scrollMutex) as LongRecord).value
                val pixelsPerUnit = scale
                // Example: start 1000, arg 1500, scale 2 gives elapsed 500, which becomes 250. A
                // zero scale skips the division and passes elapsed through unchanged, and
                // dispatchFrame is told about that case through its second argument.
                val deltaUnits = if (pixelsPerUnit != 0f) {
                    val unitsRequested = (elapsed.toDouble() / pixelsPerUnit.toDouble()).roundToLong()
                    unitsRequested
                } else {
                    elapsed
                }
                scrollState.applyDelta(deltaUnits)
                scrollState.dispatchFrame(deltaUnits, pixelsPerUnit == 0f)
            }
            else -> {
                val packed = (arg as SelectionColorState).packed
                val collapsePx = SelectionColorState.firstOf(packed) * scale
                val expandPx = SelectionColorState.secondOf(packed) * scale

                val state = this.target as ValueState
                // The state is written only when either scaled component differs, so unchanged
                // frames cause no state write. Example: components 2 and 3 with scale 1.5 are
                // compared as 3.0 and 4.5.
                val shouldUpdate =
                    SelectionColorState.firstOf((state.getValue() as SelectionColorState).packed) != collapsePx ||
                        SelectionColorState.secondOf((state.getValue() as SelectionColorState).packed) != expandPx
                if (shouldUpdate) {
                    val new = FloatPacking.pack(collapsePx, expandPx)
                    state.setValue(SelectionColorState(new))
                }
            }
        }
    }
}
