/*
 * Java-serializable pair of nullable message strings.
 */
package com.solvelia.model

import java.io.Serializable

data class OperationalMessage(
    val subMessage: String?,
    val subMessage2: String?
) : Serializable {
    companion object {
        /**
         * Shared instance with both strings empty rather than null.
         */
        val EMPTY: OperationalMessage = OperationalMessage("", "")
    }
}
