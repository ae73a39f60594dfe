/*
 * Holds a button's styling values as an immutable, comparable data class.
 */
package app.ui.attributes

import app.ui2.CartOptionListener

data class ButtonAttribute(
    val backgroundSelector: Int,
    val defaultTextSize: Float,
    val defaultEnabledTextColor: Int,
    val defaultDisabledTextColor: Int,
    val textStyle: CartOptionListener,
) {
}
