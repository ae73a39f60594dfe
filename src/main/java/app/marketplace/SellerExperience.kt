package app.marketplace

/** Whether a checkout runs as a marketplace (multi-seller) or a retail flow. */
enum class SellerExperience {
    MARKET_PLACE,
    RETAIL
}
