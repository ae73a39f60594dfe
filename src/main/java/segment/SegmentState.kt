package segment

/** The state of one segment of a segmented progress bar: not started, filling, or full. */
enum class SegmentState {
    IDLE,
    ANIMATING,
    ANIMATED
}
