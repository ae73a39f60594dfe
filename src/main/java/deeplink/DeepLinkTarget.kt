package deeplink

/**
 * Screens that an order push can open; a push names one in its "target" extra.
 */
enum class DeepLinkTarget {
    HOME,
    ORDER_CHAT
}
