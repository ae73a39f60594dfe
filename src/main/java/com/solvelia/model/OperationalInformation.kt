package com.solvelia.model

data class OperationalInformation(
    val code: String?,
    val title: String?,
    val message: OperationalMessage?,
    var uiFlow: UIFlow? = null
) {
    companion object {
        /**
         * Non-null placeholder with empty code and title, and uiFlow left null.
         */
        val EMPTY: OperationalInformation = OperationalInformation("", "", OperationalMessage.EMPTY)
    }
}
