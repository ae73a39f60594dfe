package app.state

import segment.SegmentState

class AlphaState {
    @JvmField
    var alpha: Int = 0

    /**
     * ANIMATED (full) sets alpha to 100 and IDLE to 0; other modes keep it.
     */
    var mode: SegmentState? = null
        set(value) {
            alpha = when (value) {
                SegmentState.ANIMATED -> 100
                SegmentState.IDLE -> 0
                else -> alpha
            }
            field = value
        }
}
