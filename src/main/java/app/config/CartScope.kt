package app.config

/**
 * Which part of the cart a count or delivery type refers to.
 */
enum class CartScope {
    ALL,
    EXPRESS,
    HD,
    WEB,
    NONE,
}
