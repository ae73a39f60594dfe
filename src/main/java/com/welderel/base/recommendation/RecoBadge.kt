/*
 * Holds a badge's optional label, position and styles.
 */
package com.welderel.base.recommendation

data class RecoBadge(
    val label: String?,
    val position: Int?,
    val styles: RecoStyles?,
) {
    companion object {
        /**
         * Non-null placeholder with an empty label, zero position and empty styles.
         */
        val EMPTY = RecoBadge(
            label = "",
            position = 0,
            styles = RecoStyles.EMPTY,
        )
    }
}
