/*
 * Holds optional background and text colour strings, with EMPTY using empty strings.
 */
package com.welderel.base.recommendation

data class RecoStyles(
    val backgroundColor: String?,
    val textColor: String?,
) {
    companion object {
        val EMPTY = RecoStyles(
            backgroundColor = "",
            textColor = "",
        )
    }
}
