package app.slots

import shared.ParsedSourceInfo

/**
 * Stack frame whose source info is not retained; only the group offset takes part in equality.
 */
class ComposeStackTraceFrame(sourceInfo: ParsedSourceInfo?, val groupOffset: Int?) {
    /**
     * Two frames with null offsets are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        return groupOffset == other.groupOffset
    }

    override fun hashCode(): Int = groupOffset?.hashCode() ?: 0

    /**
     * Source info is never kept, so it always prints as null.
     */
    override fun toString(): String =
        "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + groupOffset + ")"
}
