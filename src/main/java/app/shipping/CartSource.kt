package app.shipping

/** The screen a cart change comes from; the free-shipping banner is enabled per screen. */
enum class CartSource {
    HOME,
    PLP,
    SLP,
    FAVOURITES,
    OTHERS
}
