package order

/**
 * Who an order chat is with. The name is what the order web view receives under "SUP".
 */
enum class OrderParty {
    SHOPPER,
    DRIVER,
    SUPPORT
}
