/*
 * Holds a category's id, name, image and link; balance and button text start as fixed Spanish
 * placeholder texts, and only balance can later be replaced.
 */
package com.solvelia.ui.myaccount.model

data class CategoryType(
    val id: String? = "",
    val name: String? = null,
    val imgUrl: String? = null,
    val url: String? = null,
    var balance: String? = BALANCE_PLACEHOLDER,
    val buttonText: String? = BUTTON_TEXT_PLACEHOLDER
) {
    companion object {
        const val BALANCE_PLACEHOLDER = "Inscríbete en"
        const val BUTTON_TEXT_PLACEHOLDER = "Acede Ahora"
    }
}
