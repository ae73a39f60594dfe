/*
 * Groups cart products under an integer id with a selection flag that can be changed.
 */
package core.mobile.cart.model

data class IncompatibleGroup(
    val groupId: Int,
    val products: List<CartProduct>,
    var isSelected: Boolean
)
