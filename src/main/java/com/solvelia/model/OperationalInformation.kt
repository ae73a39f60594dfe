/*
 * Serializable notice with a code, title, message and a mutable uiFlow.
 */
package com.solvelia.model

import java.io.Serializable

data class OperationalInformation(
    val code: String?,
    val title: String?,
    val message: OperationalMessage?,
    var uiFlow: UIFlow? = null
) : Serializable {
    companion object {
        /**
         * One shared instance whose uiFlow is var, so setting it changes EMPTY for every holder.
         */
        val EMPTY: OperationalInformation = OperationalInformation("", "", OperationalMessage.EMPTY)
    }
}
