/*
 * Lists the choices a caller can pass as addToCart's returnType.
 */
package core.mobile.cart.api

enum class CartReturnTypes(val value: String) {
    LINE_ITEM("LINE"),
    WHOLE_CART("ALL"),
}
