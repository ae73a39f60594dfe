package core.mobile.shipping.model

/**
 * Grupos de opciones de despachos.
 * - Home delivery
 * - Store
 */
enum class ShippingGroup { GROUP_HOME_DELIVERY, GROUP_STORE }
